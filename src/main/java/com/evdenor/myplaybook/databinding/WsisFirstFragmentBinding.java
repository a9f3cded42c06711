/*
 * Binds the wsis_first_fragment layout, which has an analyze button, four arrow images, and four
 * numbered player slots, each with a button and two text views. inflate creates the layout under
 * an optional parent and passes its root to bind. bind looks up seventeen child IDs one by one in
 * a fixed order: the analyze button, then the arrows, then each slot's button, text and tv. It
 * builds the binding only if every lookup succeeds. The first missing ID ends the search and is
 * thrown as a NullPointerException with its resource name.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class WsisFirstFragmentBinding implements ViewBinding {
  /**
   * The RelativeLayout root of the fragment. Only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button analyzeBtn;

  /**
   * The four arrow images are separate fields, not an array. Code that handles them in a loop has
   * to collect arrowAdd1 through arrowAdd4 itself.
   */
  @NonNull
  public final ImageView arrowAdd1;

  @NonNull
  public final ImageView arrowAdd2;

  @NonNull
  public final ImageView arrowAdd3;

  @NonNull
  public final ImageView arrowAdd4;

  /**
   * Each of the four slots has its own Button, a TextView suffixed Text, and a TextView suffixed
   * Tv. They are bound from IDs such as player1_btn, player1_text and player1_tv, with the digit
   * changing per slot.
   */
  @NonNull
  public final Button player1Btn;

  @NonNull
  public final TextView player1Text;

  @NonNull
  public final TextView player1Tv;

  @NonNull
  public final Button player2Btn;

  @NonNull
  public final TextView player2Text;

  @NonNull
  public final TextView player2Tv;

  @NonNull
  public final Button player3Btn;

  @NonNull
  public final TextView player3Text;

  @NonNull
  public final TextView player3Tv;

  @NonNull
  public final Button player4Btn;

  @NonNull
  public final TextView player4Text;

  @NonNull
  public final TextView player4Tv;

  /**
   * Takes eighteen views in a fixed positional order: the root, the analyze button, four arrows,
   * then button, text and tv for slots 1 to 4. Many parameters share a type, so swapping two
   * TextViews in a call would still compile but fill the wrong fields.
   */
  private WsisFirstFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button analyzeBtn,
      @NonNull ImageView arrowAdd1, @NonNull ImageView arrowAdd2, @NonNull ImageView arrowAdd3,
      @NonNull ImageView arrowAdd4, @NonNull Button player1Btn, @NonNull TextView player1Text,
      @NonNull TextView player1Tv, @NonNull Button player2Btn, @NonNull TextView player2Text,
      @NonNull TextView player2Tv, @NonNull Button player3Btn, @NonNull TextView player3Text,
      @NonNull TextView player3Tv, @NonNull Button player4Btn, @NonNull TextView player4Text,
      @NonNull TextView player4Tv) {
    this.rootView = rootView;
    this.analyzeBtn = analyzeBtn;
    this.arrowAdd1 = arrowAdd1;
    this.arrowAdd2 = arrowAdd2;
    this.arrowAdd3 = arrowAdd3;
    this.arrowAdd4 = arrowAdd4;
    this.player1Btn = player1Btn;
    this.player1Text = player1Text;
    this.player1Tv = player1Tv;
    this.player2Btn = player2Btn;
    this.player2Text = player2Text;
    this.player2Tv = player2Tv;
    this.player3Btn = player3Btn;
    this.player3Text = player3Text;
    this.player3Tv = player3Tv;
    this.player4Btn = player4Btn;
    this.player4Text = player4Text;
    this.player4Tv = player4Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsisFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the returned root has no layout parameters
    // from a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsisFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the fragment's own root for bind. A supplied
    // parent is used only to create its layout parameters.
    View root = inflater.inflate(R.layout.wsis_first_fragment, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsisFirstFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching. After a break, id names exactly the view
    // whose lookup returned null, and no later IDs are tried.
    missingId: {
      id = R.id.analyze_btn;
      Button analyzeBtn = ViewBindings.findChildViewById(rootView, id);
      if (analyzeBtn == null) {
        break missingId;
      }

      id = R.id.arrow_add1;
      ImageView arrowAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdd1 == null) {
        break missingId;
      }

      id = R.id.arrow_add2;
      ImageView arrowAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdd2 == null) {
        break missingId;
      }

      id = R.id.arrow_add3;
      ImageView arrowAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdd3 == null) {
        break missingId;
      }

      id = R.id.arrow_add4;
      ImageView arrowAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowAdd4 == null) {
        break missingId;
      }

      // The per-slot lookups run slot by slot (button, text, tv). For example, if player2_text and
      // player3_tv are both missing, only player2_text is reported.
      id = R.id.player1_btn;
      Button player1Btn = ViewBindings.findChildViewById(rootView, id);
      if (player1Btn == null) {
        break missingId;
      }

      id = R.id.player1_text;
      TextView player1Text = ViewBindings.findChildViewById(rootView, id);
      if (player1Text == null) {
        break missingId;
      }

      id = R.id.player1_tv;
      TextView player1Tv = ViewBindings.findChildViewById(rootView, id);
      if (player1Tv == null) {
        break missingId;
      }

      id = R.id.player2_btn;
      Button player2Btn = ViewBindings.findChildViewById(rootView, id);
      if (player2Btn == null) {
        break missingId;
      }

      id = R.id.player2_text;
      TextView player2Text = ViewBindings.findChildViewById(rootView, id);
      if (player2Text == null) {
        break missingId;
      }

      id = R.id.player2_tv;
      TextView player2Tv = ViewBindings.findChildViewById(rootView, id);
      if (player2Tv == null) {
        break missingId;
      }

      id = R.id.player3_btn;
      Button player3Btn = ViewBindings.findChildViewById(rootView, id);
      if (player3Btn == null) {
        break missingId;
      }

      id = R.id.player3_text;
      TextView player3Text = ViewBindings.findChildViewById(rootView, id);
      if (player3Text == null) {
        break missingId;
      }

      id = R.id.player3_tv;
      TextView player3Tv = ViewBindings.findChildViewById(rootView, id);
      if (player3Tv == null) {
        break missingId;
      }

      id = R.id.player4_btn;
      Button player4Btn = ViewBindings.findChildViewById(rootView, id);
      if (player4Btn == null) {
        break missingId;
      }

      id = R.id.player4_text;
      TextView player4Text = ViewBindings.findChildViewById(rootView, id);
      if (player4Text == null) {
        break missingId;
      }

      id = R.id.player4_tv;
      TextView player4Tv = ViewBindings.findChildViewById(rootView, id);
      if (player4Tv == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups return non-null. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new WsisFirstFragmentBinding((RelativeLayout) rootView, analyzeBtn, arrowAdd1,
          arrowAdd2, arrowAdd3, arrowAdd4, player1Btn, player1Text, player1Tv, player2Btn,
          player2Text, player2Tv, player3Btn, player3Text, player3Tv, player4Btn, player4Text,
          player4Tv);
    }
    // The ID is turned into its package:type/entry resource name, so the message identifies the
    // layout child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
