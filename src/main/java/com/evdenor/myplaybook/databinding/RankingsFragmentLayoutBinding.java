/*
 * Wraps the view tree inflated from the rankings_fragment_layout resource in an object whose
 * public final fields hold its eighteen named descendant views, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks up each child by id and stops at the first one that
 * is absent, throwing with that id's resource name. Only when all eighteen are found does it call
 * the private constructor, so every field of a built instance is non-null. The root itself must be
 * a RelativeLayout, because bind casts it to one.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.FPHorizontalScrollView;
import com.evdenor.myplaybook.R;

public final class RankingsFragmentLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; this is the view handed to bind, not a view found
   * by id, and every public field is one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dataListView;

  @NonNull
  public final RelativeLayout expertBtn;

  @NonNull
  public final TextView expertsCountTv;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final Button nameBtn;

  @NonNull
  public final ListView nameListView;

  @NonNull
  public final Button optionsBtn;

  @NonNull
  public final RelativeLayout optionsRl;

  @NonNull
  public final TextView playerHeaderTv;

  @NonNull
  public final RelativeLayout playerRankRl;

  @NonNull
  public final TextView playerRankTv;

  @NonNull
  public final RelativeLayout positionListArrowRl;

  @NonNull
  public final RelativeLayout positionListLayout;

  @NonNull
  public final LinearLayout positionLl;

  /**
   * The only field typed with the app's own FPHorizontalScrollView class; if the element with id
   * position_scroll in the layout has another class, bind fails with ClassCastException instead of
   * the missing-id error.
   */
  @NonNull
  public final FPHorizontalScrollView positionScroll;

  @NonNull
  public final Button rankBtn;

  @NonNull
  public final RelativeLayout shadowRl;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling here.
   */
  private RankingsFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView dataListView, @NonNull RelativeLayout expertBtn,
      @NonNull TextView expertsCountTv, @NonNull LinearLayout headerLl,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull Button nameBtn,
      @NonNull ListView nameListView, @NonNull Button optionsBtn, @NonNull RelativeLayout optionsRl,
      @NonNull TextView playerHeaderTv, @NonNull RelativeLayout playerRankRl,
      @NonNull TextView playerRankTv, @NonNull RelativeLayout positionListArrowRl,
      @NonNull RelativeLayout positionListLayout, @NonNull LinearLayout positionLl,
      @NonNull FPHorizontalScrollView positionScroll, @NonNull Button rankBtn,
      @NonNull RelativeLayout shadowRl) {
    this.rootView = rootView;
    this.dataListView = dataListView;
    this.expertBtn = expertBtn;
    this.expertsCountTv = expertsCountTv;
    this.headerLl = headerLl;
    this.horizontalScrollview = horizontalScrollview;
    this.nameBtn = nameBtn;
    this.nameListView = nameListView;
    this.optionsBtn = optionsBtn;
    this.optionsRl = optionsRl;
    this.playerHeaderTv = playerHeaderTv;
    this.playerRankRl = playerRankRl;
    this.playerRankTv = playerRankTv;
    this.positionListArrowRl = positionListArrowRl;
    this.positionListLayout = positionListLayout;
    this.positionLl = positionLl;
    this.positionScroll = positionScroll;
    this.rankBtn = rankBtn;
    this.shadowRl = shadowRl;
  }

  /**
   * Returns the same root on every call; attach or display this view, since the fields are all
   * views inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static RankingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root; the parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.rankings_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, fresh or reused, as long as all eighteen ids occur among its descendants.
   */
  @NonNull
  public static RankingsFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up most recently, so after a break it names the first missing
    // view; if data_list_view and expert_btn are found but experts_count_tv is not, id is
    // R.id.experts_count_tv when control reaches the throw.
    missingId: {
      id = R.id.data_list_view;
      // findChildViewById returns null when no descendant carries this id; lookups run in
      // field-name order, which decides which missing id gets reported when several are absent.
      ListView dataListView = ViewBindings.findChildViewById(rootView, id);
      if (dataListView == null) {
        break missingId;
      }

      id = R.id.expert_btn;
      RelativeLayout expertBtn = ViewBindings.findChildViewById(rootView, id);
      if (expertBtn == null) {
        break missingId;
      }

      id = R.id.experts_count_tv;
      TextView expertsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (expertsCountTv == null) {
        break missingId;
      }

      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.name_btn;
      Button nameBtn = ViewBindings.findChildViewById(rootView, id);
      if (nameBtn == null) {
        break missingId;
      }

      id = R.id.name_list_view;
      ListView nameListView = ViewBindings.findChildViewById(rootView, id);
      if (nameListView == null) {
        break missingId;
      }

      id = R.id.options_btn;
      Button optionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      id = R.id.options_rl;
      RelativeLayout optionsRl = ViewBindings.findChildViewById(rootView, id);
      if (optionsRl == null) {
        break missingId;
      }

      id = R.id.player_header_tv;
      TextView playerHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderTv == null) {
        break missingId;
      }

      id = R.id.player_rank_rl;
      RelativeLayout playerRankRl = ViewBindings.findChildViewById(rootView, id);
      if (playerRankRl == null) {
        break missingId;
      }

      id = R.id.player_rank_tv;
      TextView playerRankTv = ViewBindings.findChildViewById(rootView, id);
      if (playerRankTv == null) {
        break missingId;
      }

      id = R.id.position_list_arrow_rl;
      RelativeLayout positionListArrowRl = ViewBindings.findChildViewById(rootView, id);
      if (positionListArrowRl == null) {
        break missingId;
      }

      id = R.id.position_list_layout;
      RelativeLayout positionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionListLayout == null) {
        break missingId;
      }

      id = R.id.position_ll;
      LinearLayout positionLl = ViewBindings.findChildViewById(rootView, id);
      if (positionLl == null) {
        break missingId;
      }

      id = R.id.position_scroll;
      FPHorizontalScrollView positionScroll = ViewBindings.findChildViewById(rootView, id);
      if (positionScroll == null) {
        break missingId;
      }

      id = R.id.rank_btn;
      Button rankBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankBtn == null) {
        break missingId;
      }

      id = R.id.shadow_rl;
      RelativeLayout shadowRl = ViewBindings.findChildViewById(rootView, id);
      if (shadowRl == null) {
        break missingId;
      }

      // Reached only if no break fired; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new RankingsFragmentLayoutBinding((RelativeLayout) rootView, dataListView, expertBtn,
          expertsCountTv, headerLl, horizontalScrollview, nameBtn, nameListView, optionsBtn,
          optionsRl, playerHeaderTv, playerRankRl, playerRankTv, positionListArrowRl,
          positionListLayout, positionLl, positionScroll, rankBtn, shadowRl);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // com.evdenor.myplaybook:id/experts_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; the layout and
    // this class must simply agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
