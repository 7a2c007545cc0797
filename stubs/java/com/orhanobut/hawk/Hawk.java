// Stand-in for Hawk key-value store, com.orhanobut.hawk.Hawk (not served by any registry).
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stand-in for the Hawk key-value store (com.orhanobut.hawk.Hawk), which no registry serves.
 * Written from the app's calls: init(context)...build(), put, get with and without a default,
 * remove.
 *
 * Each value is kept in the app's SharedPreferences file "Hawk" as JSON (Gson) together with the
 * name of its class, and for a List the class of its elements, so that a get in a new process
 * gives back the type that was put: a String, an Integer, a Boolean or a bean.
 */
public final class Hawk {

    private static final String PREFS_NAME = "Hawk";

    private static final Gson gson = new Gson();

    private static SharedPreferences preferences;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    /**
     * Called by HawkBuilder.build: opens the store of the application that context belongs to.
     */
    static void build(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores value under key and reports whether it was written. A null value removes the key.
     */
    public static <T> boolean put(String key, T value) {
        if (value == null) {
            return remove(key);
        }
        JsonObject entry = new JsonObject();
        if (value instanceof List) {
            entry.addProperty("type", List.class.getName());
            entry.addProperty("element", elementClass((List<?>) value).getName());
        } else {
            entry.addProperty("type", value.getClass().getName());
        }
        entry.add("value", gson.toJsonTree(value));
        return store().edit().putString(key, entry.toString()).commit();
    }

    /**
     * The value stored under key, as the type it was put with, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String stored = store().getString(key, null);
        if (stored == null) {
            return null;
        }
        JsonObject entry = JsonParser.parseString(stored).getAsJsonObject();
        Type type;
        if (entry.has("element")) {
            type = TypeToken.getParameterized(List.class, classFor(entry.get("element").getAsString())).getType();
        } else {
            type = classFor(entry.get("type").getAsString());
        }
        return (T) gson.fromJson(entry.get("value"), type);
    }

    /**
     * The value stored under key, or defaultValue when there is none.
     */
    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean remove(String key) {
        return store().edit().remove(key).commit();
    }

    private static SharedPreferences store() {
        if (preferences == null) {
            throw new IllegalStateException("Hawk.init(context)...build() has not been called");
        }
        return preferences;
    }

    /**
     * The class of the list's first element that is not null; Object for a list without one.
     */
    private static Class<?> elementClass(List<?> list) {
        for (Object item : list) {
            if (item != null) {
                return item.getClass();
            }
        }
        return Object.class;
    }

    private static Class<?> classFor(String name) {
        try {
            return Class.forName(name, false, Hawk.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Hawk: the stored type " + name + " is not in this app", e);
        }
    }
}
