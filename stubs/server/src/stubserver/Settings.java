/*
 * Stand-in for the freight app's server (the real one can't be had): its settings.
 */
package stubserver;

/**
 * The server's settings: the AES key and iv it shares with the app (the same two values as
 * RalbeviaApi.KEY and RalbeviaApi.IV), the port, and the folder of its data files.
 */
final class Settings {
    /** AES key, 32 bytes of UTF-8: RalbeviaApi.KEY. */
    static final String KEY = "ralbevia-freight-app-aes-key-32b";
    /** AES iv, 16 bytes of UTF-8: RalbeviaApi.IV. */
    static final String IV = "ralbevia-aes-iv1";

    static final int DEFAULT_PORT = 8480;

    /** Folder of backoffice.json, img/, page/ and download/: system property stubserver.data. */
    static String dataDir() {
        return System.getProperty("stubserver.data", "stubs/server/data");
    }

    private Settings() {
    }
}
