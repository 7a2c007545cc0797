/*
 * Stand-in for the freight app's server (the real one can't be had): one call as a handler sees it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * One call: the decrypted request bean, the interceptor's headers, the caller's session (null for
 * a call that needs no login and came without a token the server issued), and the state.
 */
final class Call {
    final Store store;
    final JsonObject in;
    /** Headers: "user" (owner app) or "driver" (carrier app); the token as sent. */
    final String app, token;
    final Store.Session session;
    /** The server's base address, e.g. http://127.0.0.1:8480. */
    final String base;
    /** Raw body and its content type, for the uploads (not encrypted). */
    final byte[] body;
    final String contentType;

    Call(Store store, JsonObject in, String app, String token, Store.Session session, String base,
         byte[] body, String contentType) {
        this.store = store;
        this.in = in;
        this.app = app;
        this.token = token;
        this.session = session;
        this.base = base;
        this.body = body;
        this.contentType = contentType;
    }

    /** The caller (calls that need a login only). */
    User user() {
        return session.user;
    }

    /** A string field of the request bean, "" when absent or null. */
    String str(String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
