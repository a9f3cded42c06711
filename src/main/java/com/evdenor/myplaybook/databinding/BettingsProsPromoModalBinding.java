/*
 * Binds R.layout.bettings_pros_promo_modal: a ConstraintLayout root holding one Button, six
 * ImageViews and one TextView, each kept in a public field. Callers get an instance only through
 * inflate or bind. The inflate methods create the tree and hand it to bind. bind checks all eight
 * ids in turn and either builds the object or throws a NullPointerException naming the first
 * missing id. No field refers to the root other than the private one behind getRoot.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class BettingsProsPromoModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBettingProsModal;

  @NonNull
  public final ImageView ivBettingProsLogo;

  @NonNull
  public final ImageView ivBettingProsModalAnalysis;

  @NonNull
  public final ImageView ivBettingProsModalClose;

  @NonNull
  public final ImageView ivBettingProsModalCode;

  @NonNull
  public final ImageView ivBettingProsModalPlayer;

  @NonNull
  public final ImageView ivBettingProsModalText;

  @NonNull
  public final TextView tvBettingProsModalTerms;

  /**
   * Private, so an instance exists only after all eight lookups in bind have succeeded.
   */
  private BettingsProsPromoModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBettingProsModal, @NonNull ImageView ivBettingProsLogo,
      @NonNull ImageView ivBettingProsModalAnalysis, @NonNull ImageView ivBettingProsModalClose,
      @NonNull ImageView ivBettingProsModalCode, @NonNull ImageView ivBettingProsModalPlayer,
      @NonNull ImageView ivBettingProsModalText, @NonNull TextView tvBettingProsModalTerms) {
    this.rootView = rootView;
    this.btnBettingProsModal = btnBettingProsModal;
    this.ivBettingProsLogo = ivBettingProsLogo;
    this.ivBettingProsModalAnalysis = ivBettingProsModalAnalysis;
    this.ivBettingProsModalClose = ivBettingProsModalClose;
    this.ivBettingProsModalCode = ivBettingProsModalCode;
    this.ivBettingProsModalPlayer = ivBettingProsModalPlayer;
    this.ivBettingProsModalText = ivBettingProsModalText;
    this.tvBettingProsModalTerms = tvBettingProsModalTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes are not applied. Use the three-argument form with a parent when
   * those attributes matter.
   */
  @NonNull
  public static BettingsProsPromoModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingsProsPromoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. A null parent combined with
    // attachToParent set to true throws a NullPointerException on the addView call.
    View root = inflater.inflate(R.layout.bettings_pros_promo_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingsProsPromoModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight lookups run in the order of the fields. The first one to return null ends the
    // block, and id still holds the id that was being looked up.
    missingId: {
      id = R.id.btn_betting_pros_modal;
      // The Button type comes from the variable. If the view with this id is of another class, a
      // ClassCastException is thrown instead of a missing-view error.
      Button btnBettingProsModal = ViewBindings.findChildViewById(rootView, id);
      if (btnBettingProsModal == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_logo;
      ImageView ivBettingProsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsLogo == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_modal_analysis;
      ImageView ivBettingProsModalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsModalAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_modal_close;
      ImageView ivBettingProsModalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsModalClose == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_modal_code;
      ImageView ivBettingProsModalCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsModalCode == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_modal_player;
      ImageView ivBettingProsModalPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsModalPlayer == null) {
        break missingId;
      }

      id = R.id.iv_betting_pros_modal_text;
      ImageView ivBettingProsModalText = ViewBindings.findChildViewById(rootView, id);
      if (ivBettingProsModalText == null) {
        break missingId;
      }

      id = R.id.tv_betting_pros_modal_terms;
      TextView tvBettingProsModalTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingProsModalTerms == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only when every child was found, so a root of
      // another type fails only in that case.
      return new BettingsProsPromoModalBinding((ConstraintLayout) rootView, btnBettingProsModal,
          ivBettingProsLogo, ivBettingProsModalAnalysis, ivBettingProsModalClose,
          ivBettingProsModalCode, ivBettingProsModalPlayer, ivBettingProsModalText,
          tvBettingProsModalTerms);
    }
    // getResourceName gives a text name for the failing id. For example, a missing terms view
    // gives a message ending in ":id/tv_betting_pros_modal_terms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
