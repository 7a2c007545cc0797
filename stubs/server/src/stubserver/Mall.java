/*
 * Stand-in for the freight app's server (the real one can't be had): the mall — goods, carts,
 * reviews, shipping addresses and oil cards. Orders, payments and returns are in MallOrders.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Reply.obj;
import static stubserver.Routes.OPEN;

/**
 * The mall's state, one per store (c.store.part(Mall.class, Mall::new)). Goods, shops and stock
 * are the back office's ("products" and "shops" of backoffice.json; a goods' "stock" there goes
 * down as orders take it); carts, addresses, oil cards, orders and reviews come from the app.
 * For other domains: {@link #orders} holds every order by id (drafts have state 0, the rest
 * MallOrders' states 1-6), and a user's points are User.points, spent and given back here.
 *
 * Shipping: a shop charges shipFee to its own province and remoteFee elsewhere (province = the
 * first two digits of a region code; no region counts as elsewhere), nothing when its order's
 * goods reach freeOver (0 = never), and nothing for goods with freeShip "1". Points: a line may
 * use up to price × num × exPoinPer points, each worth the account's yuanPerPoint.
 */
final class Mall {
    static final String GOODS_GONE = "-3002";

    /** One user's cart (goodsId to quantity, in the order added), addresses and oil cards. */
    static final class Shopper {
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> oilCards = new ArrayList<>();
    }

    /** A buyer's review of one goods of a received order. */
    static final class Review {
        int id, productId, orderId, custId;
        String custName, goodsSpec, content, dateTime;
        double praiseRate;
    }

    final Map<Integer, Shopper> shoppers = new HashMap<>();
    final Map<Integer, MallOrders.Order> orders = new LinkedHashMap<>();
    final List<MallOrders.Exchange> exchanges = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();

    Shopper shopper(User user) {
        return shoppers.computeIfAbsent(user.id, k -> new Shopper());
    }

    static Mall of(Call c) {
        return of(c.store);
    }

    static Mall of(Store store) {
        return store.part(Mall.class, Mall::new);
    }

    static void register(Routes r) {
        r.add("/goods/getHotGoodsList", OPEN, Mall::getHotGoodsList);
        r.add("/goods/getIndex", OPEN, Mall::getIndex);
        r.add("/goods/searchGoodsList", OPEN, Mall::searchGoodsList);
        r.add("/goods/getProductDetail", OPEN, c -> productDetail(c, false));
        r.add("/goods/getOilProductDetail", OPEN, c -> productDetail(c, true));
        r.add("/goods/countHostShipCost", OPEN, Mall::countHostShipCost);
        r.add("/goods/getGoodsEvaluation", OPEN, Mall::getGoodsEvaluation);
        r.add("/goods/addToCart", Mall::addToCart);
        r.add("/goods/getCartGoodsList", Mall::getCartGoodsList);
        r.add("/goods/delFromCart", Mall::delFromCart);
        r.add("/goods/getShipAddressList", Mall::getShipAddressList);
        r.add("/goods/add", c -> saveAddress(c, false));
        r.add("/goods/update", c -> saveAddress(c, true));
        r.add("/goods/address/updateDefault", Mall::updateDefaultAddress);
        r.add("/goods/address/delete", Mall::deleteAddress);
        r.add("/goods/address/getDefault", Mall::getDefaultAddress);
        r.add("/goods/getOilCardList", Mall::getOilCardList);
        r.add("/goods/saveOilCard", c -> saveOilCard(c, false));
        r.add("/goods/updateOilCard", c -> saveOilCard(c, true));
        r.add("/goods/oilcard/updateDefault", Mall::updateDefaultOilCard);
        r.add("/goods/oilcard/getDefault", Mall::getDefaultOilCard);
        r.add("/goods/deleteOilCard", Mall::deleteOilCard);
        MallOrders.register(r);
    }

    // ---- the back office's catalog ----

    static JsonArray products(Store store) {
        return store.backOffice.getAsJsonArray("products");
    }

