/*
 * Binds the views of the activity_login layout to typed, final fields, so callers reach them
 * without their own findViewById calls. inflate builds the view tree from that layout and passes
 * its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up each
 * required id in a fixed order. It either returns one binding holding every view, or throws an
 * exception naming the first id it could not find. Each binding is tied to the single root it was
 * built from, and instances share no state.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to CoordinatorLayout only after every id has
   * been found, so a root of another type fails with a ClassCastException at that last step.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from bind, so it keeps
   * referring to a view inside this binding's root.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordRepeat;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout loginHolder;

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

  @NonNull
  public final CheckBox suscribeDFS;

  @NonNull
  public final CheckBox suscribeMLB;

  @NonNull
  public final CheckBox suscribeNBA;

  @NonNull
  public final CheckBox suscribeNFL;

  @NonNull
  public final CheckBox suscribeNHL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Six
   * EditText and three Button parameters are matched by position alone, so swapping two of the
   * same type still compiles but binds views to the wrong fields.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etPasswordRepeat,
      @NonNull EditText etUsername, @NonNull Button forgotPasswordBtn, @NonNull Button loginBtn,
      @NonNull LinearLayout loginHolder, @NonNull RelativeLayout messageRl,
      @NonNull TextView messageTv, @NonNull Button registerBtn, @NonNull EditText registerEtPassword,
      @NonNull EditText registerEtUsername, @NonNull ScrollView registerHolder,
      @NonNull CheckBox suscribeDFS, @NonNull CheckBox suscribeMLB, @NonNull CheckBox suscribeNBA,
      @NonNull CheckBox suscribeNFL, @NonNull CheckBox suscribeNHL, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordRepeat = etPasswordRepeat;
    this.etUsername = etUsername;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.loginBtn = loginBtn;
    this.loginHolder = loginHolder;
    this.messageRl = messageRl;
    this.messageTv = messageTv;
    this.registerBtn = registerBtn;
    this.registerEtPassword = registerEtPassword;
    this.registerEtUsername = registerEtUsername;
    this.registerHolder = registerHolder;
    this.suscribeDFS = suscribeDFS;
    this.suscribeMLB = suscribeMLB;
    this.suscribeNBA = suscribeNBA;
    this.suscribeNFL = suscribeNFL;
    this.suscribeNHL = suscribeNHL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached until the caller attaches getRoot().
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater while attaching later lets the root take layout parameters
   * from parent, while inflate still returns the layout's own root rather than parent, which is
   * what bind needs.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure: if both etEmail and toolbar
      // were absent, only etEmail would be reported.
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

      id = R.id.forgot_password_btn;
      Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_holder;
      LinearLayout loginHolder = ViewBindings.findChildViewById(rootView, id);
      if (loginHolder == null) {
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

      id = R.id.suscribeDFS;
      CheckBox suscribeDFS = ViewBindings.findChildViewById(rootView, id);
      if (suscribeDFS == null) {
        break missingId;
      }

      id = R.id.suscribeMLB;
      CheckBox suscribeMLB = ViewBindings.findChildViewById(rootView, id);
      if (suscribeMLB == null) {
        break missingId;
      }

      id = R.id.suscribeNBA;
      CheckBox suscribeNBA = ViewBindings.findChildViewById(rootView, id);
      if (suscribeNBA == null) {
        break missingId;
      }

      id = R.id.suscribeNFL;
      CheckBox suscribeNFL = ViewBindings.findChildViewById(rootView, id);
      if (suscribeNFL == null) {
        break missingId;
      }

      id = R.id.suscribeNHL;
      CheckBox suscribeNHL = ViewBindings.findChildViewById(rootView, id);
      if (suscribeNHL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The argument order must match the
      // constructor's parameter order.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, etEmail, etPassword,
          etPasswordRepeat, etUsername, forgotPasswordBtn, loginBtn, loginHolder, messageRl,
          messageTv, registerBtn, registerEtPassword, registerEtUsername, registerHolder,
          suscribeDFS, suscribeMLB, suscribeNBA, suscribeNFL, suscribeNHL, toolbar);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than stored as null, so every public field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
