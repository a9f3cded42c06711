/*
 * Binds the fp_projections_layout layout, a LinearLayout root holding three buttons, a header, a
 * box holder and a bottom action row with an image and text. inflate creates the tree from the
 * layout resource and passes it to bind, which resolves eight children by id into final fields
 * where callers can set listeners and fill content. The binding holds nothing but these
 * references, so calling bind again on the same view yields a second object pointing at the same
 * views. A missing child makes bind throw instead of returning a partial binding.
 */
package com.evdenor.playercards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.playercards.R;

public final class FpProjectionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomActionIV;

  @NonNull
  public final LinearLayout bottomActionLL;

  @NonNull
  public final TextView bottomActionTV;

  @NonNull
  public final LinearLayout projectionsBoxHolderLL;

  @NonNull
  public final Button projectionsHalfBtn;

  /**
   * Filled from R.id.projections_header_ll, the one id here not written in the same style as its
   * field.
   */
  @NonNull
  public final LinearLayout projectionsHeaderLl;

  @NonNull
  public final Button projectionsPprBtn;

  @NonNull
  public final Button projectionsStdBtn;

  private FpProjectionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomActionIV, @NonNull LinearLayout bottomActionLL,
      @NonNull TextView bottomActionTV, @NonNull LinearLayout projectionsBoxHolderLL,
      @NonNull Button projectionsHalfBtn, @NonNull LinearLayout projectionsHeaderLl,
      @NonNull Button projectionsPprBtn, @NonNull Button projectionsStdBtn) {
    this.rootView = rootView;
    this.bottomActionIV = bottomActionIV;
    this.bottomActionLL = bottomActionLL;
    this.bottomActionTV = bottomActionTV;
    this.projectionsBoxHolderLL = projectionsBoxHolderLL;
    this.projectionsHalfBtn = projectionsHalfBtn;
    this.projectionsHeaderLl = projectionsHeaderLl;
    this.projectionsPprBtn = projectionsPprBtn;
    this.projectionsStdBtn = projectionsStdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpProjectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpProjectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, and a non-null parent only supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fp_projections_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpProjectionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each writing id before it searches. A break therefore leaves id
    // set to the first view that was not found, and one shared error path serves all eight checks.
    missingId: {
      id = R.id.bottomActionIV;
      ImageView bottomActionIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionIV == null) {
        break missingId;
      }

      id = R.id.bottomActionLL;
      LinearLayout bottomActionLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLL == null) {
        break missingId;
      }

      id = R.id.bottomActionTV;
      TextView bottomActionTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTV == null) {
        break missingId;
      }

      id = R.id.projectionsBoxHolderLL;
      LinearLayout projectionsBoxHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (projectionsBoxHolderLL == null) {
        break missingId;
      }

      id = R.id.projectionsHalfBtn;
      Button projectionsHalfBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectionsHalfBtn == null) {
        break missingId;
      }

      // A search of the layout XML for this view must use the snake-case id, not the field name.
      id = R.id.projections_header_ll;
      LinearLayout projectionsHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (projectionsHeaderLl == null) {
        break missingId;
      }

      id = R.id.projectionsPprBtn;
      Button projectionsPprBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectionsPprBtn == null) {
        break missingId;
      }

      id = R.id.projectionsStdBtn;
      Button projectionsStdBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectionsStdBtn == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FpProjectionsLayoutBinding((LinearLayout) rootView, bottomActionIV, bottomActionLL,
          bottomActionTV, projectionsBoxHolderLL, projectionsHalfBtn, projectionsHeaderLl,
          projectionsPprBtn, projectionsStdBtn);
    }
    // Converts the numeric id into its readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
