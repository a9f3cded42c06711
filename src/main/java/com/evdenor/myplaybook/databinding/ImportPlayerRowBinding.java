/*
 * Wraps the import_player_row layout, a RelativeLayout row holding an ImageView and two TextViews
 * for a label and a sub-label. inflate turns the layout into views and passes the root to bind,
 * which fetches label_tv, player_iv and sub_label_tv in that order. Only when all three exist does
 * bind cast the root and call the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.evdenor.myplaybook.databinding;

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

import com.evdenor.myplaybook.R;

public final class ImportPlayerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView playerIv;

  @NonNull
  public final TextView subLabelTv;

  private ImportPlayerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelTv,
      @NonNull ImageView playerIv, @NonNull TextView subLabelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.playerIv = playerIv;
    this.subLabelTv = subLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the row itself comes back for bind; the optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.import_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportPlayerRowBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // player_iv is checked between the two text views; if it and sub_label_tv are both missing,
      // only player_iv is reported, because the block exits at the first failure.
      id = R.id.player_iv;
      ImageView playerIv = ViewBindings.findChildViewById(rootView, id);
      if (playerIv == null) {
        break missingId;
      }

      id = R.id.sub_label_tv;
      TextView subLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of the wrong type surfaces as
      // ClassCastException only once all children are found.
      return new ImportPlayerRowBinding((RelativeLayout) rootView, labelTv, playerIv, subLabelTv);
    }
    // The error is a NullPointerException carrying the resource name, and no binding is returned
    // for a partly matching layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
