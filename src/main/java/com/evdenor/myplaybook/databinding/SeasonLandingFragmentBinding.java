/*
 * Binds season_landing_fragment, a RelativeLayout root with header and subheader texts, an import
 * Button and an ImageView. Callers get an instance from inflate, which creates the view and
 * delegates to bind, or from bind on an already inflated view. bind searches for the four children
 * in order and throws, naming the first missing one. No public field refers back to the root, so
 * getRoot() is the only way to reach it.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class SeasonLandingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subheaderTv;

  @NonNull
  public final Button teamImportBtn;

  @NonNull
  public final ImageView toolIv;

  private SeasonLandingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTv, @NonNull TextView subheaderTv, @NonNull Button teamImportBtn,
      @NonNull ImageView toolIv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.subheaderTv = subheaderTv;
    this.teamImportBtn = teamImportBtn;
    this.toolIv = toolIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching it, and parent supplies only layout parameters. It is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.season_landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonLandingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if header_tv and subheader_tv exist but team_import_btn does not, the block
    // exits after the third lookup. The error then reports the resource name of team_import_btn,
    // and tool_iv is never checked.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.subheader_tv;
      TextView subheaderTv = ViewBindings.findChildViewById(rootView, id);
      if (subheaderTv == null) {
        break missingId;
      }

      id = R.id.team_import_btn;
      Button teamImportBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamImportBtn == null) {
        break missingId;
      }

      id = R.id.tool_iv;
      ImageView toolIv = ViewBindings.findChildViewById(rootView, id);
      if (toolIv == null) {
        break missingId;
      }

      return new SeasonLandingFragmentBinding((RelativeLayout) rootView, headerTv, subheaderTv,
          teamImportBtn, toolIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
