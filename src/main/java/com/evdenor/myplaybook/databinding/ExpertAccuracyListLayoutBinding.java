/*
 * Inflates or binds the expert_accuracy_list_layout, a ConstraintLayout holding a title, overall
 * and position labels, a check image for each, and two divider views. The inflate overloads
 * delegate to bind, which resolves seven children in a fixed order. It throws a
 * NullPointerException naming the first id not found, and builds the binding only if all seven
 * resolve. Callers then read the public final fields directly.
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

public final class ExpertAccuracyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpertAccuracyOverallCheck;

  @NonNull
  public final ImageView ivExpertAccuracyPositionCheck;

  /**
   * Typed as plain View rather than a layout class, so callers get only View methods here without
   * a cast.
   */
  @NonNull
  public final View llExpertAccuracyListDivider2;

  /**
   * Same plain View typing as the divider above.
   */
  @NonNull
  public final View llExpertRecencyListDivider;

  @NonNull
  public final TextView tvExpertAccuracyOverall;

  @NonNull
  public final TextView tvExpertAccuracyPosition;

  @NonNull
  public final TextView tvExpertAccuracyTitle;

  /**
   * Parameters arrive in the same order bind resolves the ids, and each is stored once in a final
   * field.
   */
  private ExpertAccuracyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpertAccuracyOverallCheck,
      @NonNull ImageView ivExpertAccuracyPositionCheck,
      @NonNull View llExpertAccuracyListDivider2, @NonNull View llExpertRecencyListDivider,
      @NonNull TextView tvExpertAccuracyOverall, @NonNull TextView tvExpertAccuracyPosition,
      @NonNull TextView tvExpertAccuracyTitle) {
    this.rootView = rootView;
    this.ivExpertAccuracyOverallCheck = ivExpertAccuracyOverallCheck;
    this.ivExpertAccuracyPositionCheck = ivExpertAccuracyPositionCheck;
    this.llExpertAccuracyListDivider2 = llExpertAccuracyListDivider2;
    this.llExpertRecencyListDivider = llExpertRecencyListDivider;
    this.tvExpertAccuracyOverall = tvExpertAccuracyOverall;
    this.tvExpertAccuracyPosition = tvExpertAccuracyPosition;
    this.tvExpertAccuracyTitle = tvExpertAccuracyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertAccuracyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller adds getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertAccuracyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.expert_accuracy_list_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertAccuracyListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both check images are missing, the message names
      // iv_expert_accuracy_overall_check.
      id = R.id.iv_expert_accuracy_overall_check;
      ImageView ivExpertAccuracyOverallCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAccuracyOverallCheck == null) {
        break missingId;
      }

      id = R.id.iv_expert_accuracy_position_check;
      ImageView ivExpertAccuracyPositionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertAccuracyPositionCheck == null) {
        break missingId;
      }

      // The divider lookups use the plain View type, so a view of any kind with these ids passes.
      id = R.id.ll_expert_accuracy_list_divider2;
      View llExpertAccuracyListDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (llExpertAccuracyListDivider2 == null) {
        break missingId;
      }

      id = R.id.ll_expert_recency_list_divider;
      View llExpertRecencyListDivider = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRecencyListDivider == null) {
        break missingId;
      }

      id = R.id.tv_expert_accuracy_overall;
      TextView tvExpertAccuracyOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAccuracyOverall == null) {
        break missingId;
      }

      id = R.id.tv_expert_accuracy_position;
      TextView tvExpertAccuracyPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAccuracyPosition == null) {
        break missingId;
      }

      id = R.id.tv_expert_accuracy_title;
      TextView tvExpertAccuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertAccuracyTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // the lookups succeed.
      return new ExpertAccuracyListLayoutBinding((ConstraintLayout) rootView,
          ivExpertAccuracyOverallCheck, ivExpertAccuracyPositionCheck, llExpertAccuracyListDivider2,
          llExpertRecencyListDivider, tvExpertAccuracyOverall, tvExpertAccuracyPosition,
          tvExpertAccuracyTitle);
    }
    // id still holds the failing lookup, so getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
