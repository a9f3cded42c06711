/*
 * Inflates or wraps the fragment_new_start_sit layout and keeps direct references to seventeen of
 * its views, so callers can reach them without repeated findViewById calls. Both inflate overloads
 * lead into bind. bind looks up every required view by ID under the root, then either builds the
 * holder or throws if any view is absent. Every field is final and is set once by the private
 * constructor, so the holder never changes after bind returns. The root is reached only through
 * getRoot.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentNewStartSitBinding implements ViewBinding {
  /**
   * Root of the hierarchy. It is kept private and exposed through getRoot, which returns it typed
   * as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetParent;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ImageView dragBar;

  @NonNull
  public final TextView editTV;

  @NonNull
  public final TextView expertButton;

  @NonNull
  public final RelativeLayout expertRow;

  @NonNull
  public final ImageView ivSsaNotAvailable;

  @NonNull
  public final SwitchCompat multiLeagueSwitch;

  @NonNull
  public final TextView multiLeagueTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A second NestedScrollView, looked up by its own ID R.id.nv. It is a different reference from
   * nestedScrollView, so changes to one do not reach the other.
   */
  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RelativeLayout rlSsaNotAvailable;

  @NonNull
  public final LinearLayout ssaContainer;

  @NonNull
  public final LinearLayout ssaLayout;

  @NonNull
  public final LinearLayout summaryBody;

  @NonNull
  public final RelativeLayout summaryHeaderLayout;

  @NonNull
  public final TextView tvSsaNotAvailable;

  /**
   * Instances come only from bind, which has already checked that every argument is non-null. The
   * constructor itself does no checks and only stores the references.
   */
  private FragmentNewStartSitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetParent, @NonNull RelativeLayout bottomView,
      @NonNull ImageView dragBar, @NonNull TextView editTV, @NonNull TextView expertButton,
      @NonNull RelativeLayout expertRow, @NonNull ImageView ivSsaNotAvailable,
      @NonNull SwitchCompat multiLeagueSwitch, @NonNull TextView multiLeagueTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull NestedScrollView nv,
      @NonNull RelativeLayout rlSsaNotAvailable, @NonNull LinearLayout ssaContainer,
      @NonNull LinearLayout ssaLayout, @NonNull LinearLayout summaryBody,
      @NonNull RelativeLayout summaryHeaderLayout, @NonNull TextView tvSsaNotAvailable) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.bottomView = bottomView;
    this.dragBar = dragBar;
    this.editTV = editTV;
    this.expertButton = expertButton;
    this.expertRow = expertRow;
    this.ivSsaNotAvailable = ivSsaNotAvailable;
    this.multiLeagueSwitch = multiLeagueSwitch;
    this.multiLeagueTv = multiLeagueTv;
    this.nestedScrollView = nestedScrollView;
    this.nv = nv;
    this.rlSsaNotAvailable = rlSsaNotAvailable;
    this.ssaContainer = ssaContainer;
    this.ssaLayout = ssaLayout;
    this.summaryBody = summaryBody;
    this.summaryHeaderLayout = summaryHeaderLayout;
    this.tvSsaNotAvailable = tvSsaNotAvailable;
  }

  /**
   * Returns the same root instance on every call. The covariant return type lets callers use
   * CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentNewStartSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can build layout params for the root. Inflation never
   * attaches, and the manual addView afterwards makes sure bind receives the layout root rather
   * than the parent. If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentNewStartSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_start_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all seventeen required children before constructing anything, so a binding is either
   * complete or not created at all.
   */
  @NonNull
  public static FragmentNewStartSitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, which
    // the error path below turns into a readable name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. The method returns from inside the block only when every lookup succeeds.
    missingId: {
      id = R.id.bottom_sheet_parent;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none has this ID. Assigning the result to a RelativeLayout also requires the
      // found view to have that type, or a ClassCastException is thrown.
      RelativeLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetParent == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported. For example, with both drag_bar and ssa_layout absent, the break
      // happens here and drag_bar is named.
      id = R.id.drag_bar;
      ImageView dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }

      id = R.id.editTV;
      TextView editTV = ViewBindings.findChildViewById(rootView, id);
      if (editTV == null) {
        break missingId;
      }

      id = R.id.expertButton;
      TextView expertButton = ViewBindings.findChildViewById(rootView, id);
      if (expertButton == null) {
        break missingId;
      }

      id = R.id.expert_row;
      RelativeLayout expertRow = ViewBindings.findChildViewById(rootView, id);
      if (expertRow == null) {
        break missingId;
      }

      id = R.id.iv_ssa_not_available;
      ImageView ivSsaNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivSsaNotAvailable == null) {
        break missingId;
      }

      id = R.id.multi_league_switch;
      SwitchCompat multiLeagueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (multiLeagueSwitch == null) {
        break missingId;
      }

      id = R.id.multi_league_tv;
      TextView multiLeagueTv = ViewBindings.findChildViewById(rootView, id);
      if (multiLeagueTv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nv;
      NestedScrollView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.rl_ssa_not_available;
      RelativeLayout rlSsaNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlSsaNotAvailable == null) {
        break missingId;
      }

      id = R.id.ssa_container;
      LinearLayout ssaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssaContainer == null) {
        break missingId;
      }

      id = R.id.ssa_layout;
      LinearLayout ssaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssaLayout == null) {
        break missingId;
      }

      id = R.id.summary_body;
      LinearLayout summaryBody = ViewBindings.findChildViewById(rootView, id);
      if (summaryBody == null) {
        break missingId;
      }

      id = R.id.summary_header_layout;
      RelativeLayout summaryHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_ssa_not_available;
      TextView tvSsaNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSsaNotAvailable == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new FragmentNewStartSitBinding((CoordinatorLayout) rootView, bottomSheetParent,
          bottomView, dragBar, editTV, expertButton, expertRow, ivSsaNotAvailable, multiLeagueSwitch,
          multiLeagueTv, nestedScrollView, nv, rlSsaNotAvailable, ssaContainer, ssaLayout,
          summaryBody, summaryHeaderLayout, tvSsaNotAvailable);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message for a
    // missing bottom_view ends in id/bottom_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
