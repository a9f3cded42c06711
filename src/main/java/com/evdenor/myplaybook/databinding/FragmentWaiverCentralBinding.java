/*
 * Wraps fragment_waiver_central, a LinearLayout whose only required child is a ComposeView, so the
 * screen's content is drawn by Compose inside a view-based layout. inflate builds the tree and
 * bind checks that the ComposeView is present before building the holder.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverCentralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView cvWaiverCentral;

  private FragmentWaiverCentralBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView cvWaiverCentral) {
    this.rootView = rootView;
    this.cvWaiverCentral = cvWaiverCentral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater apply the root's XML layout params. The root is added to
   * the parent afterwards only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentWaiverCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_central, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only cv_waiver_central is checked. If it is absent, id still holds its value and the exception
   * names it. The root must be a LinearLayout, or the cast on construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWaiverCentralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_waiver_central;
      ComposeView cvWaiverCentral = ViewBindings.findChildViewById(rootView, id);
      if (cvWaiverCentral == null) {
        break missingId;
      }

      return new FragmentWaiverCentralBinding((LinearLayout) rootView, cvWaiverCentral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
