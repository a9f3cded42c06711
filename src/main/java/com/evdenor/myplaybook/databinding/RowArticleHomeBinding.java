/*
 * Binds the row_article_home layout, rooted at a ConstraintLayout, to an object holding three
 * TextViews, an ImageView, a CardView and the root itself. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and end in bind. bind looks up each child by id
 * and throws at the first absent one, reporting that id's resource name; the root field is filled
 * by cast instead. A built instance therefore has every field non-null.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class RowArticleHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * The CardView and articleImage are looked up separately from the root, so they need not be
   * nested in each other for bind to find both.
   */
  @NonNull
  public final CardView imageCardView;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeAgo;

  /**
   * Private, so bind is the only way to build one.
   */
  private RowArticleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleAuthor, @NonNull ImageView articleImage,
      @NonNull TextView articleTitle, @NonNull CardView imageCardView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView timeAgo) {
    this.rootView = rootView;
    this.articleAuthor = articleAuthor;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.imageCardView = imageCardView;
    this.rootLayout = rootLayout;
    this.timeAgo = timeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArticleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArticleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_article_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArticleHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed, so if articleAuthor and articleImage are found
    // but articleTitle is not, id is R.id.articleTitle when the throw runs.
    missingId: {
      id = R.id.articleAuthor;
      TextView articleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleAuthor == null) {
        break missingId;
      }

      id = R.id.articleImage;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // Set by cast with no lookup and no break, so id still holds R.id.imageCardView here, but
      // the next lookup overwrites it before any failure can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.timeAgo;
      TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
      if (timeAgo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast throws ClassCastException
      // unless it is a ConstraintLayout.
      return new RowArticleHomeBinding((ConstraintLayout) rootView, articleAuthor, articleImage,
          articleTitle, imageCardView, rootLayout, timeAgo);
    }
    // getResourceName returns package:type/entry, for example com.evdenor.myplaybook:id/timeAgo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
