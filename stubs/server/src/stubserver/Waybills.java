/*
 * Stand-in for the freight app's server (the real one can't be had): waybills, their per-vehicle
 * assignments, positions, pound slips, the status steps and the two parties' ratings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Freight.Cargo;
import stubserver.Freight.Detail;
import stubserver.Freight.Waybill;

import static stubserver.Freight.name;
import static stubserver.Freight.number;
import static stubserver.Freight.plain;
import static stubserver.Freight.str;
import static stubserver.Freight.time;
import static stubserver.Reply.obj;

/**
 * A waybill (an accepted offer of {@link Freight}) moves 2 运输前 → 3 运输中 (the first load
 * record of a pound slip) → 4 已到达 (the carrier confirms arrival) → 7 待付款 (the owner confirms
 * receipt) → 5 已支付 (the owner confirms the freight was paid outside the app) → 6 已了结 (either
 * party closes it); then each party may rate the other once. Lists filter status "1" ongoing
 * (not yet closed) and "0" closed. Pound slips are kept per assignment (one vehicle and driver of
 * the plan) and may be edited until arrival. A driver sees the assignments of the driver records
 * (Fleet) whose phone is the driver's own; a vehicle's position is its driver's, as the driver's
 * last carrier login reported it.
 */
final class Waybills {
    static void register(Routes r) {
        r.add("/main/queryCargosWithWaybills", Waybills::queryCargosWithWaybills);
        r.add("/main/queryWaybillsOfCargo", Waybills::queryWaybillsOfCargo);
        r.add("/main/queryCarrierWaybills", Waybills::queryCarrierWaybills);
        r.add("/main/getWaybill", Waybills::getWaybill);
        r.add("/main/queryCarrierAssigns", Waybills::queryCarrierAssigns);
        r.add("/main/queryAssigns", Waybills::queryAssigns);
        r.add("/main/queryVehiclePositions", Waybills::queryVehiclePositions);
        r.add("/main/queryWeighingSingle", Waybills::queryWeighingSingle);
        r.add("/main/queryDetailAppendix", Waybills::queryDetailAppendix);
        r.add("/main/updateDetailAppendix", Waybills::updateDetailAppendix);
        r.add("/main/confirmArrive", c -> step(c, false, "3", "4", "确认送达成功", "运单不在运输中，不能确认送达"));
        r.add("/main/confirmReceipt", c -> step(c, true, "4", "7", "货主已确认收货", "车辆尚未送达，不能确认收货"));
        r.add("/main/payOrder", c -> step(c, true, "7", "5", "货主已确认付款", "运单不在待付款状态"));
        r.add("/main/finishOrder", Waybills::finishOrder);
        r.add("/user/finishOrder", Waybills::finishOrder);
        r.add("/main/consignorCommentCarrier", Waybills::consignorCommentCarrier);
        r.add("/main/carrierCommentConsignor", Waybills::carrierCommentConsignor);
    }

