/*
 * Binds R.layout.custom_expert_list_item, a ConstraintLayout root holding an ImageView, three
 * TextViews and two divider views. The root is exposed both through getRoot and through
 * clExpertRow. Both inflate overloads end in bind, which can also wrap an existing tree. bind
 * finds the six descendants in a fixed order and either returns an instance with every field set
 * or throws, naming the first missing id.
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

public final class CustomExpertListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, filled in by bind through a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clExpertRow;

  @NonNull
  public final ImageView ivCustomListExpertImage;

  @NonNull
  public final TextView tvCustomExpertListExpertAffiliation;

  @NonNull
  public final TextView tvCustomExpertListExpertName;

  @NonNull
  public final TextView tvCustomExpertListExpertRank;

  /**
   * Declared as a plain View, so whatever widget carries this id passes the type check. The same
   * holds for vExpertPickBottomDivider2.
   */
  @NonNull
  public final View vCustomExpertListRowDivider;

  @NonNull
  public final View vExpertPickBottomDivider2;

  /**
   * Private, so every instance comes from bind after all six lookups have returned non-null views.
   */
  private CustomExpertListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpertRow, @NonNull ImageView ivCustomListExpertImage,
      @NonNull TextView tvCustomExpertListExpertAffiliation,
      @NonNull TextView tvCustomExpertListExpertName,
      @NonNull TextView tvCustomExpertListExpertRank,
      @NonNull View vCustomExpertListRowDivider, @NonNull View vExpertPickBottomDivider2) {
    this.rootView = rootView;
    this.clExpertRow = clExpertRow;
    this.ivCustomListExpertImage = ivCustomListExpertImage;
    this.tvCustomExpertListExpertAffiliation = tvCustomExpertListExpertAffiliation;
    this.tvCustomExpertListExpertName = tvCustomExpertListExpertName;
    this.tvCustomExpertListExpertRank = tvCustomExpertListExpertRank;
    this.vCustomExpertListRowDivider = vCustomExpertListRowDivider;
    this.vExpertPickBottomDivider2 = vExpertPickBottomDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be turned into layout params. Use
    // the three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, the addView
    // step below requires it to be non-null.
    View root = inflater.inflate(R.layout.custom_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExpertListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order. The first null ends the block with id still naming that
    // view. For example, if both the rank text and the second divider are absent, the message
    // names tv_custom_expert_list_expert_rank.
    missingId: {
      // Runs before any lookup and throws a ClassCastException if the given root is not a
      // ConstraintLayout.
      ConstraintLayout clExpertRow = (ConstraintLayout) rootView;

      id = R.id.iv_custom_list_expert_image;
      // The ImageView type comes from the variable, so a view with this id of a different class
      // throws a ClassCastException here.
      ImageView ivCustomListExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomListExpertImage == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_expert_affiliation;
      TextView tvCustomExpertListExpertAffiliation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListExpertAffiliation == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_expert_name;
      TextView tvCustomExpertListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListExpertName == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_expert_rank;
      TextView tvCustomExpertListExpertRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListExpertRank == null) {
        break missingId;
      }

      id = R.id.v_custom_expert_list_row_divider;
      View vCustomExpertListRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCustomExpertListRowDivider == null) {
        break missingId;
      }

      id = R.id.v_expertPickBottomDivider2;
      View vExpertPickBottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vExpertPickBottomDivider2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as clExpertRow.
      return new CustomExpertListItemBinding((ConstraintLayout) rootView, clExpertRow,
          ivCustomListExpertImage, tvCustomExpertListExpertAffiliation,
          tvCustomExpertListExpertName, tvCustomExpertListExpertRank,
          vCustomExpertListRowDivider, vExpertPickBottomDivider2);
    }
    // Turns the failing numeric id into a resource name. A missing image view gives a message
    // ending in ":id/iv_custom_list_expert_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
