/*
 * Binds the upgrade_view_pager layout, whose root is a LinearLayout, to 13 typed fields covering
 * its text, layout, list and button views. inflate builds the layout and passes the new root to
 * bind. bind then looks up each required id in field order and constructs the binding only when
 * every lookup succeeds. The first missing id ends the process with a NullPointerException naming
 * it. Because the root is cast to LinearLayout, this binding cannot be used on a root of another
 * class.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_upgrade.R;

public final class UpgradeViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billedSubtext;

  /**
   * Bound as a RelativeLayout here, unlike the LinearLayout bound under the same id in
   * UpgradeActivityNewUpgradeBinding; the type must match this layout's own view.
   */
  @NonNull
  public final RelativeLayout borderLayout;

  @NonNull
  public final LinearLayout lineBreak;

  @NonNull
  public final TextView monthlyPriceText;

  @NonNull
  public final TextView mostPopular;

  @NonNull
  public final TextView numberOfLeagues;

  @NonNull
  public final TextView numberOfLiveSyncs;

  @NonNull
  public final TextView perkHeader;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView subscriptionDescription;

  /**
   * bind only locates this RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView subscriptionPerksRecyclerView;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final Button upgradeButton;

  private UpgradeViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billedSubtext, @NonNull RelativeLayout borderLayout,
      @NonNull LinearLayout lineBreak, @NonNull TextView monthlyPriceText,
      @NonNull TextView mostPopular, @NonNull TextView numberOfLeagues,
      @NonNull TextView numberOfLiveSyncs, @NonNull TextView perkHeader,
      @NonNull RelativeLayout priceLayout, @NonNull TextView subscriptionDescription,
      @NonNull RecyclerView subscriptionPerksRecyclerView, @NonNull TextView subscriptionType,
      @NonNull Button upgradeButton) {
    this.rootView = rootView;
    this.billedSubtext = billedSubtext;
    this.borderLayout = borderLayout;
    this.lineBreak = lineBreak;
    this.monthlyPriceText = monthlyPriceText;
    this.mostPopular = mostPopular;
    this.numberOfLeagues = numberOfLeagues;
    this.numberOfLiveSyncs = numberOfLiveSyncs;
    this.perkHeader = perkHeader;
    this.priceLayout = priceLayout;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionPerksRecyclerView = subscriptionPerksRecyclerView;
    this.subscriptionType = subscriptionType;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the layout's LinearLayout; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.upgrade_view_pager, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if only
    // upgradeButton is missing, twelve lookups succeed, id ends as upgradeButton, and the error
    // names that id.
    missingId: {
      id = R.id.billedSubtext;
      TextView billedSubtext = ViewBindings.findChildViewById(rootView, id);
      if (billedSubtext == null) {
        break missingId;
      }

      id = R.id.borderLayout;
      RelativeLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.lineBreak;
      LinearLayout lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.monthlyPriceText;
      TextView monthlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceText == null) {
        break missingId;
      }

      id = R.id.mostPopular;
      TextView mostPopular = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular == null) {
        break missingId;
      }

      id = R.id.numberOfLeagues;
      TextView numberOfLeagues = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLeagues == null) {
        break missingId;
      }

      id = R.id.numberOfLiveSyncs;
      TextView numberOfLiveSyncs = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLiveSyncs == null) {
        break missingId;
      }

      id = R.id.perkHeader;
      TextView perkHeader = ViewBindings.findChildViewById(rootView, id);
      if (perkHeader == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionDescription;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionPerksRecyclerView;
      RecyclerView subscriptionPerksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPerksRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      // A view with this id that is not a Button or a subclass throws ClassCastException at this
      // assignment, not the missing-view error.
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the LinearLayout cast still throws
      // ClassCastException if the root is of another class.
      return new UpgradeViewPagerBinding((LinearLayout) rootView, billedSubtext, borderLayout,
          lineBreak, monthlyPriceText, mostPopular, numberOfLeagues, numberOfLiveSyncs, perkHeader,
          priceLayout, subscriptionDescription, subscriptionPerksRecyclerView, subscriptionType,
          upgradeButton);
    }
    // id still holds the id whose lookup returned null, so getResourceName reports exactly the
    // view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
