/*
 * Binds the fp_expert_rankings_layout view tree into twelve typed public fields: text views,
 * layout containers and five buttons. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind can also be used on a view tree inflated elsewhere. It resolves
 * the twelve children by id one after another and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. No partly filled binding is
 * ever returned, and getRoot returns the LinearLayout root the fields were found under.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

/**
 * Instances hold only views, all set once in the constructor. A binding is tied to the one view
 * tree passed to bind.
 */
public final class FpExpertRankingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expertBtnRankingsLL;

  @NonNull
  public final LinearLayout expertNotesLL;

  @NonNull
  public final TextView expertRankingBestECRTV;

  @NonNull
  public final TextView expertRankingsECRTV;

  @NonNull
  public final Button expertRankingsExpertsBtn;

  @NonNull
  public final Button expertRankingsHalfBtn;

  @NonNull
  public final Button expertRankingsPprBtn;

  @NonNull
  public final Button expertRankingsStdBtn;

  @NonNull
  public final Button expertRankingsVBRBtn;

  @NonNull
  public final TextView expertRankingsWorstECRTV;

  @NonNull
  public final LinearLayout rankingsHolderLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees every field is
   * non-null.
   */
  private FpExpertRankingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expertBtnRankingsLL, @NonNull LinearLayout expertNotesLL,
      @NonNull TextView expertRankingBestECRTV, @NonNull TextView expertRankingsECRTV,
      @NonNull Button expertRankingsExpertsBtn, @NonNull Button expertRankingsHalfBtn,
      @NonNull Button expertRankingsPprBtn, @NonNull Button expertRankingsStdBtn,
      @NonNull Button expertRankingsVBRBtn, @NonNull TextView expertRankingsWorstECRTV,
      @NonNull LinearLayout rankingsHolderLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.expertBtnRankingsLL = expertBtnRankingsLL;
    this.expertNotesLL = expertNotesLL;
    this.expertRankingBestECRTV = expertRankingBestECRTV;
    this.expertRankingsECRTV = expertRankingsECRTV;
    this.expertRankingsExpertsBtn = expertRankingsExpertsBtn;
    this.expertRankingsHalfBtn = expertRankingsHalfBtn;
    this.expertRankingsPprBtn = expertRankingsPprBtn;
    this.expertRankingsStdBtn = expertRankingsStdBtn;
    this.expertRankingsVBRBtn = expertRankingsVBRBtn;
    this.expertRankingsWorstECRTV = expertRankingsWorstECRTV;
    this.rankingsHolderLL = rankingsHolderLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpExpertRankingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root's layout params from the XML are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpExpertRankingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so inflate returns the layout's
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fp_expert_rankings_layout, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpExpertRankingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup leaves the labelled block with id still holding the failed id. Control
    // cannot fall out of the block's end, because its last statement returns.
    missingId: {
      id = R.id.expertBtnRankingsLL;
      LinearLayout expertBtnRankingsLL = ViewBindings.findChildViewById(rootView, id);
      if (expertBtnRankingsLL == null) {
        break missingId;
      }

      id = R.id.expertNotesLL;
      LinearLayout expertNotesLL = ViewBindings.findChildViewById(rootView, id);
      if (expertNotesLL == null) {
        break missingId;
      }

      id = R.id.expertRankingBestECRTV;
      TextView expertRankingBestECRTV = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingBestECRTV == null) {
        break missingId;
      }

      id = R.id.expertRankingsECRTV;
      TextView expertRankingsECRTV = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsECRTV == null) {
        break missingId;
      }

      // The check order follows the constructor parameters, and when several views are absent only
      // the first in this order is reported. For example, a layout missing both
      // expertRankingsHalfBtn and titleTV reports expertRankingsHalfBtn.
      id = R.id.expertRankingsExpertsBtn;
      Button expertRankingsExpertsBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsExpertsBtn == null) {
        break missingId;
      }

      id = R.id.expertRankingsHalfBtn;
      Button expertRankingsHalfBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsHalfBtn == null) {
        break missingId;
      }

      id = R.id.expertRankingsPprBtn;
      Button expertRankingsPprBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsPprBtn == null) {
        break missingId;
      }

      id = R.id.expertRankingsStdBtn;
      Button expertRankingsStdBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsStdBtn == null) {
        break missingId;
      }

      id = R.id.expertRankingsVBRBtn;
      Button expertRankingsVBRBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsVBRBtn == null) {
        break missingId;
      }

      id = R.id.expertRankingsWorstECRTV;
      TextView expertRankingsWorstECRTV = ViewBindings.findChildViewById(rootView, id);
      if (expertRankingsWorstECRTV == null) {
        break missingId;
      }

      id = R.id.rankingsHolderLL;
      LinearLayout rankingsHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (rankingsHolderLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type raises
      // ClassCastException here, even though every child was found.
      return new FpExpertRankingsLayoutBinding((LinearLayout) rootView, expertBtnRankingsLL,
          expertNotesLL, expertRankingBestECRTV, expertRankingsECRTV, expertRankingsExpertsBtn,
          expertRankingsHalfBtn, expertRankingsPprBtn, expertRankingsStdBtn, expertRankingsVBRBtn,
          expertRankingsWorstECRTV, rankingsHolderLL, titleTV);
    }
    // getResourceName turns the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
