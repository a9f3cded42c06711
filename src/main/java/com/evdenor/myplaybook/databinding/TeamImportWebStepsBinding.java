/*
 * Wraps the team_import_web_steps layout: inflate builds the view tree and passes its root to
 * bind, which casts the root to RelativeLayout, looks up three required descendants by ID and
 * stores them in public final fields. A missing view makes bind throw a NullPointerException
 * naming the first absent ID, in lookup order.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class TeamImportWebStepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout espnHolder;

  @NonNull
  public final TextView espnLabel;

  @NonNull
  public final WebView webView;

  private TeamImportWebStepsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull RelativeLayout espnHolder,
      @NonNull TextView espnLabel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.espnHolder = espnHolder;
    this.espnLabel = espnLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamImportWebStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamImportWebStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is done by addView below, which throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.team_import_web_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamImportWebStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is the root itself, so contentView and getRoot() return the same object. This
      // cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-ID error.
      RelativeLayout contentView = (RelativeLayout) rootView;

      id = R.id.espnHolder;
      RelativeLayout espnHolder = ViewBindings.findChildViewById(rootView, id);
      if (espnHolder == null) {
        break missingId;
      }

      id = R.id.espnLabel;
      TextView espnLabel = ViewBindings.findChildViewById(rootView, id);
      if (espnLabel == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new TeamImportWebStepsBinding((RelativeLayout) rootView, contentView, espnHolder,
          espnLabel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
