/*
 * Binds fragment_waiver_result_news, a NestedScrollView holding a RecyclerView and an included
 * header. bind finds the RecyclerView, then the header view, wraps the header in
 * WaiverResultHeaderBinding and builds the holder.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentWaiverResultNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView waiverNewsRv;

  /**
   * Unlike the other waiver result bindings shown, this header is looked up under
   * waiver_results_header, with an s. The layout must use that exact ID or bind throws.
   */
  @NonNull
  public final WaiverResultHeaderBinding waiverResultsHeader;

  private FragmentWaiverResultNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView waiverNewsRv,
      @NonNull WaiverResultHeaderBinding waiverResultsHeader) {
    this.rootView = rootView;
    this.waiverNewsRv = waiverNewsRv;
    this.waiverResultsHeader = waiverResultsHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaiverResultNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. attachToParent true adds the root
   * afterwards with addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentWaiverResultNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_result_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaiverResultNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waiver_news_rv;
      RecyclerView waiverNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (waiverNewsRv == null) {
        break missingId;
      }

      id = R.id.waiver_results_header;
      View waiverResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (waiverResultsHeader == null) {
        break missingId;
      }
      WaiverResultHeaderBinding binding_waiverResultsHeader = WaiverResultHeaderBinding.bind(waiverResultsHeader);

      return new FragmentWaiverResultNewsBinding((NestedScrollView) rootView, waiverNewsRv,
          binding_waiverResultsHeader);
    }
    // id is waiver_news_rv when the list is missing, and waiver_results_header when only the
    // header is missing. The message therefore points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
