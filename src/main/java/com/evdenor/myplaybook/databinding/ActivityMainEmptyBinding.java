/*
 * Binds the activity_main_empty layout: both inflate overloads inflate it and pass the root to
 * bind, which looks up logo_iv and either builds the binding through the private constructor or
 * throws when the view is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityMainEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoIv;

  private ActivityMainEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, and
    // parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainEmptyBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      ImageView logoIv = ViewBindings.findChildViewById(rootView, R.id.logo_iv);
      if (logoIv == null) {
        id = R.id.logo_iv;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMainEmptyBinding((RelativeLayout) rootView, logoIv);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
