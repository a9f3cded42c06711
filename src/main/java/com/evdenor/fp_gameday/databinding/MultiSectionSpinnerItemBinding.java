/*
 * Binds the multi_section_spinner_item layout, a LinearLayout root with a TextView beneath it, so
 * callers get spinnerTV without a lookup of their own. inflate builds the view and calls bind,
 * which checks that the TextView exists before constructing the binding.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class MultiSectionSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTV;

  private MultiSectionSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTV) {
    this.rootView = rootView;
    this.spinnerTV = spinnerTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static MultiSectionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null for addView; inflating against parent
   * without attaching gives the root layout params matched to that parent.
   */
  @NonNull
  @CheckResult
  public static MultiSectionSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_section_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSectionSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block without returning is a missing
    // spinnerTV, so the message below always names that id.
    missingId: {
      id = R.id.spinnerTV;
      TextView spinnerTV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTV == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new MultiSectionSpinnerItemBinding((LinearLayout) rootView, spinnerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
