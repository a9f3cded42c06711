package com.evdenor.myplaybook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The admin menu's debug server: the pref "admin_server" holds a host (such as 10.0.0.5:8080) that
 * takes the place of every server host of FPNetwork while it is set.
 */
public class AdminServer {

    /**
     * Tells the user which server is in use when it is not the production one.
     */
    public static void checkAdmin(Activity activity) {
        Helpers.checkAdminServer(activity);
    }

    /**
     * Asks for a debug host, or for the production servers, and starts the app again on it.
     */
    public static void changeServer(NewMainActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        EditText host = new EditText(activity);
        host.setHint("host:port");
        host.setText(prefs.getString("admin_server", ""));
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setTitle("Change Server")
                .setView(host)
                .setPositiveButton("Use", (dialog, which) -> {
                    prefs.edit().putString("admin_server", host.getText().toString().trim()).commit();
                    // What is stored came from the other server: first reload it all from the new one.
                    restart(activity, new Intent(activity, LoadScratchActivity.class));
                })
                .setNegativeButton("PROD", (dialog, which) -> {
                    prefs.edit().remove("admin_server").commit();
                    restart(activity, new Intent(activity, LoadScratchActivity.class));
                })
                .show();
    }

    private static void restart(Activity activity, Intent... onTop) {
        TeamData.getInstance().didDoLaunchScreen = false;
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent[] intents = new Intent[onTop.length + 1];
        intents[0] = intent;
        System.arraycopy(onTop, 0, intents, 1, onTop.length);
        activity.startActivities(intents);
        activity.finish();
    }

    /**
     * The URL to call: a URL on one of FPNetwork's servers goes to the debug host while one is set.
     */
    public static String resolve(String url) {
        String base = debugBase();
        if (base == null) return url;
        for (String server : new String[]{FPNetwork.APIServer, FPNetwork.SecureServer, FPNetwork.PartnersServer,
                FPNetwork.PushServer, FPNetwork.P1Server}) {
            if (url.startsWith(server)) return base + "/" + url.substring(server.length());
        }
        return url;
    }

    /** The debug host as a base URL without a trailing "/" ("http://" added when it names no scheme), or null while none is set. */
    public static String debugBase() {
        MyPlaybookApplication app = MyPlaybookApplication.getInstance();
        if (app == null) return null;
        String host = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString("admin_server", "");
        if (host.isEmpty()) return null;
        String base = host.contains("://") ? host : "http://" + host;
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
