package com.ralbevia.driver.model.api;

import android.text.TextUtils;

import com.google.gson.Gson;

import retrofit.RestAdapter;

/**
 * Entry to the server. The four services, the page addresses and the file addresses are all made
 * on one base address, the system property ralbevia.server (default http://127.0.0.1:8480). It is
 * read again at each getter, and everything is rebuilt on it when it has changed. Request bodies
 * are encrypted by AESConverter with KEY and IV; every request carries the headers of the one
 * shared RalbeviaRequestInterceptor.
 */
public class RalbeviaApi {
    /**
     * AES key (32 bytes) and iv (16 bytes) of the request bodies. The server holds the same two.
     */
    public static final String KEY = "ralbevia-freight-app-aes-key-32b";
    public static final String IV = "ralbevia-aes-iv1";

    public static final String SERVER_PROPERTY = "ralbevia.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8480";
    /**
     * Where the app's downloads are fetched: a base such as http://127.0.0.1:8480 that takes the
     * place of the scheme and host of the addresses the code names. Unset, those stay as they are.
     */
    public static final String DOWNLOAD_PROPERTY = "ralbevia.download";

    /**
     * Pages opened in WebActivity: about us, the points rules and the two registration agreements.
     */
    public static String aboutaddr;
    public static String integralAddr;
    public static String licenceOwneraddr;
    public static String licenceDriveraddr;
    /**
     * The mall's server, without a trailing slash; callers append the page path.
     */
    public static String goodsAddr;
    /**
     * Prefixes that stored file names are appended to: mall pictures and voice memos.
     */
    public static String GOODS_ADDR;
    public static String VoicePath;

    private static final RalbeviaRequestInterceptor interceptor = new RalbeviaRequestInterceptor();
    private static String server;
    private static RalbeviaService service;
    private static RalbeviaGoodsService goodsService;
    private static RalbeviaUserService userService;
    private static RalbeviaUserAccountService userAccountService;

    static {
        build();
    }

    /**
     * Reads the base address and, when it differs from the one in use, makes the addresses and the
     * services on it.
     */
    private static synchronized void build() {
        String base = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (base.equals(server)) {
            return;
        }
        server = base;
        aboutaddr = base + "/page/about.html";
        integralAddr = base + "/page/integral.html";
        licenceOwneraddr = base + "/page/licenceOwner.html";
        licenceDriveraddr = base + "/page/licenceDriver.html";
        goodsAddr = base;
        GOODS_ADDR = base + "/img/";
        VoicePath = base + "/img/";
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(base)
                .setConverter(new AESConverter(new Gson(), KEY, IV))
                .setRequestInterceptor(interceptor)
                .build();
        service = adapter.create(RalbeviaService.class);
        goodsService = adapter.create(RalbeviaGoodsService.class);
        userService = adapter.create(RalbeviaUserService.class);
        userAccountService = adapter.create(RalbeviaUserAccountService.class);
    }

    public static RalbeviaService getRalbeviaServiceApi() {
        build();
        return service;
    }

    public static RalbeviaGoodsService getRalbeviaGoodsServiceApi() {
        build();
        return goodsService;
    }

    public static RalbeviaUserService getRalbeviaUserServiceApi() {
        build();
        return userService;
    }

    public static RalbeviaUserAccountService getRalbeviaUserAccountServiceApi() {
        build();
        return userAccountService;
    }

    /**
     * Address of a stored file, for example "a.jpg" gives base + "/img/a.jpg". A null or empty name
     * (no picture) gives "".
     */
    public static String getImg(String name) {
        build();
        return TextUtils.isEmpty(name) ? "" : server + "/img/" + name;
    }

    /**
     * A download address as the code names it, e.g.
     * https://downloads.example/download/app-owner-release.apk, on the base of ralbevia.download
     * when that is set.
     */
    public static String getDownload(String url) {
        String base = System.getProperty(DOWNLOAD_PROPERTY, "");
        return base.isEmpty() ? url : base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    /**
     * Sent as the token header.
     */
    public static void setToken(String token) {
        interceptor.setUuid(token);
    }

    public static void setUserid(String userid) {
        interceptor.setUserid(userid);
    }

    /**
     * "user" in the owner app, "driver" in the carrier app.
     */
    public static void setApp(String app) {
        interceptor.setApp(app);
    }

    /**
     * false leaves the token header out of the next request only.
     */
    public static void setIfToken(boolean ifToken) {
        interceptor.setIfToken(ifToken);
    }
}
