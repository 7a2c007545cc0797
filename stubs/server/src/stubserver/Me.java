/*
 * Stand-in for the freight app's server (the real one can't be had): the "me" pages — profile
 * headers, the wallet's bills, the messages and the feedback.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static stubserver.Reply.obj;
import static stubserver.Routes.OPEN;
import static stubserver.Routes.RAW;

/**
 * The profile header of each role, the wallet (User.money, whole yuan) with its bills, top-ups and
 * withdrawals, the system and customer-service messages, and the feedback of both apps.
 * A top-up makes an order that Alipay pays; Alipay answers unpaid, so it stays 正在处理 (only a
 * test can report it paid, when the money reaches the balance). A withdrawal takes the money off the balance at once (never more than
 * it) and stays 正在处理 while the back office pays it out.
 *
 * <p>For other domains (package-private):
 * <ul>
 * <li>{@link #bill(Store, User, int, int, int, String, String, String)} records a bill on the
 * user's account (a refund, top-up, withdrawal or freight) — what getBillList lists;</li>
 * <li>{@link #push(Store, User, String, String, String, JsonObject)} sends a system notice to the
 * user in one app ("user" or "driver"), as a push would: querySystemNotices lists it, and its
 * controller_code and msg_param say which screen a tap opens (AppInfo.MessageType);</li>
 * <li>{@link #goodCommentRate(Store, User, String)} and {@link #totalWaybill(Store, User, String)}:
 * a user's rating and waybill count as an owner ("user") or a carrier ("driver");</li>
 * <li>{@link #of(Store)}.feedbacks: the feedback received, oldest first.</li>
 * </ul>
 * The back office's notices are backoffice.json's "notices" (system; "app" names the one app a
 * notice is for, and extra_param the screen a tap opens) and "customNotices" (customer service).
 */
final class Me {
    /** Bill types and states as the account detail rows read them. */
    static final int REFUND = 0, TOPUP = 1, WITHDRAWAL = 2, FREIGHT = 3;
    static final int DONE = 0, PROCESSING = 1;

    /** One movement of a user's money. */
    static final class Bill {
        User user;
        int billid;
        String serialNum, orderid, remark, account, applyTime, tradeTime;
        int money, type, state;
    }

    /** A notice pushed to one user in one app. */
    static final class Notice {
        final User user;
        final String app, content, createTime, extraParam;

        Notice(User user, String app, String content, String createTime, String extraParam) {
            this.user = user;
            this.app = app;
            this.content = content;
            this.createTime = createTime;
            this.extraParam = extraParam;
        }
    }

    /** A feedback as sent: from whom, in which app, the text and when. */
    static final class Feedback {
        final User user;
        final String app, content, time;

        Feedback(User user, String app, String content, String time) {
            this.user = user;
            this.app = app;
            this.content = content;
            this.time = time;
        }
    }

    final List<Bill> bills = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();

    static Me of(Store store) {
        return store.part(Me.class, Me::new);
    }

    static void register(Routes r) {
        r.add("/main/getConsignorBasicInfo", Me::getConsignorBasicInfo);
        r.add("/main/getCarrierBasicInfo", Me::getCarrierBasicInfo);
        r.add("/main/getCarrierDriverBasicInfo", Me::getCarrierDriverBasicInfo);
        r.add("/account/getBillList", Me::getBillList);
        r.add("/account/topup", Me::topup);
        r.add("/account/withdrawal", Me::withdrawal);
        r.add("/main/querySystemNotices", Me::querySystemNotices);
        r.add("/main/queryCustomNotices", Me::queryCustomNotices);
        r.add("/main/consignorFeedback", Me::feedback);
        r.add("/main/carrierFeedback", Me::feedback);
    }

    /** Owner header: the personal certification's name and head, the review statuses, the rating. */
    static Reply getConsignorBasicInfo(Call c) {
        User u = c.user();
        return Reply.ok(obj("consignor_name", u.certField(Certification.CONSIGNOR_PERSONAL, "consignor_name"),
                "head_img", u.certField(Certification.CONSIGNOR_PERSONAL, "head_img"),
                "personal_auth_status", u.certStatus(Certification.CONSIGNOR_PERSONAL),
                "enterprise_auth_status", u.certStatus(Certification.CONSIGNOR_ENTERPRISE),
                "good_comment_rate", goodCommentRate(c.store, u, "user"),
                "total_waybill", String.valueOf(totalWaybill(c.store, u, "user"))));
    }

