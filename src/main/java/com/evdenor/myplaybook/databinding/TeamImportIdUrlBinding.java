/*
 * Wraps the team_import_id_url layout on a RelativeLayout root, exposing the btnId and btnUrl
 * buttons with their holder, a label, a select prompt, and a ListView inside a list holder. bind
 * performs seven lookups in a fixed order and stops at the first missing one. It either returns a
 * binding with all fields set or throws, naming that id.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TeamImportIdUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnId;

  @NonNull
  public final Button btnUrl;

  @NonNull
  public final LinearLayout buttonHolder;

  @NonNull
  public final TextView labelTv;

  /**
   * A ListView, so its rows come from an adapter set on it, unlike the LinearLayout list in
   * TeamImportFinishBinding and TeamImportSelectTeamBinding.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listHolder;

  @NonNull
  public final TextView selectTv;

  private TeamImportIdUrlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnId,
      @NonNull Button btnUrl, @NonNull LinearLayout buttonHolder, @NonNull TextView labelTv,
      @NonNull ListView list, @NonNull LinearLayout listHolder, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.btnId = btnId;
    this.btnUrl = btnUrl;
    this.buttonHolder = buttonHolder;
    this.labelTv = labelTv;
    this.list = list;
    this.listHolder = listHolder;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportIdUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportIdUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater layout params for the root. Attaching is the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.team_import_id_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportIdUrlBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Each step overwrites id before its search. The order btn_id, btn_url, button_holder,
      // label_tv, list, list_holder, select_tv therefore decides which name an error reports when
      // several views are missing.
      id = R.id.btn_id;
      Button btnId = ViewBindings.findChildViewById(rootView, R.id.btn_id);
      if (btnId == null) {
        break missingId;
      }

      id = R.id.btn_url;
      Button btnUrl = ViewBindings.findChildViewById(rootView, R.id.btn_url);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.button_holder;
      LinearLayout buttonHolder = ViewBindings.findChildViewById(rootView, R.id.button_holder);
      if (buttonHolder == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, R.id.label_tv);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.list;
      // findChildViewById infers ListView from this assignment, so a view of another type under
      // R.id.list throws ClassCastException rather than reaching the break.
      ListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_holder;
      LinearLayout listHolder = ViewBindings.findChildViewById(rootView, R.id.list_holder);
      if (listHolder == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, R.id.select_tv);
      if (selectTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds, so a wrong root type throws
      // ClassCastException at this point.
      return new TeamImportIdUrlBinding((RelativeLayout) rootView, btnId, btnUrl, buttonHolder,
          labelTv, list, listHolder, selectTv);
    }
    // For example, with both buttons, the holder and the label found but list missing, id is
    // R.id.list, and the remaining two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
