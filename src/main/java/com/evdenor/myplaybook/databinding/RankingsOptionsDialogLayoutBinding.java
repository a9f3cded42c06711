/*
 * Binds the rankings_options_dialog_layout view tree to an object holding ten views: the
 * LinearLayout root, three RelativeLayout holders, and three Button and TextView pairs inside
 * them. Both inflate overloads end in bind, which looks up each child by id in field-name order,
 * stops at the first absent one and throws with its resource name. Only after every lookup
 * succeeds does the private constructor run, so each field of an instance is non-null. The root
 * must be a LinearLayout because bind casts it.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RankingsOptionsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout availabilityHolder;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final RelativeLayout optionsHolder;

  @NonNull
  public final Button rankingsAvailabilityBtn;

  @NonNull
  public final TextView rankingsAvailabilityTv;

  @NonNull
  public final Button rankingsOptionBtn;

  @NonNull
  public final TextView rankingsOptionTv;

  @NonNull
  public final Button rankingsScoringOptionsBtn;

  @NonNull
  public final TextView rankingsScoringOptionsTv;

  @NonNull
  public final RelativeLayout scoringHolder;

  /**
   * Private, so bind is the only way to build one, after it has checked every looked-up argument
   * for null.
   */
  private RankingsOptionsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout availabilityHolder, @NonNull LinearLayout dialogLayoutRoot,
      @NonNull RelativeLayout optionsHolder, @NonNull Button rankingsAvailabilityBtn,
      @NonNull TextView rankingsAvailabilityTv, @NonNull Button rankingsOptionBtn,
      @NonNull TextView rankingsOptionTv, @NonNull Button rankingsScoringOptionsBtn,
      @NonNull TextView rankingsScoringOptionsTv, @NonNull RelativeLayout scoringHolder) {
    this.rootView = rootView;
    this.availabilityHolder = availabilityHolder;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.optionsHolder = optionsHolder;
    this.rankingsAvailabilityBtn = rankingsAvailabilityBtn;
    this.rankingsAvailabilityTv = rankingsAvailabilityTv;
    this.rankingsOptionBtn = rankingsOptionBtn;
    this.rankingsOptionTv = rankingsOptionTv;
    this.rankingsScoringOptionsBtn = rankingsScoringOptionsBtn;
    this.rankingsScoringOptionsTv = rankingsScoringOptionsTv;
    this.scoringHolder = scoringHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingsOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingsOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflated root, not the parent, is returned; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.rankings_options_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingsOptionsDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the id that just failed, for example R.id.options_holder if
    // that lookup returned null, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.availability_holder;
      RelativeLayout availabilityHolder = ViewBindings.findChildViewById(rootView, id);
      if (availabilityHolder == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never trigger the missing-id path;
      // the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      id = R.id.options_holder;
      RelativeLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.rankings_availability_btn;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // throw below.
      Button rankingsAvailabilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankingsAvailabilityBtn == null) {
        break missingId;
      }

      id = R.id.rankings_availability_tv;
      TextView rankingsAvailabilityTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingsAvailabilityTv == null) {
        break missingId;
      }

      id = R.id.rankings_option_btn;
      Button rankingsOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankingsOptionBtn == null) {
        break missingId;
      }

      id = R.id.rankings_option_tv;
      TextView rankingsOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingsOptionTv == null) {
        break missingId;
      }

      id = R.id.rankings_scoring_options_btn;
      Button rankingsScoringOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankingsScoringOptionsBtn == null) {
        break missingId;
      }

      id = R.id.rankings_scoring_options_tv;
      TextView rankingsScoringOptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (rankingsScoringOptionsTv == null) {
        break missingId;
      }

      id = R.id.scoring_holder;
      RelativeLayout scoringHolder = ViewBindings.findChildViewById(rootView, id);
      if (scoringHolder == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new RankingsOptionsDialogLayoutBinding((LinearLayout) rootView, availabilityHolder,
          dialogLayoutRoot, optionsHolder, rankingsAvailabilityBtn, rankingsAvailabilityTv,
          rankingsOptionBtn, rankingsOptionTv, rankingsScoringOptionsBtn, rankingsScoringOptionsTv,
          scoringHolder);
    }
    // Yields a name in package:type/entry form, so a missing scoring holder is reported as
    // com.evdenor.myplaybook:id/scoring_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
