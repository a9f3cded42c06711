/*
 * Binds tools_row to five required views under a RelativeLayout root: one button, two images and
 * two text views. bind collects them in the order of the fields and builds the binding only when
 * all five exist; inflate is the path that first creates the tree from the layout, while bind
 * alone wraps a row view that already exists.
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

public final class ToolsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView lockArrowIv;

  @NonNull
  public final ImageView toolIv;

  @NonNull
  public final TextView toolSubtitleTv;

  @NonNull
  public final TextView toolTitleTv;

  private ToolsRowBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView lockArrowIv, @NonNull ImageView toolIv, @NonNull TextView toolSubtitleTv,
      @NonNull TextView toolTitleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.lockArrowIv = lockArrowIv;
    this.toolIv = toolIv;
    this.toolSubtitleTv = toolSubtitleTv;
    this.toolTitleTv = toolTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      // findChildViewById searches only beneath rootView and casts its result to the declared
      // type, so a view with this ID but of another class causes ClassCastException here rather
      // than the missing-view error.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.lock_arrow_iv;
      ImageView lockArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (lockArrowIv == null) {
        break missingId;
      }

      id = R.id.tool_iv;
      ImageView toolIv = ViewBindings.findChildViewById(rootView, id);
      if (toolIv == null) {
        break missingId;
      }

      id = R.id.tool_subtitle_tv;
      TextView toolSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolSubtitleTv == null) {
        break missingId;
      }

      id = R.id.tool_title_tv;
      TextView toolTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root of the wrong type
      // is reported only at this point.
      return new ToolsRowBinding((RelativeLayout) rootView, btn, lockArrowIv, toolIv,
          toolSubtitleTv, toolTitleTv);
    }
    // Reached only via a break. If btn exists but lock_arrow_iv does not, id still holds
    // R.id.lock_arrow_iv, the later three views are never looked up, and the exception names
    // lock_arrow_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
