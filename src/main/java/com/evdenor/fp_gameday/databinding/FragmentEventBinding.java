/*
 * Binds the event fragment's layout, a LinearLayout root holding a FrameLayout and a LinearLayout,
 * either from R.layout.fragment_event or from a root that already exists. bind resolves both
 * children by ID, mainContainer first and then topBtnHolder. It throws a NullPointerException
 * naming whichever ID it finds missing first, so a returned binding always has both fields set.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout topBtnHolder;

  private FragmentEventBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull LinearLayout topBtnHolder) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.topBtnHolder = topBtnHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the fragment layout itself; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the ID main_container while the field is named mainContainer, so a missing
      // container is reported in the exception as main_container.
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.topBtnHolder;
      LinearLayout topBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (topBtnHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after both lookups succeed, so a
      // wrong root type surfaces as ClassCastException.
      return new FragmentEventBinding((LinearLayout) rootView, mainContainer, topBtnHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
