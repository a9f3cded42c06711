/*
 * Binds one inflated row_leagues layout to typed fields. The inflate overloads inflate the layout
 * and pass the root to bind, which finds five child views by id in order. bind also stores the
 * root itself as rowLayout before building the binding. If a child id is absent, bind throws with
 * its resource name instead of returning a partial binding.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowLeaguesBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. rowLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPilotIcon;

  @NonNull
  public final ImageView leagueAction;

  @NonNull
  public final ImageView leagueImage;

  @NonNull
  public final TextView leagueInfo;

  /**
   * Set from the root view, not from a lookup, so it can never differ from getRoot().
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private RowLeaguesBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoPilotIcon,
      @NonNull ImageView leagueAction, @NonNull ImageView leagueImage,
      @NonNull TextView leagueInfo, @NonNull LinearLayout rowLayout, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.autoPilotIcon = autoPilotIcon;
    this.leagueAction = leagueAction;
    this.leagueImage = leagueImage;
    this.leagueInfo = leagueInfo;
    this.rowLayout = rowLayout;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving parent-dependent root layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, because inflate with attachToRoot true
    // returns the parent rather than this row.
    View root = inflater.inflate(R.layout.row_leagues, parent, false);
    if (attachToParent) {
      // A true attachToParent relies on a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // A failed lookup jumps past the return to the throw, and id keeps the id that failed.
    missingId: {
      id = R.id.autoPilotIcon;
      ImageView autoPilotIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoPilotIcon == null) {
        break missingId;
      }

      id = R.id.leagueAction;
      ImageView leagueAction = ViewBindings.findChildViewById(rootView, id);
      if (leagueAction == null) {
        break missingId;
      }

      id = R.id.leagueImage;
      ImageView leagueImage = ViewBindings.findChildViewById(rootView, id);
      if (leagueImage == null) {
        break missingId;
      }

      id = R.id.leagueInfo;
      TextView leagueInfo = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfo == null) {
        break missingId;
      }

      // The child-only lookup cannot find the root's own id, so the root is cast directly. This
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rowLayout = (LinearLayout) rootView;

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded.
      return new RowLeaguesBinding((LinearLayout) rootView, autoPilotIcon, leagueAction, leagueImage,
          leagueInfo, rowLayout, teamName);
    }
    // If both leagueInfo and teamName were missing, only leagueInfo is named, because the search
    // stops there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
