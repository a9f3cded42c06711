/*
 * Binds the multi_section_dropdown_item layout, a LinearLayout root holding a RelativeLayout and a
 * TextView, to typed fields. The inflate methods build the view and pass it to bind, which looks
 * up headerSpacer and then spinnerTV and throws an exception naming the first one it does not
 * find.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class MultiSectionDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerSpacer;

  @NonNull
  public final TextView spinnerTV;

  /**
   * Called only by bind, after both lookups have returned views.
   */
  private MultiSectionDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerSpacer, @NonNull TextView spinnerTV) {
    this.rootView = rootView;
    this.headerSpacer = headerSpacer;
    this.spinnerTV = spinnerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static MultiSectionDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; the
   * inflater still gets parent so the root's layout params are built to suit it.
   */
  @NonNull
  @CheckResult
  public static MultiSectionDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_section_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSectionDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the failing view; if both views are
    // absent, only headerSpacer is reported.
    missingId: {
      id = R.id.headerSpacer;
      RelativeLayout headerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (headerSpacer == null) {
        break missingId;
      }

      id = R.id.spinnerTV;
      TextView spinnerTV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTV == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MultiSectionDropdownItemBinding((LinearLayout) rootView, headerSpacer, spinnerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
