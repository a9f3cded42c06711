/*
 * Wraps an inflated card layout and holds typed references to its seven required child views, so
 * callers use fields rather than id lookups. Both inflate overloads load the layout and call bind.
 * bind checks the children in a fixed order and throws, naming the first one missing. Otherwise it
 * wraps them together with the root LinearLayout that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TransactionCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDropTextView;

  @NonNull
  public final CardView cardView;

  /**
   * Both player containers are LinearLayouts; a view with the same id but another class would fail
   * the assignment inside bind.
   */
  @NonNull
  public final LinearLayout playerOneTransactionLayout;

  @NonNull
  public final LinearLayout playerTwoTransactionLayout;

  @NonNull
  public final TextView teamNameView;

  @NonNull
  public final TextView timeAgoView;

  @NonNull
  public final ImageView transactionIcon;

  /**
   * Private, so instances only come from bind after all seven lookups have returned non-null
   * views.
   */
  private TransactionCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDropTextView, @NonNull CardView cardView,
      @NonNull LinearLayout playerOneTransactionLayout,
      @NonNull LinearLayout playerTwoTransactionLayout, @NonNull TextView teamNameView,
      @NonNull TextView timeAgoView, @NonNull ImageView transactionIcon) {
    this.rootView = rootView;
    this.addDropTextView = addDropTextView;
    this.cardView = cardView;
    this.playerOneTransactionLayout = playerOneTransactionLayout;
    this.playerTwoTransactionLayout = playerTwoTransactionLayout;
    this.teamNameView = teamNameView;
    this.timeAgoView = timeAgoView;
    this.transactionIcon = transactionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the layout's own root is returned for bind; when attachToParent is
   * true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static TransactionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the constructor call casts it after
   * all lookups succeed.
   */
  @NonNull
  public static TransactionCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Any null lookup breaks out of the block with id left on that child, so control skips the
    // return and reaches the throw.
    missingId: {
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

      id = R.id.playerOneTransactionLayout;
      LinearLayout playerOneTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerOneTransactionLayout == null) {
        break missingId;
      }

      id = R.id.playerTwoTransactionLayout;
      LinearLayout playerTwoTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoTransactionLayout == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      id = R.id.timeAgoView;
      TextView timeAgoView = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoView == null) {
        break missingId;
      }

      id = R.id.transactionIcon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      return new TransactionCardViewBinding((LinearLayout) rootView, addDropTextView, cardView,
          playerOneTransactionLayout, playerTwoTransactionLayout, teamNameView, timeAgoView,
          transactionIcon);
    }
    // For example, if teamNameView is the first one absent, the four earlier lookups succeed, id
    // ends as R.id.teamNameView, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
