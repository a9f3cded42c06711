/*
 * Binds the row_waiver_note layout, a LinearLayout root whose children include a circular author
 * image and a speech-bubble container from two external view libraries, plus text views. Both
 * inflate overloads route through bind, which looks up five children in order and throws a
 * NullPointerException naming the first missing id. Otherwise bind builds the binding with the
 * root itself as rootLayout.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.evdenor.myplaybook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowWaiverNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, whereas RowWaiverNewsBinding finds the same author_image_view id as
   * a plain ImageView. Each binding checks only its own layout, so the view class in
   * row_waiver_note must match this type.
   */
  @NonNull
  public final CircleImageView authorImageView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final BubbleLayout bubbleContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expertNote;

  @NonNull
  public final LinearLayout rootLayout;

  private RowWaiverNoteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView authorImageView, @NonNull TextView authorNameTv,
      @NonNull BubbleLayout bubbleContainer, @NonNull TextView date, @NonNull TextView expertNote,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.authorImageView = authorImageView;
    this.authorNameTv = authorNameTv;
    this.bubbleContainer = bubbleContainer;
    this.date = date;
    this.expertNote = expertNote;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaiverNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaiverNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. The view joins parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_waiver_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaiverNoteBinding bind(@NonNull View rootView) {
    int id;
    // If bubble_container is missing, id is R.id.bubble_container when the block exits. The
    // exception message is then the fixed prefix joined to that id's resource name, and neither
    // date nor expert_note is looked up.
    missingId: {
      id = R.id.author_image_view;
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

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expert_note;
      TextView expertNote = ViewBindings.findChildViewById(rootView, id);
      if (expertNote == null) {
        break missingId;
      }

      // rootLayout is taken only after all five lookups pass, so it never affects which id is
      // reported. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new RowWaiverNoteBinding((LinearLayout) rootView, authorImageView, authorNameTv,
          bubbleContainer, date, expertNote, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