    /**
     * The caller's cargos that have waybills, newest first: status ("1" some still open, "0" all
     * closed), start_area, end_area, goods_type, vehicle_type, vehicle_length and time_num +
     * time_unit (issued within) filter.
     */
    static Reply queryCargosWithWaybills(Call c) {
        Freight f = Freight.of(c.store);
        long now = System.currentTimeMillis();
        long since = Freight.since(c.str("time_num"), c.str("time_unit"), now);
        JsonArray list = new JsonArray();
        for (Cargo cargo : f.newestFirst()) {
            List<Waybill> deals = deals(f, cargo);
            boolean open = false;
            for (Waybill w : deals) {
                open |= !"6".equals(w.status);
            }
            if (cargo.owner == c.user() && !deals.isEmpty() && (c.str("status").isEmpty() || c.str("status").equals(open ? "1" : "0"))
                    && cargo.issued >= since && filters(c, cargo)) {
                list.add(f.view(c.store, cargo, c.user(), now));
            }
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", Freight.page(list, c.str("offsetid"), c.str("count"))));
    }

    /** One cargo of the caller with its waybills, each with its carrier, totals and the owner's rating. */
    static Reply queryWaybillsOfCargo(Call c) {
        Freight f = Freight.of(c.store);
        Cargo cargo = f.cargos.get(c.str("cargo_id"));
        if (cargo == null || cargo.owner != c.user()) {
            return Reply.fail(Reply.FAILED, "货源不存在");
        }
        JsonObject result = f.view(c.store, cargo, c.user(), System.currentTimeMillis());
        JsonArray waybills = new JsonArray();
        for (Waybill w : deals(f, cargo)) {
            JsonObject o = row(c.store, w);
            User carrier = w.carrier;
            o.addProperty("carrier_name", Freight.carrierName(carrier));
            o.addProperty("carrier_phone", carrier.phone);
            o.addProperty("head_img", Freight.carrierHead(carrier));
            o.addProperty("personal_auth_status", Certification.carrierPersonalStatus(carrier));
            o.addProperty("enterprise_auth_status", carrier.certStatus(Certification.CARRIER_ENTERPRISE));
            o.addProperty("good_comment_rate", Freight.carrierRate(c.store, carrier));
            o.addProperty("total_waybill", String.valueOf(Freight.carrierWaybills(c.store, carrier)));
            o.addProperty("grab_goods_num", w.goodsNum);
            waybills.add(o);
        }
        result.add("waybills", waybills);
        return Reply.ok(result);
    }

    /**
     * The caller's waybills as a carrier, last confirmed first: status ("1" open, "0" closed) and
     * the area, goods and vehicle filters, time_num (+ time_unit, days when unset: confirmed within).
     */
    static Reply queryCarrierWaybills(Call c) {
        Freight f = Freight.of(c.store);
        long now = System.currentTimeMillis();
        String unit = c.str("time_unit").isEmpty() ? "day" : c.str("time_unit");
        long since = Freight.since(c.str("time_num"), unit, now);
        List<Waybill> mine = new ArrayList<>();
        for (Waybill w : f.waybills.values()) {
            if (w.carrier == c.user() && w.deal() && w.confirmed >= since && filters(c, w.cargo)
                    && (c.str("status").isEmpty() || c.str("status").equals("6".equals(w.status) ? "0" : "1"))) {
                mine.add(w);
            }
        }
        mine.sort(Comparator.comparingLong((Waybill w) -> w.confirmed).reversed());
        JsonArray list = new JsonArray();
        for (Waybill w : mine) {
            JsonObject o = row(c.store, w);
            o.addProperty("consignor_name", Freight.consignorName(w.cargo.owner));
            list.add(o);
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", Freight.page(list, c.str("offsetid"), c.str("count"))));
    }

    /** One waybill for its carrier: with its owner's profile and the carrier's rating of the owner. */
    static Reply getWaybill(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || w.carrier != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        User owner = w.cargo.owner;
        JsonObject o = row(c.store, w);
        o.addProperty("consignor_id", String.valueOf(owner.id));
        o.addProperty("consignor_name", Freight.consignorName(owner));
        o.addProperty("consignor_phone", owner.phone);
        o.addProperty("head_img", Freight.consignorHead(owner));
        o.addProperty("personal_auth_status", owner.certStatus(Certification.CONSIGNOR_PERSONAL));
        o.addProperty("enterprise_auth_status", owner.certStatus(Certification.CONSIGNOR_ENTERPRISE));
        o.addProperty("real_name_auth", owner.certStatus(Certification.CONSIGNOR_PERSONAL));
        o.addProperty("good_comment_rate", Freight.consignorRate(c.store, owner));
        o.addProperty("total_waybill", String.valueOf(Freight.consignorWaybills(c.store, owner)));
        o.addProperty("carrier_name", Freight.carrierName(w.carrier));
        return Reply.ok(o);
    }

    /** The assignments of a waybill of the caller: each vehicle with its driver and the driver's position. */
    static Reply queryCarrierAssigns(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || w.carrier != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        JsonArray list = new JsonArray();
        for (Detail d : w.details) {
            list.add(vehicleRow(c.store, d));
        }
        return Reply.ok(obj("cargo_id", w.cargo.id, "total", String.valueOf(list.size()),
                "list", Freight.page(list, c.str("offsetid"), c.str("count"))));
    }

    /** A driver's assignments: those of the driver records (any carrier's) whose phone is the caller's. */
    static Reply queryAssigns(Call c) {
        Fleet fleet = Fleet.of(c.store);
        List<Detail> mine = new ArrayList<>();
        for (Waybill w : Freight.of(c.store).waybills.values()) {
            for (Detail d : w.details) {
                JsonObject driver = fleet.drivers.get(d.driverId);
                if (w.deal() && driver != null && c.user().phone.equals(str(driver, "phone_num"))) {
                    mine.add(d);
                }
            }
        }
        mine.sort(Comparator.comparingLong((Detail d) -> d.waybill.confirmed).reversed());
        JsonArray list = new JsonArray();
        for (Detail d : mine) {
            Waybill w = d.waybill;
            User carrier = w.carrier;
            JsonObject o = row(c.store, w);
            o.addProperty("detail_id", d.id);
            o.addProperty("plate_no", d.plateNo);
            o.addProperty("waybill_memo", w.memo);
            o.addProperty("carrier_name", Freight.carrierName(carrier));
            o.addProperty("carrier_phone", carrier.phone);
            o.addProperty("head_img", Freight.carrierHead(carrier));
            o.addProperty("personal_auth_status", Certification.carrierPersonalStatus(carrier));
            o.addProperty("enterprise_auth_status", carrier.certStatus(Certification.CARRIER_ENTERPRISE));
            o.addProperty("good_comment_rate", Freight.carrierRate(c.store, carrier));
            o.addProperty("total_waybill", String.valueOf(Freight.carrierWaybills(c.store, carrier)));
            list.add(o);
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", Freight.page(list, c.str("offsetid"), c.str("count"))));
    }

    /** Where the vehicles of a waybill are: each driver's last reported place, for the owner or the carrier. */
    static Reply queryVehiclePositions(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || (w.cargo.owner != c.user() && w.carrier != c.user())) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        JsonArray list = new JsonArray();
        for (Detail d : w.details) {
            list.add(vehicleRow(c.store, d));
        }
        return Reply.ok(obj("total", String.valueOf(list.size()), "list", Freight.page(list, c.str("offsetid"), c.str("count"))));
    }

    /** The owner's view of a waybill's pound slips and accidents, over all its assignments. */
    static Reply queryWeighingSingle(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || (w.cargo.owner != c.user() && w.carrier != c.user())) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        JsonArray loads = new JsonArray(), discharges = new JsonArray(), accidents = new JsonArray();
        for (Detail d : w.details) {
            for (JsonObject row : d.appendix) {
                if (!str(row, "load_imgs").isEmpty()) {
                    loads.add(obj("image_path", str(row, "load_imgs"), "goods_num", str(row, "load_num")));
                }
                if (!str(row, "discharge_imgs").isEmpty()) {
                    discharges.add(obj("image_path", str(row, "discharge_imgs"), "goods_num", str(row, "discharge_num")));
                }
            }
            if (!d.memo.isEmpty() || !d.accidentImgs.isEmpty()) {
                JsonArray images = new JsonArray();
                for (String img : d.accidentImgs) {
                    images.add(obj("image_path", img));
                }
                accidents.add(obj("accident_memo", d.memo, "accident_imgs", images));
            }
        }
        return Reply.ok(obj("goods_unit_name", name(c.store, "goodsUnits", w.cargo.get("goods_unit")),
                "total_real_load_num", plain(sum(w, "load_num")), "total_real_discharge_num", plain(sum(w, "discharge_num")),
                "load_imgs", loads, "discharge_imgs", discharges, "accidents", accidents));
    }

    /** The pound records of one assignment, for its carrier or its driver. */
    static Reply queryDetailAppendix(Call c) {
        Detail d = Freight.of(c.store).details.get(c.str("detail_id"));
        if (d == null || !d.waybill.deal() || !mayEdit(c, d)) {
            return Reply.fail(Reply.FAILED, "派车单不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : d.appendix) {
            rows.add(row.deepCopy());
        }
        JsonArray accidents = new JsonArray();
        for (String img : d.accidentImgs) {
            accidents.add(img);
        }
        return Reply.ok(obj("detail_id", d.id, "waybill_id", d.waybill.id, "total", String.valueOf(rows.size()),
                "total_real_load_num", plain(sum(d, "load_num")), "total_real_discharge_num", plain(sum(d, "discharge_num")),
                "goods_unit_name", name(c.store, "goodsUnits", d.waybill.cargo.get("goods_unit")), "memo", d.memo,
                "appendix_list", rows, "accident_imgs", accidents));
    }

    /**
     * Saves an assignment's pound rows (each needs a load picture and amount; a discharge picture
     * and amount go together), accident pictures and memo, until the waybill has arrived. The first
     * load starts the transport.
     */
    static Reply updateDetailAppendix(Call c) {
        Freight f = Freight.of(c.store);
        Detail d = f.details.get(c.str("detail_id"));
        if (d == null || !d.waybill.deal() || !mayEdit(c, d)) {
            return Reply.fail(Reply.FAILED, "派车单不存在");
        }
        Waybill w = d.waybill;
        if (!"2".equals(w.status) && !"3".equals(w.status)) {
            return Reply.fail(Reply.FAILED, "运单已送达，磅单不能再修改");
        }
        List<JsonObject> rows = new ArrayList<>();
        JsonElement sent = c.in.get("appendix_list");
        for (JsonElement e : sent == null || !sent.isJsonArray() ? new JsonArray() : sent.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            BigDecimal load = number(str(in, "load_num"));
            BigDecimal discharge = number(str(in, "discharge_num"));
            if (str(in, "load_imgs").isEmpty() || load == null || load.signum() < 0) {
                return Reply.fail(Reply.FAILED, "请填写装货数量并选择装货照片");
            }
            if (str(in, "discharge_imgs").isEmpty() != str(in, "discharge_num").isEmpty()
                    || (discharge != null && discharge.signum() < 0) || (discharge == null && !str(in, "discharge_num").isEmpty())) {
                return Reply.fail(Reply.FAILED, "请填写卸货数量并选择卸货照片");
            }
            String id = str(in, "appendix_id");
            rows.add(obj("appendix_id", id.isEmpty() ? String.valueOf(c.store.nextId()) : id,
                    "load_num", plain(load), "load_imgs", str(in, "load_imgs"),
                    "discharge_num", discharge == null ? "" : plain(discharge), "discharge_imgs", str(in, "discharge_imgs")));
        }
        List<String> accidents = new ArrayList<>();
        JsonElement images = c.in.get("accident_imgs");
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : images.getAsJsonArray()) {
                accidents.add(e.getAsString());
            }
        }
        d.appendix.clear();
        d.appendix.addAll(rows);
        d.accidentImgs = accidents;
        d.memo = c.str("memo");
        if ("2".equals(w.status) && !rows.isEmpty()) {
            w.status = "3";
        }
        return Reply.ok("磅单保存成功", null);
    }

