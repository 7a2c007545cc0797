/*
 * Stand-in for the freight app's server (the real one can't be had): each carrier's fleet — its
 * vehicles and their maintenance, its drivers, and the car team a driver joins and leaves.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Reply.obj;

/**
 * A carrier's fleet, one car team per carrier (its QR code carries the carrier's user id). The
 * stand-in is the back office's review too: a vehicle or driver is reviewed as it is submitted,
 * approved (status "3") when every field its form requires is filled, else rejected ("2") with each
 * missing field's status "2" so the review form lets it be filled again.
 *
 * <p>State, read by other domains (package-private, through {@link #of(Store)}), each map keyed by
 * the id as a String, in the order added:
 * <ul>
 * <li>vehicles: the AddVehicleInBean keys as the app sent them (plate_no, vehicle_type,
 * vehicle_length, registration_img, operation_img, insurance_policy) plus "vehicle_id",
 * "carrier_id" (the owning user's id as a String) and "status"; further fields: the review of each
 * field, "plate_no_status", "registration_img_status", "operation_img_status".</li>
 * <li>drivers: the AddDriverInBean keys as sent (driver_name, phone_num, identity_no, head_img,
 * driving_license_img, qualification_certificate, identity_img, identity_back_img) plus
 * "driver_id", "carrier_id" and "status"; further fields: "head_img_status",
 * "identity_no_name_status", "driving_license_img_status", "identity_img_status",
 * "identity_back_img_status", and "user_id": the id of the account that drives as this driver
 * (it joined the team by the QR code or switched to driver), "" while none does.</li>
 * <li>maintains: {maintain_id, vehicle_id, maintain_date (yyyy-MM-dd), maintain_content}.</li>
 * <li>routes (Carriers' calls): {route_id, carrier_id, start_area, end_area, start_address,
 * end_address, list[]{route_detail_id, vehicle_type, vehicle_length, vehicle_num}}.</li>
 * <li>focus: owner's user id to the ids of the carriers the owner follows (my car source).</li>
 * </ul>
 * {@link #driverOf(Store, User)} is the driver record a user inside a team drives as. The User
 * fields stay in step: carrierType is 3 while the user drives in a team, isDriver is true while a
 * team lists the user's phone as a driver's.
 */
final class Fleet {
    final Map<String, JsonObject> vehicles = new LinkedHashMap<>();
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    final Map<String, JsonObject> maintains = new LinkedHashMap<>();
    final Map<String, JsonObject> routes = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> focus = new LinkedHashMap<>();

    static final String[] VEHICLE_FIELDS = {"plate_no", "vehicle_type", "vehicle_length", "registration_img",
            "operation_img", "insurance_policy"};
    static final String[] DRIVER_FIELDS = {"driver_name", "phone_num", "identity_no", "head_img",
            "driving_license_img", "qualification_certificate", "identity_img", "identity_back_img"};

    static void register(Routes r) {
        r.add("/main/addVehicle", Fleet::addVehicle);
        r.add("/main/queryVehicles", Fleet::queryVehicles);
        r.add("/main/getVehicle", Fleet::getVehicle);
        r.add("/main/getVehicleByPlateNo", Fleet::getVehicleByPlateNo);
        r.add("/main/updateVehicle", Fleet::updateVehicle);
        r.add("/main/deleteVehicle", Fleet::deleteVehicle);
        r.add("/main/queryVehicleMaintains", Fleet::queryVehicleMaintains);
        r.add("/main/queryNextVehicleMaintains", Fleet::queryNextVehicleMaintains);
        r.add("/main/addVehicleMaintain", Fleet::addVehicleMaintain);
        r.add("/main/updateVehicleMaintain", Fleet::updateVehicleMaintain);
        r.add("/main/deleteVehicleMaintain", Fleet::deleteVehicleMaintain);
        r.add("/main/addDriver", Fleet::addDriver);
        r.add("/main/queryDrivers", Fleet::queryDrivers);
        r.add("/main/getDriver", Fleet::getDriver);
        r.add("/main/getDriverByIdenttityNo", Fleet::getDriverByIdenttityNo);
        r.add("/main/updateDriver", Fleet::updateDriver);
        r.add("/main/deleteDriver", Fleet::deleteDriver);
        r.add("/main/queryMotorcades", Fleet::queryMotorcades);
        r.add("/main/joinMotorcade", Fleet::joinMotorcade);
        r.add("/main/carrierToDriver", Fleet::carrierToDriver);
        r.add("/main/dropOutFromMotorcade", Fleet::dropOutFromMotorcade);
    }

