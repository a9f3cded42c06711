/*
 * Wraps launch_layout, a RelativeLayout root holding a Material CircularProgressIndicator, a
 * loading TextView and a logo ImageView. inflate creates the views and passes the root to bind,
 * which must find all three before the private constructor runs. The fields are final and public,
 * so callers reach the views through them directly. getRoot returns the RelativeLayout that was
 * inflated or passed to bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LaunchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView logoIv;

  private LaunchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull TextView loadingText,
      @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.loadingText = loadingText;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root that bind casts; when
    // attachToParent is true, it is added to parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This ID is camel-case, loadingIndicator, unlike the snake-case IDs of the other two views,
      // so the layout must keep that exact form for the lookup to match.
      id = R.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // Every child has been found at this point; if the root is not a RelativeLayout, the cast
      // throws ClassCastException instead of returning a binding.
      return new LaunchLayoutBinding((RelativeLayout) rootView, loadingIndicator, loadingText,
          logoIv);
    }
    // id holds whichever of the three lookups failed first, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
