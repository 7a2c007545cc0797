package com.ralbevia.driver.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON text to beans.
 */
public class GsonUtils {

    /**
     * Numbers inside Object fields (MessageExtraParam.msgParam) keep their own text, so a
     * waybill_id of 124 is passed on as 124 and not as 124.0.
     */
    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create();

    /**
     * The bean read from json; null when json is null, empty or not JSON of that shape, so the
     * caller can fall back (the message lists open the plain detail screen then).
     */
    public static <T> T parseJSON(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * A JSON array read as the list type given (a TypeToken of List&lt;Bean&gt;).
     */
    public static List parseJSONArray(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
