/*
 * Binds the section header layout, which holds a LinearLayout and a Button, either by inflating
 * R.layout.event_game_play_section_header or by wrapping a root that already exists. Both inflate
 * paths end in bind, so a returned binding always has playTypeHolder and viewPlaysBtn set. A
 * layout lacking either of them makes bind throw a NullPointerException naming that ID.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class EventGamePlaySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playTypeHolder;

  @NonNull
  public final Button viewPlaysBtn;

  private EventGamePlaySectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playTypeHolder, @NonNull Button viewPlaysBtn) {
    this.rootView = rootView;
    this.playTypeHolder = playTypeHolder;
    this.viewPlaysBtn = viewPlaysBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventGamePlaySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventGamePlaySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the header itself. Attaching, when
    // requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_game_play_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventGamePlaySectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // playTypeHolder is checked first, so if both views are absent the message names
    // playTypeHolder.
    missingId: {
      id = R.id.playTypeHolder;
      LinearLayout playTypeHolder = ViewBindings.findChildViewById(rootView, id);
      if (playTypeHolder == null) {
        break missingId;
      }

      id = R.id.viewPlaysBtn;
      Button viewPlaysBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaysBtn == null) {
        break missingId;
      }

      // The header root must be a LinearLayout; any other type throws ClassCastException here,
      // after both lookups succeed.
      return new EventGamePlaySectionHeaderBinding((LinearLayout) rootView, playTypeHolder,
          viewPlaysBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
