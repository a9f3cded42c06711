/*
 * Maps the fp_admin_user_find_fragment layout, a LinearLayout root with a back button and a
 * WebView, to typed fields. inflate loads the layout and calls bind, which resolves the children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.evdenor.loginregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.loginregistration.R;

public final class FpAdminUserFindFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnIV;

  /**
   * contentView is the root LinearLayout itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final WebView webView;

  private FpAdminUserFindFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnIV, @NonNull LinearLayout contentView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.contentView = contentView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpAdminUserFindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpAdminUserFindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent;
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fp_admin_user_find_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpAdminUserFindFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the exception, with id
    // naming the view that was looked up last.
    missingId: {
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      // No lookup here: id still holds backBtnIV's id, and the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FpAdminUserFindFragmentBinding((LinearLayout) rootView, backBtnIV, contentView,
          webView);
    }
    // The int id is converted to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
