// Stand-in for the logging library, com.orhanobut.logger.Logger (not served by any registry).
package com.orhanobut.logger;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the logging library (com.orhanobut.logger.Logger), which no registry serves. The
 * calls the app makes (e, i, d, v with optional format arguments, and json) go to
 * android.util.Log under the tag "Logger".
 */
public final class Logger {

    private static final String TAG = "Logger";

    private static final int JSON_INDENT = 2;

    private Logger() {
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void v(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    /**
     * Logs a JSON object or array indented; text that is not JSON is logged as an error.
     */
    public static void json(String json) {
        if (TextUtils.isEmpty(json)) {
            Log.d(TAG, "Empty/Null json content");
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                Log.d(TAG, new JSONObject(text).toString(JSON_INDENT));
            } else if (text.startsWith("[")) {
                Log.d(TAG, new JSONArray(text).toString(JSON_INDENT));
            } else {
                Log.e(TAG, "Invalid Json: " + text);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage() + ": " + text);
        }
    }

    /**
     * The message as given, or formatted with String.format when arguments follow it.
     */
    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
