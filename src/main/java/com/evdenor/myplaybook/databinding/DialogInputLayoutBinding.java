/*
 * Gives typed access to the dialog_input_layout layout: one EditText under a LinearLayout root.
 * The inflate overloads build the tree and call bind, which can also be called on a tree that
 * already exists. bind returns a binding holding the EditText, or throws a NullPointerException
 * naming that ID when it is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class DialogInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * The constructor is private, so an instance exists only once bind has found the EditText.
   */
  private DialogInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText et) {
    this.rootView = rootView;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind gets the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure necessarily reports R.id.et.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogInputLayoutBinding((LinearLayout) rootView, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
