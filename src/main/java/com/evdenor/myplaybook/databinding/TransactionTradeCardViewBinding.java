/*
 * Keeps typed references to every named child of an inflated card layout that shows two sides side
 * by side, so callers set text and images through fields. The inflate overloads load the layout
 * resource and pass the root to bind. bind resolves each child by id in a fixed order, then builds
 * the instance through the private constructor. No field changes afterwards, and getRoot gives
 * back the root LinearLayout. If any required child is missing, bind throws with that child's
 * resource name and no binding is created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

/**
 * As a ViewBinding, code that holds only the interface can still get the root through getRoot.
 */
public final class TransactionTradeCardViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, a type bind enforces by casting the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The two column containers are required like every leaf view, so a layout that drops either
   * column id fails in bind.
   */
  @NonNull
  public final ConstraintLayout columnTeam1;

  @NonNull
  public final ConstraintLayout columnTeam2;

  @NonNull
  public final ImageView firstP1ImageView;

  @NonNull
  public final TextView firstP1TextView;

  @NonNull
  public final ImageView firstP2ImageView;

  @NonNull
  public final TextView firstP2TextView;

  /**
   * Header cards are looked up by id too; their absence stops binding even if every text and image
   * view is present.
   */
  @NonNull
  public final CardView headerP1Layout;

  @NonNull
  public final CardView headerP2Layout;

  @NonNull
  public final ImageView secondP1ImageView;

  @NonNull
  public final TextView secondP1TextView;

  @NonNull
  public final ImageView secondP2ImageView;

  @NonNull
  public final TextView secondP2TextView;

  @NonNull
  public final TextView teamNameP1View;

  @NonNull
  public final TextView teamNameP2View;

  @NonNull
  public final ImageView thirdP1ImageView;

  @NonNull
  public final TextView thirdP1TextView;

  @NonNull
  public final ImageView thirdP2ImageView;

  @NonNull
  public final TextView thirdP2TextView;

  @NonNull
  public final TextView timeTradeAgoView;

  @NonNull
  public final TextView tradeTextView;

  @NonNull
  public final ImageView transactionIcon;

  /**
   * Private so the only way to get an instance is bind, which has already rejected every null
   * child before calling here.
   */
  private TransactionTradeCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout columnTeam1,
      @NonNull ConstraintLayout columnTeam2, @NonNull ImageView firstP1ImageView,
      @NonNull TextView firstP1TextView, @NonNull ImageView firstP2ImageView,
      @NonNull TextView firstP2TextView, @NonNull CardView headerP1Layout,
      @NonNull CardView headerP2Layout, @NonNull ImageView secondP1ImageView,
      @NonNull TextView secondP1TextView, @NonNull ImageView secondP2ImageView,
      @NonNull TextView secondP2TextView, @NonNull TextView teamNameP1View,
      @NonNull TextView teamNameP2View, @NonNull ImageView thirdP1ImageView,
      @NonNull TextView thirdP1TextView, @NonNull ImageView thirdP2ImageView,
      @NonNull TextView thirdP2TextView, @NonNull TextView timeTradeAgoView,
      @NonNull TextView tradeTextView, @NonNull ImageView transactionIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.columnTeam1 = columnTeam1;
    this.columnTeam2 = columnTeam2;
    this.firstP1ImageView = firstP1ImageView;
    this.firstP1TextView = firstP1TextView;
    this.firstP2ImageView = firstP2ImageView;
    this.firstP2TextView = firstP2TextView;
    this.headerP1Layout = headerP1Layout;
    this.headerP2Layout = headerP2Layout;
    this.secondP1ImageView = secondP1ImageView;
    this.secondP1TextView = secondP1TextView;
    this.secondP2ImageView = secondP2ImageView;
    this.secondP2TextView = secondP2TextView;
    this.teamNameP1View = teamNameP1View;
    this.teamNameP2View = teamNameP2View;
    this.thirdP1ImageView = thirdP1ImageView;
    this.thirdP1TextView = thirdP1TextView;
    this.thirdP2ImageView = thirdP2ImageView;
    this.thirdP2TextView = thirdP2TextView;
    this.timeTradeAgoView = timeTradeAgoView;
    this.tradeTextView = tradeTextView;
    this.transactionIcon = transactionIcon;
  }

  /**
   * Returns the same object bind was given, so attaching it to a parent displays every child
   * referenced by these fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no parent layout params and is left detached for the
   * caller to add.
   */
  @NonNull
  public static TransactionTradeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView, so a parent is
   * required whenever attaching is requested.
   */
  @NonNull
  public static TransactionTradeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.transaction_trade_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below sets which child is reported when several are absent; rootView must be
   * the layout's LinearLayout root for the final cast.
   */
  @NonNull
  public static TransactionTradeCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that child, which skips the return; leaving
    // the block normally is not possible, since its last statement returns.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // For example, with both columnTeam2 and tradeTextView missing, columnTeam2 is reported,
      // because it is checked third and tradeTextView second to last.
      id = R.id.columnTeam1;
      ConstraintLayout columnTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (columnTeam1 == null) {
        break missingId;
      }

      id = R.id.columnTeam2;
      ConstraintLayout columnTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (columnTeam2 == null) {
        break missingId;
      }

      id = R.id.firstP1ImageView;
      ImageView firstP1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstP1ImageView == null) {
        break missingId;
      }

      id = R.id.firstP1TextView;
      TextView firstP1TextView = ViewBindings.findChildViewById(rootView, id);
      if (firstP1TextView == null) {
        break missingId;
      }

      id = R.id.firstP2ImageView;
      ImageView firstP2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstP2ImageView == null) {
        break missingId;
      }

      id = R.id.firstP2TextView;
      TextView firstP2TextView = ViewBindings.findChildViewById(rootView, id);
      if (firstP2TextView == null) {
        break missingId;
      }

      id = R.id.headerP1Layout;
      CardView headerP1Layout = ViewBindings.findChildViewById(rootView, id);
      if (headerP1Layout == null) {
        break missingId;
      }

      id = R.id.headerP2Layout;
      CardView headerP2Layout = ViewBindings.findChildViewById(rootView, id);
      if (headerP2Layout == null) {
        break missingId;
      }

      id = R.id.secondP1ImageView;
      ImageView secondP1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondP1ImageView == null) {
        break missingId;
      }

      id = R.id.secondP1TextView;
      TextView secondP1TextView = ViewBindings.findChildViewById(rootView, id);
      if (secondP1TextView == null) {
        break missingId;
      }

      id = R.id.secondP2ImageView;
      ImageView secondP2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondP2ImageView == null) {
        break missingId;
      }

      id = R.id.secondP2TextView;
      TextView secondP2TextView = ViewBindings.findChildViewById(rootView, id);
      if (secondP2TextView == null) {
        break missingId;
      }

      id = R.id.teamNameP1View;
      TextView teamNameP1View = ViewBindings.findChildViewById(rootView, id);
      if (teamNameP1View == null) {
        break missingId;
      }

      id = R.id.teamNameP2View;
      TextView teamNameP2View = ViewBindings.findChildViewById(rootView, id);
      if (teamNameP2View == null) {
        break missingId;
      }

      id = R.id.thirdP1ImageView;
      ImageView thirdP1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdP1ImageView == null) {
        break missingId;
      }

      id = R.id.thirdP1TextView;
      TextView thirdP1TextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdP1TextView == null) {
        break missingId;
      }

      id = R.id.thirdP2ImageView;
      ImageView thirdP2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdP2ImageView == null) {
        break missingId;
      }

      id = R.id.thirdP2TextView;
      TextView thirdP2TextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdP2TextView == null) {
        break missingId;
      }

      id = R.id.timeTradeAgoView;
      TextView timeTradeAgoView = ViewBindings.findChildViewById(rootView, id);
      if (timeTradeAgoView == null) {
        break missingId;
      }

      id = R.id.tradeTextView;
      TextView tradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradeTextView == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all children were already
      // found.
      return new TransactionTradeCardViewBinding((LinearLayout) rootView, cardView, columnTeam1,
          columnTeam2, firstP1ImageView, firstP1TextView, firstP2ImageView, firstP2TextView,
          headerP1Layout, headerP2Layout, secondP1ImageView, secondP1TextView, secondP2ImageView,
          secondP2TextView, teamNameP1View, teamNameP2View, thirdP1ImageView, thirdP1TextView,
          thirdP2ImageView, thirdP2TextView, timeTradeAgoView, tradeTextView, transactionIcon);
    }
    // Only a break reaches this point, so id holds the missing child; getResourceName gives its
    // package:type/entry name for the message, e.g. one ending in id/headerP2Layout when that
    // header was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
