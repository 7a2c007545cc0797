/*
 * Stand-in for the freight app's server (the real one can't be had): the carriers' routes, and the
 * cargo owner's view of the carriers — the online vehicle sources, following them, and their
 * drivers, vehicles and routes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Reply.obj;
import static stubserver.Routes.OPEN;

/**
 * A carrier publishes regular routes (start and end area, and the vehicles it offers on them by type,
 * length and count); those make it an online vehicle source for the owners. The state lives in
 * {@link Fleet} (routes, focus). Areas are the 6-digit codes of the city pickers: a province code
 * ends in "0000", a city code in "00", and "000000" is the whole country, so two areas meet when
 * one code's prefix (less its trailing "00" pairs) begins the other's.
 */
final class Carriers {
    static void register(Routes r) {
        r.add("/main/addRoute", Carriers::addRoute);
        r.add("/main/queryRoutes", Carriers::queryRoutes);
        r.add("/main/deleteRoute", Carriers::deleteRoute);
        r.add("/main/queryCarriers", OPEN, Carriers::queryCarriers);
        r.add("/main/focusCarrier", Carriers::focusCarrier);
        r.add("/main/queryFocusCarriers", Carriers::queryFocusCarriers);
        r.add("/main/consignorCancelFocus", Carriers::consignorCancelFocus);
        r.add("/main/queryDriversOfCarrier", Carriers::queryDriversOfCarrier);
        r.add("/main/queryVehiclesOfCarrier", Carriers::queryVehiclesOfCarrier);
        r.add("/main/queryRoutesOfCarrier", Carriers::queryRoutesOfCarrier);
    }

    // ---- the carrier's routes ----

    /** A new route (route_id "") or an edit of one of the caller's. */
    static Reply addRoute(Call c) {
        Fleet f = Fleet.of(c.store);
        JsonObject route;
        if (c.str("route_id").isEmpty()) {
            route = new JsonObject();
            route.addProperty("route_id", String.valueOf(c.store.nextId()));
            route.addProperty("carrier_id", String.valueOf(c.user().id));
        } else {
            route = Fleet.mine(c, f.routes, c.str("route_id"));
            if (route == null) {
                return Reply.fail(Reply.FAILED, "路线不存在");
            }
        }
        JsonArray details = c.in.has("list") && c.in.get("list").isJsonArray() ? c.in.getAsJsonArray("list") : new JsonArray();
        if (c.str("start_area").isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择出发地");
        }
        if (c.str("end_area").isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择目的地");
        }
        if (details.size() == 0) {
            return Reply.fail(Reply.FAILED, "请添加车型车长");
        }
        for (String key : new String[]{"start_area", "end_area", "start_address", "end_address"}) {
            route.addProperty(key, c.str(key));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : details) {
            JsonObject in = e.getAsJsonObject();
            String id = str(in, "route_detail_id");
            list.add(obj("route_detail_id", id.isEmpty() ? String.valueOf(c.store.nextId()) : id,
                    "vehicle_type", str(in, "vehicle_type"), "vehicle_length", str(in, "vehicle_length"),
                    "vehicle_num", str(in, "vehicle_num")));
        }
        route.add("list", list);
        f.routes.put(route.get("route_id").getAsString(), route);
        return Reply.ok("提交成功", null);
    }

