/*
 * Binds the expert_edit_custom_list_layout resource to typed fields: a ConstraintLayout root,
 * three plain divider Views and four TextViews. Both inflate overloads inflate the layout and hand
 * the result to bind, which is the only place an instance is built, so a view inflated elsewhere
 * can also be passed to bind directly. bind resolves the seven children one after another and
 * either returns a complete binding or throws, so no partly filled binding ever escapes. Callers
 * read the public fields and use getRoot as the view to display.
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

public final class ExpertEditCustomListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View llCustomExpertListPopupDivider;

  @NonNull
  public final View llCustomExpertListPopupDivider2;

  @NonNull
  public final View llCustomExpertListPopupDivider3;

  @NonNull
  public final TextView tvCustomExpertListPopupDelete;

  @NonNull
  public final TextView tvCustomExpertListPopupNew;

  @NonNull
  public final TextView tvCustomExpertListPopupSave;

  @NonNull
  public final TextView tvCustomExpertListPopupTitle;

  private ExpertEditCustomListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View llCustomExpertListPopupDivider, @NonNull View llCustomExpertListPopupDivider2,
      @NonNull View llCustomExpertListPopupDivider3, @NonNull TextView tvCustomExpertListPopupDelete,
      @NonNull TextView tvCustomExpertListPopupNew, @NonNull TextView tvCustomExpertListPopupSave,
      @NonNull TextView tvCustomExpertListPopupTitle) {
    this.rootView = rootView;
    this.llCustomExpertListPopupDivider = llCustomExpertListPopupDivider;
    this.llCustomExpertListPopupDivider2 = llCustomExpertListPopupDivider2;
    this.llCustomExpertListPopupDivider3 = llCustomExpertListPopupDivider3;
    this.tvCustomExpertListPopupDelete = tvCustomExpertListPopupDelete;
    this.tvCustomExpertListPopupNew = tvCustomExpertListPopupNew;
    this.tvCustomExpertListPopupSave = tvCustomExpertListPopupSave;
    this.tvCustomExpertListPopupTitle = tvCustomExpertListPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, narrowed to ConstraintLayout from the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ExpertEditCustomListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the layout_width and
    // layout_height written on it in XML are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertEditCustomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent;
    // parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.expert_edit_custom_list_layout, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertEditCustomListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is overwritten just before each lookup, so after a break it holds the failing view's id;
    // if several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ll_custom_expert_list_popup_divider;
      View llCustomExpertListPopupDivider = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExpertListPopupDivider == null) {
        break missingId;
      }

      id = R.id.ll_custom_expert_list_popup_divider2;
      View llCustomExpertListPopupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExpertListPopupDivider2 == null) {
        break missingId;
      }

      id = R.id.ll_custom_expert_list_popup_divider_3;
      View llCustomExpertListPopupDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExpertListPopupDivider3 == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_popup_delete;
      TextView tvCustomExpertListPopupDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListPopupDelete == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_popup_new;
      TextView tvCustomExpertListPopupNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListPopupNew == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_popup_save;
      TextView tvCustomExpertListPopupSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListPopupSave == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_popup_title;
      TextView tvCustomExpertListPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListPopupTitle == null) {
        break missingId;
      }

      // The cast runs only once all seven views are found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ExpertEditCustomListLayoutBinding((ConstraintLayout) rootView,
          llCustomExpertListPopupDivider, llCustomExpertListPopupDivider2,
          llCustomExpertListPopupDivider3, tvCustomExpertListPopupDelete, tvCustomExpertListPopupNew,
          tvCustomExpertListPopupSave, tvCustomExpertListPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