    /** Carrier header: the personal certification's name and head, type, statuses, the rating. */
    static Reply getCarrierBasicInfo(Call c) {
        User u = c.user();
        return Reply.ok(obj("carrier_name", u.certField(Certification.CARRIER_PERSONAL, "carrier_name"),
                "head_img", u.certField(Certification.CARRIER_PERSONAL, "head_img"),
                "carrier_type", String.valueOf(u.carrierType),
                "personal_auth_status", Certification.carrierPersonalStatus(u),
                "enterprise_auth_status", u.certStatus(Certification.CARRIER_ENTERPRISE),
                "good_comment_rate", goodCommentRate(c.store, u, "driver"),
                "total_waybill", String.valueOf(totalWaybill(c.store, u, "driver"))));
    }

    /**
     * Header of a driver inside a motorcade: the driver certification's name and head, else those
     * its team filed for it, and the driver certification's status.
     */
    static Reply getCarrierDriverBasicInfo(Call c) {
        User u = c.user();
        JsonObject team = Fleet.driverOf(c.store, u);
        return Reply.ok(obj("driver_name", driverField(u, team, "driver_name"),
                "head_img", driverField(u, team, "head_img"),
                "carrier_type", String.valueOf(u.carrierType),
                "driver_auth_status", u.certStatus(Certification.DRIVER),
                "personal_auth_status", Certification.carrierPersonalStatus(u)));
    }

    private static String driverField(User u, JsonObject team, String key) {
        String mine = u.certField(Certification.DRIVER, key);
        return !mine.isEmpty() || team == null || !team.has(key) ? mine : team.get(key).getAsString();
    }

    /**
     * The caller's bills of one tab, newest first, from offsetid (rows already loaded), count at a
     * time: type "1" the expenses (withdrawals, freight), "2" the income (refunds, top-ups), else all.
     */
    static Reply getBillList(Call c) {
        String tab = c.str("type");
        List<Bill> mine = new ArrayList<>();
        for (Bill b : of(c.store).bills) {
            boolean expense = b.type == WITHDRAWAL || b.type == FREIGHT;
            if (b.user == c.user() && (!tab.equals("1") || expense) && (!tab.equals("2") || !expense)) {
                mine.add(0, b);
            }
        }
        JsonArray list = new JsonArray();
        for (Bill b : page(mine, c)) {
            list.add(obj("billid", String.valueOf(b.billid), "serial_num", b.serialNum, "orderid", b.orderid,
                    "remark", b.remark, "account", b.account, "apply_t", b.applyTime, "trade_t", b.tradeTime,
                    "money", String.valueOf(b.money), "type", b.type, "state", b.state));
        }
        return Reply.ok(obj("total", mine.size(), "list", list));
    }

