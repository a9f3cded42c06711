/*
 * Supplies a fixed subject, a tag list and a block of diagnostic text to the Zendesk feedback base
 * class. getAdditionalInfo builds that text as newline-separated "Label: value" lines. It reads
 * the app version from the package manager, account details from a User built on the stored
 * context and from the TeamData singleton, and device and screen data from Build and the
 * resources; getDeviceName and capitalize supply the device label.
 */
package com.evdenor.myplaybook.customobjects;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evdenor.myplaybook.TeamData;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;

import java.util.Arrays;
import java.util.List;

public class FPFeedbackConfiguration extends BaseZendeskFeedbackConfiguration {
    /**
     * Set once by the constructor and used for package lookups, resources and building the User.
     */
    Context ctx;

    public FPFeedbackConfiguration(Context context) {
        ctx = context;
    }

    @Override
    public String getAdditionalInfo() {
        String version = "";
        String versionNumber = "";
        // If the package lookup fails, both version fields stay empty and the rest of the report
        // is still built.
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionName;
            versionNumber = "" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        String user_name = "";
        String user_api_key = "";
        String user_id = "";
        String league_key = "";
        User user = new User(ctx);
        // Account fields stay empty unless the user is logged in; the league key falls back to
        // empty when no current league is set.
        if (user.isLoggedIn) {
            user_name = user.user_name;
            user_id = "" + user.id;
            user_api_key = user.user_api_key;
            TeamData teamData = TeamData.getInstance();

            if (teamData.current_league != null) {
                league_key = teamData.current_league.pf_key;
            } else {
                league_key = "";
            }
        }

        int apiVersion = Build.VERSION.SDK_INT;
        String androidversion = "" + Build.VERSION.RELEASE;

        String ret = "\n\nApp Version: " + version;
        ret += "\nBuild #: " + versionNumber;
        ret += "\nUser Name: " + user_name;
        ret += "\nUser ID: " + user_id;
        // Only whether a key exists is written, so the key itself never enters the ticket text.
        ret += "\nUser API Key: " + (user_api_key == null || user_api_key.isEmpty() ? "none" : "present");
        ret += "\nLeague Key: " + league_key;
        ret += "\nAndroid Version: " + androidversion;
        ret += "\nDevice: " + getDeviceName();
        // Both sizes are in density-independent pixels, giving text such as "411x891".
        ret += "\nScreen: " + ctx.getResources().getConfiguration().screenWidthDp + "x" + ctx.getResources().getConfiguration().screenHeightDp;

        // The account link line is added only when a user ID was filled in above.
        if (!user_id.equals("")) {
            ret += "\n" + "https://secure.app.example/accounts/" + user_id + "/";
        }

        SharedPreferences prefs = ctx.getSharedPreferences(
                "MyPreferences", Context.MODE_PRIVATE);

        return ret;
    }

    @Override
    public String getRequestSubject() {
        return "My Playbook Android Feedback";
    }

    @Override
    public List<String> getTags() {
        return Arrays.asList("");
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already includes it: manufacturer "abc" with
        // model "abc X1" gives "Abc X1", while "abc" with "Z9" gives "Abc Z9". The prefix check is
        // case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Uppercases only the first character and leaves the rest unchanged; null or empty input gives
     * "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
