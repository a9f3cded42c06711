/*
 * Binds the fragment_no_draft layout, exposing only its root LinearLayout and no child references.
 * inflate builds the hierarchy, and bind wraps the root after a null check and a cast.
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

public final class FragmentNoDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNoDraftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is attached by hand so that bind
   * receives the layout root itself.
   */
  @NonNull
  public static FragmentNoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDraftBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, so without this check a null root would pass the cast and
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentNoDraftBinding((LinearLayout) rootView);
  }
}
