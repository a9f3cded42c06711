/*
 * Binds tools_fragment: inflate builds the tree from the layout, and bind pulls out two buttons
 * and the tools_holder LinearLayout under the RelativeLayout root and keeps them as public final
 * fields. The constructor is private, so instances come only from bind, which creates one only
 * after all three lookups succeed.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ToolsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout toolsHolder;

  private ToolsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull LinearLayout toolsHolder) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toolsHolder = toolsHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards lets parent give the root its
    // layout params without attaching it twice; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.tools_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; id always names the view being
      // sought, so the exception after the block reports exactly that one.
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.tools_holder;
      LinearLayout toolsHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolsHolder == null) {
        break missingId;
      }

      return new ToolsFragmentBinding((RelativeLayout) rootView, btn1, btn2, toolsHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
