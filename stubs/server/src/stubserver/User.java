/*
 * Stand-in for the freight app's server (the real one can't be had): one account.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One account, keyed by its phone. It has a role in each app it registered with: the owner app
 * (platform "1", app header "user") and the carrier app (platform "2", app header "driver"), each
 * with its own MD5'd password as the app sends it.
 */
final class User {
    final int id;
    String phone;
    /** Password per platform ("1" owner app, "2" carrier app). */
    final Map<String, String> passwords = new HashMap<>();
    String inviterId = "";
    String ymToken = "";
    /** Device and place the last register/login reported. */
    String phoneBusiness = "", systemVersion = "", imei = "", location = "";
    String latitude = "", longitude = "", address = "";
    /** Points of the points account, and the wallet's money (no call adds to it). */
    int points, money;

    /**
     * Certifications by kind (Certification's names, e.g. "consignorPersonal"), each the submitted
     * fields plus its review "status" ("1" submitted, "2" rejected, "3" approved; none is "0") and
     * the statuses of its reviewed fields.
     */
    final Map<String, JsonObject> certs = new HashMap<>();

    /** Carrier role: 3 = driver inside a motorcade; isDriver = a motorcade added this user as a driver. */
    int carrierType;
    boolean isDriver;

    User(int id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    String certStatus(String kind) {
        JsonObject cert = certs.get(kind);
        return cert == null ? "0" : cert.get("status").getAsString();
    }

    /** A field of a certification, "" when it has none. */
    String certField(String kind, String key) {
        JsonObject cert = certs.get(kind);
        return cert == null || !cert.has(key) ? "" : cert.get(key).getAsString();
    }
}
