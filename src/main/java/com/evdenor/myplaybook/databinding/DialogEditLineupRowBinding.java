/*
 * Wraps the dialog_edit_lineup_row layout, whose root is a LinearLayout that needs no child
 * lookups. inflate builds the tree and bind casts the root, so rootLayout and getRoot return the
 * same object.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdenor.myplaybook.R;

public final class DialogEditLineupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same LinearLayout instance as rootView, since bind passes one cast object for
   * both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DialogEditLineupRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLineupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLineupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_lineup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLineupRowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the row root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new DialogEditLineupRowBinding((LinearLayout) rootView, rootLayout);
  }
}
