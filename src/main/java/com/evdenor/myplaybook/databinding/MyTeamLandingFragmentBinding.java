/*
 * Binds the my_team_landing_fragment layout, a RelativeLayout root holding one required TextView
 * with the team_import_btn ID. Both inflate methods inflate the layout and pass the root to bind.
 * bind looks up that view and either returns a binding holding it or throws naming the missing ID.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

/**
 * A wrapper around {@code R.layout.my_team_landing_fragment}.
 */
public final class MyTeamLandingFragmentBinding implements ViewBinding {
    /**
     * Declared as TextView, so the layout may use any TextView subclass for this ID, such as a
     * Button.
     */
    @NonNull
    public final TextView teamImportBtn;

    @NonNull
    private final RelativeLayout rootView;

    private MyTeamLandingFragmentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView teamImportBtn
    ) {
        this.rootView = rootView;
        this.teamImportBtn = teamImportBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTeamLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamLandingFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.my_team_landing_fragment, parent, false);
        // attachToParent true needs a non-null parent. The view is added here, after inflation,
        // because the inflater was told not to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTeamLandingFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, a failure here always reports team_import_btn.
            id = R.id.team_import_btn;
            TextView teamImportBtn = ViewBindings.findChildViewById(rootView, id);
            if (teamImportBtn == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new MyTeamLandingFragmentBinding((RelativeLayout) rootView, teamImportBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
