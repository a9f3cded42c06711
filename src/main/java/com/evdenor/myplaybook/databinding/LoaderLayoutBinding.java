/*
 * Binds the loader layout. inflate builds R.layout.loader_layout, and bind finds the
 * SimpleArcLoader loader, the TextView loadertext and the LinearLayout window under the root, in
 * that order. All three must exist before the private constructor runs; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcLoader;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SimpleArcLoader, so a view of another class under R.id.loader makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final SimpleArcLoader loader;

  @NonNull
  public final TextView loadertext;

  @NonNull
  public final LinearLayout window;

  private LoaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleArcLoader loader,
      @NonNull TextView loadertext, @NonNull LinearLayout window) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadertext = loadertext;
    this.window = window;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this call returns the loader root itself for bind; parent, if
    // given, only contributes layout params here.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.loader;
      SimpleArcLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadertext;
      TextView loadertext = ViewBindings.findChildViewById(rootView, id);
      if (loadertext == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      return new LoaderLayoutBinding((RelativeLayout) rootView, loader, loadertext, window);
    }
    // Reached only by a break, with id still holding the failed lookup's ID. Example: if loader
    // and loadertext were found but window was not, the message names the window ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
