/*
 * Wraps the team_import_main layout on a RelativeLayout root, exposing a button holder and a
 * select prompt text. bind resolves btn_holder and then select_tv. It returns a binding with both
 * set or throws, naming the first missing id. Both inflate overloads end in bind.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TeamImportMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout container; bind checks only that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final TextView selectTv;

  private TeamImportMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnHolder, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The explicit addView attaches it,
    // which needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_import_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportMainBinding bind(@NonNull View rootView) {
    // id holds the view that is being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // btn_holder is searched first, so when both views are absent the exception names
      // btn_holder.
      id = R.id.btn_holder;
      LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, R.id.btn_holder);
      if (btnHolder == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, R.id.select_tv);
      if (selectTv == null) {
        break missingId;
      }

      // Both lookups must succeed before the RelativeLayout cast, which throws ClassCastException
      // for a root of any other type.
      return new TeamImportMainBinding((RelativeLayout) rootView, btnHolder, selectTv);
    }
    // For example, with btn_holder found and select_tv missing, id is R.id.select_tv, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
