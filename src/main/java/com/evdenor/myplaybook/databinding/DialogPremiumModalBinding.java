/*
 * Gives typed access to the dialog_premium_modal layout: eight ImageViews, three TextViews and two
 * Buttons under a FrameLayout root. Both inflate overloads build the tree from that layout and
 * pass it to bind, which can also be called on an existing tree. bind resolves all thirteen
 * children one after another in field-name order and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first ID it could not find,
 * so a layout edit that drops or renames any of these IDs fails at bind time rather than later.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class DialogPremiumModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView autoPilotPromoModal;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView fpPremiumLogo;

  @NonNull
  public final ImageView leagueAnalyzerPromoModal;

  @NonNull
  public final ImageView plusMorePromoModal;

  @NonNull
  public final TextView premiumDescriptionFooterText;

  @NonNull
  public final TextView premiumDescriptionText;

  @NonNull
  public final TextView premiumHeaderText;

  @NonNull
  public final ImageView ssaPromoModal;

  @NonNull
  public final ImageView tradePromoModal;

  /**
   * This button is distinct from upgradeBtnFooter. The layout must contain both Buttons, each
   * under its own ID.
   */
  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final Button upgradeBtnFooter;

  @NonNull
  public final ImageView waiverPromoModal;

  /**
   * The constructor is private, so the only way to get an instance is bind, after all thirteen
   * lookups have returned non-null views.
   */
  private DialogPremiumModalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView autoPilotPromoModal, @NonNull ImageView closeButton,
      @NonNull ImageView fpPremiumLogo, @NonNull ImageView leagueAnalyzerPromoModal,
      @NonNull ImageView plusMorePromoModal, @NonNull TextView premiumDescriptionFooterText,
      @NonNull TextView premiumDescriptionText, @NonNull TextView premiumHeaderText,
      @NonNull ImageView ssaPromoModal, @NonNull ImageView tradePromoModal,
      @NonNull Button upgradeBtn, @NonNull Button upgradeBtnFooter,
      @NonNull ImageView waiverPromoModal) {
    this.rootView = rootView;
    this.autoPilotPromoModal = autoPilotPromoModal;
    this.closeButton = closeButton;
    this.fpPremiumLogo = fpPremiumLogo;
    this.leagueAnalyzerPromoModal = leagueAnalyzerPromoModal;
    this.plusMorePromoModal = plusMorePromoModal;
    this.premiumDescriptionFooterText = premiumDescriptionFooterText;
    this.premiumDescriptionText = premiumDescriptionText;
    this.premiumHeaderText = premiumHeaderText;
    this.ssaPromoModal = ssaPromoModal;
    this.tradePromoModal = tradePromoModal;
    this.upgradeBtn = upgradeBtn;
    this.upgradeBtnFooter = upgradeBtnFooter;
    this.waiverPromoModal = waiverPromoModal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The return type is narrowed to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogPremiumModalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added manually, so bind always receives the layout
    // root. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_premium_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumModalBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the return with id still set to the lookup that failed.
    missingId: {
      id = R.id.auto_pilot_promo_modal;
      ImageView autoPilotPromoModal = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotPromoModal == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fp_premium_logo;
      ImageView fpPremiumLogo = ViewBindings.findChildViewById(rootView, id);
      if (fpPremiumLogo == null) {
        break missingId;
      }

      id = R.id.league_analyzer_promo_modal;
      ImageView leagueAnalyzerPromoModal = ViewBindings.findChildViewById(rootView, id);
      if (leagueAnalyzerPromoModal == null) {
        break missingId;
      }

      id = R.id.plus_more_promo_modal;
      ImageView plusMorePromoModal = ViewBindings.findChildViewById(rootView, id);
      if (plusMorePromoModal == null) {
        break missingId;
      }

      id = R.id.premium_description_footer_text;
      TextView premiumDescriptionFooterText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescriptionFooterText == null) {
        break missingId;
      }

      // The footer text is looked up before this one because lookups follow field-name order,
      // where premiumDescriptionFooterText sorts ahead of premiumDescriptionText. An error
      // therefore names the footer ID first if both are missing.
      id = R.id.premium_description_text;
      TextView premiumDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescriptionText == null) {
        break missingId;
      }

      id = R.id.premium_header_text;
      TextView premiumHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeaderText == null) {
        break missingId;
      }

      id = R.id.ssa_promo_modal;
      ImageView ssaPromoModal = ViewBindings.findChildViewById(rootView, id);
      if (ssaPromoModal == null) {
        break missingId;
      }

      id = R.id.trade_promo_modal;
      ImageView tradePromoModal = ViewBindings.findChildViewById(rootView, id);
      if (tradePromoModal == null) {
        break missingId;
      }

      // Suppose the first ten lookups succeed and R.id.upgrade_btn is absent. The break fires with
      // id equal to R.id.upgrade_btn, the remaining lookups never run, and the message names only
      // upgrade_btn even if waiver_promo_modal is missing too.
      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_btn_footer;
      Button upgradeBtnFooter = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtnFooter == null) {
        break missingId;
      }

      id = R.id.waiver_promo_modal;
      ImageView waiverPromoModal = ViewBindings.findChildViewById(rootView, id);
      if (waiverPromoModal == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException.
      return new DialogPremiumModalBinding((FrameLayout) rootView, autoPilotPromoModal, closeButton,
          fpPremiumLogo, leagueAnalyzerPromoModal, plusMorePromoModal,
          premiumDescriptionFooterText, premiumDescriptionText, premiumHeaderText, ssaPromoModal,
          tradePromoModal, upgradeBtn, upgradeBtnFooter, waiverPromoModal);
    }
    // getResourceName maps the numeric ID back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
