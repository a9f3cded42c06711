/*
 * Binds the views of the fragment_custom_expert_save layout, whose root is a ScrollView, to typed
 * final fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up ten ids under that root in a fixed order. It either returns a holder with every field set or
 * throws, naming the first id it could not find. The fields are set once in the private
 * constructor, so a caller keeps one instance per inflated tree and reads views from it instead of
 * calling findViewById.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class FragmentCustomExpertSaveBinding implements ViewBinding {
  /**
   * The layout's top view, held privately and reached through getRoot, whose ScrollView return
   * type spares callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCustomExpertDescription;

  @NonNull
  public final EditText etCustomExpertName;

  @NonNull
  public final ImageView ivCustomExpertExitButton;

  @NonNull
  public final LinearLayout llCustomExpertHolder;

  @NonNull
  public final TextView tvCustomExpertDescription;

  @NonNull
  public final TextView tvCustomExpertListCount;

  @NonNull
  public final TextView tvCustomExpertListName;

  @NonNull
  public final TextView tvCustomExpertSave;

  @NonNull
  public final TextView tvCustomExpertTitle;

  @NonNull
  public final View vCustomExpertDivider;

  /**
   * Only bind calls this, so every instance has passed the null checks there. Arguments are taken
   * by position and several share a type, so reordering two EditText or TextView parameters would
   * still compile but would put each view into the other's field.
   */
  private FragmentCustomExpertSaveBinding(@NonNull ScrollView rootView,
      @NonNull EditText etCustomExpertDescription, @NonNull EditText etCustomExpertName,
      @NonNull ImageView ivCustomExpertExitButton, @NonNull LinearLayout llCustomExpertHolder,
      @NonNull TextView tvCustomExpertDescription, @NonNull TextView tvCustomExpertListCount,
      @NonNull TextView tvCustomExpertListName, @NonNull TextView tvCustomExpertSave,
      @NonNull TextView tvCustomExpertTitle, @NonNull View vCustomExpertDivider) {
    this.rootView = rootView;
    this.etCustomExpertDescription = etCustomExpertDescription;
    this.etCustomExpertName = etCustomExpertName;
    this.ivCustomExpertExitButton = ivCustomExpertExitButton;
    this.llCustomExpertHolder = llCustomExpertHolder;
    this.tvCustomExpertDescription = tvCustomExpertDescription;
    this.tvCustomExpertListCount = tvCustomExpertListCount;
    this.tvCustomExpertListName = tvCustomExpertListName;
    this.tvCustomExpertSave = tvCustomExpertSave;
    this.tvCustomExpertTitle = tvCustomExpertTitle;
    this.vCustomExpertDivider = vCustomExpertDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView; this is the view a host adds to its
   * hierarchy or uses as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to turn the root's XML layout
   * attributes into layout params; whatever container the root is later added to supplies them.
   */
  @NonNull
  public static FragmentCustomExpertSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomExpertSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout attributes become layout params of the parent's
    // type. attachToRoot is false because inflate would then return the parent rather than the
    // root, and bind needs the root; attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_custom_expert_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required child id is absent from the freshly
    // inflated tree.
    return bind(root);
  }

  /**
   * Accepts any root that has already been inflated, not only one from inflate above. All ten ids
   * must be present below it, and it must be a ScrollView.
   */
  @NonNull
  public static FragmentCustomExpertSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // earliest one, starting with et_custom_expert_description.
      id = R.id.et_custom_expert_description;
      EditText etCustomExpertDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCustomExpertDescription == null) {
        break missingId;
      }

      id = R.id.et_custom_expert_name;
      EditText etCustomExpertName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomExpertName == null) {
        break missingId;
      }

      id = R.id.iv_custom_expert_exit_button;
      ImageView ivCustomExpertExitButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomExpertExitButton == null) {
        break missingId;
      }

      id = R.id.ll_custom_expert_holder;
      LinearLayout llCustomExpertHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCustomExpertHolder == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_description;
      TextView tvCustomExpertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_count;
      TextView tvCustomExpertListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListCount == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_list_name;
      TextView tvCustomExpertListName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertListName == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_save;
      TextView tvCustomExpertSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertSave == null) {
        break missingId;
      }

      id = R.id.tv_custom_expert_title;
      TextView tvCustomExpertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomExpertTitle == null) {
        break missingId;
      }

      id = R.id.v_custom_expert_divider;
      View vCustomExpertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCustomExpertDivider == null) {
        break missingId;
      }

      // The cast is unchecked until here, so a root that is not a ScrollView passes every lookup
      // and only now fails with ClassCastException rather than the missing-view message.
      return new FragmentCustomExpertSaveBinding((ScrollView) rootView, etCustomExpertDescription,
          etCustomExpertName, ivCustomExpertExitButton, llCustomExpertHolder,
          tvCustomExpertDescription, tvCustomExpertListCount, tvCustomExpertListName,
          tvCustomExpertSave, tvCustomExpertTitle, vCustomExpertDivider);
    }
    // getResourceName gives "package:type/entry", so a missing name field yields "Missing required
    // view with ID: com.evdenor.myplaybook:id/et_custom_expert_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type as a null dereference;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
