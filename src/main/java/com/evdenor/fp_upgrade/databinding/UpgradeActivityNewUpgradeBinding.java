/*
 * Binds the views of the upgrade_activity_new_upgrade layout to typed public fields, so callers
 * reach each view without their own lookups. An instance comes either from inflate, which builds
 * the layout and then hands the new root to bind, or from bind called directly on a root that is
 * already inflated. bind resolves each required id under the root in a fixed order. It constructs
 * the object only after all 27 views are found, so every public field is non-null for the life of
 * the binding. A missing view stops the lookup with a NullPointerException that names the absent
 * id, and the root itself must be a RelativeLayout.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_upgrade.R;
import com.evdenor.fp_upgrade.UpgradeHeightFixedViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per bound view, set once in the constructor, so the binding always
 * points at the views that existed when bind ran.
 */
public final class UpgradeActivityNewUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final ImageView adviceIcon;

  @NonNull
  public final LinearLayout borderLayout;

  @NonNull
  public final TextView bottomLeftTV;

  @NonNull
  public final TextView bottomRightTV;

  @NonNull
  public final TabLayout durationTabLayout;

  @NonNull
  public final ImageView manageIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView suggestionIcon;

  /**
   * This view and viewPager are both typed UpgradeHeightFixedViewPager, so the layout's views with
   * these ids must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final UpgradeHeightFixedViewPager testimonyLayout;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView, so the layout's view with the toolbar_title_tv id must be an ImageView or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView toolbarTitleTv;

  @NonNull
  public final TextView topLeftTV;

  @NonNull
  public final LinearLayout topLl1;

  @NonNull
  public final TextView topRightTV;

  @NonNull
  public final TabLayout typeTabLayout;

  @NonNull
  public final NestedScrollView upgradeLayout;

  @NonNull
  public final TextView upgradeSubtext2;

  @NonNull
  public final TextView upgradeSubtext3;

  @NonNull
  public final UpgradeHeightFixedViewPager viewPager;

  @NonNull
  public final TextView webFeaturesOnly;

  @NonNull
  public final TextView whyGoPremium;

  @NonNull
  public final TextView wrongSourceMessageTv;

  @NonNull
  public final RelativeLayout wrongSourceRl;

  @NonNull
  public final TextView wrongSourceTv;

  private UpgradeActivityNewUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionCancel, @NonNull TextView actionDone, @NonNull ImageView adviceIcon,
      @NonNull LinearLayout borderLayout, @NonNull TextView bottomLeftTV,
      @NonNull TextView bottomRightTV, @NonNull TabLayout durationTabLayout,
      @NonNull ImageView manageIcon, @NonNull TextView subtitle, @NonNull ImageView suggestionIcon,
      @NonNull UpgradeHeightFixedViewPager testimonyLayout, @NonNull ImageView toolIcon,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarTitleTv, @NonNull TextView topLeftTV,
      @NonNull LinearLayout topLl1, @NonNull TextView topRightTV, @NonNull TabLayout typeTabLayout,
      @NonNull NestedScrollView upgradeLayout, @NonNull TextView upgradeSubtext2,
      @NonNull TextView upgradeSubtext3, @NonNull UpgradeHeightFixedViewPager viewPager,
      @NonNull TextView webFeaturesOnly, @NonNull TextView whyGoPremium,
      @NonNull TextView wrongSourceMessageTv, @NonNull RelativeLayout wrongSourceRl,
      @NonNull TextView wrongSourceTv) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.adviceIcon = adviceIcon;
    this.borderLayout = borderLayout;
    this.bottomLeftTV = bottomLeftTV;
    this.bottomRightTV = bottomRightTV;
    this.durationTabLayout = durationTabLayout;
    this.manageIcon = manageIcon;
    this.subtitle = subtitle;
    this.suggestionIcon = suggestionIcon;
    this.testimonyLayout = testimonyLayout;
    this.toolIcon = toolIcon;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.topLeftTV = topLeftTV;
    this.topLl1 = topLl1;
    this.topRightTV = topRightTV;
    this.typeTabLayout = typeTabLayout;
    this.upgradeLayout = upgradeLayout;
    this.upgradeSubtext2 = upgradeSubtext2;
    this.upgradeSubtext3 = upgradeSubtext3;
    this.viewPager = viewPager;
    this.webFeaturesOnly = webFeaturesOnly;
    this.whyGoPremium = whyGoPremium;
    this.wrongSourceMessageTv = wrongSourceMessageTv;
    this.wrongSourceRl = wrongSourceRl;
    this.wrongSourceTv = wrongSourceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received; after the one-argument inflate it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static UpgradeActivityNewUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityNewUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent is still used to build layout params for the root's layout_*
    // attributes.
    View root = inflater.inflate(R.layout.upgrade_activity_new_upgrade, parent, false);
    // Attaching by hand keeps root pointing at the layout root; attachToParent true with a null
    // parent throws NullPointerException, so it is valid only together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required view is missing the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityNewUpgradeBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the error path, and only falling
    // through all 27 checks reaches the return, so a partly filled binding is never built. For
    // example, if advice_icon is absent, the first two lookups succeed, id is set to advice_icon,
    // the lookup returns null, and control jumps below with that id.
    missingId: {
      id = R.id.action_cancel;
      // The result type is inferred from the assignment, so a view that exists with this id but is
      // of another class throws ClassCastException here, not the missing-view error.
      ImageView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_done;
      TextView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.advice_icon;
      ImageView adviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (adviceIcon == null) {
        break missingId;
      }

      id = R.id.borderLayout;
      // Bound here as a LinearLayout, while UpgradeViewPagerBinding binds the same borderLayout id
      // as a RelativeLayout, so each layout's view must match its own binding's type.
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.bottomLeftTV;
      TextView bottomLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftTV == null) {
        break missingId;
      }

      id = R.id.bottomRightTV;
      TextView bottomRightTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightTV == null) {
        break missingId;
      }

      id = R.id.durationTabLayout;
      TabLayout durationTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationTabLayout == null) {
        break missingId;
      }

      id = R.id.manage_icon;
      ImageView manageIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.testimonyLayout;
      UpgradeHeightFixedViewPager testimonyLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonyLayout == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      ImageView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.topLeftTV;
      TextView topLeftTV = ViewBindings.findChildViewById(rootView, id);
      if (topLeftTV == null) {
        break missingId;
      }

      id = R.id.top_ll1;
      LinearLayout topLl1 = ViewBindings.findChildViewById(rootView, id);
      if (topLl1 == null) {
        break missingId;
      }

      id = R.id.topRightTV;
      TextView topRightTV = ViewBindings.findChildViewById(rootView, id);
      if (topRightTV == null) {
        break missingId;
      }

      id = R.id.typeTabLayout;
      TabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      id = R.id.upgradeLayout;
      NestedScrollView upgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_subtext_2;
      TextView upgradeSubtext2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubtext2 == null) {
        break missingId;
      }

      id = R.id.upgrade_subtext_3;
      TextView upgradeSubtext3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSubtext3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      UpgradeHeightFixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webFeaturesOnly;
      TextView webFeaturesOnly = ViewBindings.findChildViewById(rootView, id);
      if (webFeaturesOnly == null) {
        break missingId;
      }

      id = R.id.whyGoPremium;
      TextView whyGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (whyGoPremium == null) {
        break missingId;
      }

      id = R.id.wrong_source_message_tv;
      TextView wrongSourceMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceMessageTv == null) {
        break missingId;
      }

      id = R.id.wrong_source_rl;
      RelativeLayout wrongSourceRl = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceRl == null) {
        break missingId;
      }

      id = R.id.wrong_source_tv;
      TextView wrongSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongSourceTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new UpgradeActivityNewUpgradeBinding((RelativeLayout) rootView, actionCancel,
          actionDone, adviceIcon, borderLayout, bottomLeftTV, bottomRightTV, durationTabLayout,
          manageIcon, subtitle, suggestionIcon, testimonyLayout, toolIcon, toolbar, toolbarTitleTv,
          topLeftTV, topLl1, topRightTV, typeTabLayout, upgradeLayout, upgradeSubtext2,
          upgradeSubtext3, viewPager, webFeaturesOnly, whyGoPremium, wrongSourceMessageTv,
          wrongSourceRl, wrongSourceTv);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName
    // returns the package:id/name form, for example ending in id/advice_icon in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
