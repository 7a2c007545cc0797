package com.ralbevia.driver.util;

import com.google.gson.GsonBuilder;

/**
 * The shared GsonBuilder for beans that are turned into JSON and read back with org.json. It
 * writes null fields as JSON null, so every key is there for getString, which gives "null" for
 * them (StringUtil.removeNull makes that "").
 */
public class GsonBuilderUtil {

    private static GsonBuilderUtil instance;

    private final GsonBuilder gsonBuilder;

    public GsonBuilderUtil() {
        gsonBuilder = new GsonBuilder().serializeNulls();
    }

    public static GsonBuilderUtil getInstance() {
        if (instance == null) {
            instance = new GsonBuilderUtil();
        }
        return instance;
    }

    public GsonBuilder getGsonBuilder() {
        return gsonBuilder;
    }
}
