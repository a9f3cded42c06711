/*
 * Gives callers typed, final references to the views in the side_menu_layout resource, so they are
 * not looked up by id again and again. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds; otherwise it throws. Every field then points into
 * the one tree returned by getRoot, so the binding and its views share one lifetime.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SideMenuLayoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; it is the same object as the tree's root, not
   * a copy or a wrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtns;

  @NonNull
  public final Button draftBtn;

  /**
   * Typed as a RelativeLayout, not a Button, so it must be declared that way in the layout; a view
   * of another type carrying this id makes bind fail with ClassCastException instead of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout editTeamsBtn;

  /**
   * A separate ImageButton with its own id; both it and editTeamsBtn are required, and either one
   * missing aborts bind.
   */
  @NonNull
  public final ImageButton editTeamsBtn1;

  @NonNull
  public final Button feedbackBtn;

  @NonNull
  public final Button importBtnSide;

  @NonNull
  public final Button importLoggedOutBtn;

  @NonNull
  public final RelativeLayout loggedInRl;

  @NonNull
  public final RelativeLayout loggedOutRl;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginInOutTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final Button refreshBtnSide;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final LinearLayout teamsLv;

  @NonNull
  public final TextView tierTv;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found under the same root.
   */
  private SideMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtns, @NonNull Button draftBtn,
      @NonNull RelativeLayout editTeamsBtn, @NonNull ImageButton editTeamsBtn1,
      @NonNull Button feedbackBtn, @NonNull Button importBtnSide, @NonNull Button importLoggedOutBtn,
      @NonNull RelativeLayout loggedInRl, @NonNull RelativeLayout loggedOutRl,
      @NonNull Button loginBtn, @NonNull TextView loginInOutTv, @NonNull ImageView logo,
      @NonNull Button logoutBtn, @NonNull Button refreshBtnSide, @NonNull Button registerBtn,
      @NonNull LinearLayout teamsLv, @NonNull TextView tierTv, @NonNull Button upgradeBtn,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.bottomBtns = bottomBtns;
    this.draftBtn = draftBtn;
    this.editTeamsBtn = editTeamsBtn;
    this.editTeamsBtn1 = editTeamsBtn1;
    this.feedbackBtn = feedbackBtn;
    this.importBtnSide = importBtnSide;
    this.importLoggedOutBtn = importLoggedOutBtn;
    this.loggedInRl = loggedInRl;
    this.loggedOutRl = loggedOutRl;
    this.loginBtn = loginBtn;
    this.loginInOutTv = loginInOutTv;
    this.logo = logo;
    this.logoutBtn = logoutBtn;
    this.refreshBtnSide = refreshBtnSide;
    this.registerBtn = registerBtn;
    this.teamsLv = teamsLv;
    this.tierTv = tierTv;
    this.upgradeBtn = upgradeBtn;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding; the returned view is the one bind cast, so the public fields are all
    // its descendants.
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater create LayoutParams for
    // parent's type without adding the view; with true, inflate would return parent instead of the
    // new root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's tree and inflates nothing itself, so it
   * also fits a view created by some other means.
   */
  @NonNull
  public static SideMenuLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early it names
    // exactly the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; the block cannot
    // end normally because its last statement returns.
    missingId: {
      id = R.id.bottom_btns;
      // findChildViewById returns null when no view with this id is found; a view found with a
      // different type fails on assignment with ClassCastException and never reaches the null
      // check.
      LinearLayout bottomBtns = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtns == null) {
        break missingId;
      }

      id = R.id.draft_btn;
      Button draftBtn = ViewBindings.findChildViewById(rootView, id);
      if (draftBtn == null) {
        break missingId;
      }

      id = R.id.edit_teams_btn;
      RelativeLayout editTeamsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTeamsBtn == null) {
        break missingId;
      }

      id = R.id.edit_teams_btn1;
      ImageButton editTeamsBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (editTeamsBtn1 == null) {
        break missingId;
      }

      id = R.id.feedback_btn;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.import_btn_side;
      Button importBtnSide = ViewBindings.findChildViewById(rootView, id);
      if (importBtnSide == null) {
        break missingId;
      }

      id = R.id.import_logged_out_btn;
      Button importLoggedOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (importLoggedOutBtn == null) {
        break missingId;
      }

      id = R.id.logged_in_rl;
      RelativeLayout loggedInRl = ViewBindings.findChildViewById(rootView, id);
      if (loggedInRl == null) {
        break missingId;
      }

      id = R.id.logged_out_rl;
      RelativeLayout loggedOutRl = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutRl == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_in_out_tv;
      TextView loginInOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginInOutTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.refresh_btn_side;
      Button refreshBtnSide = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtnSide == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.teams_lv;
      LinearLayout teamsLv = ViewBindings.findChildViewById(rootView, id);
      if (teamsLv == null) {
        break missingId;
      }

      id = R.id.tier_tv;
      TextView tierTv = ViewBindings.findChildViewById(rootView, id);
      if (tierTv == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast after all the children are
      // checked, so a missing child is reported before a wrong root type.
      return new SideMenuLayoutBinding((RelativeLayout) rootView, bottomBtns, draftBtn,
          editTeamsBtn, editTeamsBtn1, feedbackBtn, importBtnSide, importLoggedOutBtn, loggedInRl,
          loggedOutRl, loginBtn, loginInOutTv, logo, logoutBtn, refreshBtnSide, registerBtn,
          teamsLv, tierTv, upgradeBtn, usernameTv);
    }
    // Example: if draft_btn is absent, id still equals R.id.draft_btn, and getResourceName turns
    // it into the package:type/entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the views already found are dropped and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
