/*
 * Binds the expert_preset_expandable_list_title resource: a ConstraintLayout root with one
 * TextView and one plain View used as a divider. Both inflate overloads end in bind, which
 * resolves the two ids in order and either returns a full binding or throws NullPointerException
 * naming the id it could not find.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ExpertPresetExpandableListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExpertExpandableTitle;

  /**
   * Typed only as View, so any view class may sit under this id without a ClassCastException, but
   * no view-specific methods are reachable through the field.
   */
  @NonNull
  public final View vExpertPresetExpandableListDivider;

  private ExpertPresetExpandableListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExpertExpandableTitle, @NonNull View vExpertPresetExpandableListDivider) {
    this.rootView = rootView;
    this.tvExpertExpandableTitle = tvExpertExpandableTitle;
    this.vExpertPresetExpandableListDivider = vExpertPresetExpandableListDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertPresetExpandableListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater attaches no LayoutParams to the root, so its XML layout size is
    // ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPresetExpandableListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_preset_expandable_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPresetExpandableListTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If both children are missing, only tv_expert_expandable_title is reported, since id still
    // holds it when the first break leaves the block.
    missingId: {
      id = R.id.tv_expert_expandable_title;
      TextView tvExpertExpandableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertExpandableTitle == null) {
        break missingId;
      }

      id = R.id.v_expert_preset_expandable_list_divider;
      View vExpertPresetExpandableListDivider = ViewBindings.findChildViewById(rootView, id);
      if (vExpertPresetExpandableListDivider == null) {
        break missingId;
      }

      // Reached only with both children found; the ConstraintLayout cast on rootView then decides
      // whether binding succeeds or throws ClassCastException.
      return new ExpertPresetExpandableListTitleBinding((ConstraintLayout) rootView,
          tvExpertExpandableTitle, vExpertPresetExpandableListDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
