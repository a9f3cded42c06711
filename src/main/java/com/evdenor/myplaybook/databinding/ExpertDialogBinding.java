/*
 * Inflates or binds the expert_dialog layout, a LinearLayout holding five LinearLayout rows, five
 * check images and a header text. Inflate ends in bind, which resolves the children one by one and
 * stops at the first missing id with a NullPointerException naming it. The root is exposed twice,
 * through getRoot() and as dialogLayoutRoot, and both are the same object.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ExpertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check1Iv;

  @NonNull
  public final ImageView check2Iv;

  @NonNull
  public final ImageView check3Iv;

  @NonNull
  public final ImageView check4Iv;

  @NonNull
  public final ImageView check5Iv;

  /**
   * Same object as rootView, taken by casting the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final TextView inSeasonRecencyHeader;

  /**
   * Each of ll1 to ll5 is looked up independently by its own id, so pairing a row with its check
   * image is left to callers.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * The thirteen arguments must keep bind's order; rootView and dialogLayoutRoot receive the same
   * view.
   */
  private ExpertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView check1Iv,
      @NonNull ImageView check2Iv, @NonNull ImageView check3Iv, @NonNull ImageView check4Iv,
      @NonNull ImageView check5Iv, @NonNull LinearLayout dialogLayoutRoot,
      @NonNull TextView inSeasonRecencyHeader, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5) {
    this.rootView = rootView;
    this.check1Iv = check1Iv;
    this.check2Iv = check2Iv;
    this.check3Iv = check3Iv;
    this.check4Iv = check4Iv;
    this.check5Iv = check5Iv;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.inSeasonRecencyHeader = inSeasonRecencyHeader;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.expert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with check3_iv and ll_5 both absent, the
      // message names check3_iv.
      id = R.id.check1_iv;
      ImageView check1Iv = ViewBindings.findChildViewById(rootView, id);
      if (check1Iv == null) {
        break missingId;
      }

      id = R.id.check2_iv;
      ImageView check2Iv = ViewBindings.findChildViewById(rootView, id);
      if (check2Iv == null) {
        break missingId;
      }

      id = R.id.check3_iv;
      ImageView check3Iv = ViewBindings.findChildViewById(rootView, id);
      if (check3Iv == null) {
        break missingId;
      }

      id = R.id.check4_iv;
      ImageView check4Iv = ViewBindings.findChildViewById(rootView, id);
      if (check4Iv == null) {
        break missingId;
      }

      id = R.id.check5_iv;
      ImageView check5Iv = ViewBindings.findChildViewById(rootView, id);
      if (check5Iv == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is cast rather than searched for among the
      // children; a non-LinearLayout root throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      // After the cast, lookups resume with the header and then the five rows.
      id = R.id.in_season_recency_header;
      TextView inSeasonRecencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (inSeasonRecencyHeader == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      return new ExpertDialogBinding((LinearLayout) rootView, check1Iv, check2Iv, check3Iv, check4Iv,
          check5Iv, dialogLayoutRoot, inSeasonRecencyHeader, ll1, ll2, ll3, ll4, ll5);
    }
    // id still holds the failed step, for example R.id.ll_4 when only that row is missing, giving
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
