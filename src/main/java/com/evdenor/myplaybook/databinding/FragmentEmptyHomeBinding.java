/*
 * Holds typed references to the views of the fragment_empty_home layout, whose root is a
 * NestedScrollView. Three groups of fields, article, playerNews and podcast, each hold a header
 * TextView, a ConstraintLayout, a RecyclerView and a see-all TextView. A featured group holds a
 * CardView, an ImageView, a FrameLayout and a title, next to a toolbar, its menu icon, a logo and
 * several text views. inflate builds the tree and delegates to bind, which resolves all
 * twenty-four ids in order and throws with the resource name of the first one missing. A caller
 * that gets an instance back can rely on every public field being non-null.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentEmptyHomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView articleHeader;

  @NonNull
  public final ConstraintLayout articleLayout;

  /**
   * Like playerNewsRecyclerView and podcastRecyclerView, this list shows nothing until the caller
   * gives it a layout manager and an adapter; the binding only locates it.
   */
  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final TextView articleSeeAll;

  @NonNull
  public final CardView featuredCardView;

  @NonNull
  public final ImageView featuredImageView;

  @NonNull
  public final FrameLayout featuredLayout;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final TextView gamedayBtnTV;

  @NonNull
  public final TextView getStarted;

  /**
   * This is the AndroidX appcompat Toolbar, not the platform android.widget.Toolbar, so it is the
   * type AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView homeToolbarMenu;

  @NonNull
  public final TextView importBtn;

  @NonNull
  public final TextView importLeagueHome;

  @NonNull
  public final TextView itsFree;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView playerNewsHeader;

  @NonNull
  public final ConstraintLayout playerNewsLayout;

  @NonNull
  public final RecyclerView playerNewsRecyclerView;

  @NonNull
  public final TextView playerNewsSeeAll;

  @NonNull
  public final TextView podcastHeader;

  @NonNull
  public final ConstraintLayout podcastLayout;

  @NonNull
  public final RecyclerView podcastRecyclerView;

  @NonNull
  public final TextView podcastSeeAll;

  /**
   * Only bind calls this. Twelve of the twenty-four views are TextViews passed by position.
   * Reordering those parameters, or the matching arguments in bind, would compile and put, say,
   * podcastHeader's view into articleHeader.
   */
  private FragmentEmptyHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView articleHeader, @NonNull ConstraintLayout articleLayout,
      @NonNull RecyclerView articleRecyclerView, @NonNull TextView articleSeeAll,
      @NonNull CardView featuredCardView, @NonNull ImageView featuredImageView,
      @NonNull FrameLayout featuredLayout, @NonNull TextView featuredTitle,
      @NonNull TextView gamedayBtnTV, @NonNull TextView getStarted, @NonNull Toolbar homeToolbar,
      @NonNull ImageView homeToolbarMenu, @NonNull TextView importBtn,
      @NonNull TextView importLeagueHome, @NonNull TextView itsFree, @NonNull ImageView logo,
      @NonNull TextView playerNewsHeader, @NonNull ConstraintLayout playerNewsLayout,
      @NonNull RecyclerView playerNewsRecyclerView, @NonNull TextView playerNewsSeeAll,
      @NonNull TextView podcastHeader, @NonNull ConstraintLayout podcastLayout,
      @NonNull RecyclerView podcastRecyclerView, @NonNull TextView podcastSeeAll) {
    this.rootView = rootView;
    this.articleHeader = articleHeader;
    this.articleLayout = articleLayout;
    this.articleRecyclerView = articleRecyclerView;
    this.articleSeeAll = articleSeeAll;
    this.featuredCardView = featuredCardView;
    this.featuredImageView = featuredImageView;
    this.featuredLayout = featuredLayout;
    this.featuredTitle = featuredTitle;
    this.gamedayBtnTV = gamedayBtnTV;
    this.getStarted = getStarted;
    this.homeToolbar = homeToolbar;
    this.homeToolbarMenu = homeToolbarMenu;
    this.importBtn = importBtn;
    this.importLeagueHome = importLeagueHome;
    this.itsFree = itsFree;
    this.logo = logo;
    this.playerNewsHeader = playerNewsHeader;
    this.playerNewsLayout = playerNewsLayout;
    this.playerNewsRecyclerView = playerNewsRecyclerView;
    this.playerNewsSeeAll = playerNewsSeeAll;
    this.podcastHeader = podcastHeader;
    this.podcastLayout = podcastLayout;
    this.podcastRecyclerView = podcastRecyclerView;
    this.podcastSeeAll = podcastSeeAll;
  }

  /**
   * Lets callers use the NestedScrollView root directly, for example to add it to a container or
   * attach scroll listeners, without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from its XML attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToRoot is false so the returned view
    // is the layout root that bind expects, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_empty_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty-four lookups searches the tree below rootView separately, so bind is best
   * called once per inflated tree and its result kept.
   */
  @NonNull
  public static FragmentEmptyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the reported id when more than one view is missing: articleHeader is checked
      // first and podcastSeeAll last.
      id = R.id.articleHeader;
      TextView articleHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleHeader == null) {
        break missingId;
      }

      id = R.id.articleLayout;
      ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.articleRecyclerView;
      RecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleRecyclerView == null) {
        break missingId;
      }

      id = R.id.articleSeeAll;
      TextView articleSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (articleSeeAll == null) {
        break missingId;
      }

      id = R.id.featuredCardView;
      CardView featuredCardView = ViewBindings.findChildViewById(rootView, id);
      if (featuredCardView == null) {
        break missingId;
      }

      id = R.id.featuredImageView;
      ImageView featuredImageView = ViewBindings.findChildViewById(rootView, id);
      if (featuredImageView == null) {
        break missingId;
      }

      id = R.id.featuredLayout;
      FrameLayout featuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredLayout == null) {
        break missingId;
      }

      id = R.id.featuredTitle;
      TextView featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      id = R.id.gamedayBtnTV;
      TextView gamedayBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (gamedayBtnTV == null) {
        break missingId;
      }

      // Ids here mix styles: get_started, import_btn, import_league_home and its_free are snake
      // case, while the fields are camel case. Renaming an id in the layout means changing the
      // matching R.id reference here too.
      id = R.id.get_started;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.homeToolbarMenu;
      ImageView homeToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarMenu == null) {
        break missingId;
      }

      id = R.id.import_btn;
      TextView importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.import_league_home;
      TextView importLeagueHome = ViewBindings.findChildViewById(rootView, id);
      if (importLeagueHome == null) {
        break missingId;
      }

      id = R.id.its_free;
      TextView itsFree = ViewBindings.findChildViewById(rootView, id);
      if (itsFree == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.playerNewsHeader;
      TextView playerNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerNewsHeader == null) {
        break missingId;
      }

      id = R.id.playerNewsLayout;
      ConstraintLayout playerNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerNewsLayout == null) {
        break missingId;
      }

      id = R.id.playerNewsRecyclerView;
      RecyclerView playerNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerNewsSeeAll;
      TextView playerNewsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (playerNewsSeeAll == null) {
        break missingId;
      }

      id = R.id.podcastHeader;
      TextView podcastHeader = ViewBindings.findChildViewById(rootView, id);
      if (podcastHeader == null) {
        break missingId;
      }

      id = R.id.podcastLayout;
      ConstraintLayout podcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastLayout == null) {
        break missingId;
      }

      id = R.id.podcastRecyclerView;
      RecyclerView podcastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastRecyclerView == null) {
        break missingId;
      }

      id = R.id.podcastSeeAll;
      TextView podcastSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (podcastSeeAll == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type passes every check
      // and then throws ClassCastException.
      return new FragmentEmptyHomeBinding((NestedScrollView) rootView, articleHeader, articleLayout,
          articleRecyclerView, articleSeeAll, featuredCardView, featuredImageView, featuredLayout,
          featuredTitle, gamedayBtnTV, getStarted, homeToolbar, homeToolbarMenu, importBtn,
          importLeagueHome, itsFree, logo, playerNewsHeader, playerNewsLayout,
          playerNewsRecyclerView, playerNewsSeeAll, podcastHeader, podcastLayout,
          podcastRecyclerView, podcastSeeAll);
    }
    // A missing toolbar, for example, gives "Missing required view with ID:
    // com.evdenor.myplaybook:id/homeToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
