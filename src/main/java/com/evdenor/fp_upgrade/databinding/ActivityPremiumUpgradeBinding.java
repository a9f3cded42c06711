/*
 * Holds typed references for the activity_premium_upgrade layout, whose only required view is its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which wraps the root.
 * getRoot and the main field then return that same view.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdenor.fp_upgrade.R;

/**
 * A view binding class for the layout file {@code activity_premium_upgrade.xml}.
 */
public final class ActivityPremiumUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityPremiumUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only supplies layout parameters here, and
    // attaching is done below when requested. An attachToParent of true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_premium_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumUpgradeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the main view, so no child lookup is done. A root of any other
    // class throws ClassCastException at this cast.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityPremiumUpgradeBinding((ConstraintLayout) rootView, main);
  }
}
