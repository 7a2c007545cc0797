/*
 * Stand-in for the freight app's server (the real one can't be had): cargo, cargo templates, the
 * carriers' offers and the owners the carriers follow.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Routes.OPEN;

/**
 * The freight domain. An owner publishes a cargo (valid for three days from its issue, refreshing
 * restarts them); carriers find it and grab it with an offer: quantity, freight, the memo
 * "qty,vehicles,trips,days,freight" and a dispatch plan of (vehicle, driver) pairs of their own
 * fleet. The owner selects an offer: it becomes a waybill (status "2" 运输前) with one assignment
 * per plan pair, and the cargo's remaining amount drops ("3" partly allocated, "4" all allocated).
 * {@link Waybills} runs the waybill on from there. Codes are the app's pickers' (res/values/arrays.xml),
 * named by the back office's tables (backoffice.json goodsTypes, goodsUnits, vehicleTypes,
 * vehicleLengths).
 *
 * <p>Read by other domains (package-private): {@link #of(Store)} and its state below,
 * {@link #carrierRate}, {@link #consignorRate} (average rating, "0" before any),
 * {@link #carrierWaybills}, {@link #consignorWaybills} (accepted offers), {@link #deliveryNum}
 * (cargos published), {@link #name}.
 */
final class Freight {
    /** How long a published cargo stays on the board. */
    static final long VALID_MS = 3L * 24 * 3600 * 1000;

    /** The keys of a cargo as the owner sends them (PublicCargoInBean, RepublishCargoInBean). */
    static final String[] CARGO_KEYS = {"delivery_date", "deliver_name", "deliver_phone", "vehicle_length", "start_area",
            "start_address", "end_area", "end_address", "goods_num", "goods_type", "goods_unit", "receiver_name",
            "receiver_phone", "vehicle_type", "devidable", "reference_freight", "publish_scale", "settlement_method",
            "expect_freight", "margin", "consignor_bond", "memo", "cargo_img_one", "voice_memo"};

    /** A published cargo. */
    static final class Cargo {
        final String id;
        final User owner;
        /** The CARGO_KEYS as sent, "" when absent. */
        final JsonObject fields;
        long issued;
        /** "1" published, "3" partly allocated, "4" all allocated. */
        String status = "1";
        BigDecimal remain;
        boolean withdrawn, deleted;

        Cargo(String id, User owner, JsonObject fields, long issued) {
            this.id = id;
            this.owner = owner;
            this.fields = fields;
            this.issued = issued;
            this.remain = number(fields.get("goods_num").getAsString());
        }

        String get(String key) {
            return fields.get(key).getAsString();
        }

        /** On the board: not taken down, not all allocated, not expired. */
        boolean active(long now) {
            return !withdrawn && !deleted && !"4".equals(status) && now < issued + VALID_MS;
        }
    }

    /** A saved cargo template of an owner. */
    static final class Template {
        final String id;
        final User owner;
        JsonObject fields;
        long lastUse;

        Template(String id, User owner, JsonObject fields, long lastUse) {
            this.id = id;
            this.owner = owner;
            this.fields = fields;
            this.lastUse = lastUse;
        }
    }

    /**
     * A carrier's offer on a cargo, and once the owner selected it, the waybill. Status "1" offer,
     * then 2 运输前, 3 运输中, 4 已到达, 7 待付款, 5 已支付, 6 已了结.
     */
    static final class Waybill {
        final String id, no;
        final Cargo cargo;
        final User carrier;
        String goodsNum, freight, memo;
        String status = "1";
        long ordered, confirmed, achieved;
        final List<Detail> details = new ArrayList<>();
        /** The owner's rating of the carrier and the carrier's of the owner: "" until given. */
        String carrierLevel = "", carrierContent = "", consignorLevel = "", consignorContent = "";

        Waybill(String id, String no, Cargo cargo, User carrier) {
            this.id = id;
            this.no = no;
            this.cargo = cargo;
            this.carrier = carrier;
        }

        boolean deal() {
            return !"1".equals(status);
        }
    }

    /** One vehicle of a dispatch plan with its driver: an assignment, with its pound records. */
    static final class Detail {
        final String id;
        final Waybill waybill;
        final String vehicleId, driverId, driverName, plateNo;
        /** Pound rows: appendix_id, load_num, load_imgs, discharge_num, discharge_imgs. */
        final List<JsonObject> appendix = new ArrayList<>();
        List<String> accidentImgs = new ArrayList<>();
        String memo = "";

        Detail(String id, Waybill waybill, String vehicleId, String driverId, String driverName, String plateNo) {
            this.id = id;
            this.waybill = waybill;
            this.vehicleId = vehicleId;
            this.driverId = driverId;
            this.driverName = driverName;
            this.plateNo = plateNo;
        }
    }

