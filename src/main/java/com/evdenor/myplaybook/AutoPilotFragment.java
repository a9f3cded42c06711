/*
 * Shows and edits one league's Auto-Pilot settings. When the view is built, the fragment picks the
 * league: the one named by the `force_league_key` argument, otherwise the current league. It
 * copies that league's flags into `current_mode`, `current_lineup_change` and the toggle. Dialogs
 * change the two mode fields and only relabel the screen. The save button then sends an
 * `editLeague` request built from them, re-fetches that league, and shows a success dialog.
 * `onAttach` and `onPause` switch the activity's Auto-Pilot help flag on and off and redraw its
 * menu.
 */
package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.evdenor.myplaybook.activities.MainActivity;
import com.evdenor.myplaybook.customobjects.UserLeague;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class AutoPilotFragment extends BaseFragment {


    /**
     * Set by casting in `onAttach`, so attaching this fragment to any activity other than
     * `MainActivity` throws `ClassCastException`.
     */
    MainActivity mActivity;
    private RelativeLayout view;
    /**
     * Shown and clickable while the toggle is off; hidden and not clickable while it is on.
     */
    RelativeLayout manage_settings_over;
    TextView mode_tv, lineup_changes_tv, not_supported_tv, auto_pilot_description_tv;
    RelativeLayout over_all_rl;
    ToggleButton auto_pilot_toggle;
    /**
     * Stays null until `onCreateView` resolves it from the argument or from the current league.
     */
    UserLeague league = null;

    TextView tv_lineup_mode_desc;
    RelativeLayout rl_autopilot_divider, rl_autopilot_submit;

    /**
     * Replaced on every save. It is dismissed in the failure callback or after the post-save
     * refresh.
     */
    SimpleArcDialog refresh_dialog;

    /**
     * Both fields are also set straight from the tapped dialog item's index in
     * `setupAutoPilotBtns`, so the dialog item order must keep these 0/1 meanings.
     */
    int current_mode = 0; // 0 for replace inactives, 1 for optimize full lineup
    int current_lineup_change = 0;// 0 for confirm lineup change by email, 1 for auto submit


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
        // The help flag changes which options the menu shows, and `invalidateOptionsMenu` makes
        // the activity rebuild it; `onPause` undoes both.
        mActivity.showAutoPilotHelp = true;
        mActivity.invalidateOptionsMenu();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        view = (RelativeLayout) inflater.inflate(R.layout.auto_pilot_fragment, container, false);


        manage_settings_over = view.findViewById(R.id.manage_settings_over);
        mode_tv = view.findViewById(R.id.mode_tv);
        lineup_changes_tv = view.findViewById(R.id.lineup_changes_tv);
        not_supported_tv = view.findViewById(R.id.not_supported_tv);
        auto_pilot_description_tv = view.findViewById(R.id.auto_pilot_description);

        over_all_rl = view.findViewById(R.id.over_all_rl);
        auto_pilot_toggle = view.findViewById(R.id.auto_pilot_toggle);
        rl_autopilot_submit = view.findViewById(R.id.rl_autopilot_submit);
        tv_lineup_mode_desc = view.findViewById(R.id.tv_lineup_mode_desc);
        rl_autopilot_divider = view.findViewById(R.id.rl_autopilot_divider);
        Bundle bundle = this.getArguments();
        // Stays "" with no arguments; `getString` can return null when the key is absent, which
        // the null check below covers.
        String force_league_key = "";

        if (bundle != null) {
            force_league_key = bundle.getString("force_league_key");
        }
        //User is trying to access this page from outside of a league
        if (force_league_key != null && !force_league_key.equals("")) {
            // There is no break, so if several leagues share the key, the last match wins. With no
            // match, `league` stays null and the fallback below applies.
            for (int i = 0; i < this.getTeamData().leagues.size(); i++) {
                UserLeague ul = this.getTeamData().leagues.get(i);
                if (ul.pf_key.equals(force_league_key)) {
                    this.league = ul;
                }
            }
        }
        //normal case, they're coming from a league
        if (this.league == null) {
            this.league = this.getTeamData().current_league;
        }
        // For a dummy league, both mode fields keep 0 and the toggle keeps its layout state.
        if (!league.isDummyLeague) {

            // Maps league booleans to the 0/1 codes: `autoSubmit` true gives 1 (auto-submit), and
            // `setOptimalLineup` true gives 1 (optimize full lineup).
            if (league.autoSubmit) {
                current_lineup_change = 1;
            } else {
                current_lineup_change = 0;
            }
            if (league.setOptimalLineup) {
                current_mode = 1;
            } else {
                current_mode = 0;
            }

            if (league.autoPilotOn) {
                auto_pilot_toggle.setChecked(true);
                manage_settings_over.setVisibility(View.GONE);
                manage_settings_over.setClickable(false);
            } else {
                auto_pilot_toggle.setChecked(false);
                manage_settings_over.setVisibility(View.VISIBLE);
                manage_settings_over.setClickable(true);
            }

        }
        // Attached after the initial `setChecked`, so that first call does not fire it, but the
        // later one in `setAutoPilotSettings` does.
        auto_pilot_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // The toggle is enabled
                if(isChecked) {
                    manage_settings_over.setVisibility(View.GONE);
                    manage_settings_over.setClickable(false);
                }
                else{
                    manage_settings_over.setVisibility(View.VISIBLE);
                    manage_settings_over.setClickable(true);
                }

                // Only refreshes the labels; nothing reaches the server until the save button is
                // pressed.
                updateAutoPilotInformation();
            }
        });

        updateAutoPilotInformation();
        setupAutoPilotBtns();
        Button saveBtn = (Button) view.findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the toggle's state at click time, not the league's stored `autoPilotOn`.
                if (auto_pilot_toggle.isChecked()) {
                    turnOnAutoPilot();
                } else {
                    turnOffAutoPilot();
                }
            }
        });
        // Neither confirmation method is supported. The host name is rewritten, so host "Multi
        // League Entry" gives "Auto-Pilot is not supported for manual leagues."
        if (!league.autoPilotEmail && !league.autoPilotSubmit) {
            over_all_rl.setVisibility(View.VISIBLE);
            manage_settings_over.setVisibility(View.GONE);
            not_supported_tv.setVisibility(View.VISIBLE);
            not_supported_tv.setText("Auto-Pilot is not supported for " + league.host.replace("Multi League Entry", "manual") + " leagues.");
        }
        // Without auto-submit support, the submit row is hidden and the lineup description swaps
        // to the non-submit text.
        if (!league.autoPilotSubmit) {
            rl_autopilot_submit.setVisibility(View.GONE);
            tv_lineup_mode_desc.setText(getString(R.string.auto_pilot_non_submit_capable_league_desc));
        }
        // Runs last so its toggle state and enabled flag override what was set above.
        setAutoPilotSettings();

        return view;

    }

    public void setAutoPilotSettings() {
        // Reads the "auto-pilot" flag from the private "MyPreferences" file; a missing value
        // counts as false.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MyPreferences", mActivity.MODE_PRIVATE);
        Boolean apSet = sharedPreferences.getBoolean("auto-pilot", false);

        // The `&` evaluates both sides, which is harmless for two plain booleans. With the flag
        // unset and `submitLineup` true, the toggle mirrors `autoPilotOn` and stays usable. With
        // the flag set, it is forced off and disabled with the pre-season text. With the flag
        // unset and `submitLineup` false, nothing changes.
        if (!apSet & league.submitLineup) {
            auto_pilot_toggle.setChecked(league.autoPilotOn);
            auto_pilot_toggle.setEnabled(true);
        } else if (apSet) {
            auto_pilot_description_tv.setText("Auto-Pilot will be available when the season starts. " + mActivity.getResources().getString(R.string.auto_pilot_fragment_description));
            auto_pilot_toggle.setChecked(false);
            auto_pilot_toggle.setEnabled(false);
        }

    }

    public void setupAutoPilotBtns() {
        Button mode_btn = (Button) view.findViewById(R.id.mode_btn);
        mode_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setTitle("Auto-Pilot Mode")
                        .setItems(new String[]{getString(R.string.replace_inactive_only), getString(R.string.optimize_full_lineup)}, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                current_mode = which;
                                updateAutoPilotInformation();
                                // The 'which' argument contains the index
                                // position of the selected item
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        Button lineup_changes = (Button) view.findViewById(R.id.lineup_changes_btn);
        lineup_changes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setTitle("Lineup Changes")
                        .setItems(new String[]{"Confirm by Email", "Auto-submit to " + league.host.replace("MyFantasyLeague", "MFL")}, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // The 'which' argument contains the index
                                current_lineup_change = which;
                                updateAutoPilotInformation();
                                // position of the selected item

                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Any value other than 1 is labelled as the 0 option.
     */
    public void updateAutoPilotInformation() {
        if (current_mode == 1) {
            mode_tv.setText(getString(R.string.optimize_full_lineup));
        } else {
            mode_tv.setText(getString(R.string.replace_inactive_only));
        }
        if (current_lineup_change == 1) {
            lineup_changes_tv.setText("Auto-submit to " + league.host.replace("MyFantasyLeague", "MFL"));
        } else {
            lineup_changes_tv.setText("Confirm by Email");
        }
    }

    public void turnOnAutoPilot() {
        String action = "";
        // Mode 0 swaps inactives only, and any other value sets the optimal lineup. For example,
        // mode 1 with lineup change 0 yields
        // `&autoPilotOn=true&swapInactives=false&setOptimalLineup=true&autoSubmit=false` after the
        // league key.
        if (current_mode == 0) {
            action = "&swapInactives=true&setOptimalLineup=false";
        } else {
            action = "&swapInactives=false&setOptimalLineup=true";
        }
        String lineup_changes = "";
        if (current_lineup_change == 0) {
            lineup_changes = "&autoSubmit=false";
        } else {
            lineup_changes = "&autoSubmit=true";
        }

        refresh_dialog = Helpers.showLoadingIndidcator(mActivity, "Turning on Auto-Pilot");

        FPNetwork n = new FPNetwork(FPNetwork.getP1Server(), "json/editLeague?key=" + league.pf_key + "&autoPilotOn=true" + action + lineup_changes, new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFailed(final String error) {
                // The failure callback posts to the UI thread before touching the dialog and
                // showing the alert.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_dialog.dismiss();
                        FPNetwork.createAlert("Network Error", error, mActivity);

                    }
                });
            }

            @Override
            public void onDownloadFinished(JSONObject data) {
                // Success does not dismiss the loading dialog here; `refreshAfterAutoPilot` does
                // that once the league data is reloaded.
                refreshAfterAutoPilot();
            }
        });
        n.download();

    }

    public void turnOffAutoPilot() {

        refresh_dialog = Helpers.showLoadingIndidcator(mActivity, "Turning off Auto-Pilot");

        // Turning off clears every Auto-Pilot flag on the server, whatever `current_mode` and
        // `current_lineup_change` hold.
        FPNetwork n = new FPNetwork(FPNetwork.getP1Server(), "json/editLeague?key=" + league.pf_key + "&autoPilotOn=false&swapInactives=false&setOptimalLineup=false&autoSubmit=false", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFailed(final String error) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_dialog.dismiss();
                        FPNetwork.createAlert("Network Error", error, mActivity);

                    }
                });
            }

            @Override
            public void onDownloadFinished(JSONObject data) {
                refreshAfterAutoPilot();
            }
        });
        n.download();

    }

    public void refreshAfterAutoPilot() {
        String pp_league_key = league.pf_key;
        // Re-fetches only this league through the injected `teamData`. The callback hops to the UI
        // thread to dismiss the loader and show the success dialog, whose OK button refreshes the
        // side-menu league list.
        teamData.fetchSingleUserLeagueData(league.pf_key, "", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        refresh_dialog.dismiss();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogCustom).setMessage("Auto-Pilot settings saved!")
                                        .setTitle("Success")
                                        .setPositiveButton("OK",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {

                                                        mActivity.updateSideMenuLeagueList();

                                                    }
                                                })

                                        .setIcon(android.R.drawable.ic_dialog_alert).show();
                            }
                        });
                    }
                });
                return null;

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against a pause without a prior attach, when there is no activity flag to reset.
        if (mActivity != null) {
            mActivity.showAutoPilotHelp = false;
            mActivity.invalidateOptionsMenu();
        }
    }
}
