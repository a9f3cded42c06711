/*
 * Wraps the import_arrow_row layout, a RelativeLayout row holding a label TextView and a Button.
 * Both inflate overloads feed the inflated root to bind, which requires both children and returns
 * the binding, or throws naming the first absent ID. The root and both fields are final and set
 * once, so a binding always refers to one inflated row.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ImportArrowRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final Button rowBtn;

  private ImportArrowRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelTv,
      @NonNull Button rowBtn) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.rowBtn = rowBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportArrowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportArrowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so the returned view is the row itself. When
    // attachToParent is true, the row is added to parent afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.import_arrow_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportArrowRowBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // label_tv is checked before row_btn, so if both are absent the exception names label_tv.
      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.row_btn;
      Button rowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rowBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after both lookups; a root of another type throws
      // ClassCastException here.
      return new ImportArrowRowBinding((RelativeLayout) rootView, labelTv, rowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