    final Map<String, Cargo> cargos = new LinkedHashMap<>();
    final Map<String, Template> templates = new LinkedHashMap<>();
    final Map<String, Waybill> waybills = new LinkedHashMap<>();
    final Map<String, Detail> details = new HashMap<>();
    /** Owners each carrier follows (carrier id to owner id to the time it followed). */
    final Map<Integer, Map<Integer, Long>> followedOwners = new HashMap<>();

    static Freight of(Store store) {
        return store.part(Freight.class, Freight::new);
    }

    static void register(Routes r) {
        r.add("/main/publicCargo", Freight::publicCargo);
        r.add("/main/saveOrUpdateTemplate", Freight::saveOrUpdateTemplate);
        r.add("/main/getCargoTemplates", Freight::getCargoTemplates);
        r.add("/main/deleteTemplate", Freight::deleteTemplate);
        r.add("/main/queryMyCargoList", Freight::queryMyCargoList);
        r.add("/main/cancelCargo", Freight::cancelCargo);
        r.add("/main/refreshCargo", Freight::refreshCargo);
        r.add("/main/queryPublishedCargoList", Freight::queryPublishedCargoList);
        r.add("/main/deleteCargo", Freight::deleteCargo);
        r.add("/main/republishCargo", Freight::republishCargo);
        r.add("/main/getCargo", Freight::getCargo);
        r.add("/main/queryCargos", OPEN, Freight::queryCargos);
        r.add("/main/grabOrderAgain", Freight::grabOrderAgain);
        r.add("/main/queryDriverAndVehicle", Freight::queryDriverAndVehicle);
        r.add("/main/grabOrder", Freight::grabOrder);
        r.add("/main/queryOrders", Freight::queryOrders);
        r.add("/main/querySolutionDetail", Freight::querySolutionDetail);
        r.add("/main/selectCarrier", Freight::selectCarrier);
        r.add("/main/focusConsignor", Freight::focusConsignor);
        r.add("/main/carrierCancelFocus", Freight::carrierCancelFocus);
        r.add("/main/queryConsignors", Freight::queryConsignors);
        r.add("/main/queryConsignorCargos", Freight::queryConsignorCargos);
    }

    // ---- the owner's cargo ----

    /** Publishes a cargo; is_template "1" also saves it as a template (template_id: that one). */
    static Reply publicCargo(Call c) {
        User u = c.user();
        if (Certification.consignorType(u) == 0) {
            return Reply.fail(Reply.FAILED, "您尚未认证,请认证成功后再来哦~!");
        }
        String error = checkCargo(c);
        if (error != null) {
            return Reply.fail(Reply.FAILED, error);
        }
        Freight f = of(c.store);
        long now = System.currentTimeMillis();
        Cargo cargo = f.addCargo(c.store, u, fields(c), now);
        Template template = f.templates.get(c.str("template_id"));
        if (template != null && template.owner != u) {
            template = null;
        }
        if ("1".equals(c.str("is_template"))) {
            if (template == null) {
                template = new Template(String.valueOf(c.store.nextId()), u, fields(c), now);
                f.templates.put(template.id, template);
            } else {
                template.fields = fields(c);
            }
        }
        if (template != null) {
            template.lastUse = now;
        }
        return Reply.ok("发布成功", cargo.id);
    }

    /** Saves the form as a new template (template_id empty) or updates the caller's template. */
    static Reply saveOrUpdateTemplate(Call c) {
        Freight f = of(c.store);
        String id = c.str("template_id");
        if (id.isEmpty()) {
            Template template = new Template(String.valueOf(c.store.nextId()), c.user(), fields(c), System.currentTimeMillis());
            f.templates.put(template.id, template);
            return Reply.ok("保存模板成功", template.id);
        }
        Template template = f.templates.get(id);
        if (template == null || template.owner != c.user()) {
            return Reply.fail(Reply.FAILED, "模板不存在");
        }
        template.fields = fields(c);
        return Reply.ok("保存模板成功", id);
    }

    /** The caller's templates, last used first, paged; goods_type filters when given. */
    static Reply getCargoTemplates(Call c) {
        List<Template> mine = new ArrayList<>();
        for (Template t : of(c.store).templates.values()) {
            if (t.owner == c.user() && matchesAny(c.str("goods_type"), t.fields.get("goods_type").getAsString())) {
                mine.add(t);
            }
        }
        mine.sort(Comparator.comparingLong((Template t) -> t.lastUse).reversed());
        JsonArray list = new JsonArray();
        for (Template t : mine) {
            JsonObject o = t.fields.deepCopy();
            names(c.store, o);
            o.addProperty("template_id", t.id);
            o.addProperty("last_use_time", time(t.lastUse));
            list.add(o);
        }
        return Reply.ok(obj("total", list.size(), "list", page(list, c.str("offsetid"), c.str("count"))));
    }

    static Reply deleteTemplate(Call c) {
        Freight f = of(c.store);
        Template t = f.templates.get(c.str("template_id"));
        if (t == null || t.owner != c.user()) {
            return Reply.fail(Reply.FAILED, "模板不存在");
        }
        f.templates.remove(t.id);
        return Reply.ok("删除成功", t.id);
    }

