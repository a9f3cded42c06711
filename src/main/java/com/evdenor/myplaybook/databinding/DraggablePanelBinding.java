/*
 * Inflates or binds the draggable_panel layout and holds typed references to its views. Both
 * inflate overloads pass through bind, which checks that each required child exists. Callers get
 * either a complete binding or an exception naming the first missing id. The root is a
 * DraggableView, and it also fills the draggableView field.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.draggablePanel.DraggableView;

public final class DraggablePanelBinding implements ViewBinding {
  @NonNull
  private final DraggableView rootView;

  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final DraggableView draggableView;

  @NonNull
  public final FrameLayout secondView;

  private DraggablePanelBinding(@NonNull DraggableView rootView, @NonNull FrameLayout dragView,
      @NonNull DraggableView draggableView, @NonNull FrameLayout secondView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.draggableView = draggableView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public DraggableView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggablePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggablePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, while
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.draggable_panel, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggablePanelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Only drag_view and second_view are searched for; if both are absent, the message names
      // drag_view.
      id = R.id.drag_view;
      FrameLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      // The root view itself carries this view, so it is cast rather than looked up among the
      // children; a root of another type throws ClassCastException.
      DraggableView draggableView = (DraggableView) rootView;

      id = R.id.second_view;
      FrameLayout secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      return new DraggablePanelBinding((DraggableView) rootView, dragView, draggableView,
          secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
