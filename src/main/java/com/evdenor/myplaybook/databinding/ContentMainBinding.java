/*
 * Binds R.layout.content_main, a LinearLayout root with seven descendants: a FrameLayout, an
 * ImageView, a Button, two LinearLayouts, a RelativeLayout and a ScrollView. inflate builds the
 * tree and passes it to bind. bind can also wrap a tree built elsewhere. bind returns an instance
 * only when all seven ids resolve; otherwise it throws with the name of the first absent id. No
 * public field refers to the root.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot, since no public field holds it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView importIv;

  @NonNull
  public final Button importTeamBtn;

  @NonNull
  public final LinearLayout teamHolder;

  @NonNull
  public final LinearLayout teamOverLl;

  @NonNull
  public final RelativeLayout teamOverRl;

  @NonNull
  public final ScrollView teamOverSv;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView importIv, @NonNull Button importTeamBtn,
      @NonNull LinearLayout teamHolder, @NonNull LinearLayout teamOverLl,
      @NonNull RelativeLayout teamOverRl, @NonNull ScrollView teamOverSv) {
    this.rootView = rootView;
    this.container = container;
    this.importIv = importIv;
    this.importTeamBtn = importTeamBtn;
    this.teamHolder = teamHolder;
    this.teamOverLl = teamOverLl;
    this.teamOverRl = teamOverRl;
    this.teamOverSv = teamOverSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to apply to.
    // Use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run in field order, from container to teamOverSv. For example, if
    // import_iv and team_over_sv are both missing, the exception reports import_iv.
    missingId: {
      id = R.id.container;
      // The FrameLayout type is inferred from the variable, so a view with this id of another
      // class throws a ClassCastException here rather than a missing-view error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.import_iv;
      ImageView importIv = ViewBindings.findChildViewById(rootView, id);
      if (importIv == null) {
        break missingId;
      }

      id = R.id.import_team_btn;
      Button importTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (importTeamBtn == null) {
        break missingId;
      }

      id = R.id.team_holder;
      LinearLayout teamHolder = ViewBindings.findChildViewById(rootView, id);
      if (teamHolder == null) {
        break missingId;
      }

      id = R.id.team_over_ll;
      LinearLayout teamOverLl = ViewBindings.findChildViewById(rootView, id);
      if (teamOverLl == null) {
        break missingId;
      }

      id = R.id.team_over_rl;
      RelativeLayout teamOverRl = ViewBindings.findChildViewById(rootView, id);
      if (teamOverRl == null) {
        break missingId;
      }

      id = R.id.team_over_sv;
      ScrollView teamOverSv = ViewBindings.findChildViewById(rootView, id);
      if (teamOverSv == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A non-LinearLayout root therefore
      // throws a ClassCastException only when no child is missing.
      return new ContentMainBinding((LinearLayout) rootView, container, importIv, importTeamBtn,
          teamHolder, teamOverLl, teamOverRl, teamOverSv);
    }
    // Gives the text name of the failing id, for example one ending in ":id/team_over_sv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
