/*
 * Stand-in for the freight app's server (the real one can't be had): what only the back office
 * makes, read from stubs/server/data/backoffice.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static stubserver.Reply.obj;
import static stubserver.Routes.CAMEL;
import static stubserver.Routes.OPEN;

/**
 * The back office's answers: the home ads, the mall ads and the latest release of each app.
 * A release is published by the data file, or by GET /dev/version (see {@link Served}).
 */
final class BackOffice {
    static void register(Routes r) {
        r.add("/main/queryAdverts", OPEN, BackOffice::queryAdverts);
        r.add("/goods/getAdList", OPEN, BackOffice::getAdList);
        r.add("/user/getVersionInfo", OPEN | CAMEL, BackOffice::getVersionInfo);
    }

    /** Home carousel: {total, list[]{advert_id, title, content, image_path, url}}; a url that is a path is this server's. */
    static Reply queryAdverts(Call c) {
        JsonArray list = c.store.backOffice.getAsJsonArray("adverts").deepCopy();
        for (JsonElement ad : list) {
            String url = ad.getAsJsonObject().get("url").getAsString();
            if (url.startsWith("/")) {
                ad.getAsJsonObject().addProperty("url", c.base + url);
            }
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", list));
    }

    /** Mall carousel: {areList[]{adId, title, content, img, type, url}}. */
    static Reply getAdList(Call c) {
        return Reply.ok(obj("areList", c.store.backOffice.getAsJsonArray("mallAds")));
    }

    /**
     * The latest release of the platform's app when it is newer than myVersion (none known counts
     * as older); forced when myVersion is below the release's minVersion. An app that is up to
     * date gets no result.
     */
    static Reply getVersionInfo(Call c) {
        JsonObject release = c.store.backOffice.getAsJsonObject("versions").getAsJsonObject(c.str("platform"));
        String mine = c.str("myVersion");
        if (release == null || compare(mine, release.get("versionInfo").getAsString()) >= 0) {
            return Reply.ok("已是最新版本", null);
        }
        return Reply.ok(obj("vid", release.get("vid").getAsInt(),
                "platform", c.str("platform"),
                "systemType", c.str("systemType"),
                "versionInfo", release.get("versionInfo").getAsString(),
                "createTime", release.get("createTime").getAsString(),
                "versionDetail", release.get("versionDetail").getAsString(),
                "isForceUpdate", compare(mine, release.get("minVersion").getAsString()) < 0));
    }

    /** Publishes a release of a platform's app, as the back office does. */
    static void publish(Store store, String platform, String versionInfo, String minVersion, String versionDetail) {
        JsonObject versions = store.backOffice.getAsJsonObject("versions");
        JsonObject release = versions.has(platform) ? versions.getAsJsonObject(platform) : new JsonObject();
        JsonElement vid = release.get("vid");
        release.addProperty("vid", vid == null ? 1 : vid.getAsInt() + 1);
        release.addProperty("versionInfo", versionInfo);
        release.addProperty("minVersion", minVersion);
        release.addProperty("versionDetail", versionDetail);
        release.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        versions.add(platform, release);
    }

    /** Compares dotted versions part by part ("2.9" < "2.10"); "" is below every version. */
    static int compare(String a, String b) {
        String[] x = a.isEmpty() ? new String[0] : a.split("\\.");
        String[] y = b.isEmpty() ? new String[0] : b.split("\\.");
        if (x.length == 0 || y.length == 0) {
            return Integer.compare(x.length, y.length);
        }
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private BackOffice() {
    }
}