    /** One status step of a waybill by its owner (byOwner) or its carrier: from → to; the other party is told. */
    static Reply step(Call c, boolean byOwner, String from, String to, String done, String refused) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || (byOwner ? w.cargo.owner : w.carrier) != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        if (!from.equals(w.status)) {
            return Reply.fail(Reply.FAILED, refused);
        }
        w.status = to;
        if (byOwner) {
            Me.push(c.store, w.carrier, "driver", "运单" + w.no + "：" + done, "2", obj("waybill_id", w.id));
        } else {
            Me.push(c.store, w.cargo.owner, "user", "运单" + w.no + "已送达，请确认收货并付款", "3", obj("cargo_id", w.cargo.id));
        }
        return Reply.ok(done, w.id);
    }

    /** Either party closes a paid waybill (the carrier through the main service, the owner through the user service). */
    static Reply finishOrder(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || (w.cargo.owner != c.user() && w.carrier != c.user())) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        if (!"5".equals(w.status)) {
            return Reply.fail(Reply.FAILED, "运单尚未付款，不能了结");
        }
        w.status = "6";
        w.achieved = System.currentTimeMillis();
        return Reply.ok("了结成功", w.id);
    }

    /** The owner rates the carrier of a closed waybill, once: the level is the average of the three. */
    static Reply consignorCommentCarrier(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || w.cargo.owner != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        String level = level(c, "cargo_safety", "transport_timeliness", "service_attitude");
        String error = checkComment(w, w.carrierLevel, level);
        if (error != null) {
            return Reply.fail(Reply.FAILED, error);
        }
        w.carrierLevel = level;
        w.carrierContent = c.str("carrier_content");
        return Reply.ok("评价成功", w.id);
    }

    /** The carrier rates the owner of a closed waybill, once. */
    static Reply carrierCommentConsignor(Call c) {
        Waybill w = Freight.of(c.store).waybills.get(c.str("waybill_id"));
        if (w == null || !w.deal() || w.carrier != c.user()) {
            return Reply.fail(Reply.FAILED, "运单不存在");
        }
        String level = level(c, "cargo_authenticity", "freight_settlement", "service_attitude");
        String error = checkComment(w, w.consignorLevel, level);
        if (error != null) {
            return Reply.fail(Reply.FAILED, error);
        }
        w.consignorLevel = level;
        w.consignorContent = c.str("consignor_content");
        return Reply.ok("评价成功", w.id);
    }

    private static String checkComment(Waybill w, String given, String level) {
        return !"6".equals(w.status) ? "运单了结后才能评价" : !given.isEmpty() ? "您已评价过此运单"
                : level == null ? "请为每一项打分" : null;
    }

    /** The average of three ratings 1..5, to one place; null when one is missing or out of range. */
    private static String level(Call c, String... keys) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String key : keys) {
            BigDecimal n = number(c.str(key));
            if (n == null || n.compareTo(BigDecimal.ONE) < 0 || n.compareTo(BigDecimal.valueOf(5)) > 0) {
                return null;
            }
            sum = sum.add(n);
        }
        return plain(sum.divide(BigDecimal.valueOf(keys.length), 1, RoundingMode.HALF_UP));
    }

    // ---- helpers ----

    static List<Waybill> deals(Freight f, Cargo cargo) {
        List<Waybill> deals = new ArrayList<>();
        for (Waybill w : f.waybills.values()) {
            if (w.cargo == cargo && w.deal()) {
                deals.add(w);
            }
        }
        return deals;
    }

    /** The list filters on a waybill's cargo: start_area, end_area, goods_type, vehicle_type, vehicle_length. */
    private static boolean filters(Call c, Cargo cargo) {
        return Freight.inArea(c.str("start_area"), cargo.get("start_area")) && Freight.inArea(c.str("end_area"), cargo.get("end_area"))
                && Freight.matchesAny(c.str("goods_type"), cargo.get("goods_type"))
                && Freight.fits(c.str("vehicle_type"), cargo.get("vehicle_type"))
                && Freight.fits(c.str("vehicle_length"), cargo.get("vehicle_length"));
    }

    /** A waybill with its cargo's fields, its carrier, totals and both ratings. */
    private static JsonObject row(Store store, Waybill w) {
        Cargo cargo = w.cargo;
        JsonObject o = cargo.fields.deepCopy();
        Freight.names(store, o);
        o.addProperty("cargo_id", cargo.id);
        o.addProperty("cargo_goods_num", cargo.get("goods_num"));
        o.addProperty("goods_num", w.goodsNum);
        o.addProperty("goods_remain", plain(cargo.remain));
        o.addProperty("issue_time", time(cargo.issued));
        o.addProperty("waybill_id", w.id);
        o.addProperty("waybill_no", w.no);
        o.addProperty("status", w.status);
        o.addProperty("memo", w.memo);
        o.addProperty("freight_total", w.freight);
        o.addProperty("confirm_time", time(w.confirmed));
        o.addProperty("achieve_time", time(w.achieved));
        o.addProperty("carrier_id", String.valueOf(w.carrier.id));
        o.addProperty("total_real_load_num", plain(sum(w, "load_num")));
        o.addProperty("total_real_discharge_num", plain(sum(w, "discharge_num")));
        o.addProperty("carrier_level", w.carrierLevel);
        o.addProperty("carrier_content", w.carrierContent);
        o.addProperty("consignor_level", w.consignorLevel);
        o.addProperty("consignor_content", w.consignorContent);
        return o;
    }

    /** One vehicle of a waybill: the vehicle, its driver and where the driver last was. */
    private static JsonObject vehicleRow(Store store, Detail d) {
        Fleet fleet = Fleet.of(store);
        JsonObject vehicle = Freight.orEmpty(fleet.vehicles.get(d.vehicleId));
        JsonObject driver = Freight.orEmpty(fleet.drivers.get(d.driverId));
        User user = store.usersByPhone.get(str(driver, "phone_num"));
        User carrier = d.waybill.carrier;
        return obj("detail_id", d.id, "cargo_id", d.waybill.cargo.id, "waybill_id", d.waybill.id,
                "driver_name", d.driverName, "phone_num", str(driver, "phone_num"), "head_img", str(driver, "head_img"),
                "plate_no", d.plateNo, "plate_color", "", "load_capacity", "", "load_unit", "",
                "vehicle_type", str(vehicle, "vehicle_type"), "vehicle_type_name", name(store, "vehicleTypes", str(vehicle, "vehicle_type")),
                "vehicle_length", str(vehicle, "vehicle_length"),
                "vehicle_length_name", name(store, "vehicleLengths", str(vehicle, "vehicle_length")),
                "latitude", user == null ? "" : user.latitude, "longitude", user == null ? "" : user.longitude,
                "location_time", "", "auth_status", str(vehicle, "status"), "personal_auth_status", str(driver, "status"),
                "driver_auth_status", str(driver, "status"), "good_comment_rate", Freight.carrierRate(store, carrier),
                "total_waybill", String.valueOf(Freight.carrierWaybills(store, carrier)));
    }

    /** The waybill's carrier, or the driver user of the assignment's driver record. */
    private static boolean mayEdit(Call c, Detail d) {
        JsonObject driver = Fleet.of(c.store).drivers.get(d.driverId);
        return d.waybill.carrier == c.user() || (driver != null && c.user().phone.equals(str(driver, "phone_num")));
    }

    private static BigDecimal sum(Waybill w, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (Detail d : w.details) {
            total = total.add(sum(d, key));
        }
        return total;
    }

    private static BigDecimal sum(Detail d, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : d.appendix) {
            BigDecimal n = number(str(row, key));
            total = n == null ? total : total.add(n);
        }
        return total;
    }

    private Waybills() {
    }
}
