// Stand-in for the push registrar, com.umeng.message.UmengRegistrar (not served; its push server cannot be had).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the push service's registrar (com.umeng.message.UmengRegistrar), which no registry
 * serves and whose push server can't be had. It gives this install a registration id: made once,
 * kept in the app's SharedPreferences, and the same on every later call.
 */
public class UmengRegistrar {

    private static final String PREFS_NAME = "umeng_push";

    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static String getRegistrationId(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }
}
