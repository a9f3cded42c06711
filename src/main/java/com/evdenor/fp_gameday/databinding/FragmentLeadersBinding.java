/*
 * Gives typed access to the fragment_leaders layout: its RelativeLayout root plus three children
 * found by id. Both inflate methods end in bind, which resolves the children in a fixed order and
 * constructs the binding only when none is missing. The first absent id is reported by name in a
 * NullPointerException. The binding holds nothing but these final view references.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.fp_gameday.R;

public final class FragmentLeadersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fieldHolderRL;

  @NonNull
  public final TextView fieldTV;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLeadersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fieldHolderRL, @NonNull TextView fieldTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fieldHolderRL = fieldHolderRL;
    this.fieldTV = fieldTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; parent, which must
    // be non-null only when attaching, shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_leaders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups search below the root; the root itself is cast to RelativeLayout only when the
   * binding is constructed.
   */
  @NonNull
  public static FragmentLeadersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.fieldHolderRL;
      RelativeLayout fieldHolderRL = ViewBindings.findChildViewById(rootView, id);
      if (fieldHolderRL == null) {
        break missingId;
      }

      id = R.id.fieldTV;
      TextView fieldTV = ViewBindings.findChildViewById(rootView, id);
      if (fieldTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLeadersBinding((RelativeLayout) rootView, fieldHolderRL, fieldTV,
          recyclerView);
    }
    // The failed id is turned into its package:type/entry resource name, so the message reads e.g.
    // ...id/recyclerView instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
