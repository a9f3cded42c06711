/*
 * Binds fragment_waiver_result_games, a NestedScrollView holding a schedule LinearLayout and an
 * included header. The header is found as a plain View and then passed to
 * WaiverResultHeaderBinding.bind, so the waiverResultHeader field holds a nested binding object
 * rather than the view itself. bind requires both children before building the holder.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverResultGamesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout scheduleLl;

  /**
   * A nested binding for the view with ID waiver_result_header. The constructor is private, so it
   * is only ever created inside bind.
   */
  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  private FragmentWaiverResultGamesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout scheduleLl,
      @NonNull WaiverResultHeaderBinding waiverResultHeader) {
    this.rootView = rootView;
    this.scheduleLl = scheduleLl;
    this.waiverResultHeader = waiverResultHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. Adding the root happens afterwards and
   * only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentWaiverResultGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.schedule_ll;
      LinearLayout scheduleLl = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLl == null) {
        break missingId;
      }

      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so WaiverResultHeaderBinding.bind always receives an
      // existing view. This method's own check covers the header's presence, not its contents.
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      return new FragmentWaiverResultGamesBinding((NestedScrollView) rootView, scheduleLl,
          binding_waiverResultHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
