/*
 * Holds typed references to the views of the login_register_email_activity layout so callers can
 * reach them without their own id lookups. Either inflate overload leads to bind, which searches
 * the root's descendants for each of the eleven required ids. Only when all eleven are found does
 * bind call the private constructor; otherwise it throws, naming the id it failed on. The root
 * must be a RelativeLayout, because bind casts it and getRoot returns it with that type. All
 * fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package com.evdenor.loginregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.loginregistration.R;

public final class LoginRegisterEmailActivityBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bpSportsLL;

  @NonNull
  public final LinearLayout bpSportsLL1;

  @NonNull
  public final LinearLayout bpSportsLL2;

  @NonNull
  public final LinearLayout fpSportsLL;

  @NonNull
  public final LinearLayout fpSportsLL1;

  @NonNull
  public final LinearLayout fpSportsLL2;

  @NonNull
  public final LinearLayout getLocationLL;

  @NonNull
  public final CardView stateCardView;

  @NonNull
  public final LinearLayout stateSelectLL;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView topLabelTV;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LoginRegisterEmailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bpSportsLL, @NonNull LinearLayout bpSportsLL1,
      @NonNull LinearLayout bpSportsLL2, @NonNull LinearLayout fpSportsLL,
      @NonNull LinearLayout fpSportsLL1, @NonNull LinearLayout fpSportsLL2,
      @NonNull LinearLayout getLocationLL, @NonNull CardView stateCardView,
      @NonNull LinearLayout stateSelectLL, @NonNull TextView stateTv,
      @NonNull TextView topLabelTV) {
    this.rootView = rootView;
    this.bpSportsLL = bpSportsLL;
    this.bpSportsLL1 = bpSportsLL1;
    this.bpSportsLL2 = bpSportsLL2;
    this.fpSportsLL = fpSportsLL;
    this.fpSportsLL1 = fpSportsLL1;
    this.fpSportsLL2 = fpSportsLL2;
    this.getLocationLL = getLocationLL;
    this.stateCardView = stateCardView;
    this.stateSelectLL = stateSelectLL;
    this.stateTv = stateTv;
    this.topLabelTV = topLabelTV;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view stays detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attachToRoot always false, so the
    // inflated root rather than the parent comes back. Attaching is done by hand below, which
    // means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_register_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterEmailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor call and falls through to the throw after the block, with id
    // still holding the last id tried. For example, if getLocationLL is absent, the six earlier
    // lookups succeed and R.id.getLocationLL is the id reported.
    missingId: {
      id = R.id.bpSportsLL;
      // findChildViewById returns null when no descendant matches. The result is cast to the
      // variable's type, so a view of another class with this id throws ClassCastException
      // instead.
      LinearLayout bpSportsLL = ViewBindings.findChildViewById(rootView, id);
      if (bpSportsLL == null) {
        break missingId;
      }

      id = R.id.bpSportsLL1;
      LinearLayout bpSportsLL1 = ViewBindings.findChildViewById(rootView, id);
      if (bpSportsLL1 == null) {
        break missingId;
      }

      id = R.id.bpSportsLL2;
      LinearLayout bpSportsLL2 = ViewBindings.findChildViewById(rootView, id);
      if (bpSportsLL2 == null) {
        break missingId;
      }

      id = R.id.fpSportsLL;
      LinearLayout fpSportsLL = ViewBindings.findChildViewById(rootView, id);
      if (fpSportsLL == null) {
        break missingId;
      }

      id = R.id.fpSportsLL1;
      LinearLayout fpSportsLL1 = ViewBindings.findChildViewById(rootView, id);
      if (fpSportsLL1 == null) {
        break missingId;
      }

      id = R.id.fpSportsLL2;
      LinearLayout fpSportsLL2 = ViewBindings.findChildViewById(rootView, id);
      if (fpSportsLL2 == null) {
        break missingId;
      }

      id = R.id.getLocationLL;
      LinearLayout getLocationLL = ViewBindings.findChildViewById(rootView, id);
      if (getLocationLL == null) {
        break missingId;
      }

      id = R.id.stateCardView;
      CardView stateCardView = ViewBindings.findChildViewById(rootView, id);
      if (stateCardView == null) {
        break missingId;
      }

      id = R.id.stateSelectLL;
      LinearLayout stateSelectLL = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectLL == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.topLabelTV;
      TextView topLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (topLabelTV == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new LoginRegisterEmailActivityBinding((RelativeLayout) rootView, bpSportsLL,
          bpSportsLL1, bpSportsLL2, fpSportsLL, fpSportsLL1, fpSportsLL2, getLocationLL,
          stateCardView, stateSelectLL, stateTv, topLabelTV);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message can
    // say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