    /** All the caller's routes, each with its vehicles and their names. */
    static Reply queryRoutes(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : routesOf(c.store, String.valueOf(c.user().id))) {
            JsonArray details = new JsonArray();
            for (JsonElement e : route.getAsJsonArray("list")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("vehicle_type_name", Fleet.name(c.store, "vehicleTypes", d.get("vehicle_type").getAsString()));
                d.addProperty("vehicle_length_name", Fleet.name(c.store, "vehicleLengths", d.get("vehicle_length").getAsString()));
                details.add(d);
            }
            rows.add(obj("route_id", route.get("route_id").getAsString(),
                    "start_area", route.get("start_area").getAsString(),
                    "start_ address", route.get("start_address").getAsString(),
                    "end_area", route.get("end_area").getAsString(),
                    "end_address", route.get("end_address").getAsString(),
                    "detail_list", details));
        }
        return Reply.ok(Fleet.page(rows, "0", ""));
    }

    static Reply deleteRoute(Call c) {
        Fleet f = Fleet.of(c.store);
        if (Fleet.mine(c, f.routes, c.str("route_id")) == null) {
            return Reply.fail(Reply.FAILED, "路线不存在");
        }
        f.routes.remove(c.str("route_id"));
        return Reply.ok("删除成功", null);
    }

    private static List<JsonObject> routesOf(Store store, String carrier) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : Fleet.of(store).routes.values()) {
            if (route.get("carrier_id").getAsString().equals(carrier)) {
                rows.add(route);
            }
        }
        return rows;
    }

    // ---- the owner's view ----

    /**
     * The online vehicle sources: carriers with a route, those that match the filters (see
     * {@link #matches}), paged by offset; no login needed (is_favorite then false).
     */
    static Reply queryCarriers(Call c) {
        Set<Integer> carriers = new LinkedHashSet<>();
        for (JsonObject route : Fleet.of(c.store).routes.values()) {
            carriers.add(Integer.valueOf(route.get("carrier_id").getAsString()));
        }
        return carrierList(c, carriers);
    }

    /** The caller's followed carriers that match the filters, paged by offset. */
    static Reply queryFocusCarriers(Call c) {
        return carrierList(c, Fleet.of(c.store).followed(c.user().id));
    }

    private static Reply carrierList(Call c, Set<Integer> carriers) {
        List<JsonObject> rows = new ArrayList<>();
        for (int id : carriers) {
            User u = c.store.usersById.get(id);
            if (matches(c, u)) {
                rows.add(carrierRow(c, u));
            }
        }
        return Reply.ok(Fleet.page(rows, c.str("offsetid"), c.str("count")));
    }

    /**
     * The filters, each left out when empty ("000000" or "0" for the whole country or any type): a
     * route from start_area to end_area that offers a vehicle of vehicle_type and vehicle_length
     * (a route's "不限" offers any), and at least vehicle_num vehicles in the carrier's fleet.
     */
    private static boolean matches(Call c, User u) {
        String start = prefix(c.str("start_area")), end = prefix(c.str("end_area"));
        String type = any(c.str("vehicle_type")), length = any(c.str("vehicle_length"));
        if (!start.isEmpty() || !end.isEmpty() || !type.isEmpty() || !length.isEmpty()) {
            boolean found = false;
            for (JsonObject route : routesOf(c.store, String.valueOf(u.id))) {
                if (meet(start, route.get("start_area").getAsString()) && meet(end, route.get("end_area").getAsString())) {
                    for (JsonElement e : route.getAsJsonArray("list")) {
                        JsonObject d = e.getAsJsonObject();
                        found |= offers(type, d.get("vehicle_type").getAsString())
                                && offers(length, d.get("vehicle_length").getAsString());
                    }
                }
            }
            if (!found) {
                return false;
            }
        }
        return vehicleCount(c.store, u) >= (int) Math.ceil(decimal(c.str("vehicle_num")));
    }

    private static String any(String code) {
        return "0".equals(code) ? "" : code;
    }

    private static boolean offers(String asked, String offered) {
        return asked.isEmpty() || offered.equals(asked) || any(offered).isEmpty();
    }

    /** The code less its trailing "00" pairs: "110100" gives "1101", "000000" gives "". */
    static String prefix(String code) {
        String p = code.trim();
        while (p.endsWith("00")) {
            p = p.substring(0, p.length() - 2);
        }
        return p;
    }

    /** An asked area (as a prefix) meets an area code when either contains the other. */
    static boolean meet(String asked, String area) {
        String p = prefix(area);
        return p.startsWith(asked) || asked.startsWith(p);
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int vehicleCount(Store store, User u) {
        int n = 0;
        for (JsonObject v : Fleet.of(store).vehicles.values()) {
            n += v.get("carrier_id").getAsString().equals(String.valueOf(u.id)) ? 1 : 0;
        }
        return n;
    }

    /** The name owners see: the personal certification's, else the approved company's, else the phone. */
    static String carrierName(User u) {
        String name = u.certField(Certification.CARRIER_PERSONAL, "carrier_name");
        if (name.isEmpty() && "3".equals(u.certStatus(Certification.CARRIER_ENTERPRISE))) {
            name = u.certField(Certification.CARRIER_ENTERPRISE, "company_name");
        }
        return name.isEmpty() ? u.phone : name;
    }

    /** One carrier as the owner's lists read it; vehicle_num is the size of its fleet. */
    private static JsonObject carrierRow(Call c, User u) {
        boolean favorite = c.session != null && Fleet.of(c.store).followed(c.user().id).contains(u.id);
        return obj("carrier_id", String.valueOf(u.id), "carrier_name", carrierName(u), "carrier_phone", u.phone,
                "carrier_type", String.valueOf(u.carrierType), "vehicle_num", String.valueOf(vehicleCount(c.store, u)),
                "head_img", u.certField(Certification.CARRIER_PERSONAL, "head_img"),
                "personal_auth_status", Certification.carrierPersonalStatus(u),
                "enterprise_auth_status", u.certStatus(Certification.CARRIER_ENTERPRISE),
                "good_comment_rate", Me.goodCommentRate(c.store, u, "driver"),
                "total_waybill", String.valueOf(Me.totalWaybill(c.store, u, "driver")),
                "is_favorite", favorite,
                "address", u.address, "latitude", u.latitude, "longitude", u.longitude, "location_time", "");
    }

    /** The caller follows the carrier (again is fine): its rows read is_favorite true. */
    static Reply focusCarrier(Call c) {
        User carrier = carrier(c);
        if (carrier == null) {
            return Reply.fail(Reply.FAILED, "该承运人不存在");
        }
        Fleet.of(c.store).followed(c.user().id).add(carrier.id);
        return Reply.ok("已加到我的车源", null);
    }

    static Reply consignorCancelFocus(Call c) {
        User carrier = carrier(c);
        if (carrier == null || !Fleet.of(c.store).followed(c.user().id).remove(carrier.id)) {
            return Reply.fail(Reply.FAILED, "您未关注该承运人");
        }
        return Reply.ok("已取消关注", null);
    }

    /** The account of carrier_id when it registered in the carrier app. */
    private static User carrier(Call c) {
        User u = c.store.usersById.get(Fleet.number(c.str("carrier_id")));
        return u == null || !u.passwords.containsKey("2") ? null : u;
    }

    /** The carrier's drivers, after the cursor (the last driver_id the caller has). */
    static Reply queryDriversOfCarrier(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Fleet.of(c.store).drivers.values()) {
            if (d.get("carrier_id").getAsString().equals(c.str("carrier_id"))) {
                rows.add(Fleet.driverOut(c.store, d));
            }
        }
        return Reply.ok(Fleet.after(rows, "driver_id", c.str("offsetid"), c.str("count")));
    }

    /** The carrier's vehicles, after the cursor (the last vehicle_id the caller has). */
    static Reply queryVehiclesOfCarrier(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : Fleet.of(c.store).vehicles.values()) {
            if (v.get("carrier_id").getAsString().equals(c.str("carrier_id"))) {
                rows.add(Fleet.vehicleOut(c.store, v));
            }
        }
        return Reply.ok(Fleet.after(rows, "vehicle_id", c.str("offsetid"), c.str("count")));
    }

    /**
     * The carrier's routes, after the cursor (the last route id the caller has). The bean reads the
     * id under "route_id " (a trailing space); it is sent under "route_id" as well.
     */
    static Reply queryRoutesOfCarrier(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : routesOf(c.store, c.str("carrier_id"))) {
            rows.add(obj("route_id", route.get("route_id").getAsString(),
                    "route_id ", route.get("route_id").getAsString(),
                    "start_area", route.get("start_area").getAsString(),
                    "start_address", route.get("start_address").getAsString(),
                    "end_area", route.get("end_area").getAsString(),
                    "end_address", route.get("end_address").getAsString()));
        }
        return Reply.ok(Fleet.after(rows, "route_id", c.str("offsetid"), c.str("count")));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private Carriers() {
    }
}
