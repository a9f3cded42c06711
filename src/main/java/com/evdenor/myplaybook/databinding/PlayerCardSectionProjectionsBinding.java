/*
 * Wraps the player_card_section_projections layout, whose RelativeLayout root must contain one
 * TextView and two LinearLayouts. Both inflate overloads create the tree and pass its root to
 * bind. bind finds the three children in order and either builds the object or throws, naming the
 * first absent id.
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

public final class PlayerCardSectionProjectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final LinearLayout headersLl;

  @NonNull
  public final LinearLayout projectionsLl;

  /**
   * Reachable only from bind, which passes views it has already null-checked.
   */
  private PlayerCardSectionProjectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTv, @NonNull LinearLayout headersLl,
      @NonNull LinearLayout projectionsLl) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.headersLl = headersLl;
    this.projectionsLl = projectionsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCardSectionProjectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCardSectionProjectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_card_section_projections, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCardSectionProjectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With header_tv and headers_ll found and projections_ll absent, the third check breaks, and
    // id is R.id.projections_ll when the message is built.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.headers_ll;
      LinearLayout headersLl = ViewBindings.findChildViewById(rootView, id);
      if (headersLl == null) {
        break missingId;
      }

      id = R.id.projections_ll;
      LinearLayout projectionsLl = ViewBindings.findChildViewById(rootView, id);
      if (projectionsLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than RelativeLayout.
      return new PlayerCardSectionProjectionsBinding((RelativeLayout) rootView, headerTv, headersLl,
          projectionsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
