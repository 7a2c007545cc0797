/*
 * Stand-in for the freight app's server (the real one can't be had): the mall's orders — draft
 * orders, submitting, oil-card recharges, payments, the order list and its actions, returns and
 * reviews.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Mall.money;
import static stubserver.Mall.num;
import static stubserver.Mall.round;
import static stubserver.Mall.str;
import static stubserver.Reply.obj;
import static stubserver.Routes.OPEN;
import static stubserver.Routes.RAW;

/**
 * Orders. "count" makes draft orders (state 0, one per shop) priced to the caller's default
 * address; countShipCost re-prices them for a chosen address; submitting takes the stock and the
 * points and makes the order 1 待付款. createShopZfbPay/createShopWxPay make a payment of unpaid
 * orders for exactly their amounts and sellers; Alipay and WeChat answer unpaid, so the orders
 * stay 1 (only a test can report a payment done: 2 待发货). The back office's shipping of a paid
 * order is posted by tests, form-encoded "orderNum=", at /dev/ship (3 已发货). Then the buyer confirms receipt (4 交易成功),
 * may ask to return goods (approved at once within the refundable amount, as the back office's
 * rule) and reviews the order (6 已评价). Cancelling (1 or 2) closes it (5) and gives back the
 * stock and points.
 */
final class MallOrders {
    static final String STATE_CHANGED = "-3031";

    /** One goods of an order. */
    static final class Line {
        int goodsId, productId, num, exIntegralCost;
        String name, thumb, goodsSpec, freeShip, freeInfo = "";
        double price, shipMoney, exIntegralMoney;
        /** "0" none, "1" returning, "3" returned. */
        String exchangeState = "0";

        double total() {
            return round(price * num);
        }
    }

    static final class Order {
        int id, shopId, integralCost, exIntegralCost;
        String orderNum, takeaway, freeInfo = "", fullAddress = "", customerMemo = "", invoiceHeader = "",
                isNeedInvoice = "", createTime = "", payTime = "", sendTime = "", receiveTime = "", shipName = "",
                shipNum = "";
        User customer;
        final List<Line> lines = new ArrayList<>();
        /** 0 draft, 1 待付款, 2 待发货, 3 已发货, 4 交易成功, 5 交易关闭, 6 已评价. */
        int state;
        boolean hidden, exchanged;
        double amount, shipMoney, free, exIntegralMoney, integralMoney, payMoney, sellerService, expressService;
        JsonObject address;
        Payment payment;

        boolean paid() {
            return state == 2 || state == 3 || state == 4 || state == 6;
        }

        String orderDes() {
            return lines.get(0).name + (lines.size() > 1 ? " 等" + lines.size() + "件商品" : "");
        }
    }

    static final class Payment {
        String payNo, thirdType;
        final List<Order> orders = new ArrayList<>();
    }

    static final class Exchange {
        int id;
        Order order;
        Line line;
        /** "" applied, "1" approved (mail the goods back), "2" goods sent back, the refund pending. */
        String state = "", type = "", cause = "", exchangeDesc = "", approvalResult = "", shipName = "",
                shipNum = "", sendTime = "";
        double refundMoney;
        int refundIntegral;
    }

    static void register(Routes r) {
        r.add("/goods/count", MallOrders::count);
        r.add("/goods/cart/count", MallOrders::cartCount);
        r.add("/goods/countShipCost", c -> shipCost(c, false));
        r.add("/goods/countOrdersShipCost", c -> shipCost(c, true));
        r.add("/goods/submitOrder", MallOrders::submitOrder);
        r.add("/goods/submitOrders", MallOrders::submitOrders);
        r.add("/goods/recharge", MallOrders::recharge);
        r.add("/account/createShopZfbPay", c -> pay(c, "alipay"));
        r.add("/account/createShopWxPay", c -> pay(c, "weixin"));
        r.add("/goods/orderList", MallOrders::orderList);
        r.add("/goods/detail", MallOrders::detail);
        r.add("/goods/orderCancel", MallOrders::orderCancel);
        r.add("/goods/confirmReceived", MallOrders::confirmReceived);
        r.add("/goods/order/delete", MallOrders::delete);
        r.add("/goods/evaluateOrder", MallOrders::evaluateOrder);
        r.add("/goods/exchangeApply", MallOrders::exchangeApply);
        r.add("/goods/exchangeSubmit", MallOrders::exchangeSubmit);
        r.add("/goods/exchangeMailSubmit", MallOrders::exchangeMailSubmit);
        r.add("/goods/GetExchange", MallOrders::getExchange);
        r.add("/dev/ship", OPEN | RAW, MallOrders::devShip);
    }

