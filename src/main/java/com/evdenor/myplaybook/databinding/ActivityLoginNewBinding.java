/*
 * Binds the views of the activity_login_new layout to typed, final fields whose top view is a
 * RelativeLayout. inflate builds the tree from that layout and passes its root to bind, which can
 * also take a tree inflated elsewhere. bind checks forty-one ids one after another and builds the
 * binding only if all of them resolve. Otherwise it throws an exception naming the first id that
 * is absent. The login and register fields share ids and types with ActivityLoginBinding; the
 * switches, subscribe rows and extra text views exist only here.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Unlike ActivityLoginBinding, the root is a RelativeLayout; bind casts to it, so this class
   * fits only a tree whose top view has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once from bind, so it stays pointing at the same view
   * inside this binding's root.
   */
  @NonNull
  public final RelativeLayout confirmEmailView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText etConfirmEmail;

  /**
   * etEmail through etUsername, along with the login, message and register fields, use the same
   * ids and view types as in ActivityLoginBinding.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final EditText etUsername;

  /**
   * fb_login_ll and fb_login_ll1 are two distinct ids, and both are required; the trailing digit
   * is kept in the field name fbLoginLl1.
   */
  @NonNull
  public final LinearLayout fbLoginLl;

  @NonNull
  public final LinearLayout fbLoginLl1;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final TextView infoText;

  /**
   * loginBtn (id login_btn) and loginButton (id login_button) are separate views, and the layout
   * must contain both.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginHolder;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final EditText registerEtPassword;

  @NonNull
  public final EditText registerEtUsername;

  @NonNull
  public final ScrollView registerHolder;

  /**
   * Six SwitchCompat fields, one per id from subcribeDFS to subcribePGA. Their names follow those
   * ids letter for letter, so they are spelled differently from the subscribe layout fields below.
   */
  @NonNull
  public final SwitchCompat subcribeDFS;

  @NonNull
  public final SwitchCompat subcribeMLB;

  @NonNull
  public final SwitchCompat subcribeNBA;

  @NonNull
  public final SwitchCompat subcribeNFL;

  @NonNull
  public final SwitchCompat subcribeNHL;

  @NonNull
  public final SwitchCompat subcribePGA;

  /**
   * Field names come from ids by dropping each underscore and upper-casing the letter after it,
   * while capitals already in the id survive: subscribe_DFS_layout becomes subscribeDFSLayout, and
   * subscribe_mlb_layout becomes subscribeMlbLayout.
   */
  @NonNull
  public final LinearLayout subscribeDFSLayout;

  @NonNull
  public final LinearLayout subscribeFirstRowLayout;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final LinearLayout subscribeMlbLayout;

  @NonNull
  public final LinearLayout subscribeNBALayout;

  @NonNull
  public final LinearLayout subscribeNflLayout;

  @NonNull
  public final LinearLayout subscribeNhlLayout;

  @NonNull
  public final LinearLayout subscribePgaLayout;

  @NonNull
  public final TextView subscribePrivacyText;

  @NonNull
  public final LinearLayout subscribeSecondRowLayout;

  /**
   * Bound from id toolbar_subscribe, so bind never looks for a view with id toolbar in this
   * layout.
   */
  @NonNull
  public final Toolbar toolbarSubscribe;

  @NonNull
  public final TextView tosText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private, so instances come only from bind. Seven EditText and twelve LinearLayout parameters
   * are matched by position alone, so swapping two of the same type compiles but binds views to
   * the wrong fields.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmEmailView, @NonNull LinearLayout divider,
      @NonNull TextView done, @NonNull EditText etConfirmEmail, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etPasswordRepeat,
      @NonNull EditText etUsername, @NonNull LinearLayout fbLoginLl,
      @NonNull LinearLayout fbLoginLl1, @NonNull Button forgotPasswordBtn,
      @NonNull TextView infoText, @NonNull Button loginBtn, @NonNull Button loginButton,
      @NonNull LinearLayout loginHolder, @NonNull ImageView logo,
      @NonNull RelativeLayout messageRl, @NonNull TextView messageTv, @NonNull Button registerBtn,
      @NonNull EditText registerEtPassword, @NonNull EditText registerEtUsername,
      @NonNull ScrollView registerHolder, @NonNull SwitchCompat subcribeDFS,
      @NonNull SwitchCompat subcribeMLB, @NonNull SwitchCompat subcribeNBA,
      @NonNull SwitchCompat subcribeNFL, @NonNull SwitchCompat subcribeNHL,
      @NonNull SwitchCompat subcribePGA, @NonNull LinearLayout subscribeDFSLayout,
      @NonNull LinearLayout subscribeFirstRowLayout, @NonNull RelativeLayout subscribeLayout,
      @NonNull LinearLayout subscribeMlbLayout, @NonNull LinearLayout subscribeNBALayout,
      @NonNull LinearLayout subscribeNflLayout, @NonNull LinearLayout subscribeNhlLayout,
      @NonNull LinearLayout subscribePgaLayout, @NonNull TextView subscribePrivacyText,
      @NonNull LinearLayout subscribeSecondRowLayout, @NonNull Toolbar toolbarSubscribe,
      @NonNull TextView tosText, @NonNull TextView welcomeText) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.confirmEmailView = confirmEmailView;
    this.divider = divider;
    this.done = done;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordRepeat = etPasswordRepeat;
    this.etUsername = etUsername;
    this.fbLoginLl = fbLoginLl;
    this.fbLoginLl1 = fbLoginLl1;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.infoText = infoText;
    this.loginBtn = loginBtn;
    this.loginButton = loginButton;
    this.loginHolder = loginHolder;
    this.logo = logo;
    this.messageRl = messageRl;
    this.messageTv = messageTv;
    this.registerBtn = registerBtn;
    this.registerEtPassword = registerEtPassword;
    this.registerEtUsername = registerEtUsername;
    this.registerHolder = registerHolder;
    this.subcribeDFS = subcribeDFS;
    this.subcribeMLB = subcribeMLB;
    this.subcribeNBA = subcribeNBA;
    this.subcribeNFL = subcribeNFL;
    this.subcribeNHL = subcribeNHL;
    this.subcribePGA = subcribePGA;
    this.subscribeDFSLayout = subscribeDFSLayout;
    this.subscribeFirstRowLayout = subscribeFirstRowLayout;
    this.subscribeLayout = subscribeLayout;
    this.subscribeMlbLayout = subscribeMlbLayout;
    this.subscribeNBALayout = subscribeNBALayout;
    this.subscribeNflLayout = subscribeNflLayout;
    this.subscribeNhlLayout = subscribeNhlLayout;
    this.subscribePgaLayout = subscribePgaLayout;
    this.subscribePrivacyText = subscribePrivacyText;
    this.subscribeSecondRowLayout = subscribeSecondRowLayout;
    this.toolbarSubscribe = toolbarSubscribe;
    this.tosText = tosText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which callers attach to show the bound tree.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is left
   * detached.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but attaching is deferred so that
   * LayoutInflater returns the layout's own root instead of parent, and that root is what bind
   * expects.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId: {
      // Lookups follow the field order and stop at the first absent id; later ids are not checked,
      // so only one missing view is reported per failure.
      id = R.id.confirm_email_view;
      RelativeLayout confirmEmailView = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailView == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.etConfirmEmail;
      EditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordRepeat;
      EditText etPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // Both fb_login ids are looked up separately, so a layout holding only one of them still
      // fails.
      id = R.id.fb_login_ll;
      LinearLayout fbLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginLl == null) {
        break missingId;
      }

      id = R.id.fb_login_ll1;
      LinearLayout fbLoginLl1 = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginLl1 == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_holder;
      LinearLayout loginHolder = ViewBindings.findChildViewById(rootView, id);
      if (loginHolder == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_etPassword;
      EditText registerEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerEtPassword == null) {
        break missingId;
      }

      id = R.id.register_etUsername;
      EditText registerEtUsername = ViewBindings.findChildViewById(rootView, id);
      if (registerEtUsername == null) {
        break missingId;
      }

      id = R.id.register_holder;
      ScrollView registerHolder = ViewBindings.findChildViewById(rootView, id);
      if (registerHolder == null) {
        break missingId;
      }

      // The six switch lookups run back to back; a layout lacking subcribePGA is reported only
      // after the five earlier switches were found.
      id = R.id.subcribeDFS;
      SwitchCompat subcribeDFS = ViewBindings.findChildViewById(rootView, id);
      if (subcribeDFS == null) {
        break missingId;
      }

      id = R.id.subcribeMLB;
      SwitchCompat subcribeMLB = ViewBindings.findChildViewById(rootView, id);
      if (subcribeMLB == null) {
        break missingId;
      }

      id = R.id.subcribeNBA;
      SwitchCompat subcribeNBA = ViewBindings.findChildViewById(rootView, id);
      if (subcribeNBA == null) {
        break missingId;
      }

      id = R.id.subcribeNFL;
      SwitchCompat subcribeNFL = ViewBindings.findChildViewById(rootView, id);
      if (subcribeNFL == null) {
        break missingId;
      }

      id = R.id.subcribeNHL;
      SwitchCompat subcribeNHL = ViewBindings.findChildViewById(rootView, id);
      if (subcribeNHL == null) {
        break missingId;
      }

      id = R.id.subcribePGA;
      SwitchCompat subcribePGA = ViewBindings.findChildViewById(rootView, id);
      if (subcribePGA == null) {
        break missingId;
      }

      // Layout ids here mix case, as in subscribe_DFS_layout and subscribe_mlb_layout. Each R.id
      // name must match its layout id exactly, so renaming an id in the layout alone stops this
      // reference from compiling.
      id = R.id.subscribe_DFS_layout;
      LinearLayout subscribeDFSLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDFSLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_first_row_layout;
      LinearLayout subscribeFirstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeFirstRowLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_mlb_layout;
      LinearLayout subscribeMlbLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMlbLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_NBA_layout;
      LinearLayout subscribeNBALayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNBALayout == null) {
        break missingId;
      }

      id = R.id.subscribe_nfl_layout;
      LinearLayout subscribeNflLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNflLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_nhl_layout;
      LinearLayout subscribeNhlLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNhlLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_pga_layout;
      LinearLayout subscribePgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribePgaLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_privacy_text;
      TextView subscribePrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrivacyText == null) {
        break missingId;
      }

      id = R.id.subscribe_second_row_layout;
      LinearLayout subscribeSecondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSecondRowLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_subscribe;
      Toolbar toolbarSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscribe == null) {
        break missingId;
      }

      id = R.id.tos_text;
      TextView tosText = ViewBindings.findChildViewById(rootView, id);
      if (tosText == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, all forty-one views were found and control falls through to
      // construction.
      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup; the argument order must
      // mirror the constructor parameters exactly.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, confirmEmailView, divider,
          done, etConfirmEmail, etEmail, etPassword, etPasswordRepeat, etUsername, fbLoginLl,
          fbLoginLl1, forgotPasswordBtn, infoText, loginBtn, loginButton, loginHolder, logo,
          messageRl, messageTv, registerBtn, registerEtPassword, registerEtUsername, registerHolder,
          subcribeDFS, subcribeMLB, subcribeNBA, subcribeNFL, subcribeNHL, subcribePGA,
          subscribeDFSLayout, subscribeFirstRowLayout, subscribeLayout, subscribeMlbLayout,
          subscribeNBALayout, subscribeNflLayout, subscribeNhlLayout, subscribePgaLayout,
          subscribePrivacyText, subscribeSecondRowLayout, toolbarSubscribe, tosText, welcomeText);
    }
    // Converts the recorded id into its package:type/entry resource name, so the message shows the
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning a partial binding keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
