/*
 * Binds the expert_pick_action_bar resource: it inflates the layout, or accepts an already
 * inflated view, and resolves twenty-two child views by id into typed public fields beside the
 * ConstraintLayout root. The fields cover an app bar with a collapsing toolbar and a platform
 * Toolbar, a search EditText, three buttons, two ImageViews, a RecyclerView, several header and
 * popup TextViews and a divider. Either inflate overload ends in bind, which checks each id in a
 * fixed order and throws on the first absent one, so a returned binding always holds all
 * twenty-two views.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each field is final and assigned once in the private constructor; since bind is its only caller
 * and passes only non-null lookups, an instance keeps the same twenty-two views for its lifetime.
 */
public final class ExpertPickActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnExpertPickAccuracy;

  @NonNull
  public final Button btnExpertPickRecency;

  @NonNull
  public final Button btnExpertpickPresets;

  @NonNull
  public final CoordinatorLayout clExpertPick;

  @NonNull
  public final ConstraintLayout clSelectedExperts;

  @NonNull
  public final EditText etExpertSearch;

  @NonNull
  public final ImageView ivExpertPickExitButton;

  @NonNull
  public final ImageView ivExpertPickMoreOptions;

  @NonNull
  public final LinearLayout llExpertpickHeader;

  @NonNull
  public final RecyclerView rvExpertPick;

  /**
   * The type is the platform android.widget.Toolbar, so the view under tb_expert_pick must be that
   * class or a subclass; the AndroidX appcompat Toolbar does not extend it and would fail the cast
   * in bind.
   */
  @NonNull
  public final Toolbar tbExpertPick;

  /**
   * Holds the CollapsingToolbarLayout found under R.id.toolbar; the Toolbar view itself is
   * tbExpertPick.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvExpertPickApply;

  @NonNull
  public final TextView tvExpertPickHeaderExperts;

  @NonNull
  public final TextView tvExpertPickHeaderRank;

  @NonNull
  public final TextView tvExpertPickHeaderUpdated;

  @NonNull
  public final TextView tvExpertPickTitle;

  @NonNull
  public final TextView tvPopupExpertsSelected;

  @NonNull
  public final TextView tvPopupExpertsSelectedText;

  @NonNull
  public final TextView tvPopupSaveExperts;

  @NonNull
  public final View vExpertPickDivider;

  private ExpertPickActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnExpertPickAccuracy,
      @NonNull Button btnExpertPickRecency, @NonNull Button btnExpertpickPresets,
      @NonNull CoordinatorLayout clExpertPick, @NonNull ConstraintLayout clSelectedExperts,
      @NonNull EditText etExpertSearch, @NonNull ImageView ivExpertPickExitButton,
      @NonNull ImageView ivExpertPickMoreOptions, @NonNull LinearLayout llExpertpickHeader,
      @NonNull RecyclerView rvExpertPick, @NonNull Toolbar tbExpertPick,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView tvExpertPickApply,
      @NonNull TextView tvExpertPickHeaderExperts, @NonNull TextView tvExpertPickHeaderRank,
      @NonNull TextView tvExpertPickHeaderUpdated, @NonNull TextView tvExpertPickTitle,
      @NonNull TextView tvPopupExpertsSelected, @NonNull TextView tvPopupExpertsSelectedText,
      @NonNull TextView tvPopupSaveExperts, @NonNull View vExpertPickDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnExpertPickAccuracy = btnExpertPickAccuracy;
    this.btnExpertPickRecency = btnExpertPickRecency;
    this.btnExpertpickPresets = btnExpertpickPresets;
    this.clExpertPick = clExpertPick;
    this.clSelectedExperts = clSelectedExperts;
    this.etExpertSearch = etExpertSearch;
    this.ivExpertPickExitButton = ivExpertPickExitButton;
    this.ivExpertPickMoreOptions = ivExpertPickMoreOptions;
    this.llExpertpickHeader = llExpertpickHeader;
    this.rvExpertPick = rvExpertPick;
    this.tbExpertPick = tbExpertPick;
    this.toolbar = toolbar;
    this.tvExpertPickApply = tvExpertPickApply;
    this.tvExpertPickHeaderExperts = tvExpertPickHeaderExperts;
    this.tvExpertPickHeaderRank = tvExpertPickHeaderRank;
    this.tvExpertPickHeaderUpdated = tvExpertPickHeaderUpdated;
    this.tvExpertPickTitle = tvExpertPickTitle;
    this.tvPopupExpertsSelected = tvPopupExpertsSelected;
    this.tvPopupExpertsSelectedText = tvPopupExpertsSelectedText;
    this.tvPopupSaveExperts = tvPopupSaveExperts;
    this.vExpertPickDivider = vExpertPickDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the view that was passed to bind, typed as ConstraintLayout; every public field
    // points to a view inside its subtree, since each was searched for under it.
    return rootView;
  }

  @NonNull
  public static ExpertPickActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and its XML
    // layout size attributes are ignored until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertPickActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated ConstraintLayout itself; with true
    // it would return parent, and bind would then search under and cast the wrong view.
    View root = inflater.inflate(R.layout.expert_pick_action_bar, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation needs parent to be non-null whenever attachToParent is
      // true; otherwise NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertPickActionBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups run in declaration order and each first stores its id, so the id left after a
    // break belongs to the missing view; if both rv_expertPick and toolbar were absent, only
    // rv_expertPick would be named because it is checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view of another class under this id throws ClassCastException instead of taking
      // the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_expert_pick_accuracy;
      Button btnExpertPickAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (btnExpertPickAccuracy == null) {
        break missingId;
      }

      id = R.id.btn_expert_pick_recency;
      Button btnExpertPickRecency = ViewBindings.findChildViewById(rootView, id);
      if (btnExpertPickRecency == null) {
        break missingId;
      }

      id = R.id.btn_expertpick_presets;
      Button btnExpertpickPresets = ViewBindings.findChildViewById(rootView, id);
      if (btnExpertpickPresets == null) {
        break missingId;
      }

      id = R.id.cl_expert_pick;
      CoordinatorLayout clExpertPick = ViewBindings.findChildViewById(rootView, id);
      if (clExpertPick == null) {
        break missingId;
      }

      id = R.id.cl_selectedExperts;
      ConstraintLayout clSelectedExperts = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedExperts == null) {
        break missingId;
      }

      id = R.id.et_expertSearch;
      EditText etExpertSearch = ViewBindings.findChildViewById(rootView, id);
      if (etExpertSearch == null) {
        break missingId;
      }

      id = R.id.iv_expertPickExitButton;
      ImageView ivExpertPickExitButton = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertPickExitButton == null) {
        break missingId;
      }

      id = R.id.iv_expert_pick_more_options;
      ImageView ivExpertPickMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertPickMoreOptions == null) {
        break missingId;
      }

      id = R.id.ll_expertpick_header;
      LinearLayout llExpertpickHeader = ViewBindings.findChildViewById(rootView, id);
      if (llExpertpickHeader == null) {
        break missingId;
      }

      id = R.id.rv_expertPick;
      RecyclerView rvExpertPick = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertPick == null) {
        break missingId;
      }

      id = R.id.tb_expert_pick;
      Toolbar tbExpertPick = ViewBindings.findChildViewById(rootView, id);
      if (tbExpertPick == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expertPickApply;
      TextView tvExpertPickApply = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPickApply == null) {
        break missingId;
      }

      id = R.id.tv_expertPickHeaderExperts;
      TextView tvExpertPickHeaderExperts = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPickHeaderExperts == null) {
        break missingId;
      }

      id = R.id.tv_expert_pick_header_rank;
      TextView tvExpertPickHeaderRank = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPickHeaderRank == null) {
        break missingId;
      }

      id = R.id.tv_expert_pick_header_updated;
      TextView tvExpertPickHeaderUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPickHeaderUpdated == null) {
        break missingId;
      }

      id = R.id.tv_expertPickTitle;
      TextView tvExpertPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertPickTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_experts_selected;
      TextView tvPopupExpertsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupExpertsSelected == null) {
        break missingId;
      }

      id = R.id.tv_popup_experts_selected_text;
      TextView tvPopupExpertsSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupExpertsSelectedText == null) {
        break missingId;
      }

      id = R.id.tv_popup_save_experts;
      TextView tvPopupSaveExperts = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSaveExperts == null) {
        break missingId;
      }

      id = R.id.v_expertPickDivider;
      View vExpertPickDivider = ViewBindings.findChildViewById(rootView, id);
      if (vExpertPickDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the ConstraintLayout cast on rootView is
      // checked last, so a root of another type gives ClassCastException, not the missing-view
      // message.
      return new ExpertPickActionBarBinding((ConstraintLayout) rootView, appBarLayout,
          btnExpertPickAccuracy, btnExpertPickRecency, btnExpertpickPresets, clExpertPick,
          clSelectedExperts, etExpertSearch, ivExpertPickExitButton, ivExpertPickMoreOptions,
          llExpertpickHeader, rvExpertPick, tbExpertPick, toolbar, tvExpertPickApply,
          tvExpertPickHeaderExperts, tvExpertPickHeaderRank, tvExpertPickHeaderUpdated,
          tvExpertPickTitle, tvPopupExpertsSelected, tvPopupExpertsSelectedText, tvPopupSaveExperts,
          vExpertPickDivider);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.evdenor.myplaybook:id/rv_expertPick, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before any binding object exists, so none of the views found
    // before the missing one are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
