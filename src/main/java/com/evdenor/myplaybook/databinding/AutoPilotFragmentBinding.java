/*
 * Binds the auto_pilot_fragment layout to typed fields under a RelativeLayout root: a toggle
 * button, three buttons, five text views, two image views and five RelativeLayout containers.
 * Inflate builds the layout and hands its root to bind. Bind checks sixteen child ids in a fixed
 * order and throws NullPointerException naming the first one it cannot find. Only bind calls the
 * private constructor, so each instance holds seventeen non-null views from one tree.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class AutoPilotFragmentBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowAdd;

    @NonNull
    public final ImageView arrowAdd1;

    @NonNull
    public final TextView autoPilotDescription;

    /**
     * Typed as ToggleButton, so the view under auto_pilot_toggle must be a ToggleButton or a
     * subclass; a plain Button there makes the typed assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ToggleButton autoPilotToggle;

    @NonNull
    public final Button lineupChangesBtn;

    @NonNull
    public final TextView lineupChangesTv;

    @NonNull
    public final RelativeLayout manageSettingsOver;

    @NonNull
    public final Button modeBtn;

    @NonNull
    public final TextView modeTv;

    @NonNull
    public final TextView notSupportedTv;

    @NonNull
    public final RelativeLayout overAllRl;

    @NonNull
    public final RelativeLayout rlAutopilotDivider;

    @NonNull
    public final RelativeLayout rlAutopilotSubmit;

    @NonNull
    public final RelativeLayout rlLineupMode;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final TextView tvLineupModeDesc;

    /**
     * Only stores the views it is given; bind has already rejected any null before calling it, and
     * no other code can call it.
     */
    private AutoPilotFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowAdd,
            @NonNull ImageView arrowAdd1, @NonNull TextView autoPilotDescription,
            @NonNull ToggleButton autoPilotToggle, @NonNull Button lineupChangesBtn,
            @NonNull TextView lineupChangesTv, @NonNull RelativeLayout manageSettingsOver,
            @NonNull Button modeBtn, @NonNull TextView modeTv, @NonNull TextView notSupportedTv,
            @NonNull RelativeLayout overAllRl, @NonNull RelativeLayout rlAutopilotDivider,
            @NonNull RelativeLayout rlAutopilotSubmit, @NonNull RelativeLayout rlLineupMode,
            @NonNull Button saveBtn, @NonNull TextView tvLineupModeDesc) {
        this.rootView = rootView;
        this.arrowAdd = arrowAdd;
        this.arrowAdd1 = arrowAdd1;
        this.autoPilotDescription = autoPilotDescription;
        this.autoPilotToggle = autoPilotToggle;
        this.lineupChangesBtn = lineupChangesBtn;
        this.lineupChangesTv = lineupChangesTv;
        this.manageSettingsOver = manageSettingsOver;
        this.modeBtn = modeBtn;
        this.modeTv = modeTv;
        this.notSupportedTv = notSupportedTv;
        this.overAllRl = overAllRl;
        this.rlAutopilotDivider = rlAutopilotDivider;
        this.rlAutopilotSubmit = rlAutopilotSubmit;
        this.rlLineupMode = rlLineupMode;
        this.saveBtn = saveBtn;
        this.tvLineupModeDesc = tvLineupModeDesc;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, which the cast in bind
     * makes valid.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoPilotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root, so the root's
        // layout_ attributes wait until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoPilotFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.auto_pilot_fragment, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoPilotFragmentBinding bind(@NonNull View rootView) {
        // Declared before the block so the throw after it can read which lookup broke out.
        int id;
        // Each lookup sets id first and breaks on null, so the block ends early at the first gap.
        // For example, if arrow_add is found but arrow_add1 is not, id is R.id.arrow_add1 at the
        // break and the fourteen later ids are never searched.
        missingId: {
            id = R.id.arrow_add;
            ImageView arrowAdd = ViewBindings.findChildViewById(rootView, id);
            if (arrowAdd == null) {
                break missingId;
            }

            id = R.id.arrow_add1;
            ImageView arrowAdd1 = ViewBindings.findChildViewById(rootView, id);
            if (arrowAdd1 == null) {
                break missingId;
            }

            id = R.id.auto_pilot_description;
            TextView autoPilotDescription = ViewBindings.findChildViewById(rootView, id);
            if (autoPilotDescription == null) {
                break missingId;
            }

            id = R.id.auto_pilot_toggle;
            // The generic lookup casts to ToggleButton on assignment, so a wrong class under this
            // id throws ClassCastException instead of taking the break.
            ToggleButton autoPilotToggle = ViewBindings.findChildViewById(rootView, id);
            if (autoPilotToggle == null) {
                break missingId;
            }

            id = R.id.lineup_changes_btn;
            Button lineupChangesBtn = ViewBindings.findChildViewById(rootView, id);
            if (lineupChangesBtn == null) {
                break missingId;
            }

            id = R.id.lineup_changes_tv;
            TextView lineupChangesTv = ViewBindings.findChildViewById(rootView, id);
            if (lineupChangesTv == null) {
                break missingId;
            }

            id = R.id.manage_settings_over;
            RelativeLayout manageSettingsOver = ViewBindings.findChildViewById(rootView, id);
            if (manageSettingsOver == null) {
                break missingId;
            }

            id = R.id.mode_btn;
            Button modeBtn = ViewBindings.findChildViewById(rootView, id);
            if (modeBtn == null) {
                break missingId;
            }

            id = R.id.mode_tv;
            TextView modeTv = ViewBindings.findChildViewById(rootView, id);
            if (modeTv == null) {
                break missingId;
            }

            id = R.id.not_supported_tv;
            TextView notSupportedTv = ViewBindings.findChildViewById(rootView, id);
            if (notSupportedTv == null) {
                break missingId;
            }

            id = R.id.over_all_rl;
            RelativeLayout overAllRl = ViewBindings.findChildViewById(rootView, id);
            if (overAllRl == null) {
                break missingId;
            }

            id = R.id.rl_autopilot_divider;
            RelativeLayout rlAutopilotDivider = ViewBindings.findChildViewById(rootView, id);
            if (rlAutopilotDivider == null) {
                break missingId;
            }

            id = R.id.rl_autopilot_submit;
            RelativeLayout rlAutopilotSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rlAutopilotSubmit == null) {
                break missingId;
            }

            id = R.id.rl_lineup_mode;
            RelativeLayout rlLineupMode = ViewBindings.findChildViewById(rootView, id);
            if (rlLineupMode == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.tv_lineup_mode_desc;
            TextView tvLineupModeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLineupModeDesc == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups succeed, so a root of another class
            // fails here with ClassCastException, not with the missing-view message.
            return new AutoPilotFragmentBinding((RelativeLayout) rootView, arrowAdd, arrowAdd1,
                    autoPilotDescription, autoPilotToggle, lineupChangesBtn, lineupChangesTv,
                    manageSettingsOver, modeBtn, modeTv, notSupportedTv, overAllRl,
                    rlAutopilotDivider, rlAutopilotSubmit, rlLineupMode, saveBtn, tvLineupModeDesc);
        }
        // getResourceName returns the full resource name, e.g.
        // "com.evdenor.myplaybook:id/save_btn", which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // All sixteen failure paths share this one throw, so a call reports at most one missing id
        // even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
