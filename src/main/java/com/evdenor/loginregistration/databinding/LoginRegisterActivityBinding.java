/*
 * Binds the login_register_activity layout to typed fields: cards, icons and labels for Apple and
 * Google login, an email card with an entry field and a confirm-email field, a go button, two
 * close buttons, continue-with rows and header views. inflate loads the layout and passes the root
 * to bind, which fetches 27 children by id in one fixed sequence and builds the binding only when
 * each is present. The first absent id ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.evdenor.loginregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.loginregistration.R;

public final class LoginRegisterActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); holderRL points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final CardView appleLogin;

  @NonNull
  public final ImageView appleLoginIV;

  @NonNull
  public final RelativeLayout appleLoginRL;

  @NonNull
  public final TextView appleLoginTV;

  @NonNull
  public final LinearLayout bpOrLL;

  @NonNull
  public final ImageView closeBtnBPIV;

  @NonNull
  public final ImageView closeBtnIV;

  /**
   * Found through the snake_case id confirm_email_view; the field uses the camel-case form of that
   * id.
   */
  @NonNull
  public final RelativeLayout confirmEmailView;

  @NonNull
  public final RelativeLayout continueWIthArrowHolderRL;

  @NonNull
  public final ImageView continueWithArrowIV;

  @NonNull
  public final ImageView continueWithIV;

  @NonNull
  public final LinearLayout continueWithLL;

  @NonNull
  public final RelativeLayout continueWithLine;

  @NonNull
  public final TextView continueWithTV;

  @NonNull
  public final RelativeLayout continueWithTopRL;

  @NonNull
  public final CardView emailCardView;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final CardView fpCardView;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final CardView googleLogin;

  @NonNull
  public final RelativeLayout googleLoginRL;

  /**
   * Not looked up by id: bind sets this to the root view itself.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final ImageView topLogoIV;

  @NonNull
  public final TextView topTV;

  @NonNull
  public final TextView tvGoogleLoginBtn;

  @NonNull
  public final TextView tvLookingForFacebook;

  /**
   * Private, so instances come only from bind, which passes the root plus 28 views in exactly this
   * parameter order.
   */
  private LoginRegisterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView appleLogin, @NonNull ImageView appleLoginIV,
      @NonNull RelativeLayout appleLoginRL, @NonNull TextView appleLoginTV,
      @NonNull LinearLayout bpOrLL, @NonNull ImageView closeBtnBPIV,
      @NonNull ImageView closeBtnIV, @NonNull RelativeLayout confirmEmailView,
      @NonNull RelativeLayout continueWIthArrowHolderRL, @NonNull ImageView continueWithArrowIV,
      @NonNull ImageView continueWithIV, @NonNull LinearLayout continueWithLL,
      @NonNull RelativeLayout continueWithLine, @NonNull TextView continueWithTV,
      @NonNull RelativeLayout continueWithTopRL, @NonNull CardView emailCardView,
      @NonNull EditText emailET, @NonNull TextView emailTextView, @NonNull EditText etConfirmEmail,
      @NonNull CardView fpCardView, @NonNull Button goBtn, @NonNull CardView googleLogin,
      @NonNull RelativeLayout googleLoginRL, @NonNull RelativeLayout holderRL,
      @NonNull ImageView topLogoIV, @NonNull TextView topTV, @NonNull TextView tvGoogleLoginBtn,
      @NonNull TextView tvLookingForFacebook) {
    this.rootView = rootView;
    this.appleLogin = appleLogin;
    this.appleLoginIV = appleLoginIV;
    this.appleLoginRL = appleLoginRL;
    this.appleLoginTV = appleLoginTV;
    this.bpOrLL = bpOrLL;
    this.closeBtnBPIV = closeBtnBPIV;
    this.closeBtnIV = closeBtnIV;
    this.confirmEmailView = confirmEmailView;
    this.continueWIthArrowHolderRL = continueWIthArrowHolderRL;
    this.continueWithArrowIV = continueWithArrowIV;
    this.continueWithIV = continueWithIV;
    this.continueWithLL = continueWithLL;
    this.continueWithLine = continueWithLine;
    this.continueWithTV = continueWithTV;
    this.continueWithTopRL = continueWithTopRL;
    this.emailCardView = emailCardView;
    this.emailET = emailET;
    this.emailTextView = emailTextView;
    this.etConfirmEmail = etConfirmEmail;
    this.fpCardView = fpCardView;
    this.goBtn = goBtn;
    this.googleLogin = googleLogin;
    this.googleLoginRL = googleLoginRL;
    this.holderRL = holderRL;
    this.topLogoIV = topLogoIV;
    this.topTV = topTV;
    this.tvGoogleLoginBtn = tvGoogleLoginBtn;
    this.tvLookingForFacebook = tvLookingForFacebook;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root gets no layout params from any parent and is not
   * attached.
   */
  @NonNull
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is done
    // separately, and attachToParent true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.login_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being sought; after a break it identifies the one that
    // was missing.
    int id;
    // Labeled block: any break skips the return at the end and falls through to the exception
    // below, so the 27 lookups form a chain of required checks.
    missingId: {
      // Order decides the message: if both appleLogin and goBtn were absent, id would stay on
      // appleLogin, because the chain stops at the first gap.
      id = R.id.appleLogin;
      CardView appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.appleLoginIV;
      ImageView appleLoginIV = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginIV == null) {
        break missingId;
      }

      id = R.id.appleLoginRL;
      RelativeLayout appleLoginRL = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginRL == null) {
        break missingId;
      }

      id = R.id.appleLoginTV;
      TextView appleLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginTV == null) {
        break missingId;
      }

      id = R.id.bpOrLL;
      LinearLayout bpOrLL = ViewBindings.findChildViewById(rootView, id);
      if (bpOrLL == null) {
        break missingId;
      }

      id = R.id.closeBtnBPIV;
      ImageView closeBtnBPIV = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnBPIV == null) {
        break missingId;
      }

      id = R.id.closeBtnIV;
      ImageView closeBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnIV == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case; each lookup uses the id as declared, here
      // confirm_email_view for confirmEmailView.
      id = R.id.confirm_email_view;
      RelativeLayout confirmEmailView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailView == null) {
        break missingId;
      }

      id = R.id.continueWIthArrowHolderRL;
      RelativeLayout continueWIthArrowHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (continueWIthArrowHolderRL == null) {
        break missingId;
      }

      id = R.id.continueWithArrowIV;
      ImageView continueWithArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (continueWithArrowIV == null) {
        break missingId;
      }

      id = R.id.continueWithIV;
      ImageView continueWithIV = ViewBindings.findChildViewById(rootView, id);
      if (continueWithIV == null) {
        break missingId;
      }

      id = R.id.continueWithLL;
      LinearLayout continueWithLL = ViewBindings.findChildViewById(rootView, id);
      if (continueWithLL == null) {
        break missingId;
      }

      id = R.id.continueWithLine;
      RelativeLayout continueWithLine = ViewBindings.findChildViewById(rootView, id);
      if (continueWithLine == null) {
        break missingId;
      }

      id = R.id.continueWithTV;
      TextView continueWithTV = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTV == null) {
        break missingId;
      }

      id = R.id.continueWithTopRL;
      RelativeLayout continueWithTopRL = ViewBindings.findChildViewById(rootView, id);
      if (continueWithTopRL == null) {
        break missingId;
      }

      id = R.id.emailCardView;
      CardView emailCardView = ViewBindings.findChildViewById(rootView, id);
      if (emailCardView == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.etConfirmEmail;
      EditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.fpCardView;
      CardView fpCardView = ViewBindings.findChildViewById(rootView, id);
      if (fpCardView == null) {
        break missingId;
      }

      id = R.id.goBtn;
      Button goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      CardView googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.googleLoginRL;
      RelativeLayout googleLoginRL = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginRL == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so id keeps googleLoginRL's value here; a root
      // of any other type throws ClassCastException.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.topLogoIV;
      ImageView topLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (topLogoIV == null) {
        break missingId;
      }

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // Another snake_case id; the result is stored in the camel-case field tvGoogleLoginBtn.
      id = R.id.tv_google_login_btn;
      TextView tvGoogleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLoginBtn == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 27 id lookups have found a view.
      id = R.id.tv_looking_for_facebook;
      TextView tvLookingForFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingForFacebook == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the arguments follow the constructor's parameter
      // order, so adding a view means changing both lists in step.
      return new LoginRegisterActivityBinding((RelativeLayout) rootView, appleLogin, appleLoginIV,
          appleLoginRL, appleLoginTV, bpOrLL, closeBtnBPIV, closeBtnIV, confirmEmailView,
          continueWIthArrowHolderRL, continueWithArrowIV, continueWithIV, continueWithLL,
          continueWithLine, continueWithTV, continueWithTopRL, emailCardView, emailET, emailTextView,
          etConfirmEmail, fpCardView, goBtn, googleLogin, googleLoginRL, holderRL, topLogoIV, topTV,
          tvGoogleLoginBtn, tvLookingForFacebook);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