    // ---- draft orders ----

    static double yuanPerPoint(Store store) {
        return store.backOffice.getAsJsonObject("account").get("yuanPerPoint").getAsDouble();
    }

    /** A line of num of goodsId, or the refusal when there is no such goods or not enough stock. */
    private static Object line(Store store, int goodsId, int n) {
        JsonObject g = Mall.goods(store, goodsId);
        if (g == null) {
            return Reply.fail(Mall.GOODS_GONE, "该商品已下架");
        } else if (n < 1) {
            return Reply.fail(Reply.FAILED, "购买数量必须大于0");
        } else if (n > num(g, "stock")) {
            return Reply.fail(Reply.FAILED, str(g, "title") + " 库存不足");
        }
        Line line = new Line();
        line.goodsId = goodsId;
        line.productId = num(Mall.productOf(store, goodsId), "productId");
        line.num = n;
        line.name = str(g, "title");
        line.thumb = str(g, "thumb");
        line.goodsSpec = Mall.goodsSpec(g);
        line.freeShip = str(g, "freeShip");
        line.price = g.get("price").getAsDouble();
        line.exIntegralCost = (int) Math.floor(line.total() * Double.parseDouble(str(g, "exPoinPer")));
        line.exIntegralMoney = round(line.exIntegralCost * yuanPerPoint(store));
        return line;
    }

    private static Order newOrder(Call c, int shopId) {
        Order o = new Order();
        o.id = c.store.nextId();
        o.orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.customer = c.user();
        o.shopId = shopId;
        Mall.of(c).orders.put(o.id, o);
        return o;
    }

    /** A draft order of lines (all of one shop), shipped to the caller's default address. */
    private static Order draft(Call c, List<Line> lines) {
        Order o = newOrder(c, num(Mall.productOf(c.store, lines.get(0).goodsId), "shopId"));
        o.lines.addAll(lines);
        o.takeaway = str(Mall.product(c.store, lines.get(0).productId), "takeaway");
        for (Line line : lines) {
            o.amount = round(o.amount + line.total());
            o.exIntegralCost += line.exIntegralCost;
        }
        o.exIntegralMoney = round(o.exIntegralCost * yuanPerPoint(c.store));
        ship(c.store, o, Mall.defaultAddress(Mall.of(c), c.user()));
        return o;
    }

    /** Prices the order's shipping to address (none: elsewhere); the fee goes on its first charged line. */
    private static void ship(Store store, Order o, JsonObject address) {
        JsonObject shop = Mall.shop(store, o.shopId);
        String region = address == null ? "" : str(address, "regionId");
        double charged = 0;
        Line first = null;
        for (Line line : o.lines) {
            if (!"1".equals(line.freeShip)) {
                charged += line.total();
                first = first == null ? line : first;
            }
        }
        o.address = address;
        o.shipMoney = Mall.shipFee(shop, charged, first != null, region);
        o.free = Mall.waived(shop, charged, first != null, region);
        o.freeInfo = Mall.freeInfo(shop, o.shipMoney);
        for (Line line : o.lines) {
            line.shipMoney = line == first ? o.shipMoney : 0;
            line.freeInfo = "1".equals(line.freeShip) ? "包邮" : o.freeInfo;
        }
    }

    private static JsonObject shopOf(Store store, Order o) {
        JsonObject shop = Mall.shop(store, o.shopId);
        return obj("shopId", o.shopId, "shopName", str(shop, "shopName"), "phoneNum", str(shop, "phoneNum"));
    }

