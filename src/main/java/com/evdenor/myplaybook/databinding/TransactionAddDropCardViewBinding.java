/*
 * Wraps one inflated card layout and keeps typed references to its named child views, so callers
 * reach them as fields instead of looking them up by id. Either inflate overload loads the layout
 * resource and hands the result to bind. bind resolves every child in a fixed order and only then
 * calls the private constructor. Callers that already hold an inflated view can call bind
 * directly. Fields never change after construction, and getRoot returns the root LinearLayout for
 * the caller to place on screen; a layout that lacks any required child makes bind throw before an
 * instance exists.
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
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class TransactionAddDropCardViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower LinearLayout type, which holds because
   * bind casts the root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDropTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstAddImageView;

  @NonNull
  public final TextView firstAddTextView;

  /**
   * These container views are looked up by id just like the leaf views, so the layout must give
   * each container its id too or bind fails.
   */
  @NonNull
  public final ConstraintLayout firstColumn;

  @NonNull
  public final ImageView firstDropImageView;

  @NonNull
  public final TextView firstDropTextView;

  /**
   * Header containers are also required: a layout without either header id makes bind throw even
   * if every text and image view is present.
   */
  @NonNull
  public final CardView headerAddLayout;

  @NonNull
  public final CardView headerDropLayout;

  @NonNull
  public final ImageView secondAddImageView;

  @NonNull
  public final TextView secondAddTextView;

  @NonNull
  public final ConstraintLayout secondColumn;

  @NonNull
  public final ImageView secondDropImageView;

  @NonNull
  public final TextView secondDropTextView;

  @NonNull
  public final TextView teamAddNameView;

  @NonNull
  public final ImageView thirdAddImageView;

  @NonNull
  public final TextView thirdAddTextView;

  @NonNull
  public final ImageView thirdDropImageView;

  @NonNull
  public final TextView thirdDropTextView;

  @NonNull
  public final TextView timeAddAgoView;

  /**
   * Typed as plain View, so any view class that carries this id passes the lookup and the
   * assignment.
   */
  @NonNull
  public final View transactionBorder;

  @NonNull
  public final ImageView transactionIcon;

  private TransactionAddDropCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDropTextView, @NonNull CardView cardView,
      @NonNull ImageView firstAddImageView, @NonNull TextView firstAddTextView,
      @NonNull ConstraintLayout firstColumn, @NonNull ImageView firstDropImageView,
      @NonNull TextView firstDropTextView, @NonNull CardView headerAddLayout,
      @NonNull CardView headerDropLayout, @NonNull ImageView secondAddImageView,
      @NonNull TextView secondAddTextView, @NonNull ConstraintLayout secondColumn,
      @NonNull ImageView secondDropImageView, @NonNull TextView secondDropTextView,
      @NonNull TextView teamAddNameView, @NonNull ImageView thirdAddImageView,
      @NonNull TextView thirdAddTextView, @NonNull ImageView thirdDropImageView,
      @NonNull TextView thirdDropTextView, @NonNull TextView timeAddAgoView,
      @NonNull View transactionBorder, @NonNull ImageView transactionIcon) {
    this.rootView = rootView;
    this.addDropTextView = addDropTextView;
    this.cardView = cardView;
    this.firstAddImageView = firstAddImageView;
    this.firstAddTextView = firstAddTextView;
    this.firstColumn = firstColumn;
    this.firstDropImageView = firstDropImageView;
    this.firstDropTextView = firstDropTextView;
    this.headerAddLayout = headerAddLayout;
    this.headerDropLayout = headerDropLayout;
    this.secondAddImageView = secondAddImageView;
    this.secondAddTextView = secondAddTextView;
    this.secondColumn = secondColumn;
    this.secondDropImageView = secondDropImageView;
    this.secondDropTextView = secondDropTextView;
    this.teamAddNameView = teamAddNameView;
    this.thirdAddImageView = thirdAddImageView;
    this.thirdAddTextView = thirdAddTextView;
    this.thirdDropImageView = thirdDropImageView;
    this.thirdDropTextView = thirdDropTextView;
    this.timeAddAgoView = timeAddAgoView;
    this.transactionBorder = transactionBorder;
    this.transactionIcon = transactionIcon;
  }

  /**
   * Returns the exact view bind received, so adding it to a parent shows all the children
   * referenced by this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from one and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static TransactionAddDropCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static TransactionAddDropCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent, which bind requires; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.transaction_add_drop_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, since the constructor call casts it, and
   * every listed child must exist beneath it.
   */
  @NonNull
  public static TransactionAddDropCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the child that was
    // not found, skipping the return below; the block returns only when all lookups succeed.
    missingId: {
      // Lookups run in this order, so when several children are absent the earliest one here is
      // the one reported, e.g. addDropTextView before transactionIcon.
      id = R.id.addDropTextView;
      TextView addDropTextView = ViewBindings.findChildViewById(rootView, id);
      if (addDropTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.firstAddImageView;
      ImageView firstAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstAddImageView == null) {
        break missingId;
      }

      id = R.id.firstAddTextView;
      TextView firstAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstAddTextView == null) {
        break missingId;
      }

      id = R.id.firstColumn;
      ConstraintLayout firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.firstDropImageView;
      ImageView firstDropImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstDropImageView == null) {
        break missingId;
      }

      id = R.id.firstDropTextView;
      TextView firstDropTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDropTextView == null) {
        break missingId;
      }

      id = R.id.headerAddLayout;
      CardView headerAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAddLayout == null) {
        break missingId;
      }

      id = R.id.headerDropLayout;
      CardView headerDropLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDropLayout == null) {
        break missingId;
      }

      id = R.id.secondAddImageView;
      ImageView secondAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddImageView == null) {
        break missingId;
      }

      id = R.id.secondAddTextView;
      TextView secondAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddTextView == null) {
        break missingId;
      }

      id = R.id.secondColumn;
      ConstraintLayout secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      id = R.id.secondDropImageView;
      ImageView secondDropImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondDropImageView == null) {
        break missingId;
      }

      id = R.id.secondDropTextView;
      TextView secondDropTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDropTextView == null) {
        break missingId;
      }

      id = R.id.teamAddNameView;
      TextView teamAddNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamAddNameView == null) {
        break missingId;
      }

      id = R.id.thirdAddImageView;
      ImageView thirdAddImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddImageView == null) {
        break missingId;
      }

      id = R.id.thirdAddTextView;
      TextView thirdAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAddTextView == null) {
        break missingId;
      }

      id = R.id.thirdDropImageView;
      ImageView thirdDropImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDropImageView == null) {
        break missingId;
      }

      id = R.id.thirdDropTextView;
      TextView thirdDropTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDropTextView == null) {
        break missingId;
      }

      id = R.id.timeAddAgoView;
      TextView timeAddAgoView = ViewBindings.findChildViewById(rootView, id);
      if (timeAddAgoView == null) {
        break missingId;
      }

      id = R.id.transactionBorder;
      View transactionBorder = ViewBindings.findChildViewById(rootView, id);
      if (transactionBorder == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException even when all
      // children were found.
      return new TransactionAddDropCardViewBinding((LinearLayout) rootView, addDropTextView,
          cardView, firstAddImageView, firstAddTextView, firstColumn, firstDropImageView,
          firstDropTextView, headerAddLayout, headerDropLayout, secondAddImageView, secondAddTextView,
          secondColumn, secondDropImageView, secondDropTextView, teamAddNameView, thirdAddImageView,
          thirdAddTextView, thirdDropImageView, thirdDropTextView, timeAddAgoView, transactionBorder,
          transactionIcon);
    }
    // Reached only through a break, so id names the first missing child; getResourceName turns it
    // into a readable package:type/entry string, e.g. one ending in id/firstColumn when the five
    // lookups before it succeeded and firstColumn was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, so the failure points straight
    // at the id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
