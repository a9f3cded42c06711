/*
 * Binds the expert_preset_expandable_list_child resource: a ConstraintLayout root holding an
 * ImageView and a TextView. inflate builds the view and hands it to bind, which finds both
 * children by id and returns the binding, or throws NullPointerException naming the first one
 * missing.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ExpertPresetExpandableListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandableListCheck;

  @NonNull
  public final TextView tvExpertPresetChild;

  private ExpertPresetExpandableListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandableListCheck, @NonNull TextView tvExpertPresetChild) {
    this.rootView = rootView;
    this.ivExpandableListCheck = ivExpandableListCheck;
    this.tvExpertPresetChild = tvExpertPresetChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertPresetExpandableListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPresetExpandableListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated ConstraintLayout; a non-null parent only
    // supplies its LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.expert_preset_expandable_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPresetExpandableListChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The image is looked up before the text, so if both are absent the message names
    // iv_expandable_list_check.
    missingId: {
      id = R.id.iv_expandable_list_check;
      ImageView ivExpandableListCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandableListCheck == null) {
        break missingId;
      }

      id = R.id.tv_expert_preset_child;
      TextView tvExpertPresetChild = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPresetChild == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after both lookups, so a wrong root type shows as
      // ClassCastException only when both children exist.
      return new ExpertPresetExpandableListChildBinding((ConstraintLayout) rootView,
          ivExpandableListCheck, tvExpertPresetChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
