/*
 * Holds typed references to the views of the login_register_register_activity layout. inflate
 * creates the root and hands it to bind, which searches the root's descendants for fourteen ids in
 * a fixed order. Only when every lookup succeeds does bind call the private constructor; the first
 * failure ends the search and throws with that id's resource name. holderRL is not searched for:
 * it is the root cast to RelativeLayout, so it and getRoot() are one object. The fields are final,
 * and each editable field has its own RelativeLayout holder with a separate id.
 */
package com.evdenor.loginregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.loginregistration.R;

public final class LoginRegisterRegisterActivityBinding implements ViewBinding {
  /**
   * Private, reachable only via getRoot; holderRL holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final RelativeLayout emailETRL;

  /**
   * Set from the root view itself, not from a lookup, because the search never matches the root.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final EditText passwordET;

  /**
   * Bound from its own id, distinct from passwordET, so the layout must contain both views.
   */
  @NonNull
  public final EditText passwordET1;

  @NonNull
  public final RelativeLayout passwordET1RL;

  @NonNull
  public final RelativeLayout passwordETRL;

  @NonNull
  public final CardView registerBtn;

  @NonNull
  public final TextView termsPrivacyTV;

  @NonNull
  public final TextView topHeaderTV;

  @NonNull
  public final TextView topTV;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final RelativeLayout usernameEtRL;

  /**
   * Private so that only bind creates instances, after confirming every view is present.
   */
  private LoginRegisterRegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull EditText emailET, @NonNull RelativeLayout emailETRL,
      @NonNull RelativeLayout holderRL, @NonNull ImageView iconIV, @NonNull EditText passwordET,
      @NonNull EditText passwordET1, @NonNull RelativeLayout passwordET1RL,
      @NonNull RelativeLayout passwordETRL, @NonNull CardView registerBtn,
      @NonNull TextView termsPrivacyTV, @NonNull TextView topHeaderTV, @NonNull TextView topTV,
      @NonNull EditText usernameEt, @NonNull RelativeLayout usernameEtRL) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.emailET = emailET;
    this.emailETRL = emailETRL;
    this.holderRL = holderRL;
    this.iconIV = iconIV;
    this.passwordET = passwordET;
    this.passwordET1 = passwordET1;
    this.passwordET1RL = passwordET1RL;
    this.passwordETRL = passwordETRL;
    this.registerBtn = registerBtn;
    this.termsPrivacyTV = termsPrivacyTV;
    this.topHeaderTV = topHeaderTV;
    this.topTV = topTV;
    this.usernameEt = usernameEt;
    this.usernameEtRL = usernameEtRL;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach, so the returned
    // view is the root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_register_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterRegisterActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id still set to the id just tried, and control reaches the
    // throw after it. For example, if registerBtn and topTV are both absent, the search stops at
    // registerBtn, so R.id.registerBtn is the one reported.
    missingId: {
      id = R.id.backBtnIV;
      // findChildViewById gives null when no descendant has this id. The value is cast to the
      // declared type at assignment, so a view of the wrong class throws ClassCastException rather
      // than taking this null path.
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailETRL;
      RelativeLayout emailETRL = ViewBindings.findChildViewById(rootView, id);
      if (emailETRL == null) {
        break missingId;
      }

      // The cast runs after three lookups have succeeded, so a root that is not a RelativeLayout
      // throws ClassCastException here even if later views are missing.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordET1;
      EditText passwordET1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordET1 == null) {
        break missingId;
      }

      id = R.id.passwordET1RL;
      RelativeLayout passwordET1RL = ViewBindings.findChildViewById(rootView, id);
      if (passwordET1RL == null) {
        break missingId;
      }

      id = R.id.passwordETRL;
      RelativeLayout passwordETRL = ViewBindings.findChildViewById(rootView, id);
      if (passwordETRL == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      CardView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.termsPrivacyTV;
      TextView termsPrivacyTV = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyTV == null) {
        break missingId;
      }

      id = R.id.topHeaderTV;
      TextView topHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTV == null) {
        break missingId;
      }

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      id = R.id.usernameEt;
      EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.usernameEtRL;
      RelativeLayout usernameEtRL = ViewBindings.findChildViewById(rootView, id);
      if (usernameEtRL == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside holderRL; both arguments are the same object.
      return new LoginRegisterRegisterActivityBinding((RelativeLayout) rootView, backBtnIV, emailET,
          emailETRL, holderRL, iconIV, passwordET, passwordET1, passwordET1RL, passwordETRL,
          registerBtn, termsPrivacyTV, topHeaderTV, topTV, usernameEt, usernameEtRL);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
