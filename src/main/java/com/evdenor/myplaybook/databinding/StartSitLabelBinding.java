/*
 * Wraps start_sit_label, whose root is a LinearLayout holding one TextView. bind casts the root
 * before any lookup and stores it twice, as the private rootView and the public rootLayout, so
 * both fields refer to the same view. It then finds ssaHeaderTextView or throws an exception
 * naming that id. inflate creates the tree and passes it to bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class StartSitLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object getRoot returns, so a change made through either one affects the
   * same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView ssaHeaderTextView;

  private StartSitLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView ssaHeaderTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ssaHeaderTextView = ssaHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSitLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSitLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the label layout; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.start_sit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSitLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    // The root cast above runs first, so a root of another type fails with ClassCastException
    // before the header lookup is tried.
    missingId: {
      id = R.id.ssaHeaderTextView;
      TextView ssaHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ssaHeaderTextView == null) {
        break missingId;
      }

      return new StartSitLabelBinding((LinearLayout) rootView, rootLayout, ssaHeaderTextView);
    }
    // On a break, id can only be R.id.ssaHeaderTextView; it is resolved here to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
