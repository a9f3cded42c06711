/*
 * Runs in the background to sync the push email with the login state and, for a logged-in user, to
 * refresh the stored user from the server by API key.
 */
package com.evdenor.myplaybook;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.evdenor.myplaybook.customobjects.User;
import com.evdenor.pushnotifications.FPPushNotifications;

import org.json.JSONObject;

public class UserDataService extends IntentService {

    public UserDataService() {
        super("UserDataService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        updatePlayerJSON();
    }

    public void updatePlayerJSON () {

        final Context ctx = getApplicationContext();
        User u = new User(ctx);
        // The push email is updated before the early return, so logging out also clears it.
        if (!u.isLoggedIn) {
            FPPushNotifications.INSTANCE.setEmail("");
        } else {
            FPPushNotifications.INSTANCE.setEmail(u.user_email);
        }
        if (!u.isLoggedIn) {
            return;
        }
        FPNetwork userJSON = new FPNetwork(FPNetwork.SecureServer,"api/user/json/" + u.user_api_key + "/", new FPNetwork.NetworkCallbackInterface() {
            @Override
            public void onDownloadFinished(JSONObject result) {
               //if the user API key has an error, we need to log the user out
                if (result.has("message")) {
                    //log the user out
                    Helpers.doLogout(ctx);
                    Helpers.updateUserTier(ctx);

                } else {
                    //set the user object in local storage
                    User user = new User(result, ctx);
                    Helpers.updateUserTier(ctx);

                }
            }

            @Override
            public void onDownloadFailed(String result) {

            }
        });
        userJSON.download();

    }
}
