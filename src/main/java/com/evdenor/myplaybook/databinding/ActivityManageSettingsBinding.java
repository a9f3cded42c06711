/*
 * Binds the activity_manage_settings layout, giving typed access to two LinearLayout rows and a
 * TextView under a RelativeLayout root. inflate builds the view tree and forwards its root to
 * bind, which checks the three ids in a fixed order. It then either constructs the binding or
 * throws for the first id that is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ActivityManageSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout disconnectLl;

  @NonNull
  public final LinearLayout fbLoginLl;

  @NonNull
  public final TextView nameTv;

  private ActivityManageSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout disconnectLl, @NonNull LinearLayout fbLoginLl,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.disconnectLl = disconnectLl;
    this.fbLoginLl = fbLoginLl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value passed to bind is the RelativeLayout itself;
    // inflate(inflater) passes a null parent, so no layout params come from a parent.
    View root = inflater.inflate(R.layout.activity_manage_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Lookups run in the order disconnect_ll, fb_login_ll, name_tv; if both fb_login_ll and
    // name_tv are missing, the message names fb_login_ll because the first failed check breaks
    // out.
    missingId: {
      id = R.id.disconnect_ll;
      LinearLayout disconnectLl = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLl == null) {
        break missingId;
      }

      id = R.id.fb_login_ll;
      LinearLayout fbLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ActivityManageSettingsBinding((RelativeLayout) rootView, disconnectLl, fbLoginLl,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
