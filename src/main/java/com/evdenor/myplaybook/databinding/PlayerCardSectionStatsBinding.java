/*
 * Wraps the player_card_section_stats layout, whose RelativeLayout root holds a TextView and four
 * LinearLayouts. Both inflate methods produce the tree and hand its root to bind. bind checks all
 * five children in a fixed order and only then constructs the object, so each public field is
 * non-null for the binding's lifetime.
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

public final class PlayerCardSectionStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five view fields are final and assigned only in the constructor, so a binding never
   * changes which views it points at.
   */
  @NonNull
  public final TextView headerTv;

  @NonNull
  public final LinearLayout headersLeftLl;

  @NonNull
  public final LinearLayout headersLl;

  @NonNull
  public final LinearLayout projectionsLeftLl;

  @NonNull
  public final LinearLayout projectionsLl;

  private PlayerCardSectionStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTv, @NonNull LinearLayout headersLeftLl,
      @NonNull LinearLayout headersLl, @NonNull LinearLayout projectionsLeftLl,
      @NonNull LinearLayout projectionsLl) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.headersLeftLl = headersLeftLl;
    this.headersLl = headersLl;
    this.projectionsLeftLl = projectionsLeftLl;
    this.projectionsLl = projectionsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardSectionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardSectionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own root. When requested, addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_card_section_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardSectionStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if headers_left_ll is absent, the second check breaks with id =
    // R.id.headers_left_ll, and headers_ll, projections_left_ll and projections_ll are not
    // searched.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.headers_left_ll;
      LinearLayout headersLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (headersLeftLl == null) {
        break missingId;
      }

      id = R.id.headers_ll;
      LinearLayout headersLl = ViewBindings.findChildViewById(rootView, id);
      if (headersLl == null) {
        break missingId;
      }

      id = R.id.projections_left_ll;
      LinearLayout projectionsLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (projectionsLeftLl == null) {
        break missingId;
      }

      id = R.id.projections_ll;
      LinearLayout projectionsLl = ViewBindings.findChildViewById(rootView, id);
      if (projectionsLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found; another root
      // type throws ClassCastException here.
      return new PlayerCardSectionStatsBinding((RelativeLayout) rootView, headerTv,
          headersLeftLl, headersLl, projectionsLeftLl, projectionsLl);
    }
    // The name is resolved through the root's Resources, giving the full package:id/name form in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
