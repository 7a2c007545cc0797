/*
 * Stand-in for the freight app's server (the real one can't be had): its state, in memory.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows: accounts keyed by phone, the tokens it issued, the codes it sent,
 * the uploaded files, and the back office's data file. One lock (the store itself) guards it all:
 * the routes run each call inside synchronized (store).
 */
final class Store {
    /** A token the server issued: whose, and for which app ("user" or "driver"). */
    static final class Session {
        final User user;
        final String app;

        Session(User user, String app) {
            this.user = user;
            this.app = app;
        }
    }

    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<Integer, User> usersById = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The last verification code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by their stored name. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** What only the back office makes: ads, the latest versions, goods, notices (backoffice.json). */
    final JsonObject backOffice;

    /** Each domain's own state (Freight, Fleet, Mall, ...), made on first use. */
    private final Map<Class<?>, Object> parts = new HashMap<>();

    private int lastId = 10000;
    private final SecureRandom random = new SecureRandom();

    Store() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(Settings.dataDir(), "backoffice.json")),
                StandardCharsets.UTF_8);
        backOffice = JsonParser.parseString(json).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    <T> T part(Class<T> type, java.util.function.Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }

    int nextId() {
        return ++lastId;
    }

    User addUser(String phone) {
        User user = new User(nextId(), phone);
        usersByPhone.put(phone, user);
        usersById.put(user.id, user);
        return user;
    }

    /** A new token for the user in one app; the token the user held in that app before stops working. */
    String issueToken(User user, String app) {
        sessions.values().removeIf(s -> s.user == user && s.app.equals(app));
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user, app));
        return token;
    }

    /** A new four-digit code for the phone, remembered until it is used. */
    String newCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        return code;
    }

    /** App header of a platform: "1" the owner app, "2" the carrier app. */
    static String appOf(String platform) {
        return "2".equals(platform) ? "driver" : "user";
    }
}