    static JsonObject product(Store store, int productId) {
        for (JsonElement e : products(store)) {
            if (e.getAsJsonObject().get("productId").getAsInt() == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject goods(Store store, int goodsId) {
        JsonObject product = productOf(store, goodsId);
        if (product != null) {
            for (JsonElement g : product.getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("goodsId").getAsInt() == goodsId) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject productOf(Store store, int goodsId) {
        for (JsonElement e : products(store)) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods")) {
                if (g.getAsJsonObject().get("goodsId").getAsInt() == goodsId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject shop(Store store, int shopId) {
        for (JsonElement e : store.backOffice.getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The spec types of a product's goods, as the app parses specJson: [{specTypeId, specName, specValues[]}]. */
    static String specJson(JsonObject product) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement g : product.getAsJsonArray("goods")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("specs")) {
                JsonObject spec = s.getAsJsonObject();
                JsonObject type = types.computeIfAbsent(num(spec, "specId"), id -> obj("specTypeId", id,
                        "specName", str(spec, "specName"), "specValues", new JsonArray()));
                if (!type.getAsJsonArray("specValues").contains(spec.get("specValue"))) {
                    type.getAsJsonArray("specValues").add(spec.get("specValue"));
                }
            }
        }
        return toArray(types.values()).toString();
    }

    private static JsonArray toArray(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }

    /** The goods' specs as one JSON text: [{specId, specName, specValue}]. */
    static String goodsSpec(JsonObject goods) {
        return goods.getAsJsonArray("specs").toString();
    }

    static String priceRange(JsonObject product) {
        double low = Double.MAX_VALUE, high = 0;
        for (JsonElement g : product.getAsJsonArray("goods")) {
            double price = g.getAsJsonObject().get("price").getAsDouble();
            low = Math.min(low, price);
            high = Math.max(high, price);
        }
        return low == high ? money(low) : money(low) + "-" + money(high);
    }

    /** The back office's count plus the goods of paid orders. */
    static int saleCount(Mall mall, JsonObject product) {
        int sold = num(product, "saleCount");
        for (MallOrders.Order o : mall.orders.values()) {
            if (o.paid()) {
                for (MallOrders.Line line : o.lines) {
                    sold += line.productId == num(product, "productId") ? line.num : 0;
                }
            }
        }
        return sold;
    }

    /** The mean rate of the product's reviews; the back office's rate while it has none. */
    static double praiseRateAvg(Mall mall, JsonObject product) {
        double sum = 0;
        int n = 0;
        for (Review r : mall.reviews) {
            if (r.productId == num(product, "productId")) {
                sum += r.praiseRate;
                n++;
            }
        }
        return n == 0 ? product.get("praiseRateAvg").getAsDouble() : round(sum / n);
    }

    static JsonObject listEntry(Mall mall, JsonObject p) {
        return obj("productId", str(p, "productId"), "thumb", str(p, "thumb"), "name", str(p, "name"),
                "type", str(p, "typeId"), "takeaway", str(p, "takeaway"), "priceRange", priceRange(p),
                "specJson", specJson(p), "saleCount", String.valueOf(saleCount(mall, p)),
                "praiseRateAvg", praiseRateAvg(mall, p));
    }

    // ---- browsing ----

    /** The ten best-selling products. */
    static Reply getHotGoodsList(Call c) {
        Mall mall = of(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : products(c.store)) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt((JsonObject p) -> -saleCount(mall, p)));
        JsonArray rows = new JsonArray();
        for (JsonObject p : list.subList(0, Math.min(10, list.size()))) {
            rows.add(listEntry(mall, p));
        }
        return Reply.ok(obj("total", String.valueOf(rows.size()), "productList", rows))
                .with("page", "0").with("size", String.valueOf(rows.size()));
    }

    static Reply getIndex(Call c) {
        return Reply.ok(c.store.backOffice.getAsJsonObject("mallIndex"));
    }

    /**
     * Products whose name or goods titles hold the keyword, of type typeId (0 = all), sorted by
     * orderType: "1" name, "2" praise rate, "3" sales (else as the back office lists them);
     * page is 0-based.
     */
    static Reply searchGoodsList(Call c) {
        Mall mall = of(c);
        String name = c.str("name").trim().toLowerCase();
        int typeId = c.in.has("typeId") ? c.in.get("typeId").getAsInt() : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : products(c.store)) {
            JsonObject p = e.getAsJsonObject();
            boolean named = str(p, "name").toLowerCase().contains(name);
            for (JsonElement g : p.getAsJsonArray("goods")) {
                named |= str(g.getAsJsonObject(), "title").toLowerCase().contains(name);
            }
            if (named && (typeId == 0 || num(p, "typeId") == typeId)) {
                found.add(p);
            }
        }
        String orderType = c.str("orderType");
        if ("1".equals(orderType)) {
            found.sort(Comparator.comparing((JsonObject p) -> str(p, "name")));
        } else if ("2".equals(orderType)) {
            found.sort(Comparator.comparingDouble((JsonObject p) -> -praiseRateAvg(mall, p)));
        } else if ("3".equals(orderType)) {
            found.sort(Comparator.comparingInt((JsonObject p) -> -saleCount(mall, p)));
        }
        int page = c.in.has("page") ? c.in.get("page").getAsInt() : 0;
        int size = c.in.has("size") && c.in.get("size").getAsInt() > 0 ? c.in.get("size").getAsInt() : 20;
        JsonArray rows = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            rows.add(listEntry(mall, found.get(i)));
        }
        return Reply.ok(obj("total", String.valueOf(found.size()), "productList", rows))
                .with("page", String.valueOf(page)).with("size", String.valueOf(size));
    }

    /** A product with its shop and goods; the oil page takes only the oil-card product (takeaway "2"). */
    static Reply productDetail(Call c, boolean oil) {
        Mall mall = of(c);
        JsonObject p = product(c.store, c.in.has("productId") ? c.in.get("productId").getAsInt() : 0);
        if (p == null || oil != "2".equals(str(p, "takeaway"))) {
            return Reply.fail(GOODS_GONE, "该商品已下架");
        }
        JsonObject shop = shop(c.store, num(p, "shopId"));
        JsonArray goodsList = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goodsList.add(obj("goodsId", num(g, "goodsId"), "title", str(g, "title"), "price", g.get("price").getAsDouble(),
                    "stock", num(g, "stock"), "exPoinPer", str(g, "exPoinPer"), "freeShip", str(g, "freeShip"),
                    "thumb", str(g, "thumb"), "goodsSpecsJson", goodsSpec(g), "specJsonList", g.getAsJsonArray("specs")));
        }
        JsonArray imgs = new JsonArray();
        for (JsonElement img : p.getAsJsonArray("imgs")) {
            imgs.add(obj("thumb", img.getAsString(), "smaller", img.getAsString(), "img", img.getAsString()));
        }
        return Reply.ok(obj("productId", num(p, "productId"), "shopId", num(p, "shopId"), "name", str(p, "name"),
                "thumb", str(p, "thumb"), "takeaway", str(p, "takeaway"), "priceRange", priceRange(p),
                "specJson", specJson(p), "attrJson", p.getAsJsonArray("attrs").toString(), "imgJson", imgs.toString(),
                "mobileDesc", str(p, "mobileDesc"), "saleCount", saleCount(mall, p),
                "shop", obj("shopId", num(shop, "shopId"), "shopName", str(shop, "shopName"),
                        "phoneNum", str(shop, "phoneNum"), "regionId", str(shop, "regionId")),
                "goodsList", goodsList));
    }

    /** The shipping of num of the first goods of items to regionId. */
    static Reply countHostShipCost(Call c) {
        JsonArray items = c.in.getAsJsonArray("items");
        int goodsId = items == null || items.size() == 0 ? 0 : items.get(0).getAsJsonObject().get("goodsId").getAsInt();
        JsonObject goods = goods(c.store, goodsId);
        if (goods == null) {
            return Reply.fail(GOODS_GONE, "该商品已下架");
        }
        int n = Math.max(1, c.in.has("num") ? c.in.get("num").getAsInt() : 1);
        JsonObject shop = shop(c.store, num(productOf(c.store, goodsId), "shopId"));
        boolean free = "1".equals(str(goods, "freeShip"));
        return Reply.ok(shipFee(shop, free ? 0 : goods.get("price").getAsDouble() * n, !free, c.str("regionId")));
    }

    /**
     * A shop's fee for goods worth amount (those not shipped free) to regionId: 0 when there are
     * none or they reach the shop's freeOver.
     */
    static double shipFee(JsonObject shop, double amount, boolean anyCharged, String regionId) {
        double freeOver = shop.get("freeOver").getAsDouble();
        if (!anyCharged || (freeOver > 0 && amount >= freeOver)) {
            return 0;
        }
        return province(regionId).equals(province(str(shop, "regionId"))) && !regionId.isEmpty()
                ? shop.get("shipFee").getAsDouble() : shop.get("remoteFee").getAsDouble();
    }

    /** The fee the rule waived for goods worth amount to regionId (shown as "free"). */
    static double waived(JsonObject shop, double amount, boolean anyCharged, String regionId) {
        return anyCharged && shipFee(shop, amount, true, regionId) == 0
                ? shipFee(shop, 0, true, regionId) : 0;
    }

    static String freeInfo(JsonObject shop, double fee) {
        double freeOver = shop.get("freeOver").getAsDouble();
        return fee == 0 ? "包邮" : freeOver > 0 ? "满" + money(freeOver) + "元包邮" : "运费" + money(fee) + "元";
    }

    private static String province(String regionId) {
        return regionId.length() < 2 ? "" : regionId.substring(0, 2);
    }

    /** Reviews of productId, newest first, page (0-based) of size. */
    static Reply getGoodsEvaluation(Call c) {
        Mall mall = of(c);
        int productId = c.in.has("productId") ? c.in.get("productId").getAsInt() : 0;
        int page = c.in.has("page") ? c.in.get("page").getAsInt() : 0;
        int size = c.in.has("size") && c.in.get("size").getAsInt() > 0 ? c.in.get("size").getAsInt() : 15;
        List<Review> found = new ArrayList<>();
        for (int i = mall.reviews.size() - 1; i >= 0; i--) {
            if (mall.reviews.get(i).productId == productId) {
                found.add(mall.reviews.get(i));
            }
        }
        JsonArray geList = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            Review r = found.get(i);
            geList.add(obj("goodsEvaluationId", r.id, "custId", r.custId, "custName", r.custName,
                    "productId", r.productId, "orderId", r.orderId, "goodsSpec", r.goodsSpec,
                    "praiseRate", r.praiseRate, "content", r.content, "dateTime", r.dateTime,
                    "type", r.praiseRate >= 0.8 ? "1" : r.praiseRate >= 0.4 ? "2" : "3", "state", "1"));
        }
        return Reply.ok(obj("total", found.size(), "page", page, "size", size, "geList", geList));
    }

    // ---- the cart ----

    /** Adds num of goodsId to the caller's cart; the cart's quantity stays within stock. */
    static Reply addToCart(Call c) {
        int goodsId = c.in.has("goodsId") ? c.in.get("goodsId").getAsInt() : 0;
        int n = c.in.has("num") ? c.in.get("num").getAsInt() : 0;
        JsonObject goods = goods(c.store, goodsId);
        if (goods == null) {
            return Reply.fail(GOODS_GONE, "该商品已下架");
        }
        if (!"1".equals(str(productOf(c.store, goodsId), "takeaway"))) {
            return Reply.fail(Reply.FAILED, "该商品不能加入购物车");
        }
        if (n < 1) {
            return Reply.fail(Reply.FAILED, "购买数量必须大于0");
        }
        Map<Integer, Integer> cart = of(c).shopper(c.user()).cart;
        int total = cart.getOrDefault(goodsId, 0) + n;
        if (total > num(goods, "stock")) {
            return Reply.fail(Reply.FAILED, "购买数量大于库存数量");
        }
        cart.put(goodsId, total);
        return Reply.ok("加入购物车成功", null);
    }

    /** The caller's cart, limit rows of page offset. */
    static Reply getCartGoodsList(Call c) {
        Map<Integer, Integer> cart = of(c).shopper(c.user()).cart;
        int limit = c.in.has("limit") && c.in.get("limit").getAsInt() > 0 ? c.in.get("limit").getAsInt() : 20;
        int page = c.in.has("offset") ? c.in.get("offset").getAsInt() : 0;
        List<Integer> ids = new ArrayList<>(cart.keySet());
        JsonArray rows = new JsonArray();
        for (int i = page * limit; i < Math.min(ids.size(), (page + 1) * limit); i++) {
            JsonObject g = goods(c.store, ids.get(i));
            JsonObject p = productOf(c.store, ids.get(i));
            JsonObject shop = shop(c.store, num(p, "shopId"));
            rows.add(obj("customerId", c.user().id, "num", cart.get(ids.get(i)), "price", g.get("price").getAsDouble(),
                    "goods", obj("goodsId", num(g, "goodsId"), "title", str(g, "title"), "name", str(p, "name"),
                            "thumb", str(g, "thumb"), "price", g.get("price").getAsDouble(),
                            "originalPrice", g.get("price").getAsDouble(), "exPoinPer", g.get("exPoinPer").getAsDouble(),
                            "stock", num(g, "stock"), "freeShip", str(g, "freeShip"), "product", str(p, "productId"),
                            "goodsSpecsJson", goodsSpec(g), "goodsSpecs", goodsSpec(g),
                            "shop", obj("shopId", num(shop, "shopId"), "shopName", str(shop, "shopName")))));
        }
        return Reply.ok(obj("total", ids.size(), "page", page, "size", rows.size(), "cartList", rows));
    }

    static Reply delFromCart(Call c) {
        JsonArray items = c.in.getAsJsonArray("items");
        if (items == null || items.size() == 0) {
            return Reply.fail(Reply.FAILED, "请选择要删除的商品");
        }
        Map<Integer, Integer> cart = of(c).shopper(c.user()).cart;
        for (JsonElement e : items) {
            cart.remove(e.getAsJsonObject().get("goodsId").getAsInt());
        }
        return Reply.ok("删除成功", null);
    }

    // ---- shipping addresses ----

    /** The caller's addresses, the default first. */
    static Reply getShipAddressList(Call c) {
        List<JsonObject> list = new ArrayList<>(of(c).shopper(c.user()).addresses);
        list.sort(Comparator.comparing((JsonObject a) -> !"1".equals(str(a, "isDefault"))));
        return Reply.ok(obj("saList", toArray(list))).with("total", list.size());
    }

    /**
     * Adds (or, with update, changes the caller's shipAddressId): region, street, receiver, a
     * mobile phone number and zip code are required; isDefault "1" makes it the only default.
     */
    static Reply saveAddress(Call c, boolean update) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject address = null;
        if (update) {
            address = find(shopper.addresses, "shipAddressId", c.str("shipAddressId"));
            if (address == null) {
                return Reply.fail(Reply.FAILED, "收货地址不存在");
            }
        }
        if (c.str("regionId").isEmpty() && c.str("provinceName").isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择所在地区");
        } else if (c.str("street").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入详细地址");
        } else if (c.str("receiver").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入收货人姓名");
        } else if (!c.str("phoneNum").matches("1\\d{10}")) {
            return Reply.fail(Reply.FAILED, "请输入正确的手机号");
        } else if (c.str("zipCode").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入邮编");
        }
        if (address == null) {
            address = obj("shipAddressId", c.store.nextId(), "customerId", c.user().id);
            shopper.addresses.add(address);
        }
        for (String key : new String[]{"provinceId", "provinceName", "cityId", "cityName", "regionId", "regionName",
                "street", "receiver", "phoneNum", "telPhone", "zipCode"}) {
            address.addProperty(key, c.str(key));
        }
        setDefault(shopper.addresses, address, "1".equals(c.str("isDefault")));
        return Reply.ok(update ? "修改收货地址成功" : "添加收货地址成功", null);
    }

