/*
 * Binds top_available_header_row, whose RelativeLayout root must contain a TextView with ID
 * position_tv; bind finds it and wraps it together with the root, and inflate reaches bind after
 * building the tree.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TopAvailableHeaderRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView positionTv;

  private TopAvailableHeaderRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopAvailableHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAvailableHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_available_header_row, parent, false);
    // Manual attach after an unattached inflate: parent only lends layout params to the inflated
    // root, and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopAvailableHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.position_tv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      // The only required view, so a missing position_tv is the sole case that reaches the throw
      // below.
      if (positionTv == null) {
        break missingId;
      }

      return new TopAvailableHeaderRowBinding((RelativeLayout) rootView, positionTv);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
