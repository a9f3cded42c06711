/*
 * Turns the fragment_waiver_assistant_result layout into one object with typed fields. inflate
 * builds the view tree and passes its root to bind, which looks up seven required descendants by
 * ID and stores them with the ConstraintLayout root. The seven are a header row, a back icon, a
 * progress bar, a reset text, a tab strip, a title and a ViewPager. bind either returns a complete
 * object or throws, so callers never get one with a missing field. Callers reach the layout
 * through getRoot and the public final fields.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdenor.myplaybook.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWaiverAssistantResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final ViewPager viewpager;

  private FragmentWaiverAssistantResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dialogHeader, @NonNull ImageView icBack,
      @NonNull ProgressBar progressBar, @NonNull TextView resetTv, @NonNull TabLayout tabIndicator,
      @NonNull TextView titleHeader, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.icBack = icBack;
    this.progressBar = progressBar;
    this.resetTv = resetTv;
    this.tabIndicator = tabIndicator;
    this.titleHeader = titleHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static FragmentWaiverAssistantResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation. Attachment is always deferred
   * and done with addView when attachToParent is true, so bind sees the same tree either way.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentWaiverAssistantResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiver_assistant_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the ID goes into id, so a null result breaks out with id naming the first
   * view that was missing. Checks run in the order written: with both ic_back and viewpager
   * absent, the message names ic_back.
   */
  @NonNull
  public static FragmentWaiverAssistantResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_header;
      RelativeLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentWaiverAssistantResultBinding((ConstraintLayout) rootView, dialogHeader,
          icBack, progressBar, resetTv, tabIndicator, titleHeader, viewpager);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the exception names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
