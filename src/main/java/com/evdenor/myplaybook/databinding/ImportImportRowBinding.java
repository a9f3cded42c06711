/*
 * Wraps the import_import_row layout, a RelativeLayout row with a label, a sub-label and a Button.
 * The IDs label_tv and row_btn match those used by ImportArrowRowBinding, but each binding looks
 * them up only under the root it is given. inflate builds the row and defers to bind, which checks
 * the three children in a fixed order. It then either builds the binding or throws, naming the
 * first missing ID.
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

public final class ImportImportRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final Button rowBtn;

  @NonNull
  public final TextView subLabelTv;

  private ImportImportRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelTv,
      @NonNull Button rowBtn, @NonNull TextView subLabelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.rowBtn = rowBtn;
    this.subLabelTv = subLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportImportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportImportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root, not parent, reaches bind;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.import_import_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportImportRowBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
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

      // sub_label_tv is the last required view, so a layout lacking only this one still fails, and
      // the message names sub_label_tv.
      id = R.id.sub_label_tv;
      TextView subLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (subLabelTv == null) {
        break missingId;
      }

      return new ImportImportRowBinding((RelativeLayout) rootView, labelTv, rowBtn, subLabelTv);
    }
    // Resolves the failing ID to its full resource name so that the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
