/*
 * Stand-in for the freight app's server (the real one can't be had): the answer's envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The envelope every OutBean declares: success, the error code under the key the bean spells
 * ("error_code" or "errorCode"), message, and result (left out when there is none). Success
 * carries the code "0".
 */
final class Reply {
    static final String OK = "操作成功";

    /** Codes the beans document: -1 failed, -2 phone empty, -4 user invalid, -9999 system; -407 = log in again. */
    static final String FAILED = "-1", NO_PHONE = "-2", NO_USER = "-4", SYSTEM = "-9999", RELOGIN = "-407";

    private static final Gson GSON = new Gson();

    final boolean success;
    final String code;
    final String message;
    final Object result;
    /** Keys some beans declare beside result (a list's total, page and size). */
    private final JsonObject extra = new JsonObject();

    private Reply(boolean success, String code, String message, Object result) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.result = result;
    }

    static Reply ok(Object result) {
        return new Reply(true, "0", OK, result);
    }

    static Reply ok(String message, Object result) {
        return new Reply(true, "0", message, result);
    }

    static Reply fail(String code, String message) {
        return new Reply(false, code, message, null);
    }

    /** A JSON object from keys and values (strings, numbers, booleans, JSON). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** Adds a key beside result. */
    Reply with(String key, Object value) {
        extra.add(key, GSON.toJsonTree(value));
        return this;
    }

    JsonObject toJson(String errorKey) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty(errorKey, code);
        o.addProperty("message", message);
        if (result != null) {
            o.add("result", GSON.toJsonTree(result));
        }
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }
}