    /** Makes item the list's only default, or takes its default away. */
    private static void setDefault(List<JsonObject> list, JsonObject item, boolean isDefault) {
        for (JsonObject other : list) {
            if (isDefault || other == item) {
                other.addProperty("isDefault", other == item && isDefault ? "1" : "0");
            }
        }
    }

    static JsonObject find(List<JsonObject> list, String key, String id) {
        for (JsonObject o : list) {
            if (str(o, key).equals(id)) {
                return o;
            }
        }
        return null;
    }

    static Reply updateDefaultAddress(Call c) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject address = find(shopper.addresses, "shipAddressId", c.str("shipAddressId"));
        if (address == null) {
            return Reply.fail(Reply.FAILED, "收货地址不存在");
        }
        setDefault(shopper.addresses, address, true);
        return Reply.ok("设置默认地址成功", null);
    }

    static Reply deleteAddress(Call c) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject address = find(shopper.addresses, "shipAddressId", c.str("shipAddressId"));
        if (address == null) {
            return Reply.fail(Reply.FAILED, "收货地址不存在");
        }
        shopper.addresses.remove(address);
        return Reply.ok("删除成功", null);
    }

    /** The caller's default address (a draft order ships there unless another is chosen). */
    static JsonObject defaultAddress(Mall mall, User user) {
        return find(mall.shopper(user).addresses, "isDefault", "1");
    }

    static Reply getDefaultAddress(Call c) {
        JsonObject address = defaultAddress(of(c), c.user());
        return address == null ? Reply.fail(Reply.FAILED, "还没有默认地址") : Reply.ok(address);
    }

    // ---- oil cards ----

    /** The caller's cards whose number and owner hold the filters, the default first. */
    static Reply getOilCardList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : of(c).shopper(c.user()).oilCards) {
            if (str(card, "cardNum").contains(c.str("cardNum")) && str(card, "owner").contains(c.str("owner"))) {
                list.add(card);
            }
        }
        list.sort(Comparator.comparing((JsonObject a) -> !"1".equals(str(a, "isDefault"))));
        return Reply.ok(obj("cardList", toArray(list)));
    }

    /** Adds or (update) changes a card: type "1" 中国石油 takes 16 digits, "2" 中国石化 19; a note is required. */
    static Reply saveOilCard(Call c, boolean update) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject card = null;
        if (update) {
            card = find(shopper.oilCards, "cardId", c.str("cardId"));
            if (card == null) {
                return Reply.fail(Reply.FAILED, "油卡不存在");
            }
        }
        String number = c.str("cardNum").trim();
        String type = c.str("type");
        if (!("1".equals(type) && number.matches("\\d{16}")) && !("2".equals(type) && number.matches("\\d{19}"))) {
            return Reply.fail(Reply.FAILED, "2".equals(type) ? "请输入19位的石化卡号" : "请输入16位的石油卡号");
        } else if (c.str("owner").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "卡名备注不能为空");
        }
        JsonObject same = find(shopper.oilCards, "cardNum", number);
        if (same != null && same != card) {
            return Reply.fail(Reply.FAILED, "该油卡已添加");
        }
        if (card == null) {
            card = obj("cardId", c.store.nextId());
            shopper.oilCards.add(card);
        }
        card.addProperty("cardNum", number);
        card.addProperty("owner", c.str("owner").trim());
        card.addProperty("type", type);
        setDefault(shopper.oilCards, card, "1".equals(c.str("isDefault")));
        return Reply.ok(update ? "编辑油卡成功" : "添加油卡成功", null);
    }

    static Reply updateDefaultOilCard(Call c) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject card = find(shopper.oilCards, "cardId", c.str("cardId"));
        if (card == null) {
            return Reply.fail(Reply.FAILED, "油卡不存在");
        }
        setDefault(shopper.oilCards, card, true);
        return Reply.ok("设置默认油卡成功", null);
    }

    static Reply getDefaultOilCard(Call c) {
        JsonObject card = find(of(c).shopper(c.user()).oilCards, "isDefault", "1");
        return card == null ? Reply.fail(Reply.FAILED, "还没有默认油卡") : Reply.ok(card);
    }

    static Reply deleteOilCard(Call c) {
        Shopper shopper = of(c).shopper(c.user());
        JsonObject card = find(shopper.oilCards, "cardId", c.str("cardId"));
        if (card == null) {
            return Reply.fail(Reply.FAILED, "油卡不存在");
        }
        shopper.oilCards.remove(card);
        return Reply.ok("删除成功", null);
    }

    // ---- numbers and times ----

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Mall() {
    }
}
