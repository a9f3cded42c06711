/*
 * Binds the upgrade_testimony_view layout's two text views to fields, following the same path as
 * the other bindings. inflate builds the layout without letting the inflater attach it, and bind
 * resolves nameView and then testimonyView under a RelativeLayout root. The binding is constructed
 * only when both views exist.
 */
package com.evdenor.fp_upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_upgrade.R;

public final class UpgradeTestimonyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView testimonyView;

  private UpgradeTestimonyViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameView,
      @NonNull TextView testimonyView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.testimonyView = testimonyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeTestimonyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeTestimonyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_testimony_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeTestimonyViewBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    // If nameView is absent, the block exits at once with id still set to nameView, so
    // testimonyView is never looked up and the error names nameView even when both views are
    // missing.
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.testimonyView;
      TextView testimonyView = ViewBindings.findChildViewById(rootView, id);
      if (testimonyView == null) {
        break missingId;
      }

      return new UpgradeTestimonyViewBinding((RelativeLayout) rootView, nameView, testimonyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
