/*
 * Wraps the stat_news_cell layout, whose binding holds only its LinearLayout root, reachable both
 * through getRoot and the rootLayout field. No child views are looked up, so bind fails only on a
 * null root or a root of another type.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdenor.myplaybook.R;

public final class StatNewsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private StatNewsCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the explicit addView,
    // so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.stat_news_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatNewsCellBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null rather than failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or passed root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new StatNewsCellBinding((LinearLayout) rootView, rootLayout);
  }
}
