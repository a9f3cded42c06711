/*
 * Wraps the waiver_assistant_selection_fragment layout: a header text, a subheader text and a
 * LinearLayout container, all under a RelativeLayout root. Callers build it with inflate, or wrap
 * an existing view with bind. bind resolves header_tv, player_chooser_ll and subheader_tv in that
 * order, and any miss ends in a NullPointerException carrying the missing resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WaiverAssistantSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  /**
   * Typed as LinearLayout rather than View, so callers can use LinearLayout and ViewGroup methods
   * on it without casting.
   */
  @NonNull
  public final LinearLayout playerChooserLl;

  @NonNull
  public final TextView subheaderTv;

  private WaiverAssistantSelectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTv, @NonNull LinearLayout playerChooserLl,
      @NonNull TextView subheaderTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.playerChooserLl = playerChooserLl;
    this.subheaderTv = subheaderTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaiverAssistantSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and never attaches. The caller must add
    // getRoot() to a container itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaiverAssistantSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater then returns the inflated root
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.waiver_assistant_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaiverAssistantSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a single exit path build the error. A null from any lookup breaks out
    // with id set to that lookup's ID.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.player_chooser_ll;
      LinearLayout playerChooserLl = ViewBindings.findChildViewById(rootView, id);
      if (playerChooserLl == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      // If the layout's top-level view is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-ID exception.
      return new WaiverAssistantSelectionFragmentBinding((RelativeLayout) rootView, headerTv,
          playerChooserLl, subheaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
