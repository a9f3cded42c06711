/*
 * Holds typed references to the views of the login_register_login_activity layout. inflate
 * produces the root and passes it to bind, which checks twelve descendant ids in a fixed order
 * before calling the private constructor. holderRL is not looked up: it is the root view itself,
 * cast to RelativeLayout, so holderRL and getRoot() return the same object. topTV is typed as the
 * app's EmailBreakTextView, so the layout must use that class for this id. All references are
 * final and fixed at bind time.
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
import com.evdenor.loginregistration.fragments.EmailBreakTextView;

public final class LoginRegisterLoginActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; holderRL refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final EditText emailET;

  /**
   * The layout's root, taken from the root view itself rather than from a descendant search.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final CardView loginBtn;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final CardView passwordCardView;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final RelativeLayout passwordRL;

  @NonNull
  public final TextView resetTV;

  @NonNull
  public final TextView topHeaderTV;

  /**
   * Declared as EmailBreakTextView, so the view with this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EmailBreakTextView topTV;

  @NonNull
  public final CardView usernameHolder;

  @NonNull
  public final RelativeLayout usernameRL;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private LoginRegisterLoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull EditText emailET, @NonNull RelativeLayout holderRL,
      @NonNull CardView loginBtn, @NonNull ImageView logoIV, @NonNull CardView passwordCardView,
      @NonNull EditText passwordET, @NonNull RelativeLayout passwordRL, @NonNull TextView resetTV,
      @NonNull TextView topHeaderTV, @NonNull EmailBreakTextView topTV,
      @NonNull CardView usernameHolder, @NonNull RelativeLayout usernameRL) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.emailET = emailET;
    this.holderRL = holderRL;
    this.loginBtn = loginBtn;
    this.logoIV = logoIV;
    this.passwordCardView = passwordCardView;
    this.passwordET = passwordET;
    this.passwordRL = passwordRL;
    this.resetTV = resetTV;
    this.topHeaderTV = topHeaderTV;
    this.topTV = topTV;
    this.usernameHolder = usernameHolder;
    this.usernameRL = usernameRL;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot so callers get the RelativeLayout
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned and then added manually. A
    // true attachToParent requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.login_register_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterLoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the constructor to the throw below, with id set to the failing lookup.
    // For example, if both resetTV and topTV are missing, only R.id.resetTV is reported because it
    // is checked first.
    missingId: {
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      // Cast here because findChildViewById searches only below the root and would not find the
      // root's own id. The cast runs after backBtnIV and emailET are found, so a
      // non-RelativeLayout root throws ClassCastException at this point even if later views are
      // missing.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.loginBtn;
      CardView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.passwordCardView;
      CardView passwordCardView = ViewBindings.findChildViewById(rootView, id);
      if (passwordCardView == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordRL;
      RelativeLayout passwordRL = ViewBindings.findChildViewById(rootView, id);
      if (passwordRL == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      id = R.id.topHeaderTV;
      TextView topHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTV == null) {
        break missingId;
      }

      id = R.id.topTV;
      // The generic lookup casts the found view to EmailBreakTextView at this assignment, so a
      // plain TextView with this id throws ClassCastException here instead of returning null.
      EmailBreakTextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      id = R.id.usernameHolder;
      CardView usernameHolder = ViewBindings.findChildViewById(rootView, id);
      if (usernameHolder == null) {
        break missingId;
      }

      id = R.id.usernameRL;
      RelativeLayout usernameRL = ViewBindings.findChildViewById(rootView, id);
      if (usernameRL == null) {
        break missingId;
      }

      // rootView and holderRL are passed as the same object, so the field and getRoot() are
      // interchangeable.
      return new LoginRegisterLoginActivityBinding((RelativeLayout) rootView, backBtnIV, emailET,
          holderRL, loginBtn, logoIV, passwordCardView, passwordET, passwordRL, resetTV,
          topHeaderTV, topTV, usernameHolder, usernameRL);
    }
    // Converts the numeric id to its resource name for the message; the failure is signalled as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