    /**
     * The back office's notices (to both apps, or to the one its "app" names) and those pushed to
     * the caller in this app, newest first.
     */
    static Reply querySystemNotices(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : c.store.backOffice.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("app") || n.get("app").getAsString().equals(c.session.app)) {
                all.add(obj("content", n.get("content").getAsString(), "create_time", n.get("create_time").getAsString(),
                        "extra_param", n.get("extra_param").getAsString()));
            }
        }
        for (Notice n : of(c.store).notices) {
            if (n.user == c.user() && n.app.equals(c.session.app)) {
                all.add(obj("content", n.content, "create_time", n.createTime, "extra_param", n.extraParam));
            }
        }
        return notices(c, all);
    }

    /** The customer service's notices (the back office's), newest first. */
    static Reply queryCustomNotices(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : c.store.backOffice.getAsJsonArray("customNotices")) {
            all.add(e.getAsJsonObject());
        }
        return notices(c, all);
    }

    private static Reply notices(Call c, List<JsonObject> all) {
        // Stable: of two notices of the same time, the later pushed comes first.
        Collections.reverse(all);
        all.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : page(all, c)) {
            list.add(o);
        }
        return Reply.ok(obj("total", all.size(), "list", list));
    }

    /** The rows offsetid.. of a list, at most count of them (all when count is not given). */
    private static <T> List<T> page(List<T> rows, Call c) {
        int from = Math.min(number(c.str("offsetid")), rows.size());
        int count = c.str("count").isEmpty() ? rows.size() : number(c.str("count"));
        return rows.subList(from, Math.min(rows.size(), from + count));
    }

    private static int number(String s) {
        try {
            return Math.max(0, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A top-up order of money (whole yuan): its serial number is the trade number Alipay is paid under. */
    static Reply topup(Call c) {
        int money = amount(c.str("money"));
        if (money <= 0) {
            return Reply.fail(Reply.FAILED, "请输入正确的充值金额");
        }
        Bill b = bill(c.store, c.user(), TOPUP, money, PROCESSING, "", "账户充值", "支付宝");
        return Reply.ok("充值订单已生成", b.serialNum);
    }

    /**
     * Withdraws money (whole yuan) to an Alipay ("1") or bank ("2") account: the login password of
     * this app must match, and never more than the balance. Answers the account that is left.
     */
    static Reply withdrawal(Call c) {
        User u = c.user();
        int money = amount(c.str("money"));
        if (money <= 0) {
            return Reply.fail(Reply.FAILED, "请输入正确的提现金额");
        }
        if (!c.str("password").equals(u.passwords.get("driver".equals(c.session.app) ? "2" : "1"))) {
            return Reply.fail(Reply.FAILED, "登录密码错误");
        }
        if (money > u.money) {
            return Reply.fail(Reply.FAILED, "提现金额不能超过余额（" + u.money + "元）");
        }
        u.money -= money;
        bill(c.store, u, WITHDRAWAL, money, PROCESSING, "", "提现",
                ("2".equals(c.str("type")) ? "银行卡 " : "支付宝 ") + c.str("account") + "（" + c.str("name") + "）");
        return Reply.ok("提现申请已提交", Accounts.getUserAccount(c).result);
    }

    /** An amount of whole yuan, or -1 when the text is not one. */
    private static int amount(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Stores the feedback of either app; an empty one is refused. */
    static Reply feedback(Call c) {
        String content = c.str("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.FAILED, "反馈内容不能为空");
        }
        of(c.store).feedbacks.add(new Feedback(c.user(), c.session.app, content, now("yyyy-MM-dd HH:mm:ss")));
        return Reply.ok("反馈成功", "感谢您的反馈");
    }

    /**
     * Records a bill on the user's account and returns it: money in whole yuan, type REFUND..FREIGHT,
     * state DONE or PROCESSING; a done bill carries its trade time.
     */
    static Bill bill(Store store, User user, int type, int money, int state, String orderid, String remark,
                     String account) {
        Me me = of(store);
        Bill b = new Bill();
        b.user = user;
        b.billid = me.bills.size() + 1;
        b.serialNum = String.valueOf(store.nextId());
        b.orderid = orderid;
        b.remark = remark;
        b.account = account;
        b.money = money;
        b.type = type;
        b.state = state;
        b.applyTime = now("yyyy-MM-dd HH:mm");
        b.tradeTime = state == DONE ? b.applyTime : "";
        me.bills.add(b);
        return b;
    }

    /**
     * Pushes a system notice to the user in one app ("user" or "driver"). controllerCode "" makes a
     * plain notice (a tap opens its text); otherwise extra_param is {controller_code, msg_param}.
     */
    static void push(Store store, User user, String app, String content, String controllerCode, JsonObject msgParam) {
        String extra = controllerCode.isEmpty() ? ""
                : obj("controller_code", controllerCode, "msg_param", msgParam == null ? new JsonObject() : msgParam).toString();
        of(store).notices.add(new Notice(user, app, content, now("yyyy-MM-dd HH:mm:ss"), extra));
    }

    /** The user's rating in one app: as an owner ("user") or as a carrier ("driver"), "0" before any. */
    static String goodCommentRate(Store store, User user, String app) {
        return "driver".equals(app) ? Freight.carrierRate(store, user) : Freight.consignorRate(store, user);
    }

    /** The user's waybills in one app: as an owner ("user") or as a carrier ("driver"). */
    static int totalWaybill(Store store, User user, String app) {
        return "driver".equals(app) ? Freight.carrierWaybills(store, user) : Freight.consignorWaybills(store, user);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private Me() {
    }
}
