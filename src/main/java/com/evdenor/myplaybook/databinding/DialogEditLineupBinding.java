/*
 * Gives typed access to the dialog_edit_lineup layout, whose root is a RelativeLayout. It holds
 * two TextViews, a nested RelativeLayout, a LinearLayout and a RecyclerView. inflate builds the
 * tree and delegates to bind. bind looks up the five children in order and either constructs the
 * binding or throws a NullPointerException that names the first ID not found. The RecyclerView
 * reference is stored as it is; nothing here sets an adapter or a layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class DialogEditLineupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * This is a RelativeLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final RecyclerView editLineupRv;

  @NonNull
  public final TextView movePlayerTv;

  @NonNull
  public final LinearLayout selectedPlayerLl;

  /**
   * The constructor is private, so every field is guaranteed non-null by the checks in bind.
   */
  private DialogEditLineupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull RelativeLayout dialogHeader, @NonNull RecyclerView editLineupRv,
      @NonNull TextView movePlayerTv, @NonNull LinearLayout selectedPlayerLl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogHeader = dialogHeader;
    this.editLineupRv = editLineupRv;
    this.movePlayerTv = movePlayerTv;
    this.selectedPlayerLl = selectedPlayerLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so bind receives the layout root and
    // not the parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_edit_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLineupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id is left at the ID that failed.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      RelativeLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      // The ID must match a RecyclerView. If the view under it has another type, the assignment
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.edit_lineup_rv;
      RecyclerView editLineupRv = ViewBindings.findChildViewById(rootView, id);
      if (editLineupRv == null) {
        break missingId;
      }

      id = R.id.move_player_tv;
      TextView movePlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (movePlayerTv == null) {
        break missingId;
      }

      id = R.id.selected_player_ll;
      LinearLayout selectedPlayerLl = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlayerLl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DialogEditLineupBinding((RelativeLayout) rootView, cancelTv, dialogHeader,
          editLineupRv, movePlayerTv, selectedPlayerLl);
    }
    // Only the first missing ID is reported, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