    static Fleet of(Store store) {
        return store.part(Fleet.class, Fleet::new);
    }

    /** The driver record the user drives as inside a team, null when the user is in none. */
    static JsonObject driverOf(Store store, User user) {
        for (JsonObject d : of(store).drivers.values()) {
            if (d.get("user_id").getAsString().equals(String.valueOf(user.id))) {
                return d;
            }
        }
        return null;
    }

    // ---- vehicles ----

    static Reply addVehicle(Call c) {
        Fleet f = of(c.store);
        String carrier = String.valueOf(c.user().id);
        if (samePlate(f, carrier, c.str("plate_no"), "")) {
            return Reply.fail(Reply.FAILED, "该车辆已在您的车队中");
        }
        JsonObject v = copy(c, VEHICLE_FIELDS);
        String id = String.valueOf(c.store.nextId());
        v.addProperty("vehicle_id", id);
        v.addProperty("carrier_id", carrier);
        f.vehicles.put(id, reviewVehicle(v));
        return reviewed(v);
    }

    static Reply updateVehicle(Call c) {
        Fleet f = of(c.store);
        JsonObject v = mine(c, f.vehicles, c.str("vehicle_id"));
        if (v == null) {
            return Reply.fail(Reply.FAILED, "车辆不存在");
        }
        if (samePlate(f, v.get("carrier_id").getAsString(), c.str("plate_no"), c.str("vehicle_id"))) {
            return Reply.fail(Reply.FAILED, "该车辆已在您的车队中");
        }
        for (String key : VEHICLE_FIELDS) {
            v.addProperty(key, c.str(key));
        }
        reviewVehicle(v);
        return reviewed(v);
    }

    /** Another vehicle of the carrier (not except) has this plate. */
    private static boolean samePlate(Fleet f, String carrier, String plate, String except) {
        for (JsonObject v : f.vehicles.values()) {
            if (!plate.isEmpty() && v.get("carrier_id").getAsString().equals(carrier)
                    && v.get("plate_no").getAsString().equals(plate) && !v.get("vehicle_id").getAsString().equals(except)) {
                return true;
            }
        }
        return false;
    }

    /** Required: plate, type and registration photo; the operation photo is reviewed when given. */
    private static JsonObject reviewVehicle(JsonObject v) {
        review(v, "plate_no_status", true, "plate_no");
        review(v, "registration_img_status", true, "registration_img");
        review(v, "operation_img_status", false, "operation_img");
        boolean complete = filled(v, "plate_no", "vehicle_type", "registration_img");
        v.addProperty("status", complete ? "3" : "2");
        return v;
    }

