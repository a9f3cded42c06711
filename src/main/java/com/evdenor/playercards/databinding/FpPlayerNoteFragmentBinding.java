/*
 * Binds the fp_player_note_fragment layout, whose root is a RelativeLayout, to eight child view
 * fields so a caller can fill in note, name, site, image and ECR views without its own lookups.
 * Either inflate overload builds the view tree and hands it to bind, which can also wrap a tree
 * inflated elsewhere. bind requires every child to be present and aborts with a
 * NullPointerException naming the first absent id. A layout edit that drops or renames one of
 * these ids therefore breaks binding at runtime, not at build time.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpPlayerNoteFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout expertECRRL;

  @NonNull
  public final TextView expertECRTV;

  @NonNull
  public final ImageView expertImageIV;

  @NonNull
  public final TextView expertMoreTV;

  @NonNull
  public final TextView expertNameTV;

  @NonNull
  public final TextView expertNoteTV;

  @NonNull
  public final TextView expertSiteTV;

  /**
   * This is looked up under the root like the other fields, so it is a view distinct from rootView
   * and needs its own id in the layout.
   */
  @NonNull
  public final RelativeLayout noteHolderRL;

  private FpPlayerNoteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout expertECRRL, @NonNull TextView expertECRTV,
      @NonNull ImageView expertImageIV, @NonNull TextView expertMoreTV,
      @NonNull TextView expertNameTV, @NonNull TextView expertNoteTV, @NonNull TextView expertSiteTV,
      @NonNull RelativeLayout noteHolderRL) {
    this.rootView = rootView;
    this.expertECRRL = expertECRRL;
    this.expertECRTV = expertECRTV;
    this.expertImageIV = expertImageIV;
    this.expertMoreTV = expertMoreTV;
    this.expertNameTV = expertNameTV;
    this.expertNoteTV = expertNoteTV;
    this.expertSiteTV = expertSiteTV;
    this.noteHolderRL = noteHolderRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpPlayerNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpPlayerNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument only blocks automatic attachment, and a non-null parent still shapes the
    // layout params. The branch below attaches explicitly and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fp_player_note_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpPlayerNoteFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path. Because id always
    // holds the id of the lookup that just ran, the message names the first missing view, checked
    // in field order.
    missingId: {
      id = R.id.expertECRRL;
      RelativeLayout expertECRRL = ViewBindings.findChildViewById(rootView, id);
      if (expertECRRL == null) {
        break missingId;
      }

      id = R.id.expertECRTV;
      TextView expertECRTV = ViewBindings.findChildViewById(rootView, id);
      if (expertECRTV == null) {
        break missingId;
      }

      id = R.id.expertImageIV;
      ImageView expertImageIV = ViewBindings.findChildViewById(rootView, id);
      if (expertImageIV == null) {
        break missingId;
      }

      id = R.id.expertMoreTV;
      TextView expertMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (expertMoreTV == null) {
        break missingId;
      }

      id = R.id.expertNameTV;
      TextView expertNameTV = ViewBindings.findChildViewById(rootView, id);
      if (expertNameTV == null) {
        break missingId;
      }

      id = R.id.expertNoteTV;
      TextView expertNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (expertNoteTV == null) {
        break missingId;
      }

      id = R.id.expertSiteTV;
      TextView expertSiteTV = ViewBindings.findChildViewById(rootView, id);
      if (expertSiteTV == null) {
        break missingId;
      }

      id = R.id.noteHolderRL;
      RelativeLayout noteHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (noteHolderRL == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast then throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FpPlayerNoteFragmentBinding((RelativeLayout) rootView, expertECRRL, expertECRTV,
          expertImageIV, expertMoreTV, expertNameTV, expertNoteTV, expertSiteTV, noteHolderRL);
    }
    // getResourceName converts the id to its full resource name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
