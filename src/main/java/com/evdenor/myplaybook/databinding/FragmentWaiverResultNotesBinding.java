/*
 * Binds fragment_waiver_result_notes: a NestedScrollView with a TextView, a RecyclerView and an
 * included header. bind resolves them in that order, wraps the header view in
 * WaiverResultHeaderBinding and returns one holder with all three. Both the empty-state text and
 * the list are always present in the object. The binding itself decides nothing about which of
 * them is visible.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverResultNotesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Required by bind just as the list is, so the layout must contain it even when a caller never
   * shows it.
   */
  @NonNull
  public final TextView noNotesView;

  @NonNull
  public final RecyclerView waiverNotesRv;

  @NonNull
  public final WaiverResultHeaderBinding waiverResultHeader;

  private FragmentWaiverResultNotesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView noNotesView, @NonNull RecyclerView waiverNotesRv,
      @NonNull WaiverResultHeaderBinding waiverResultHeader) {
    this.rootView = rootView;
    this.noNotesView = noNotesView;
    this.waiverNotesRv = waiverNotesRv;
    this.waiverResultHeader = waiverResultHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added with addView only when attachToParent is
   * true, which needs a non-null parent. Otherwise the parent only supplies layout params.
   */
  @NonNull
  public static FragmentWaiverResultNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_notes_view;
      TextView noNotesView = ViewBindings.findChildViewById(rootView, id);
      if (noNotesView == null) {
        break missingId;
      }

      id = R.id.waiver_notes_rv;
      RecyclerView waiverNotesRv = ViewBindings.findChildViewById(rootView, id);
      if (waiverNotesRv == null) {
        break missingId;
      }

      id = R.id.waiver_result_header;
      View waiverResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultHeader == null) {
        break missingId;
      }
      // Reached only when no_notes_view and waiver_notes_rv were both found, so the nested header
      // bind runs only after both have passed their checks.
      WaiverResultHeaderBinding binding_waiverResultHeader = WaiverResultHeaderBinding.bind(waiverResultHeader);

      return new FragmentWaiverResultNotesBinding((NestedScrollView) rootView, noNotesView,
          waiverNotesRv, binding_waiverResultHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