    static Reply queryVehicles(Call c) {
        Fleet f = of(c.store);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : f.vehicles.values()) {
            if (v.get("carrier_id").getAsString().equals(String.valueOf(c.user().id))) {
                rows.add(vehicleOut(c.store, v));
            }
        }
        return Reply.ok(page(rows, c.str("offsetid"), c.str("count")));
    }

    static Reply getVehicle(Call c) {
        JsonObject v = mine(c, of(c.store).vehicles, c.str("vehicle_id"));
        if (v == null) {
            return Reply.fail(Reply.FAILED, "车辆不存在");
        }
        return Reply.ok(vehicleOut(c.store, v));
    }

    /** Any carrier's vehicle of that plate, to fill the add form; plate_no "" when none has it. */
    static Reply getVehicleByPlateNo(Call c) {
        String plate = c.str("plate_no");
        JsonObject found = null;
        for (JsonObject v : of(c.store).vehicles.values()) {
            if (!plate.isEmpty() && v.get("plate_no").getAsString().equals(plate)) {
                found = v;
            }
        }
        return Reply.ok(found == null ? obj("plate_no", "") : vehicleOut(c.store, found));
    }

    static Reply deleteVehicle(Call c) {
        Fleet f = of(c.store);
        JsonObject v = mine(c, f.vehicles, c.str("vehicle_id"));
        if (v == null) {
            return Reply.fail(Reply.FAILED, "车辆不存在");
        }
        f.vehicles.remove(c.str("vehicle_id"));
        f.maintains.values().removeIf(m -> m.get("vehicle_id").getAsString().equals(c.str("vehicle_id")));
        return Reply.ok("删除成功", null);
    }

    /**
     * A vehicle as the lists and details read it: the stored fields, auth_status, the names of its
     * type and length, its team, where its carrier last logged in, and its last and next maintenance.
     */
    static JsonObject vehicleOut(Store store, JsonObject v) {
        JsonObject o = v.deepCopy();
        o.addProperty("auth_status", v.get("status").getAsString());
        o.addProperty("vehicle_type_name", name(store, "vehicleTypes", v.get("vehicle_type").getAsString()));
        o.addProperty("vehicle_length_name", name(store, "vehicleLengths", v.get("vehicle_length").getAsString()));
        o.addProperty("motorcade_id", v.get("carrier_id").getAsString());
        User carrier = store.usersById.get(Integer.valueOf(v.get("carrier_id").getAsString()));
        o.addProperty("location", carrier == null ? "" : carrier.address);
        String today = LocalDate.now().toString(), last = "", next = "";
        for (JsonObject m : of(store).maintains.values()) {
            if (m.get("vehicle_id").getAsString().equals(v.get("vehicle_id").getAsString())) {
                String date = m.get("maintain_date").getAsString();
                if (date.compareTo(today) < 0 && date.compareTo(last) > 0) {
                    last = date;
                } else if (date.compareTo(today) >= 0 && (next.isEmpty() || date.compareTo(next) < 0)) {
                    next = date;
                }
            }
        }
        o.addProperty("last_maintain", last);
        o.addProperty("next_maintain", next);
        return o;
    }

    /** The name the back office gives a vehicle type or length code ("" for none). */
    static String name(Store store, String table, String code) {
        JsonElement name = store.backOffice.getAsJsonObject(table).get(code);
        return name == null ? "" : name.getAsString();
    }

    // ---- maintenance ----

    /** The vehicle's maintenance, latest date first, paged. */
    static Reply queryVehicleMaintains(Call c) {
        Fleet f = of(c.store);
        if (mine(c, f.vehicles, c.str("vehicle_id")) == null) {
            return Reply.fail(Reply.FAILED, "车辆不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : f.maintains.values()) {
            if (m.get("vehicle_id").getAsString().equals(c.str("vehicle_id"))) {
                rows.add(0, m);
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> m.get("maintain_date").getAsString()).reversed());
        return Reply.ok(page(rows, c.str("offsetid"), c.str("count")));
    }

    /** The next maintenance (the earliest dated today or later) of each of the caller's vehicles, soonest first. */
    static Reply queryNextVehicleMaintains(Call c) {
        Fleet f = of(c.store);
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : f.vehicles.values()) {
            if (!v.get("carrier_id").getAsString().equals(String.valueOf(c.user().id))) {
                continue;
            }
            JsonObject next = null;
            for (JsonObject m : f.maintains.values()) {
                String date = m.get("maintain_date").getAsString();
                if (m.get("vehicle_id").equals(v.get("vehicle_id")) && date.compareTo(today) >= 0
                        && (next == null || date.compareTo(next.get("maintain_date").getAsString()) < 0)) {
                    next = m;
                }
            }
            if (next != null) {
                JsonObject row = next.deepCopy();
                row.addProperty("plate_no", v.get("plate_no").getAsString());
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject m) -> m.get("maintain_date").getAsString()));
        return Reply.ok(page(rows, "0", ""));
    }

    static Reply addVehicleMaintain(Call c) {
        Fleet f = of(c.store);
        if (mine(c, f.vehicles, c.str("vehicle_id")) == null) {
            return Reply.fail(Reply.FAILED, "车辆不存在");
        }
        Reply refused = checkMaintain(c);
        if (refused != null) {
            return refused;
        }
        String id = String.valueOf(c.store.nextId());
        f.maintains.put(id, obj("maintain_id", id, "vehicle_id", c.str("vehicle_id"),
                "maintain_date", c.str("maintain_date"), "maintain_content", c.str("maintain_content")));
        return Reply.ok("添加成功", null);
    }

    static Reply updateVehicleMaintain(Call c) {
        JsonObject m = myMaintain(c);
        if (m == null) {
            return Reply.fail(Reply.FAILED, "保养记录不存在");
        }
        Reply refused = checkMaintain(c);
        if (refused != null) {
            return refused;
        }
        m.addProperty("maintain_date", c.str("maintain_date"));
        m.addProperty("maintain_content", c.str("maintain_content"));
        return Reply.ok("修改成功", null);
    }

    static Reply deleteVehicleMaintain(Call c) {
        if (myMaintain(c) == null) {
            return Reply.fail(Reply.FAILED, "保养记录不存在");
        }
        of(c.store).maintains.remove(c.str("maintain_id"));
        return Reply.ok("删除成功", null);
    }

    private static Reply checkMaintain(Call c) {
        if (c.str("maintain_date").isEmpty()) {
            return Reply.fail(Reply.FAILED, "保养时间不能为空");
        }
        if (c.str("maintain_content").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "保养内容不能为空");
        }
        return null;
    }

    /** The maintenance record maintain_id of one of the caller's vehicles. */
    private static JsonObject myMaintain(Call c) {
        Fleet f = of(c.store);
        JsonObject m = f.maintains.get(c.str("maintain_id"));
        return m == null || mine(c, f.vehicles, m.get("vehicle_id").getAsString()) == null ? null : m;
    }

    // ---- drivers ----

    static Reply addDriver(Call c) {
        Fleet f = of(c.store);
        String carrier = String.valueOf(c.user().id);
        for (JsonObject d : f.drivers.values()) {
            if (d.get("carrier_id").getAsString().equals(carrier) && !c.str("identity_no").isEmpty()
                    && d.get("identity_no").getAsString().equals(c.str("identity_no"))) {
                return Reply.fail(Reply.FAILED, "该司机已在您的车队中");
            }
        }
        JsonObject d = newDriver(c.store, carrier, copy(c, DRIVER_FIELDS));
        markDriver(c.store, d.get("phone_num").getAsString());
        return reviewed(d);
    }

    /** Files the driver fields as a new, reviewed driver of the carrier's team. */
    private static JsonObject newDriver(Store store, String carrier, JsonObject d) {
        String id = String.valueOf(store.nextId());
        d.addProperty("driver_id", id);
        d.addProperty("carrier_id", carrier);
        d.addProperty("user_id", "");
        of(store).drivers.put(id, reviewDriver(d));
        return d;
    }

    static Reply updateDriver(Call c) {
        JsonObject d = mine(c, of(c.store).drivers, c.str("driver_id"));
        if (d == null) {
            return Reply.fail(Reply.FAILED, "司机不存在");
        }
        String oldPhone = d.get("phone_num").getAsString();
        for (String key : DRIVER_FIELDS) {
            d.addProperty(key, c.str(key));
        }
        reviewDriver(d);
        markDriver(c.store, oldPhone);
        markDriver(c.store, d.get("phone_num").getAsString());
        return reviewed(d);
    }

    /** Required: name, phone, ID number, head and driving licence photos; the ID card photos when given. */
    private static JsonObject reviewDriver(JsonObject d) {
        review(d, "head_img_status", true, "head_img");
        review(d, "identity_no_name_status", true, "identity_no", "driver_name");
        review(d, "driving_license_img_status", true, "driving_license_img");
        review(d, "identity_img_status", false, "identity_img");
        review(d, "identity_back_img_status", false, "identity_back_img");
        boolean complete = filled(d, "driver_name", "phone_num", "identity_no", "head_img", "driving_license_img");
        d.addProperty("status", complete ? "3" : "2");
        return d;
    }

    static Reply queryDrivers(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : of(c.store).drivers.values()) {
            if (d.get("carrier_id").getAsString().equals(String.valueOf(c.user().id))) {
                rows.add(driverOut(c.store, d));
            }
        }
        return Reply.ok(page(rows, c.str("offsetid"), c.str("count")));
    }

    static Reply getDriver(Call c) {
        JsonObject d = mine(c, of(c.store).drivers, c.str("driver_id"));
        if (d == null) {
            return Reply.fail(Reply.FAILED, "司机不存在");
        }
        return Reply.ok(driverOut(c.store, d));
    }

    /**
     * A driver of that ID number, to fill the add form: the latest filed by any team, else an
     * account's own driver certification; identity_no "" when there is none.
     */
    static Reply getDriverByIdenttityNo(Call c) {
        String no = c.str("identity_no");
        JsonObject found = null;
        for (JsonObject d : of(c.store).drivers.values()) {
            if (!no.isEmpty() && d.get("identity_no").getAsString().equals(no)) {
                found = d.deepCopy();
            }
        }
        for (User u : c.store.usersById.values()) {
            if (found == null && !no.isEmpty() && no.equals(u.certField(Certification.DRIVER, "identity_no"))) {
                found = u.certs.get(Certification.DRIVER).deepCopy();
                found.addProperty("phone_num", u.phone);
                for (String key : new String[]{"identity_img_status", "identity_back_img_status"}) {
                    found.addProperty(key, "0");
                }
            }
        }
        return Reply.ok(found == null ? obj("identity_no", "") : found);
    }

    static Reply deleteDriver(Call c) {
        Fleet f = of(c.store);
        JsonObject d = mine(c, f.drivers, c.str("driver_id"));
        if (d == null) {
            return Reply.fail(Reply.FAILED, "司机不存在");
        }
        f.drivers.remove(c.str("driver_id"));
        leave(c.store, d);
        return Reply.ok("删除成功", null);
    }

    /**
     * A driver as the lists and details read it: the stored fields, the review status under both
     * names, the team, and where the driver's account last logged in.
     */
    static JsonObject driverOut(Store store, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("personal_auth_status", d.get("status").getAsString());
        o.addProperty("driver_auth_status", d.get("status").getAsString());
        o.addProperty("motorcade_id", d.get("carrier_id").getAsString());
        User u = store.usersByPhone.get(d.get("phone_num").getAsString());
        o.addProperty("latitude", u == null ? "" : u.latitude);
        o.addProperty("longitude", u == null ? "" : u.longitude);
        o.addProperty("address", u == null ? "" : u.address);
        o.addProperty("location_time", "");
        return o;
    }

    // ---- the car team ----

    /** The caller's own car team: one per carrier. */
    static Reply queryMotorcades(Call c) {
        User u = c.user();
        List<JsonObject> rows = new ArrayList<>();
        rows.add(obj("motorcade _id", String.valueOf(u.id), " motorcatde_name ", Carriers.carrierName(u) + "的车队",
                " memo ", "", " carrier_id ", String.valueOf(u.id)));
        return Reply.ok(page(rows, c.str(" offsetid "), c.str("count")));
    }

    /**
     * The caller scans a carrier's team code and joins it as a driver: the team's driver of the
     * caller's phone, or a new one filed from the caller's driver (else carrier) certification.
     */
    static Reply joinMotorcade(Call c) {
        User me = c.user();
        User carrier = c.store.usersById.get(number(c.str("carrier_id")));
        if (carrier == null || !carrier.passwords.containsKey("2")) {
            return Reply.fail(Reply.FAILED, "未找到该车队");
        }
        if (carrier == me) {
            return Reply.fail(Reply.FAILED, "不能加入自己的车队");
        }
        if (me.carrierType == 3) {
            return Reply.fail(Reply.FAILED, "您已加入车队，请先退出当前车队");
        }
        JsonObject d = teamDriver(c.store, String.valueOf(carrier.id), me.phone);
        if (d == null) {
            boolean driverCert = me.certs.containsKey(Certification.DRIVER);
            String kind = driverCert ? Certification.DRIVER : Certification.CARRIER_PERSONAL;
            JsonObject fields = new JsonObject();
            for (String key : DRIVER_FIELDS) {
                fields.addProperty(key, me.certField(kind, key));
            }
            fields.addProperty("driver_name", me.certField(kind, driverCert ? "driver_name" : "carrier_name"));
            fields.addProperty("phone_num", me.phone);
            d = newDriver(c.store, String.valueOf(carrier.id), fields);
        }
        drive(c.store, me, d);
        return Reply.ok("加入车队成功", null);
    }

    /** A carrier whom a team added as a driver (by phone) becomes that team's driver. */
    static Reply carrierToDriver(Call c) {
        User me = c.user();
        if (me.carrierType == 3) {
            return Reply.fail(Reply.FAILED, "您已是车队司机");
        }
        JsonObject d = teamDriver(c.store, null, me.phone);
        if (d == null) {
            return Reply.fail(Reply.FAILED, "您还没有被车队添加为司机");
        }
        drive(c.store, me, d);
        return Reply.ok("验证成功", null);
    }

    /** The caller leaves its team: the team's driver record goes, and the caller is a carrier again. */
    static Reply dropOutFromMotorcade(Call c) {
        JsonObject d = driverOf(c.store, c.user());
        if (c.user().carrierType != 3 || d == null) {
            return Reply.fail(Reply.FAILED, "您不在任何车队中");
        }
        of(c.store).drivers.remove(d.get("driver_id").getAsString());
        leave(c.store, d);
        return Reply.ok("退出车队成功", null);
    }

    /** The first driver of that phone nobody drives as yet, in the carrier's team (any team for null). */
    private static JsonObject teamDriver(Store store, String carrier, String phone) {
        for (JsonObject d : of(store).drivers.values()) {
            if ((carrier == null || d.get("carrier_id").getAsString().equals(carrier))
                    && d.get("phone_num").getAsString().equals(phone) && d.get("user_id").getAsString().isEmpty()) {
                return d;
            }
        }
        return null;
    }

    private static void drive(Store store, User user, JsonObject d) {
        d.addProperty("user_id", String.valueOf(user.id));
        user.carrierType = 3;
        markDriver(store, user.phone);
    }

    /** After a driver record is gone: its account is no longer in a team. */
    private static void leave(Store store, JsonObject d) {
        String userId = d.get("user_id").getAsString();
        if (!userId.isEmpty()) {
            store.usersById.get(Integer.valueOf(userId)).carrierType = 0;
        }
        markDriver(store, d.get("phone_num").getAsString());
    }

    /** isDriver of the account of that phone: some team lists the phone as a driver's. */
    static void markDriver(Store store, String phone) {
        User u = store.usersByPhone.get(phone);
        if (u != null) {
            u.isDriver = false;
            for (JsonObject d : of(store).drivers.values()) {
                u.isDriver |= d.get("phone_num").getAsString().equals(phone);
            }
        }
    }

    // ---- shared ----

    /** The record of that id if it belongs to the caller's fleet, else null. */
    static JsonObject mine(Call c, Map<String, JsonObject> records, String id) {
        JsonObject o = records.get(id);
        return o == null || !o.get("carrier_id").getAsString().equals(String.valueOf(c.user().id)) ? null : o;
    }

    /** The request's fields of these keys ("" for those not sent). */
    private static JsonObject copy(Call c, String[] keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.addProperty(key, c.str(key));
        }
        return o;
    }

    private static boolean filled(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o.get(key).getAsString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** A field's review: "3" filled; empty, "2" when required, else "0" (nothing to review). */
    private static void review(JsonObject o, String statusKey, boolean required, String... keys) {
        o.addProperty(statusKey, filled(o, keys) ? "3" : required ? "2" : "0");
    }

    private static Reply reviewed(JsonObject o) {
        return Reply.ok("提交成功", "3".equals(o.get("status").getAsString()) ? "审核已通过" : "审核未通过，请补全资料后重新提交");
    }

    /** The rows offsetid.. of a list, at most count of them (all when count is not given), with the total. */
    static JsonObject page(List<JsonObject> rows, String offsetid, String count) {
        int from = Math.min(number(offsetid), rows.size());
        int size = count.isEmpty() ? rows.size() : number(count);
        JsonArray list = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + size)).forEach(list::add);
        return obj("total", rows.size(), "list", list);
    }

    /** The rows whose id (idKey) is above the cursor (the last row's id the caller has), count of them. */
    static JsonObject after(List<JsonObject> rows, String idKey, String cursor, String count) {
        List<JsonObject> later = new ArrayList<>();
        for (JsonObject o : rows) {
            if (number(o.get(idKey).getAsString()) > number(cursor)) {
                later.add(o);
            }
        }
        JsonObject page = page(later, "0", count);
        page.addProperty("total", rows.size());
        return page;
    }

    static int number(String s) {
        try {
            return Math.max(0, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An owner's followed carriers (made on first use). */
    Set<Integer> followed(int owner) {
        return focus.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }
}
