/*
 * Binds one inflated row_feed_notes layout to typed fields. The two inflate overloads inflate the
 * layout and delegate to bind, which also accepts a root that is already inflated. bind resolves
 * eleven child views in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws with the resource name of the first id that was not found. Callers reach the
 * row's LinearLayout through getRoot and its children through the public final fields.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.evdenor.myplaybook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedNotesBinding implements ViewBinding {
  /**
   * Top-level view of the row, set from the cast made in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under author_image_view must be that class. Otherwise
   * the implicit cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final BubbleLayout bubbleContainer;

  @NonNull
  public final TextView ecrTv;

  @NonNull
  public final TextView expertNote;

  /**
   * Declared as a plain View, so any widget type carrying ownership_view satisfies the lookup.
   */
  @NonNull
  public final View ownershipView;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerPositionTv;

  @NonNull
  public final TextView positionTag;

  @NonNull
  public final TextView timeAgoTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RowFeedNotesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView authorNameTv,
      @NonNull BubbleLayout bubbleContainer, @NonNull TextView ecrTv, @NonNull TextView expertNote,
      @NonNull View ownershipView, @NonNull ImageView playerIv, @NonNull TextView playerName,
      @NonNull TextView playerPositionTv, @NonNull TextView positionTag,
      @NonNull TextView timeAgoTv) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorNameTv = authorNameTv;
    this.bubbleContainer = bubbleContainer;
    this.ecrTv = ecrTv;
    this.expertNote = expertNote;
    this.ownershipView = ownershipView;
    this.playerIv = playerIv;
    this.playerName = playerName;
    this.playerPositionTv = playerPositionTv;
    this.positionTag = positionTag;
    this.timeAgoTv = timeAgoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's parent-dependent layout
    // attributes stay unresolved until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate would otherwise return the
    // parent, and bind must receive the row itself.
    View root = inflater.inflate(R.layout.row_feed_notes, parent, false);
    if (attachToParent) {
      // The manual addView means a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedNotesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // On any failed lookup, control jumps out of this block to the throw below, carrying the
    // failing id in id.
    missingId: {
      id = R.id.author_image_view;
      // The generic lookup is cast on assignment. A view of another type under this id throws
      // ClassCastException here rather than reaching the null check.
      CircleImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.bubble_container;
      BubbleLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.ecr_tv;
      TextView ecrTv = ViewBindings.findChildViewById(rootView, id);
      if (ecrTv == null) {
        break missingId;
      }

      id = R.id.expert_note;
      TextView expertNote = ViewBindings.findChildViewById(rootView, id);
      if (expertNote == null) {
        break missingId;
      }

      id = R.id.ownership_view;
      View ownershipView = ViewBindings.findChildViewById(rootView, id);
      if (ownershipView == null) {
        break missingId;
      }

      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_position_tv;
      TextView playerPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionTv == null) {
        break missingId;
      }

      id = R.id.position_tag;
      TextView positionTag = ViewBindings.findChildViewById(rootView, id);
      if (positionTag == null) {
        break missingId;
      }

      id = R.id.timeAgo_tv;
      TextView timeAgoTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoTv == null) {
        break missingId;
      }

      // Runs only after all eleven views were found. The root must be a LinearLayout or the cast
      // fails.
      return new RowFeedNotesBinding((LinearLayout) rootView, authorImageView, authorNameTv,
          bubbleContainer, ecrTv, expertNote, ownershipView, playerIv, playerName,
          playerPositionTv, positionTag, timeAgoTv);
    }
    // The message names the first missing id in lookup order. For example, if ecr_tv and
    // player_name were both gone, only ecr_tv is named, because the break happens before
    // player_name is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