    /** A draft as the confirm screens read it (GoddscountOutBean / ShopcountOutBean). */
    private static JsonObject preview(Store store, Order o) {
        JsonArray items = new JsonArray();
        for (Line l : o.lines) {
            items.add(obj("goodsId", l.goodsId, "name", l.name, "thumb", l.thumb, "goodsSpec", l.goodsSpec,
                    "originalPrice", l.price, "price", l.price, "num", l.num, "total", l.total(),
                    "freeInfo", l.freeInfo, "free", 0, "amount", round(l.total() + l.shipMoney),
                    "shipMoney", l.shipMoney, "exIntegralMoney", l.exIntegralMoney));
        }
        JsonObject a = o.address == null ? new JsonObject() : o.address;
        return obj("orderNum", o.orderNum, "shop", shopOf(store, o), "takeaway", o.takeaway, "price", o.amount,
                "amount", o.amount, "shipMoney", o.shipMoney, "total", round(o.amount + o.shipMoney),
                "free", o.free, "freeInfo", o.freeInfo, "exIntegralCost", o.exIntegralCost,
                "exIntegralMoney", o.exIntegralMoney, "exIntegralPer", yuanPerPoint(store),
                "shipAddressId", a.has("shipAddressId") ? num(a, "shipAddressId") : 0,
                "receiver", field(a, "receiver"), "phoneNum", field(a, "phoneNum"), "telPhone", field(a, "telPhone"),
                "street", field(a, "street"), "provinceId", field(a, "provinceId"), "cityId", field(a, "cityId"),
                "regionId", field(a, "regionId"), "items", items);
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) ? str(o, key) : "";
    }

    private static int intIn(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsInt();
    }

    /** Buy now: a draft of num of goodsId. */
    static Reply count(Call c) {
        Object line = line(c.store, intIn(c.in, "goodsId"), intIn(c.in, "num"));
        if (line instanceof Reply) {
            return (Reply) line;
        }
        List<Line> lines = new ArrayList<>();
        lines.add((Line) line);
        return Reply.ok(preview(c.store, draft(c, lines)));
    }

    /** Cart checkout: items[{goodsId, num}] as one draft per shop. */
    static Reply cartCount(Call c) {
        JsonArray items = c.in.getAsJsonArray("items");
        if (items == null || items.size() == 0) {
            return Reply.fail(Reply.FAILED, "请选择要结算的商品");
        }
        Map<Integer, List<Line>> byShop = new LinkedHashMap<>();
        for (JsonElement e : items) {
            Object line = line(c.store, intIn(e.getAsJsonObject(), "goodsId"), intIn(e.getAsJsonObject(), "num"));
            if (line instanceof Reply) {
                return (Reply) line;
            }
            int shopId = num(Mall.product(c.store, ((Line) line).productId), "shopId");
            byShop.computeIfAbsent(shopId, k -> new ArrayList<>()).add((Line) line);
        }
        JsonArray orders = new JsonArray();
        for (List<Line> lines : byShop.values()) {
            orders.add(preview(c.store, draft(c, lines)));
        }
        return Reply.ok(obj("orders", orders));
    }

    /** The caller's order of orderNum in one of the states, or null. */
    private static Order mine(Call c, String orderNum, int... states) {
        for (Order o : Mall.of(c).orders.values()) {
            if (o.orderNum.equals(orderNum) && o.customer == c.user()) {
                for (int state : states) {
                    if (o.state == state) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    private static Order mine(Call c, int orderId) {
        Order o = Mall.of(c).orders.get(orderId);
        return o == null || o.customer != c.user() || o.state == 0 ? null : o;
    }

    /** Re-prices the drafts orderNums[] for the caller's address shipAddressId. */
    static Reply shipCost(Call c, boolean several) {
        JsonObject address = Mall.find(Mall.of(c).shopper(c.user()).addresses, "shipAddressId", c.str("shipAddressId"));
        if (address == null) {
            return Reply.fail(Reply.FAILED, "请选择收货地址");
        }
        JsonArray nums = c.in.getAsJsonArray("orderNums");
        JsonArray shipOrders = new JsonArray();
        double sum = 0;
        for (JsonElement e : nums == null ? new JsonArray() : nums) {
            Order o = mine(c, e.getAsString(), 0);
            if (o == null) {
                return Reply.fail(Reply.FAILED, "订单不存在或已提交");
            }
            ship(c.store, o, address);
            sum += o.shipMoney;
            shipOrders.add(obj("orderNum", o.orderNum, "shipMoney", o.shipMoney));
        }
        return several ? Reply.ok(obj("shipOrders", shipOrders)) : Reply.ok(round(sum));
    }

    // ---- submitting ----

    /**
     * Submits drafts to one address with points (each order takes what it may, in turn): checks
     * everything first, then takes the stock and points; the orders become 1 待付款.
     */
    private static Object submit(Call c, List<Order> orders, List<JsonObject> forms, int points) {
        JsonObject address = Mall.find(Mall.of(c).shopper(c.user()).addresses, "shipAddressId", c.str("shipAddressId"));
        if (address == null) {
            return Reply.fail(Reply.FAILED, "请先选填收货地址");
        }
        int cap = 0;
        Map<Integer, Integer> wanted = new HashMap<>();
        for (Order o : orders) {
            cap += o.exIntegralCost;
            for (Line line : o.lines) {
                wanted.merge(line.goodsId, line.num, Integer::sum);
            }
        }
        if (points < 0 || points > cap) {
            return Reply.fail(Reply.FAILED, "超出可抵扣积分");
        } else if (points > c.user().points) {
            return Reply.fail(Reply.FAILED, "积分不足");
        }
        for (Map.Entry<Integer, Integer> w : wanted.entrySet()) {
            JsonObject g = Mall.goods(c.store, w.getKey());
            if (w.getValue() > num(g, "stock")) {
                return Reply.fail(Reply.FAILED, str(g, "title") + " 库存不足");
            }
        }
        c.user().points -= points;
        JsonArray done = new JsonArray();
        for (int i = 0; i < orders.size(); i++) {
            Order o = orders.get(i);
            ship(c.store, o, address);
            o.fullAddress = str(address, "provinceName") + str(address, "cityName") + str(address, "regionName")
                    + str(address, "street");
            o.integralCost = Math.min(points, o.exIntegralCost);
            points -= o.integralCost;
            o.integralMoney = round(o.integralCost * yuanPerPoint(c.store));
            o.payMoney = round(o.amount + o.shipMoney - o.integralMoney);
            o.customerMemo = field(forms.get(i), "customerMemo");
            o.invoiceHeader = field(forms.get(i), "invoiceHeader");
            o.isNeedInvoice = field(forms.get(i), "isNeedInvoice");
            take(c.store, o, -1);
            o.state = 1;
            o.createTime = Mall.now();
            done.add(obj("orderId", o.id, "orderNum", o.orderNum, "payMoney", o.payMoney, "orderDes", o.orderDes(),
                    "integralCost", o.integralCost));
        }
        return done;
    }

    /** Takes (sign -1) or gives back (+1) the order's stock. */
    private static void take(Store store, Order o, int sign) {
        for (Line line : o.lines) {
            JsonObject g = Mall.goods(store, line.goodsId);
            g.addProperty("stock", num(g, "stock") + sign * line.num);
        }
    }

    static Reply submitOrder(Call c) {
        Order o = mine(c, c.str("orderNum"), 0);
        if (o == null) {
            return Reply.fail(Reply.FAILED, "订单不存在或已提交");
        }
        List<Order> orders = new ArrayList<>();
        orders.add(o);
        List<JsonObject> forms = new ArrayList<>();
        forms.add(c.in);
        Object done = submit(c, orders, forms, intIn(c.in, "integralCost"));
        return done instanceof Reply ? (Reply) done : Reply.ok("提交订单成功", ((JsonArray) done).get(0));
    }

    /** Submits the cart's drafts; their goods leave the cart. */
    static Reply submitOrders(Call c) {
        JsonArray forms = c.in.getAsJsonArray("orders");
        List<Order> orders = new ArrayList<>();
        List<JsonObject> formList = new ArrayList<>();
        for (JsonElement e : forms == null ? new JsonArray() : forms) {
            Order o = mine(c, field(e.getAsJsonObject(), "orderNum"), 0);
            if (o == null || orders.contains(o)) {
                return Reply.fail(Reply.FAILED, "订单不存在或已提交");
            }
            orders.add(o);
            formList.add(e.getAsJsonObject());
        }
        if (orders.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择要提交的订单");
        }
        Object done = submit(c, orders, formList, intIn(c.in, "integralCost"));
        if (done instanceof Reply) {
            return (Reply) done;
        }
        Map<Integer, Integer> cart = Mall.of(c).shopper(c.user()).cart;
        for (Order o : orders) {
            for (Line line : o.lines) {
                cart.remove(line.goodsId);
            }
        }
        return Reply.ok("提交订单成功", obj("orders", done));
    }

    /**
     * An oil-card recharge order of goodsId (an amount of the oil-card product; "其他" takes any
     * price from 100) to the card fullAddress (中国石化 19 digits, else 16), paying points
     * integralCost; it is 1 待付款 at once.
     */
    static Reply recharge(Call c) {
        int goodsId = intIn(c.in, "goodsId");
        JsonObject g = Mall.goods(c.store, goodsId);
        JsonObject p = g == null ? null : Mall.productOf(c.store, goodsId);
        if (p == null || !"2".equals(str(p, "takeaway"))) {
            return Reply.fail(Mall.GOODS_GONE, "该充值商品已下架");
        }
        JsonArray specs = g.getAsJsonArray("specs");
        String company = str(specs.get(0).getAsJsonObject(), "specValue");
        String amount = str(specs.get(specs.size() - 1).getAsJsonObject(), "specValue");
        double price = c.in.has("price") ? c.in.get("price").getAsDouble() : 0;
        if (!c.str("fullAddress").matches("中国石化".equals(company) ? "\\d{19}" : "\\d{16}")) {
            return Reply.fail(Reply.FAILED, "请输入正确的" + company + "油卡卡号");
        } else if ("其他".equals(amount) ? price < 100 : price != g.get("price").getAsDouble()) {
            return Reply.fail(Reply.FAILED, "其他".equals(amount) ? "充值金额必须大等于100元" : "充值金额与所选面额不符");
        }
        int points = intIn(c.in, "integralCost");
        if (points < 0 || points > Math.floor(price * Double.parseDouble(str(g, "exPoinPer")))) {
            return Reply.fail(Reply.FAILED, "超出可抵扣积分");
        } else if (points > c.user().points) {
            return Reply.fail(Reply.FAILED, "积分不足");
        }
        Object made = line(c.store, goodsId, 1);
        if (made instanceof Reply) {
            return (Reply) made;
        }
        Line line = (Line) made;
        line.price = price;
        Order o = newOrder(c, num(p, "shopId"));
        o.lines.add(line);
        o.takeaway = "2";
        o.amount = price;
        o.freeInfo = "";
        o.fullAddress = c.str("fullAddress");
        o.integralCost = points;
        o.integralMoney = round(points * yuanPerPoint(c.store));
        o.payMoney = round(price - o.integralMoney);
        c.user().points -= points;
        take(c.store, o, -1);
        o.state = 1;
        o.createTime = Mall.now();
        return Reply.ok("下单成功", obj("orderId", o.id, "orderNum", o.orderNum, "payMoney", o.payMoney,
                "sellerId", o.shopId, "orderDes", o.orderDes(), "integralCost", points));
    }

    // ---- payment ----

    /**
     * A payment of the caller's unpaid orders[], each for its own amount to its own seller
     * (payeeId = the shop), totalPayMoney their sum. Alipay gets an order string, WeChat a
     * prepay id; neither answers paid, so the orders stay unpaid.
     */
    static Reply pay(Call c, String thirdType) {
        if (!thirdType.equals(c.str("thirdType"))) {
            return Reply.fail(Reply.FAILED, "支付方式不符");
        } else if (intIn(c.in, "payerId") != c.user().id) {
            return Reply.fail(Reply.FAILED, "付款人与登录账号不符");
        }
        JsonArray list = c.in.getAsJsonArray("orders");
        Set<Order> orders = new LinkedHashSet<>();
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject item = e.getAsJsonObject();
            Order o = mine(c, field(item, "orderNum"), 1);
            if (o == null) {
                return Reply.fail(STATE_CHANGED, "订单不存在或已支付");
            } else if (intIn(item, "payeeId") != o.shopId) {
                return Reply.fail(Reply.FAILED, "收款方与订单不符");
            } else if (Math.abs(item.get("payMoney").getAsDouble() - o.payMoney) > 0.005) {
                return Reply.fail(Reply.FAILED, "支付金额与订单不符");
            }
            orders.add(o);
        }
        double total = 0;
        for (Order o : orders) {
            total += o.payMoney;
        }
        if (orders.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择要支付的订单");
        } else if (Math.abs((c.in.has("totalPayMoney") ? c.in.get("totalPayMoney").getAsDouble() : 0) - total) > 0.005) {
            return Reply.fail(Reply.FAILED, "支付金额与订单不符");
        }
        Payment payment = new Payment();
        payment.payNo = "P" + c.store.nextId();
        payment.thirdType = thirdType;
        payment.orders.addAll(orders);
        for (Order o : orders) {
            o.payment = payment;
        }
        // The WeChat prepay id is made up here from the current time and the payment number.
        // WeChat Pay issues a real prepay id through its unified-order service, but this stub
        // makes no such call, so nothing can later report the payment done.
        String payInfo = "alipay".equals(thirdType) ? alipayOrder(payment, round(total))
                : "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + payment.payNo.substring(1);
        return Reply.ok(obj("payInfo", payInfo, "prePaySeqId", payment.payNo));
    }

    /** The Alipay order string of the payment (unsigned: the payment stand-in answers unpaid). */
    private static String alipayOrder(Payment payment, double total) {
        StringBuilder body = new StringBuilder();
        Set<Integer> sellers = new LinkedHashSet<>();
        for (Order o : payment.orders) {
            body.append(body.length() == 0 ? "" : ",").append(o.orderNum);
            sellers.add(o.shopId);
        }
        String order = "seller_id=\"" + sellers.toString().replaceAll("[\\[\\] ]", "") + "\"&out_trade_no=\""
                + payment.payNo + "\"&subject=\"" + payment.orders.get(0).orderDes() + "\"&body=\"" + body
                + "\"&total_fee=\"" + money(total) + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\""
                + "&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
        return order;
    }

    /** The order orderNum=... of a form-encoded test post, in one of the states, or null. */
    private static Order posted(Call c, int state) throws Exception {
        for (String pair : new String(c.body, StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("orderNum=")) {
                for (Order o : Mall.of(c).orders.values()) {
                    if (o.orderNum.equals(URLDecoder.decode(pair.substring(9), "UTF-8")) && o.state == state) {
                        return o;
                    }
                }
            }
        }
        return null;
    }

    /** For tests: the back office ships a paid order (3 已发货). */
    static Reply devShip(Call c) throws Exception {
        Order o = posted(c, 2);
        if (o == null) {
            return Reply.fail(Reply.FAILED, "no paid order");
        }
        o.state = 3;
        o.sendTime = Mall.now();
        o.shipName = "顺丰快递";
        o.shipNum = "SF" + o.orderNum;
        return Reply.ok("shipped", null);
    }

    // ---- the order list and its actions ----

    private static String masked(User user) {
        return user.phone.length() == 11 ? user.phone.substring(0, 3) + "****" + user.phone.substring(7) : user.phone;
    }

    /** The caller's orders, newest first, of orderState (all when empty), page (0-based) of size; all values text. */
    static Reply orderList(Call c) {
        List<Order> mine = new ArrayList<>();
        for (Order o : Mall.of(c).orders.values()) {
            if (o.customer == c.user() && o.state > 0 && !o.hidden
                    && (c.str("orderState").isEmpty() || c.str("orderState").equals(String.valueOf(o.state)))) {
                mine.add(0, o);
            }
        }
        int page = intIn(c.in, "page");
        int size = intIn(c.in, "size") > 0 ? intIn(c.in, "size") : 20;
        JsonArray rows = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
            Order o = mine.get(i);
            JsonArray items = new JsonArray();
            for (Line l : o.lines) {
                items.add(obj("goodsId", text(l.goodsId), "productId", text(l.productId), "name", l.name,
                        "thumb", l.thumb, "goodsSpec", l.goodsSpec, "originalPrice", money(l.price),
                        "price", money(l.price), "num", text(l.num), "total", money(l.total()), "freeInfo", l.freeInfo,
                        "free", "0", "amount", money(l.total() + l.shipMoney), "shipMoney", money(l.shipMoney),
                        "exIntegralMoney", money(l.exIntegralMoney), "exchangeState", l.exchangeState));
            }
            JsonObject shop = shopOf(c.store, o);
            rows.add(obj("orderId", text(o.id), "orderNum", o.orderNum, "orderState", text(o.state),
                    "createTime", o.createTime, "receiveTime", o.receiveTime, "takeaway", o.takeaway,
                    "shop", obj("shopId", text(o.shopId), "shopName", str(shop, "shopName"), "phoneNum", str(shop, "phoneNum")),
                    "amount", money(o.amount), "integralCost", text(o.integralCost), "integralMoney", money(o.integralMoney),
                    "shipMoney", money(o.shipMoney), "total", money(o.amount + o.shipMoney), "payMoney", money(o.payMoney),
                    "free", money(o.free), "freeInfo", o.freeInfo, "isExchange", o.exchanged ? "1" : "0",
                    "isNeedInvoice", o.isNeedInvoice, "invoiceHeader", o.invoiceHeader,
                    "customerId", text(c.user().id), "custName", masked(c.user()), "items", items));
        }
        return Reply.ok(obj("total", text(mine.size()), "rows", rows));
    }

    private static String text(int value) {
        return String.valueOf(value);
    }

    static Reply detail(Call c) {
        Order o = mine(c, intIn(c.in, "orderId"));
        if (o == null) {
            return Reply.fail(Reply.FAILED, "订单不存在");
        }
        JsonArray items = new JsonArray();
        for (Line l : o.lines) {
            items.add(obj("orderId", o.id, "goodsId", l.goodsId, "productId", l.productId, "name", l.name,
                    "title", l.name, "thumb", l.thumb, "goodsSpec", l.goodsSpec, "price", l.price, "num", l.num,
                    "total", l.total(), "freeShip", l.freeShip, "shipMoney", l.shipMoney,
                    "amount", round(l.total() + l.shipMoney), "free", 0, "freeInfo", l.freeInfo,
                    "exIntegralMoney", l.exIntegralMoney, "exchangeState", l.exchangeState));
        }
        JsonObject a = o.address == null ? new JsonObject() : o.address;
        return Reply.ok(obj("orderId", o.id, "orderNum", o.orderNum, "orderState", text(o.state),
                "payState", o.paid() ? "1" : "0", "fullAddress", o.fullAddress, "provinceId", field(a, "provinceId"),
                "cityId", field(a, "cityId"), "regionId", field(a, "regionId"), "street", field(a, "street"),
                "zipCode", field(a, "zipCode"), "receiver", field(a, "receiver"), "telPhone", field(a, "telPhone"),
                "phoneNum", field(a, "phoneNum"), "total", round(o.amount + o.shipMoney), "amount", o.amount,
                "shipMoney", o.shipMoney, "free", o.free, "freeInfo", o.freeInfo, "takeaway", o.takeaway,
                "customerMemo", o.customerMemo, "payMoney", o.payMoney, "integralMoney", o.integralMoney,
                "integralCost", o.integralCost, "exIntegralMoney", o.exIntegralMoney, "createTime", o.createTime,
                "payTime", o.payTime, "sendTime", o.sendTime, "receiveTime", o.receiveTime,
                "shipName", o.shipName, "shipNum", o.shipNum, "isNeedInvoice", o.isNeedInvoice,
                "invoiceHeader", o.invoiceHeader, "isExchange", o.exchanged ? "1" : "0",
                "shop", shopOf(c.store, o), "items", items));
    }

    /** An unpaid or paid, unshipped order closes (5); its stock and points come back. */
    static Reply orderCancel(Call c) {
        Order o = mine(c, intIn(c.in, "orderId"));
        if (o == null) {
            return Reply.fail(Reply.FAILED, "订单不存在");
        } else if (o.state != 1 && o.state != 2) {
            return Reply.fail(STATE_CHANGED, "订单状态已变更，请刷新后重试");
        }
        take(c.store, o, 1);
        o.customer.points += o.integralCost;
        o.state = 5;
        return Reply.ok("取消订单成功", null);
    }

    static Reply confirmReceived(Call c) {
        Order o = mine(c, intIn(c.in, "orderId"));
        if (o == null || o.state != 3) {
            return Reply.fail(STATE_CHANGED, "该订单不能确认收货");
        }
        o.state = 4;
        o.receiveTime = Mall.now();
        return Reply.ok("确认收货成功", null);
    }

    /** A finished (4, 6) or closed (5) order leaves the caller's list. */
    static Reply delete(Call c) {
        Order o = mine(c, intIn(c.in, "orderId"));
        if (o == null || o.hidden || (o.state != 4 && o.state != 5 && o.state != 6)) {
            return Reply.fail(Reply.FAILED, "该订单不能删除");
        }
        o.hidden = true;
        return Reply.ok("删除订单成功", null);
    }

    // ---- reviews and returns ----

    /** Reviews of a received order (4): one per goods, shown with the product; the order becomes 6. */
    static Reply evaluateOrder(Call c) {
        JsonObject entity = c.in.getAsJsonObject("entity");
        Order o = entity == null ? null : mine(c, intIn(entity, "orderId"));
        if (o == null || o.state != 4) {
            return Reply.fail(Reply.FAILED, o != null && o.state == 6 ? "该订单已评价" : "该订单不能评价");
        }
        JsonArray list = c.in.getAsJsonArray("goodsEvList");
        List<Mall.Review> reviews = new ArrayList<>();
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject ev = e.getAsJsonObject();
            Line line = null;
            for (Line l : o.lines) {
                line = l.goodsId == intIn(ev, "goodsId") ? l : line;
            }
            double rate = ev.has("praiseRate") ? ev.get("praiseRate").getAsDouble() : -1;
            if (line == null || rate < 0 || rate > 1) {
                return Reply.fail(Reply.FAILED, "评价的商品或评分不正确");
            }
            Mall.Review r = new Mall.Review();
            r.id = c.store.nextId();
            r.productId = line.productId;
            r.orderId = o.id;
            r.custId = c.user().id;
            r.custName = masked(c.user());
            r.goodsSpec = line.goodsSpec;
            r.praiseRate = rate;
            r.content = field(ev, "content");
            r.dateTime = Mall.now();
            reviews.add(r);
        }
        if (reviews.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请评价商品");
        }
        Mall.of(c).reviews.addAll(reviews);
        o.sellerService = entity.has("sellerService") ? entity.get("sellerService").getAsDouble() : 0;
        o.expressService = entity.has("expressService") ? entity.get("expressService").getAsDouble() : 0;
        o.state = 6;
        return Reply.ok("评价成功", null);
    }

    /** The return of orderItem{orderId, goodsId}, made on asking (exchangeApply) when there is none. */
    private static Object exchange(Call c, boolean make) {
        JsonObject item = c.in.getAsJsonObject("orderItem");
        Order o = item == null ? null : mine(c, intIn(item, "orderId"));
        Line line = null;
        for (Line l : o == null ? new ArrayList<Line>() : o.lines) {
            line = l.goodsId == intIn(item, "goodsId") ? l : line;
        }
        if (line == null) {
            return Reply.fail(Reply.FAILED, "订单中没有该商品");
        }
        for (Exchange x : Mall.of(c).exchanges) {
            if (x.line == line) {
                return x;
            }
        }
        if (!make) {
            return Reply.fail(Reply.FAILED, "该商品没有退货申请");
        } else if (o.state != 4 && o.state != 6) {
            return Reply.fail(Reply.FAILED, "确认收货后才能申请退货");
        }
        Exchange x = new Exchange();
        x.id = c.store.nextId();
        x.order = o;
        x.line = line;
        x.refundMoney = round(line.total() - o.integralMoney * line.total() / o.amount);
        x.refundIntegral = (int) Math.round(o.integralCost * line.total() / o.amount);
        Mall.of(c).exchanges.add(x);
        return x;
    }

    private static JsonObject orderItem(Exchange x) {
        return obj("orderId", x.order.id, "goodsId", x.line.goodsId);
    }

    /** What the goods' return may refund: its price less its share of the points money, and those points. */
    static Reply exchangeApply(Call c) {
        Object x = exchange(c, true);
        if (x instanceof Reply) {
            return (Reply) x;
        } else if (!((Exchange) x).state.isEmpty()) {
            return Reply.fail(Reply.FAILED, "该商品已申请退货");
        }
        Exchange e = (Exchange) x;
        return Reply.ok(obj("exchangeId", e.id, "refundMoney", e.refundMoney, "refundIntegral", e.refundIntegral,
                "orderItem", orderItem(e)));
    }

    /**
     * The return request: a cause and an amount within what may be refunded. The back office's
     * rule approves it at once (state "1"); the goods are returning (exchangeState "1").
     */
    static Reply exchangeSubmit(Call c) {
        Object x = exchange(c, false);
        if (x instanceof Reply) {
            return (Reply) x;
        }
        Exchange e = (Exchange) x;
        double money = c.in.has("refundMoney") ? c.in.get("refundMoney").getAsDouble() : 0;
        if (!e.state.isEmpty()) {
            return Reply.fail(Reply.FAILED, "该商品已申请退货");
        } else if (c.str("cause").isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择退货原因");
        } else if (money <= 0 || money > e.refundMoney + 0.005) {
            return Reply.fail(Reply.FAILED, "退款金额超出可退金额");
        } else if (intIn(c.in, "refundIntegral") > e.refundIntegral) {
            return Reply.fail(Reply.FAILED, "退还积分超出可退积分");
        }
        e.type = c.str("type");
        e.cause = c.str("cause");
        e.exchangeDesc = c.str("exchangeDesc");
        e.refundMoney = round(money);
        e.refundIntegral = intIn(c.in, "refundIntegral");
        e.state = "1";
        e.approvalResult = "同意退货，请寄回商品";
        e.line.exchangeState = "1";
        e.order.exchanged = true;
        return Reply.ok("退货申请已提交", null);
    }

    /** The buyer mails an approved return back: courier and tracking number; the refund is then pending (state "2"). */
    static Reply exchangeMailSubmit(Call c) {
        Exchange e = null;
        for (Exchange x : Mall.of(c).exchanges) {
            e = x.id == intIn(c.in, "exchangeId") && x.order.customer == c.user() ? x : e;
        }
        if (e == null || !"1".equals(e.state)) {
            return Reply.fail(Reply.FAILED, e == null ? "退货申请不存在" : "该退货不能填写物流信息");
        } else if (c.str("shipName").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择物流名称");
        } else if (c.str("shipNum").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写物流单号");
        }
        e.shipName = c.str("shipName").trim();
        e.shipNum = c.str("shipNum").trim();
        e.sendTime = Mall.now();
        e.state = "2";
        return Reply.ok("物流信息已提交", null);
    }

    static Reply getExchange(Call c) {
        Object x = exchange(c, false);
        if (x instanceof Reply || ((Exchange) x).state.isEmpty()) {
            return x instanceof Reply ? (Reply) x : Reply.fail(Reply.FAILED, "该商品没有退货申请");
        }
        Exchange e = (Exchange) x;
        return Reply.ok(obj("exchangeId", e.id, "state", e.state, "approvalResult", e.approvalResult,
                "cause", e.cause, "type", e.type, "refundMoney", e.refundMoney, "refundIntegral", e.refundIntegral,
                "exchangeDesc", e.exchangeDesc, "shipName", e.shipName, "shipNum", e.shipNum, "sendTime", e.sendTime,
                "orderItem", orderItem(e)));
    }

    private MallOrders() {
    }
}