    /**
     * The caller's cargos on the board, newest first: goods_type (codes, comma separated) and
     * expire_days (expiring within that many days) filter.
     */
    static Reply queryMyCargoList(Call c) {
        Freight f = of(c.store);
        long now = System.currentTimeMillis();
        BigDecimal days = number(c.str("expire_days"));
        JsonArray list = new JsonArray();
        for (Cargo cargo : f.newestFirst()) {
            if (cargo.owner == c.user() && cargo.active(now) && matchesAny(c.str("goods_type"), cargo.get("goods_type"))
                    && (days == null || cargo.issued + VALID_MS - now <= days.doubleValue() * 24 * 3600 * 1000)) {
                list.add(f.view(c.store, cargo, c.user(), now));
            }
        }
        return Reply.ok(obj("total", list.size(), "list", page(list, c.str("offsetid"), c.str("count"))));
    }

    /** Takes the caller's cargo off the board; it moves to the published history. */
    static Reply cancelCargo(Call c) {
        Cargo cargo = of(c.store).cargos.get(c.str("cargo_id"));
        if (cargo == null || cargo.owner != c.user() || cargo.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        if (!cargo.active(System.currentTimeMillis())) {
            return Reply.fail(Reply.FAILED, "该货源已不在发布中");
        }
        cargo.withdrawn = true;
        return Reply.ok("撤下成功", cargo.id);
    }

    /** Publishes the caller's cargo anew from now; the result is its new time to expire. */
    static Reply refreshCargo(Call c) {
        Cargo cargo = of(c.store).cargos.get(c.str("cargo_id"));
        long now = System.currentTimeMillis();
        if (cargo == null || cargo.owner != c.user() || cargo.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        if (!cargo.active(now)) {
            return Reply.fail(Reply.FAILED, "该货源已不在发布中");
        }
        cargo.issued = now;
        return Reply.ok("重新发布成功", timeToExpire(cargo, now));
    }

    /**
     * The caller's cargos off the board (taken down, expired or all allocated), newest first:
     * goods_type, and publish_num + publish_unit (day, week, month, year: issued within) filter.
     */
    static Reply queryPublishedCargoList(Call c) {
        Freight f = of(c.store);
        long now = System.currentTimeMillis();
        long since = since(c.str("publish_num"), c.str("publish_unit"), now);
        JsonArray list = new JsonArray();
        for (Cargo cargo : f.newestFirst()) {
            if (cargo.owner == c.user() && !cargo.deleted && !cargo.active(now) && cargo.issued >= since
                    && matchesAny(c.str("goods_type"), cargo.get("goods_type"))) {
                list.add(f.view(c.store, cargo, c.user(), now));
            }
        }
        return Reply.ok(obj("total", list.size(), "list", page(list, c.str("offsetid"), c.str("count"))));
    }

    /** Deletes a cargo of the caller's history (one on the board must be taken down first). */
    static Reply deleteCargo(Call c) {
        Cargo cargo = of(c.store).cargos.get(c.str("cargo_id"));
        if (cargo == null || cargo.owner != c.user() || cargo.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        if (cargo.active(System.currentTimeMillis())) {
            return Reply.fail(Reply.FAILED, "发布中的货源请先撤下");
        }
        cargo.deleted = true;
        return Reply.ok("删除成功", cargo.id);
    }

    /** Publishes a cargo of the caller's history again: a new cargo, its fields as sent over the old ones. */
    static Reply republishCargo(Call c) {
        Freight f = of(c.store);
        Cargo old = f.cargos.get(c.str("cargo_id"));
        if (old == null || old.owner != c.user() || old.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        JsonObject fields = old.fields.deepCopy();
        for (String key : CARGO_KEYS) {
            if (!c.str(key).isEmpty()) {
                fields.addProperty(key, c.str(key));
            }
        }
        Call merged = new Call(c.store, fields, c.app, c.token, c.session, c.base, c.body, c.contentType);
        String error = checkCargo(merged);
        if (error != null) {
            return Reply.fail(Reply.FAILED, error);
        }
        Cargo cargo = f.addCargo(c.store, c.user(), fields(merged), System.currentTimeMillis());
        return Reply.ok("发布成功", cargo.id);
    }

    // ---- the carriers' side ----

    /** One cargo for a carrier: its owner's profile, and the caller's own offer when it has one. */
    static Reply getCargo(Call c) {
        Freight f = of(c.store);
        Cargo cargo = f.cargos.get(c.str("cargo_id"));
        if (cargo == null || cargo.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        return Reply.ok(f.view(c.store, cargo, c.user(), System.currentTimeMillis()));
    }

    /**
     * The board, open to visitors: cargos on it the caller may see (publish_scale "1": only carriers
     * the owner follows), newest first, by start_area and end_area (a province, city or district code takes
     * everything inside it) and vehicle_type, vehicle_length ("" or "0" any).
     */
    static Reply queryCargos(Call c) {
        Freight f = of(c.store);
        long now = System.currentTimeMillis();
        // A visitor (signed out) is no account: it has followed and grabbed nothing.
        User viewer = c.session == null ? new User(0, "") : c.user();
        JsonArray list = new JsonArray();
        for (Cargo cargo : f.newestFirst()) {
            if (cargo.active(now) && visible(c.store, cargo, viewer)
                    && inArea(c.str("start_area"), cargo.get("start_area")) && inArea(c.str("end_area"), cargo.get("end_area"))
                    && fits(c.str("vehicle_type"), cargo.get("vehicle_type"))
                    && fits(c.str("vehicle_length"), cargo.get("vehicle_length"))) {
                list.add(f.view(c.store, cargo, viewer, now));
            }
        }
        return Reply.ok(obj("total", list.size(), "list", page(list, c.str("offsetid"), c.str("count"))));
    }

    /** The caller's open offer on the cargo, to fill the grab form again; none: an empty one. */
    static Reply grabOrderAgain(Call c) {
        Waybill offer = of(c.store).offer(c.str("cargo_id"), c.user());
        JsonArray list = new JsonArray();
        if (offer != null) {
            for (Detail d : offer.details) {
                list.add(obj("driver_id", d.driverId, "driver_name", d.driverName, "vehicle_id", d.vehicleId,
                        "plate_no", d.plateNo));
            }
        }
        return Reply.ok(obj("waybill_memo", offer == null ? "" : offer.memo, "list", list));
    }

    /** The caller's approved vehicles and drivers (Fleet), for a dispatch plan; vehicle_type filters. */
    static Reply queryDriverAndVehicle(Call c) {
        Fleet fleet = Fleet.of(c.store);
        JsonArray vehicles = new JsonArray();
        for (JsonObject v : fleet.vehicles.values()) {
            if (ownApproved(v, c.user()) && (c.str("vehicle_type").isEmpty() || c.str("vehicle_type").equals(str(v, "vehicle_type")))) {
                vehicles.add(obj("vehicle_id", str(v, "vehicle_id"), "plate_no", str(v, "plate_no")));
            }
        }
        JsonArray drivers = new JsonArray();
        for (JsonObject d : fleet.drivers.values()) {
            if (ownApproved(d, c.user())) {
                drivers.add(obj("driver_id", str(d, "driver_id"), "driver_name", str(d, "driver_name")));
            }
        }
        return Reply.ok(obj("vehicle_list", vehicles, "driver_list", drivers));
    }

    /**
     * A certified carrier offers to carry goods_num of the cargo (at most what remains; all of it
     * when the cargo may not be split) for freight_total, with a plan of its own approved vehicles
     * and drivers; a second grab replaces the caller's open offer.
     */
    static Reply grabOrder(Call c) {
        User u = c.user();
        Freight f = of(c.store);
        Cargo cargo = f.cargos.get(c.str("cargo_id"));
        long now = System.currentTimeMillis();
        if (!"3".equals(Certification.carrierPersonalStatus(u)) && !"3".equals(u.certStatus(Certification.CARRIER_ENTERPRISE))) {
            return Reply.fail(Reply.FAILED, "您尚未认证,请认证成功后再来哦~!");
        }
        if (cargo == null || !cargo.active(now) || !visible(c.store, cargo, u)) {
            return Reply.fail(Reply.FAILED, "该货源已下架");
        }
        BigDecimal amount = number(c.str("goods_num"));
        BigDecimal freight = number(c.str("freight_total"));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail(Reply.FAILED, "请输入承运数量");
        }
        if (amount.compareTo(cargo.remain) > 0) {
            return Reply.fail(Reply.FAILED, "输入承运数量不能大于货源数量");
        }
        if ("0".equals(cargo.get("devidable")) && amount.compareTo(cargo.remain) != 0) {
            return Reply.fail(Reply.FAILED, "该货源不允许拆单，请承运全部货物");
        }
        if (freight == null || freight.signum() < 0) {
            return Reply.fail(Reply.FAILED, "请输入承运总运费");
        }
        if (c.str("memo").split(",", -1).length != 5) {
            return Reply.fail(Reply.FAILED, "运输方案不完整");
        }
        JsonElement plan = c.in.get("list");
        if (plan == null || !plan.isJsonArray() || plan.getAsJsonArray().size() == 0) {
            return Reply.fail(Reply.FAILED, "请添加派车方案");
        }
        Fleet fleet = Fleet.of(c.store);
        for (JsonElement e : plan.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vehicle = fleet.vehicles.get(str(p, "vehicle_id"));
            JsonObject driver = fleet.drivers.get(str(p, "driver_id"));
            if (vehicle == null || driver == null || !ownApproved(vehicle, u) || !ownApproved(driver, u)) {
                return Reply.fail(Reply.FAILED, "派车方案中的车辆或司机不可用");
            }
        }
        Waybill offer = f.offer(cargo.id, u);
        if (offer == null) {
            String id = String.valueOf(c.store.nextId());
            offer = new Waybill(id, "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + id, cargo, u);
            f.waybills.put(id, offer);
        }
        offer.goodsNum = plain(amount);
        offer.freight = plain(freight);
        offer.memo = c.str("memo");
        offer.ordered = now;
        for (Detail d : offer.details) {
            f.details.remove(d.id);
        }
        offer.details.clear();
        for (JsonElement e : plan.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vehicle = fleet.vehicles.get(str(p, "vehicle_id"));
            JsonObject driver = fleet.drivers.get(str(p, "driver_id"));
            Detail d = new Detail(String.valueOf(c.store.nextId()), offer, str(vehicle, "vehicle_id"), str(driver, "driver_id"),
                    str(driver, "driver_name"), str(vehicle, "plate_no"));
            offer.details.add(d);
            f.details.put(d.id, d);
        }
        Me.push(c.store, cargo.owner, "user", carrierName(u) + "抢了您的货源，请查看抢单", "1", obj("cargo_id", cargo.id));
        return Reply.ok("抢单成功！", null);
    }

    /** The open offers on the caller's cargo, with the average freight per unit over them. */
    static Reply queryOrders(Call c) {
        Freight f = of(c.store);
        Cargo cargo = f.cargos.get(c.str("cargo_id"));
        if (cargo == null || cargo.owner != c.user() || cargo.deleted) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        JsonArray list = new JsonArray();
        BigDecimal freight = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Waybill w : f.offers(cargo)) {
            freight = freight.add(number(w.freight));
            amount = amount.add(number(w.goodsNum));
            User carrier = w.carrier;
            list.add(obj("waybill_id", w.id, "memo", w.memo, "carrier_id", String.valueOf(carrier.id),
                    "carrier_name", carrierName(carrier), "carrier_phone", carrier.phone,
                    "carrier_type", String.valueOf(carrier.carrierType), "head_img", carrierHead(carrier),
                    "personal_auth_status", Certification.carrierPersonalStatus(carrier),
                    "enterprise_auth_status", carrier.certStatus(Certification.CARRIER_ENTERPRISE),
                    "good_comment_rate", carrierRate(c.store, carrier),
                    "total_waybill", String.valueOf(carrierWaybills(c.store, carrier)),
                    "is_favorite", Fleet.of(c.store).followed(c.user().id).contains(carrier.id)));
        }
        String average = amount.signum() == 0 ? "0" : freight.divide(amount, 2, RoundingMode.HALF_UP).toPlainString();
        return Reply.ok(obj("total", String.valueOf(list.size()), "average_freight", average,
                "goods_unit", cargo.get("goods_unit"), "goods_unit_name", name(c.store, "goodsUnits", cargo.get("goods_unit")),
                "list", list));
    }

    /** The dispatch plan of an offer or waybill: one row per vehicle, for its owner or its carrier. */
    static Reply querySolutionDetail(Call c) {
        Freight f = of(c.store);
        Waybill w = f.waybills.get(c.str("waybill_id"));
        if (w == null || (w.cargo.owner != c.user() && w.carrier != c.user())) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        Fleet fleet = Fleet.of(c.store);
        String[] memo = w.memo.split(",", -1);
        JsonArray list = new JsonArray();
        for (Detail d : w.details) {
            JsonObject vehicle = orEmpty(fleet.vehicles.get(d.vehicleId));
            JsonObject driver = orEmpty(fleet.drivers.get(d.driverId));
            list.add(obj("waybill_id", w.id, "carrier_id", String.valueOf(w.carrier.id), "carrier_name", carrierName(w.carrier),
                    "carrier_phone", w.carrier.phone, "driver_id", d.driverId, "driver_name", d.driverName,
                    "vehicle_id", d.vehicleId, "plate_no", d.plateNo, "plate_color", "",
                    "auth_status", str(vehicle, "status"), "personal_auth_status", str(driver, "status"),
                    "driver_auth_status", str(driver, "status"), "trip_count", memo.length > 2 ? memo[2] : "",
                    "load_capacity", "", "load_unit", "",
                    "vehicle_type", str(vehicle, "vehicle_type"), "vehicle_type_name", name(c.store, "vehicleTypes", str(vehicle, "vehicle_type")),
                    "vehicle_length", str(vehicle, "vehicle_length"),
                    "vehicle_length_name", name(c.store, "vehicleLengths", str(vehicle, "vehicle_length")),
                    "order_time", time(w.ordered), "goods_num", w.goodsNum));
        }
        return Reply.ok(obj("total", list.size(), "list", page(list, c.str("offsetid"), c.str("count"))));
    }

    /**
     * The owner accepts an open offer on a cargo still on the board: it becomes a waybill (运输前)
     * and the offered amount leaves the cargo's remainder.
     */
    static Reply selectCarrier(Call c) {
        Waybill w = of(c.store).waybills.get(c.str("waybill_id"));
        long now = System.currentTimeMillis();
        if (w == null || w.cargo.owner != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        if (w.deal()) {
            return Reply.fail(Reply.FAILED, "该抢单已成交");
        }
        Cargo cargo = w.cargo;
        if (!cargo.active(now)) {
            return Reply.fail(Reply.FAILED, "该货源已不在发布中");
        }
        BigDecimal amount = number(w.goodsNum);
        if (amount.compareTo(cargo.remain) > 0) {
            return Reply.fail(Reply.FAILED, "货源剩余数量不足");
        }
        cargo.remain = cargo.remain.subtract(amount);
        cargo.status = cargo.remain.signum() > 0 ? "3" : "4";
        w.status = "2";
        w.confirmed = now;
        Me.push(c.store, w.carrier, "driver", "货主已选择您承运，运单号" + w.no, "5", obj("waybill_id", w.id));
        return Reply.ok("成交成功", w.id);
    }

    /** The carrier follows an owner. */
    static Reply focusConsignor(Call c) {
        User owner = userOf(c.store, c.str("consignor_id"));
        if (owner == null) {
            return Reply.fail(Reply.FAILED, "货主不存在");
        }
        Map<Integer, Long> mine = of(c.store).followedOwners.computeIfAbsent(c.user().id, k -> new LinkedHashMap<>());
        if (mine.containsKey(owner.id)) {
            return Reply.fail(Reply.FAILED, "您已关注该货主");
        }
        mine.put(owner.id, System.currentTimeMillis());
        return Reply.ok("关注成功", String.valueOf(owner.id));
    }

    static Reply carrierCancelFocus(Call c) {
        Map<Integer, Long> mine = of(c.store).followedOwners.get(c.user().id);
        User owner = userOf(c.store, c.str("consignor_id"));
        if (owner == null || mine == null || mine.remove(owner.id) == null) {
            return Reply.fail(Reply.FAILED, "您未关注该货主");
        }
        return Reply.ok("取消关注成功", String.valueOf(owner.id));
    }

    /** The owners the caller follows, last followed first (paging keys " offsetid ", " count "). */
    static Reply queryConsignors(Call c) {
        Map<Integer, Long> mine = of(c.store).followedOwners.getOrDefault(c.user().id, new HashMap<>());
        List<Map.Entry<Integer, Long>> entries = new ArrayList<>(mine.entrySet());
        entries.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Long> e : entries) {
            User owner = c.store.usersById.get(e.getKey());
            list.add(obj("consignor_id", String.valueOf(owner.id), "consignor_name", consignorName(owner),
                    "consignor_phone", owner.phone, "head_img", consignorHead(owner),
                    "good_comment_rate", consignorRate(c.store, owner),
                    "total_waybill", String.valueOf(consignorWaybills(c.store, owner)),
                    "delivery_num", String.valueOf(deliveryNum(c.store, owner)),
                    "personal_auth_status", owner.certStatus(Certification.CONSIGNOR_PERSONAL),
                    "enterprise_auth_status", owner.certStatus(Certification.CONSIGNOR_ENTERPRISE),
                    "favorite_time", time(e.getValue())));
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", page(list, c.str(" offsetid "), c.str(" count "))));
    }

    /** One owner's cargos on the board that the caller may see (paging key "offsetid "). */
    static Reply queryConsignorCargos(Call c) {
        Freight f = of(c.store);
        User owner = userOf(c.store, c.str("consignor_id"));
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Cargo cargo : f.newestFirst()) {
            if (cargo.owner == owner && cargo.active(now) && visible(c.store, cargo, c.user())) {
                list.add(f.view(c.store, cargo, c.user(), now));
            }
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", page(list, c.str("offsetid "), c.str("count"))));
    }

    // ---- state helpers ----

    Cargo addCargo(Store store, User owner, JsonObject fields, long now) {
        Cargo cargo = new Cargo(String.valueOf(store.nextId()), owner, fields, now);
        cargos.put(cargo.id, cargo);
        return cargo;
    }

    List<Cargo> newestFirst() {
        List<Cargo> all = new ArrayList<>(cargos.values());
        all.sort(Comparator.comparingLong((Cargo x) -> x.issued).reversed());
        return all;
    }

    /** The carrier's open offer on a cargo, or null. */
    Waybill offer(String cargoId, User carrier) {
        for (Waybill w : waybills.values()) {
            if (w.cargo.id.equals(cargoId) && w.carrier == carrier && !w.deal()) {
                return w;
            }
        }
        return null;
    }

    List<Waybill> offers(Cargo cargo) {
        List<Waybill> open = new ArrayList<>();
        for (Waybill w : waybills.values()) {
            if (w.cargo == cargo && !w.deal()) {
                open.add(w);
            }
        }
        return open;
    }

    /** Everything the screens read of a cargo, as seen by the viewer. */
    JsonObject view(Store store, Cargo cargo, User viewer, long now) {
        JsonObject o = cargo.fields.deepCopy();
        names(store, o);
        User owner = cargo.owner;
        Waybill offer = offer(cargo.id, viewer);
        Map<Integer, Long> followed = followedOwners.get(viewer.id);
        o.addProperty("cargo_id", cargo.id);
        o.addProperty("status", cargo.status);
        o.addProperty("goods_remain", plain(cargo.remain));
        o.addProperty("issue_time", time(cargo.issued));
        o.addProperty("time_from_publish", ago(cargo.issued, now));
        o.addProperty("time_to_expire", timeToExpire(cargo, now));
        o.addProperty("grab_num", String.valueOf(offers(cargo).size()));
        o.addProperty("grab_status", offer == null ? "0" : "1");
        o.addProperty("waybill_memo", offer == null ? "" : offer.memo);
        o.addProperty("consignor_id", String.valueOf(owner.id));
        o.addProperty("consignor_name", consignorName(owner));
        o.addProperty("consignor_phone", owner.phone);
        o.addProperty("consignor_type", String.valueOf(Certification.consignorType(owner)));
        o.addProperty("head_img", consignorHead(owner));
        o.addProperty("personal_auth_status", owner.certStatus(Certification.CONSIGNOR_PERSONAL));
        o.addProperty("enterprise_auth_status", owner.certStatus(Certification.CONSIGNOR_ENTERPRISE));
        o.addProperty("auth_status", Certification.consignorType(owner) > 0 ? "3" : "0");
        o.addProperty("good_comment_rate", consignorRate(store, owner));
        o.addProperty("delivery_num", String.valueOf(deliveryNum(store, owner)));
        o.addProperty("total_waybill", String.valueOf(consignorWaybills(store, owner)));
        o.addProperty("is_favorite", followed != null && followed.containsKey(owner.id));
        return o;
    }

    /** Adds the *_name labels of the codes of a cargo's fields. */
    static void names(Store store, JsonObject o) {
        o.addProperty("goods_type_name", name(store, "goodsTypes", str(o, "goods_type")));
        o.addProperty("goods_unit_name", name(store, "goodsUnits", str(o, "goods_unit")));
        o.addProperty("vehicle_type_name", name(store, "vehicleTypes", str(o, "vehicle_type")));
        o.addProperty("vehicle_length_name", name(store, "vehicleLengths", str(o, "vehicle_length")));
    }

    /** The cargo fields of the request, "" when absent. */
    static JsonObject fields(Call c) {
        JsonObject o = new JsonObject();
        for (String key : CARGO_KEYS) {
            o.addProperty(key, c.str(key));
        }
        return o;
    }

    /** What a cargo must have: both places, a goods type and a positive amount. */
    static String checkCargo(Call c) {
        if (c.str("start_area").isEmpty()) {
            return "请选择出发地";
        } else if (c.str("end_area").isEmpty()) {
            return "请选择目的地";
        } else if (c.str("goods_type").isEmpty()) {
            return "请选择货物类型";
        }
        BigDecimal amount = number(c.str("goods_num"));
        return amount == null || amount.signum() <= 0 ? "请填写货物数量" : null;
    }

    /** A cargo published to "my carriers" only (publish_scale "1") is seen by the carriers its owner follows. */
    static boolean visible(Store store, Cargo cargo, User viewer) {
        return !"1".equals(cargo.get("publish_scale")) || viewer == cargo.owner || Fleet.of(store).followed(cargo.owner.id).contains(viewer.id);
    }

    static boolean ownApproved(JsonObject fleetRecord, User carrier) {
        return String.valueOf(carrier.id).equals(str(fleetRecord, "carrier_id")) && "3".equals(str(fleetRecord, "status"));
    }

    // ---- what other domains read ----

    /** Average of the owners' ratings of the carrier's waybills, "0" before any. */
    static String carrierRate(Store store, User carrier) {
        List<String> levels = new ArrayList<>();
        for (Waybill w : of(store).waybills.values()) {
            if (w.carrier == carrier) {
                levels.add(w.carrierLevel);
            }
        }
        return average(levels);
    }

    /** Average of the carriers' ratings of the owner's waybills, "0" before any. */
    static String consignorRate(Store store, User owner) {
        List<String> levels = new ArrayList<>();
        for (Waybill w : of(store).waybills.values()) {
            if (w.cargo.owner == owner) {
                levels.add(w.consignorLevel);
            }
        }
        return average(levels);
    }

    /** The carrier's waybills (accepted offers). */
    static int carrierWaybills(Store store, User carrier) {
        int n = 0;
        for (Waybill w : of(store).waybills.values()) {
            n += w.carrier == carrier && w.deal() ? 1 : 0;
        }
        return n;
    }

    /** The owner's waybills (accepted offers on its cargos). */
    static int consignorWaybills(Store store, User owner) {
        int n = 0;
        for (Waybill w : of(store).waybills.values()) {
            n += w.cargo.owner == owner && w.deal() ? 1 : 0;
        }
        return n;
    }

    /** How many cargos the owner has published. */
    static int deliveryNum(Store store, User owner) {
        int n = 0;
        for (Cargo cargo : of(store).cargos.values()) {
            n += cargo.owner == owner ? 1 : 0;
        }
        return n;
    }

    // ---- small helpers ----

    static String consignorName(User u) {
        return first(u.certField(Certification.CONSIGNOR_PERSONAL, "consignor_name"),
                u.certField(Certification.CONSIGNOR_ENTERPRISE, "company_name"), u.phone);
    }

    static String consignorHead(User u) {
        return u.certField(Certification.CONSIGNOR_PERSONAL, "head_img");
    }

    static String carrierName(User u) {
        return first(u.certField(Certification.CARRIER_PERSONAL, "carrier_name"),
                u.certField(Certification.CARRIER_ENTERPRISE, "company_name"),
                u.certField(Certification.DRIVER, "driver_name"), u.phone);
    }

    static String carrierHead(User u) {
        return first(u.certField(Certification.CARRIER_PERSONAL, "head_img"), u.certField(Certification.DRIVER, "head_img"));
    }

    private static String first(String... values) {
        for (String v : values) {
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static User userOf(Store store, String id) {
        try {
            return store.usersById.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The back office's name of a code of one of its tables (goodsTypes, goodsUnits, vehicleTypes,
     * vehicleLengths): "" is "0" (不限 where the table has it), an unknown code "".
     */
    static String name(Store store, String table, String code) {
        JsonElement name = store.backOffice.getAsJsonObject(table).get(code.isEmpty() ? "0" : code);
        return name == null ? "" : name.getAsString();
    }

    /** A string field of a JSON object, "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    /** A decimal number, or null when the text is none. */
    static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static String average(List<String> levels) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (String level : levels) {
            if (!level.isEmpty()) {
                sum = sum.add(new BigDecimal(level));
                n++;
            }
        }
        return n == 0 ? "0" : plain(sum.divide(BigDecimal.valueOf(n), 1, RoundingMode.HALF_UP));
    }

    /** Whether the value is one of the comma separated codes of the filter ("" or "0": any). */
    static boolean matchesAny(String filter, String value) {
        String f = filter.trim();
        return f.isEmpty() || "0".equals(f) || Arrays.asList(f.split("\\s*,\\s*")).contains(value);
    }

    /** A vehicle filter ("" or "0" any) fits a cargo's need ("" or "0": any vehicle). */
    static boolean fits(String filter, String need) {
        String f = filter.trim();
        return f.isEmpty() || "0".equals(f) || need.isEmpty() || "0".equals(need) || f.equals(need);
    }

    /** An area code lies in the filter's area: its province, city or district (000000 or "" everywhere). */
    static boolean inArea(String filter, String area) {
        String f = filter.trim();
        while (f.endsWith("00")) {
            f = f.substring(0, f.length() - 2);
        }
        return area.startsWith(f);
    }

    /** The start of the window "issued within num units" (day, week, month, year); 0 when unset. */
    static long since(String num, String unit, long now) {
        BigDecimal n = number(num);
        int field = "day".equals(unit) ? Calendar.DAY_OF_YEAR : "week".equals(unit) ? Calendar.WEEK_OF_YEAR
                : "month".equals(unit) ? Calendar.MONTH : "year".equals(unit) ? Calendar.YEAR : -1;
        if (n == null || field < 0) {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.add(field, -n.intValue());
        return cal.getTimeInMillis();
    }

    /** The rows of a list from offset offsetid, at most count of them (all when count is unset). */
    static JsonArray page(JsonArray all, String offsetid, String count) {
        BigDecimal from = number(offsetid), size = number(count);
        int start = from == null ? 0 : Math.max(0, from.intValue());
        int end = size == null ? all.size() : Math.min(all.size(), start + size.intValue());
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    static String ago(long ms, long now) {
        long minutes = (now - ms) / 60000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 24 * 60 ? minutes / 60 + "小时前"
                : minutes / (24 * 60) + "天前";
    }

    static String timeToExpire(Cargo cargo, long now) {
        long minutes = (cargo.issued + VALID_MS - now) / 60000;
        if (minutes <= 0) {
            return "已过期";
        }
        long days = minutes / (24 * 60), hours = minutes / 60 % 24;
        return days > 0 ? "剩余" + days + "天" + hours + "小时" : hours > 0 ? "剩余" + hours + "小时" + minutes % 60 + "分钟"
                : "剩余" + minutes + "分钟";
    }

    private Freight() {
    }
}
