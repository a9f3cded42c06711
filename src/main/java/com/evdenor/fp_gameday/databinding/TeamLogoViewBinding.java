/*
 * Binds the team logo view, a RelativeLayout root, to typed references for its secondaryColorRL
 * container and teamNameTV text, with holderRL pointing at the root itself. inflate builds the
 * view from its layout and passes the root to bind. bind checks both children and throws naming
 * the first one absent.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class TeamLogoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the root view itself here, so this is the same object as rootView, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout holderRL;

  @NonNull
  public final RelativeLayout secondaryColorRL;

  @NonNull
  public final TextView teamNameTV;

  private TeamLogoViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout holderRL,
      @NonNull RelativeLayout secondaryColorRL, @NonNull TextView teamNameTV) {
    this.rootView = rootView;
    this.holderRL = holderRL;
    this.secondaryColorRL = secondaryColorRL;
    this.teamNameTV = teamNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after the
   * view is inflated detached.
   */
  @NonNull
  public static TeamLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLogoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when a child is also missing.
      RelativeLayout holderRL = (RelativeLayout) rootView;

      id = R.id.secondaryColorRL;
      RelativeLayout secondaryColorRL = ViewBindings.findChildViewById(rootView, id);
      if (secondaryColorRL == null) {
        break missingId;
      }

      id = R.id.teamNameTV;
      TextView teamNameTV = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTV == null) {
        break missingId;
      }

      return new TeamLogoViewBinding((RelativeLayout) rootView, holderRL, secondaryColorRL,
          teamNameTV);
    }
    // id holds the failed lookup's ID here, for example R.id.teamNameTV when secondaryColorRL was
    // found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
