/*
 * Gives typed access to the views of the home screen layout, so callers reach each one without
 * repeated lookups. The inflate overloads turn the fragment_home layout into a view tree and pass
 * its root to bind. bind looks up each required child by id, stops at the first one it cannot find
 * and throws, and otherwise hands all of them to the private constructor. The finished object
 * never changes: each view field is final and assigned once, and getRoot returns the root, which
 * must be a NestedScrollView. The only ways to get an instance are inflate and bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.HeightFixedViewPager;
import com.evdenor.myplaybook.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. The constructor is private, so a caller cannot build an instance with missing or
 * mismatched views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root. It is private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is final, is set once by the constructor, and is never null. bind
   * calls the constructor only after each lookup has returned a non-null view.
   */
  @NonNull
  public final TextView articleHeader;

  @NonNull
  public final ConstraintLayout articleLayout;

  @NonNull
  public final RecyclerView articleRecyclerView;

  @NonNull
  public final TextView articleSeeAll;

  @NonNull
  public final CircularProgressIndicator chartLoadingIndicator;

  /**
   * Filled from the id chart_viewpager, not chartViewpager. Snake_case ids become camelCase
   * fields, and the same applies to ic_premium_promo_alt, the ic_shortcut_* ids, invisible_loading
   * and tab_dots_indicator. When a field is typed as an app class such as HeightFixedViewPager,
   * the layout must create that class for the id, or the assignment in bind fails.
   */
  @NonNull
  public final HeightFixedViewPager chartViewpager;

  @NonNull
  public final CardView featuredCardView;

  @NonNull
  public final ImageView featuredImageView;

  @NonNull
  public final FrameLayout featuredLayout;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final ImageView featuredVideoImageView;

  @NonNull
  public final TextView featuredVideoTitle;

  @NonNull
  public final RelativeLayout featuredVideoView;

  @NonNull
  public final TextView gamedayBtnTV;

  @NonNull
  public final ConstraintLayout homeConstraintLayout;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView homeToolbarMenu;

  @NonNull
  public final ImageView icPremiumPromoAlt;

  @NonNull
  public final ImageView icShortcutAutoPilot;

  @NonNull
  public final ImageView icShortcutLeagueAnalyzer;

  @NonNull
  public final ImageView icShortcutSsa;

  @NonNull
  public final ImageView icShortcutTradeAnalyzer;

  @NonNull
  public final ImageView icShortcutWaiverAssistant;

  @NonNull
  public final RelativeLayout invisibleLoading;

  @NonNull
  public final TextView leagueInfo;

  @NonNull
  public final ConstraintLayout loggedInPremiumLayout;

  @NonNull
  public final LinearLayout noDraftLayout;

  @NonNull
  public final TextView playerNewsHeader;

  @NonNull
  public final ConstraintLayout playerNewsLayout;

  @NonNull
  public final RecyclerView playerNewsRecyclerView;

  @NonNull
  public final TextView playerNewsSeeAll;

  @NonNull
  public final TextView playoffOddsView;

  @NonNull
  public final ProgressBar playoffProgress;

  @NonNull
  public final TextView podcastHeader;

  @NonNull
  public final ConstraintLayout podcastLayout;

  @NonNull
  public final RecyclerView podcastRecyclerView;

  @NonNull
  public final TextView podcastSeeAll;

  @NonNull
  public final TextView premiumHeader;

  /**
   * The layout must create FPHorizontalScrollView or a subclass under premiumHorizontalScroll,
   * because bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final FPHorizontalScrollView premiumHorizontalScroll;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final TextView premiumTypeHeader;

  @NonNull
  public final ProgressBar standingsProgress;

  @NonNull
  public final TextView standingsView;

  @NonNull
  public final ImageView starIconView;

  @NonNull
  public final TabLayout tabDotsIndicator;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ConstraintLayout transactionLayout;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  @NonNull
  public final TextView transactionSeeAll;

  /**
   * The field name matches its id, R.id.treansactionHeader, letter for letter. Renaming one
   * without the other breaks the lookup in bind.
   */
  @NonNull
  public final TextView treansactionHeader;

  @NonNull
  public final ImageView trophyIconView;

  @NonNull
  public final TextView videoHeader;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id. Callers can use only
   * View methods on it unless they cast.
   */
  @NonNull
  public final View whiteDivider;

  /**
   * Called only from bind. The parameters run in the same order as the fields and as the lookups
   * in bind. Many neighbours share a type, such as TextView or ImageView, so swapping two
   * arguments still compiles and silently binds the wrong view. To add a view, add its parameter,
   * field, assignment and lookup in matching positions.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView articleHeader,
      @NonNull ConstraintLayout articleLayout, @NonNull RecyclerView articleRecyclerView,
      @NonNull TextView articleSeeAll,
      @NonNull CircularProgressIndicator chartLoadingIndicator,
      @NonNull HeightFixedViewPager chartViewpager, @NonNull CardView featuredCardView,
      @NonNull ImageView featuredImageView, @NonNull FrameLayout featuredLayout,
      @NonNull TextView featuredTitle, @NonNull ImageView featuredVideoImageView,
      @NonNull TextView featuredVideoTitle, @NonNull RelativeLayout featuredVideoView,
      @NonNull TextView gamedayBtnTV, @NonNull ConstraintLayout homeConstraintLayout,
      @NonNull Toolbar homeToolbar, @NonNull ImageView homeToolbarMenu,
      @NonNull ImageView icPremiumPromoAlt, @NonNull ImageView icShortcutAutoPilot,
      @NonNull ImageView icShortcutLeagueAnalyzer, @NonNull ImageView icShortcutSsa,
      @NonNull ImageView icShortcutTradeAnalyzer, @NonNull ImageView icShortcutWaiverAssistant,
      @NonNull RelativeLayout invisibleLoading, @NonNull TextView leagueInfo,
      @NonNull ConstraintLayout loggedInPremiumLayout, @NonNull LinearLayout noDraftLayout,
      @NonNull TextView playerNewsHeader, @NonNull ConstraintLayout playerNewsLayout,
      @NonNull RecyclerView playerNewsRecyclerView, @NonNull TextView playerNewsSeeAll,
      @NonNull TextView playoffOddsView, @NonNull ProgressBar playoffProgress,
      @NonNull TextView podcastHeader, @NonNull ConstraintLayout podcastLayout,
      @NonNull RecyclerView podcastRecyclerView, @NonNull TextView podcastSeeAll,
      @NonNull TextView premiumHeader, @NonNull FPHorizontalScrollView premiumHorizontalScroll,
      @NonNull ConstraintLayout premiumLayout, @NonNull TextView premiumTypeHeader,
      @NonNull ProgressBar standingsProgress, @NonNull TextView standingsView,
      @NonNull ImageView starIconView, @NonNull TabLayout tabDotsIndicator,
      @NonNull ImageView teamLogo, @NonNull TextView teamName,
      @NonNull ConstraintLayout transactionLayout, @NonNull RecyclerView transactionRecyclerView,
      @NonNull TextView transactionSeeAll, @NonNull TextView treansactionHeader,
      @NonNull ImageView trophyIconView, @NonNull TextView videoHeader,
      @NonNull RecyclerView videoRecyclerView, @NonNull View whiteDivider) {
    // Stored apart from the public fields and reachable only through getRoot. The constructor does
    // no null or type checks itself; it relies on bind having done them.
    this.rootView = rootView;
    this.articleHeader = articleHeader;
    this.articleLayout = articleLayout;
    this.articleRecyclerView = articleRecyclerView;
    this.articleSeeAll = articleSeeAll;
    this.chartLoadingIndicator = chartLoadingIndicator;
    this.chartViewpager = chartViewpager;
    this.featuredCardView = featuredCardView;
    this.featuredImageView = featuredImageView;
    this.featuredLayout = featuredLayout;
    this.featuredTitle = featuredTitle;
    this.featuredVideoImageView = featuredVideoImageView;
    this.featuredVideoTitle = featuredVideoTitle;
    this.featuredVideoView = featuredVideoView;
    this.gamedayBtnTV = gamedayBtnTV;
    this.homeConstraintLayout = homeConstraintLayout;
    this.homeToolbar = homeToolbar;
    this.homeToolbarMenu = homeToolbarMenu;
    this.icPremiumPromoAlt = icPremiumPromoAlt;
    this.icShortcutAutoPilot = icShortcutAutoPilot;
    this.icShortcutLeagueAnalyzer = icShortcutLeagueAnalyzer;
    this.icShortcutSsa = icShortcutSsa;
    this.icShortcutTradeAnalyzer = icShortcutTradeAnalyzer;
    this.icShortcutWaiverAssistant = icShortcutWaiverAssistant;
    this.invisibleLoading = invisibleLoading;
    this.leagueInfo = leagueInfo;
    this.loggedInPremiumLayout = loggedInPremiumLayout;
    this.noDraftLayout = noDraftLayout;
    this.playerNewsHeader = playerNewsHeader;
    this.playerNewsLayout = playerNewsLayout;
    this.playerNewsRecyclerView = playerNewsRecyclerView;
    this.playerNewsSeeAll = playerNewsSeeAll;
    this.playoffOddsView = playoffOddsView;
    this.playoffProgress = playoffProgress;
    this.podcastHeader = podcastHeader;
    this.podcastLayout = podcastLayout;
    this.podcastRecyclerView = podcastRecyclerView;
    this.podcastSeeAll = podcastSeeAll;
    this.premiumHeader = premiumHeader;
    this.premiumHorizontalScroll = premiumHorizontalScroll;
    this.premiumLayout = premiumLayout;
    this.premiumTypeHeader = premiumTypeHeader;
    this.standingsProgress = standingsProgress;
    this.standingsView = standingsView;
    this.starIconView = starIconView;
    this.tabDotsIndicator = tabDotsIndicator;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.transactionLayout = transactionLayout;
    this.transactionRecyclerView = transactionRecyclerView;
    this.transactionSeeAll = transactionSeeAll;
    this.treansactionHeader = treansactionHeader;
    this.trophyIconView = trophyIconView;
    this.videoHeader = videoHeader;
    this.videoRecyclerView = videoRecyclerView;
    this.whiteDivider = whiteDivider;
  }

  /**
   * Returns the same NestedScrollView that bind received, which fragments typically hand back as
   * their content view. Each call on one instance returns the same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, LayoutInflater builds no
   * LayoutParams for the root from the layout's own layout_* attributes, so whoever adds the root
   * to a container later supplies them.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required here: attachToParent true with this null parent would reach
    // parent.addView and throw NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and optionally attaches it, then binds it. The returned binding wraps
   * the inflated root, not parent, even when attachToParent is true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
    // rather than the layout's root, and bind would search and cast the wrong view. A non-null
    // parent is still passed so the root gets LayoutParams built for that parent type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens by hand after inflation. attachToParent true therefore needs a non-null
    // parent; with null, parent.addView throws NullPointerException before any binding takes
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds whether or not the root was attached. If bind throws for a missing view while
    // attachToParent was true, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Checks that every required child is present with the expected type, then builds the binding.
   * rootView must be a ViewGroup whose descendants carry the ids. ViewBindings.findChildViewById
   * searches only the root's children and their subtrees, not rootView itself, and yields null
   * when it is not a ViewGroup. The root must also be a NestedScrollView for the final cast.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When the block exits early it therefore names
    // exactly the view that was absent, and the code after the block reports it.
    int id;
    // Labeled block used as an early exit. Each failed lookup does break missingId, skipping the
    // constructor call and falling through to the exception. Only a full pass returns a binding.
    missingId: {
      // Lookups run in a fixed order, and the first missing id stops the search. If articleHeader
      // and whiteDivider were both absent, only articleHeader would be reported.
      id = R.id.articleHeader;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of the wrong class under this id throws ClassCastException here rather than producing
      // null.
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

      id = R.id.chartLoadingIndicator;
      CircularProgressIndicator chartLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chartLoadingIndicator == null) {
        break missingId;
      }

      // One of the lookups whose id spelling differs from its variable name; the R.id constant
      // must match the layout as written.
      id = R.id.chart_viewpager;
      HeightFixedViewPager chartViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chartViewpager == null) {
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

      id = R.id.featuredVideoImageView;
      ImageView featuredVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoImageView == null) {
        break missingId;
      }

      id = R.id.featuredVideoTitle;
      TextView featuredVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoTitle == null) {
        break missingId;
      }

      id = R.id.featuredVideoView;
      RelativeLayout featuredVideoView = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoView == null) {
        break missingId;
      }

      id = R.id.gamedayBtnTV;
      TextView gamedayBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (gamedayBtnTV == null) {
        break missingId;
      }

      id = R.id.homeConstraintLayout;
      ConstraintLayout homeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeConstraintLayout == null) {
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

      // The underscores in this id come from the layout; the variable and field use the camelCase
      // form icPremiumPromoAlt.
      id = R.id.ic_premium_promo_alt;
      ImageView icPremiumPromoAlt = ViewBindings.findChildViewById(rootView, id);
      if (icPremiumPromoAlt == null) {
        break missingId;
      }

      id = R.id.ic_shortcut_auto_pilot;
      ImageView icShortcutAutoPilot = ViewBindings.findChildViewById(rootView, id);
      if (icShortcutAutoPilot == null) {
        break missingId;
      }

      id = R.id.ic_shortcut_league_analyzer;
      ImageView icShortcutLeagueAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (icShortcutLeagueAnalyzer == null) {
        break missingId;
      }

      id = R.id.ic_shortcut_ssa;
      ImageView icShortcutSsa = ViewBindings.findChildViewById(rootView, id);
      if (icShortcutSsa == null) {
        break missingId;
      }

      id = R.id.ic_shortcut_trade_analyzer;
      ImageView icShortcutTradeAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (icShortcutTradeAnalyzer == null) {
        break missingId;
      }

      id = R.id.ic_shortcut_waiver_assistant;
      ImageView icShortcutWaiverAssistant = ViewBindings.findChildViewById(rootView, id);
      if (icShortcutWaiverAssistant == null) {
        break missingId;
      }

      // Absence is checked like any other view, so this layout element is required for binding to
      // succeed.
      id = R.id.invisible_loading;
      RelativeLayout invisibleLoading = ViewBindings.findChildViewById(rootView, id);
      if (invisibleLoading == null) {
        break missingId;
      }

      id = R.id.leagueInfo;
      TextView leagueInfo = ViewBindings.findChildViewById(rootView, id);
      if (leagueInfo == null) {
        break missingId;
      }

      id = R.id.loggedInPremiumLayout;
      ConstraintLayout loggedInPremiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInPremiumLayout == null) {
        break missingId;
      }

      id = R.id.noDraftLayout;
      LinearLayout noDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDraftLayout == null) {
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

      id = R.id.playoffOddsView;
      TextView playoffOddsView = ViewBindings.findChildViewById(rootView, id);
      if (playoffOddsView == null) {
        break missingId;
      }

      id = R.id.playoffProgress;
      ProgressBar playoffProgress = ViewBindings.findChildViewById(rootView, id);
      if (playoffProgress == null) {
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

      id = R.id.premiumHeader;
      TextView premiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumHeader == null) {
        break missingId;
      }

      id = R.id.premiumHorizontalScroll;
      FPHorizontalScrollView premiumHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (premiumHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      ConstraintLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.premiumTypeHeader;
      TextView premiumTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (premiumTypeHeader == null) {
        break missingId;
      }

      id = R.id.standingsProgress;
      ProgressBar standingsProgress = ViewBindings.findChildViewById(rootView, id);
      if (standingsProgress == null) {
        break missingId;
      }

      id = R.id.standingsView;
      TextView standingsView = ViewBindings.findChildViewById(rootView, id);
      if (standingsView == null) {
        break missingId;
      }

      id = R.id.starIconView;
      ImageView starIconView = ViewBindings.findChildViewById(rootView, id);
      if (starIconView == null) {
        break missingId;
      }

      // Looked up as a TabLayout. The cast on assignment requires the layout to create a TabLayout
      // or a subclass under tab_dots_indicator.
      id = R.id.tab_dots_indicator;
      TabLayout tabDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsIndicator == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      ConstraintLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionSeeAll;
      TextView transactionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionSeeAll == null) {
        break missingId;
      }

      id = R.id.treansactionHeader;
      TextView treansactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (treansactionHeader == null) {
        break missingId;
      }

      id = R.id.trophyIconView;
      ImageView trophyIconView = ViewBindings.findChildViewById(rootView, id);
      if (trophyIconView == null) {
        break missingId;
      }

      id = R.id.videoHeader;
      TextView videoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoHeader == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The last lookup. Being typed View, it can fail only through absence, never through a
      // ClassCastException.
      id = R.id.whiteDivider;
      View whiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (whiteDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // NestedScrollView; any other root class throws ClassCastException here even though all
      // children were found.
      return new FragmentHomeBinding((NestedScrollView) rootView, articleHeader, articleLayout,
          articleRecyclerView, articleSeeAll, chartLoadingIndicator, chartViewpager,
          featuredCardView, featuredImageView, featuredLayout, featuredTitle, featuredVideoImageView,
          featuredVideoTitle, featuredVideoView, gamedayBtnTV, homeConstraintLayout, homeToolbar,
          homeToolbarMenu, icPremiumPromoAlt, icShortcutAutoPilot, icShortcutLeagueAnalyzer,
          icShortcutSsa, icShortcutTradeAnalyzer, icShortcutWaiverAssistant, invisibleLoading,
          leagueInfo, loggedInPremiumLayout, noDraftLayout, playerNewsHeader, playerNewsLayout,
          playerNewsRecyclerView, playerNewsSeeAll, playoffOddsView, playoffProgress, podcastHeader,
          podcastLayout, podcastRecyclerView, podcastSeeAll, premiumHeader, premiumHorizontalScroll,
          premiumLayout, premiumTypeHeader, standingsProgress, standingsView, starIconView,
          tabDotsIndicator, teamLogo, teamName, transactionLayout, transactionRecyclerView,
          transactionSeeAll, treansactionHeader, trophyIconView, videoHeader, videoRecyclerView,
          whiteDivider);
    }
    // Reached only through break missingId, so id is the first absent view. getResourceName
    // returns the full name in package:type/entry form. For example, a missing articleLayout
    // yields the name with entry articleLayout under type id and this app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name. Callers such as
    // inflate do not catch it, so a layout lacking any required view fails at binding time rather
    // than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
