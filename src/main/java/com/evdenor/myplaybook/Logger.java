package com.evdenor.myplaybook;

import android.util.Log;

/**
 * The app's logger: messages go to the Android log under the tag "MyPlaybook".
 */
public class Logger {
    private static final Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public void severe(String message) {
        Log.e("MyPlaybook", String.valueOf(message));
    }
}
