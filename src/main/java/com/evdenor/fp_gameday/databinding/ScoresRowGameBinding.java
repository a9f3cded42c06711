/*
 * Wraps the game score row, whose only bound view is its RelativeLayout root, with the same
 * inflate and bind entry points as the other bindings but no child lookups.
 */
package com.evdenor.fp_gameday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdenor.fp_gameday.R;

public final class ScoresRowGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the root view itself here, so it is the same object as the private rootView.
   */
  @NonNull
  public final RelativeLayout holderRL;

  private ScoresRowGameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout holderRL) {
    this.rootView = rootView;
    this.holderRL = holderRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoresRowGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoresRowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scores_row_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoresRowGameBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root. Casting null succeeds in Java,
    // so without this check the binding would be built holding null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout holderRL = (RelativeLayout) rootView;
    return new ScoresRowGameBinding((RelativeLayout) rootView, holderRL);
  }
}
