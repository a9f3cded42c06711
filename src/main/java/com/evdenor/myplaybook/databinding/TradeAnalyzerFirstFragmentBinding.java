/*
 * Exposes the views of the trade_analyzer_first_fragment layout as typed fields: three buttons,
 * two image views and four text views. Views are obtained by inflating the layout or by passing an
 * existing root to bind. bind checks that each of the nine required children exists before
 * creating the object. An incomplete tree therefore fails at bind time with the missing view's
 * resource name, not later with a null field.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TradeAnalyzerFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button analyzeBtn;

  @NonNull
  public final ImageView arrowAdd;

  @NonNull
  public final ImageView arrowDrop;

  @NonNull
  public final Button awayBtn;

  @NonNull
  public final TextView awayTv;

  @NonNull
  public final Button forBtn;

  @NonNull
  public final TextView forTv;

  @NonNull
  public final TextView tradeAwayTeamTv;

  @NonNull
  public final TextView tradeForTeamTv;

  private TradeAnalyzerFirstFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button analyzeBtn, @NonNull ImageView arrowAdd, @NonNull ImageView arrowDrop,
      @NonNull Button awayBtn, @NonNull TextView awayTv, @NonNull Button forBtn,
      @NonNull TextView forTv, @NonNull TextView tradeAwayTeamTv, @NonNull TextView tradeForTeamTv) {
    this.rootView = rootView;
    this.analyzeBtn = analyzeBtn;
    this.arrowAdd = arrowAdd;
    this.arrowDrop = arrowDrop;
    this.awayBtn = awayBtn;
    this.awayTv = awayTv;
    this.forBtn = forBtn;
    this.forTv = forTv;
    this.tradeAwayTeamTv = tradeAwayTeamTv;
    this.tradeForTeamTv = tradeForTeamTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeAnalyzerFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeAnalyzerFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the return value is always the inflated root.
    // Attachment, when requested, is done by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_analyzer_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeAnalyzerFirstFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each assignment to id happens before its lookup, so when the block is left early, id still
    // holds the id that failed. With for_btn absent, for example, the message names for_btn, and
    // for_tv and the team text views are not checked.
    missingId: {
      id = R.id.analyze_btn;
      Button analyzeBtn = ViewBindings.findChildViewById(rootView, id);
      if (analyzeBtn == null) {
        break missingId;
      }

      id = R.id.arrow_add;
      ImageView arrowAdd = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdd == null) {
        break missingId;
      }

      id = R.id.arrow_drop;
      ImageView arrowDrop = ViewBindings.findChildViewById(rootView, id);
      if (arrowDrop == null) {
        break missingId;
      }

      id = R.id.away_btn;
      Button awayBtn = ViewBindings.findChildViewById(rootView, id);
      if (awayBtn == null) {
        break missingId;
      }

      id = R.id.away_tv;
      TextView awayTv = ViewBindings.findChildViewById(rootView, id);
      if (awayTv == null) {
        break missingId;
      }

      id = R.id.for_btn;
      Button forBtn = ViewBindings.findChildViewById(rootView, id);
      if (forBtn == null) {
        break missingId;
      }

      id = R.id.for_tv;
      TextView forTv = ViewBindings.findChildViewById(rootView, id);
      if (forTv == null) {
        break missingId;
      }

      id = R.id.trade_away_team_tv;
      TextView tradeAwayTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeAwayTeamTv == null) {
        break missingId;
      }

      id = R.id.trade_for_team_tv;
      TextView tradeForTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeForTeamTv == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views, so no field of the new object is null.
      // The cast requires the root to be a RelativeLayout.
      return new TradeAnalyzerFirstFragmentBinding((RelativeLayout) rootView, analyzeBtn, arrowAdd,
          arrowDrop, awayBtn, awayTv, forBtn, forTv, tradeAwayTeamTv, tradeForTeamTv);
    }
    // A NullPointerException carrying the full resource name, such as
    // com.evdenor.myplaybook:id/away_btn, signals that the supplied tree lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
