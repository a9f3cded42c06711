/*
 * Binds the fragment_new_waiver_available layout, keeping references to its LinearLayout root and
 * eight child views of TextView, ImageView, RelativeLayout, NestedScrollView and LinearLayout
 * types. Both inflate overloads end in bind. bind looks each view up by ID in a fixed order and
 * throws on the first one that is missing. Every field is final and non-null once construction
 * succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentNewWaiverAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expertsButton;

  @NonNull
  public final ImageView ivWaiverNotAvailable;

  @NonNull
  public final TextView rankingsButton;

  @NonNull
  public final RelativeLayout rlWaiverButtons;

  /**
   * The lookup in bind uses R.id.rl_wavier_not_available with exactly this spelling, so the layout
   * ID and the lookup must stay identical or the code no longer compiles.
   */
  @NonNull
  public final RelativeLayout rlWavierNotAvailable;

  @NonNull
  public final NestedScrollView svWaiverAvailable;

  /**
   * This field shares its ID name with the one in FragmentNewTopAvailableBinding, but each binding
   * resolves it only within its own root.
   */
  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final TextView tvWaiverNotAvailable;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentNewWaiverAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expertsButton, @NonNull ImageView ivWaiverNotAvailable,
      @NonNull TextView rankingsButton, @NonNull RelativeLayout rlWaiverButtons,
      @NonNull RelativeLayout rlWavierNotAvailable, @NonNull NestedScrollView svWaiverAvailable,
      @NonNull LinearLayout tableContainer, @NonNull TextView tvWaiverNotAvailable) {
    this.rootView = rootView;
    this.expertsButton = expertsButton;
    this.ivWaiverNotAvailable = ivWaiverNotAvailable;
    this.rankingsButton = rankingsButton;
    this.rlWaiverButtons = rlWaiverButtons;
    this.rlWavierNotAvailable = rlWavierNotAvailable;
    this.svWaiverAvailable = svWaiverAvailable;
    this.tableContainer = tableContainer;
    this.tvWaiverNotAvailable = tvWaiverNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and lacks container-derived layout params until
   * the caller adds it.
   */
  @NonNull
  public static FragmentNewWaiverAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is attached after inflation so
   * that bind receives the layout root and not the parent.
   */
  @NonNull
  public static FragmentNewWaiverAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_waiver_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWaiverAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, and id keeps the ID of
    // the failed lookup. For example, if expertsButton is found but iv_waiver_not_available is
    // missing, id ends as R.id.iv_waiver_not_available, that name is reported, and the later views
    // are never looked up.
    missingId: {
      id = R.id.expertsButton;
      TextView expertsButton = ViewBindings.findChildViewById(rootView, id);
      if (expertsButton == null) {
        break missingId;
      }

      id = R.id.iv_waiver_not_available;
      ImageView ivWaiverNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiverNotAvailable == null) {
        break missingId;
      }

      id = R.id.rankingsButton;
      TextView rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.rl_waiver_buttons;
      RelativeLayout rlWaiverButtons = ViewBindings.findChildViewById(rootView, id);
      if (rlWaiverButtons == null) {
        break missingId;
      }

      id = R.id.rl_wavier_not_available;
      RelativeLayout rlWavierNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlWavierNotAvailable == null) {
        break missingId;
      }

      id = R.id.sv_waiver_available;
      NestedScrollView svWaiverAvailable = ViewBindings.findChildViewById(rootView, id);
      if (svWaiverAvailable == null) {
        break missingId;
      }

      id = R.id.table_container;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.tv_waiver_not_available;
      TextView tvWaiverNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiverNotAvailable == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Otherwise ClassCastException is thrown here, even
      // after all eight children were found.
      return new FragmentNewWaiverAvailableBinding((LinearLayout) rootView, expertsButton,
          ivWaiverNotAvailable, rankingsButton, rlWaiverButtons, rlWavierNotAvailable,
          svWaiverAvailable, tableContainer, tvWaiverNotAvailable);
    }
    // Turns the failing ID into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
