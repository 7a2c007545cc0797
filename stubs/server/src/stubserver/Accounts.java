/*
 * Stand-in for the freight app's server (the real one can't be had): accounts, codes, logins.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubserver.Reply.obj;
import static stubserver.Routes.CAMEL;
import static stubserver.Routes.OPEN;

/**
 * Accounts: verification codes (no SMS can be sent, so each code is printed to the log and can be
 * read at GET /dev/code?phone=), register, login and the role logins, passwords, logout, and the
 * points account.
 */
final class Accounts {
    static void register(Routes r) {
        r.add("/user/mobileCode", OPEN | CAMEL, Accounts::mobileCode);
        r.add("/user/sendVoiceCode", OPEN | CAMEL, Accounts::sendVoiceCode);
        r.add("/user/register", OPEN, Accounts::register);
        r.add("/user/login", OPEN | CAMEL, Accounts::login);
        r.add("/user/tokenLogin", OPEN, Accounts::tokenLogin);
        r.add("/user/setYMtoken", CAMEL, Accounts::setYMtoken);
        r.add("/user/findPwd", OPEN, Accounts::findPwd);
        r.add("/user/mobileUpdatePwd", Accounts::mobileUpdatePwd);
        r.add("/user/changePhone", Accounts::changePhone);
        r.add("/user/userlog", Accounts::userlog);
        r.add("/user/logout", OPEN, Accounts::logout);
        r.add("/main/consignorLogin", Accounts::consignorLogin);
        r.add("/main/carrierLogin", Accounts::carrierLogin);
        r.add("/account/getUserAccount", CAMEL, Accounts::getUserAccount);
    }

    static Reply mobileCode(Call c) {
        return sendCode(c, "短信验证码已发送");
    }

    static Reply sendVoiceCode(Call c) {
        return sendCode(c, "语音验证码已发送");
    }

    private static Reply sendCode(Call c, String message) {
        String phone = c.str("phoneNum");
        if (phone.isEmpty()) {
            return Reply.fail(Reply.NO_PHONE, "手机号不能为空");
        }
        String code = c.store.newCode(phone);
        System.out.println("stubserver: verification code for " + phone + " is " + code);
        return Reply.ok(message, obj("verifyCode", code));
    }

    static Reply register(Call c) {
        String phone = c.str("phoneNum");
        String platform = c.str("platform");
        if (phone.isEmpty()) {
            return Reply.fail(Reply.NO_PHONE, "手机号不能为空");
        }
        if (!c.str("verifyCode").equals(c.store.codes.get(phone))) {
            return Reply.fail(Reply.FAILED, "验证码错误");
        }
        if (c.str("password").isEmpty()) {
            return Reply.fail(Reply.FAILED, "密码不能为空");
        }
        User user = c.store.usersByPhone.get(phone);
        if (user != null && user.passwords.containsKey(platform)) {
            return Reply.fail(Reply.FAILED, "该手机号已注册");
        }
        if (user == null) {
            user = c.store.addUser(phone);
            Fleet.markDriver(c.store, phone);
        }
        user.passwords.put(platform, c.str("password"));
        user.inviterId = c.str("inviterId");
        device(c, user);
        c.store.codes.remove(phone);
        return Reply.ok("注册成功", user.id);
    }

    static Reply login(Call c) {
        String phone = c.str("phoneNum");
        String platform = c.str("platform");
        if (phone.isEmpty()) {
            return Reply.fail(Reply.NO_PHONE, "手机号不能为空");
        }
        User user = c.store.usersByPhone.get(phone);
        if (user == null || !user.passwords.containsKey(platform)) {
            return Reply.fail(Reply.NO_USER, "该手机号未注册");
        }
        if (!user.passwords.get(platform).equals(c.str("password"))) {
            return Reply.fail(Reply.FAILED, "密码错误");
        }
        device(c, user);
        String token = c.store.issueToken(user, Store.appOf(platform));
        return Reply.ok("登录成功", obj("token", token, "userId", user.id));
    }

    private static void device(Call c, User user) {
        user.phoneBusiness = c.str("phoneBusiness");
        user.systemVersion = c.str("systemVersion");
        user.imei = c.str("IMEI");
        user.location = c.str("location");
    }

    /** The saved token logs in again while it is the one the server issued last for that app. */
    static Reply tokenLogin(Call c) {
        Store.Session session = c.store.sessions.get(c.str("token"));
        if (session == null) {
            return Reply.fail(Reply.RELOGIN, "登录已失效，请重新登录");
        }
        return Reply.ok(obj("userId", session.user.id));
    }

    static Reply setYMtoken(Call c) {
        c.user().ymToken = c.str("YMtoken");
        return Reply.ok(null);
    }

    static Reply findPwd(Call c) {
        String phone = c.str("phoneNum");
        if (phone.isEmpty()) {
            return Reply.fail(Reply.NO_PHONE, "手机号不能为空");
        }
        User user = c.store.usersByPhone.get(phone);
        if (user == null || !user.passwords.containsKey(c.str("platform"))) {
            return Reply.fail(Reply.NO_USER, "该手机号未注册");
        }
        if (!c.str("verifyCode").equals(c.store.codes.get(phone))) {
            return Reply.fail(Reply.FAILED, "验证码错误");
        }
        if (c.str("password").isEmpty()) {
            return Reply.fail(Reply.FAILED, "密码不能为空");
        }
        user.passwords.put(c.str("platform"), c.str("password"));
        c.store.codes.remove(phone);
        return Reply.ok("密码重置成功", null);
    }

    static Reply mobileUpdatePwd(Call c) {
        User user = c.user();
        String platform = c.str("platform");
        if (!user.phone.equals(c.str("phoneNum"))) {
            return Reply.fail(Reply.FAILED, "手机号与登录账号不符");
        }
        if (!c.str("oldPwd").equals(user.passwords.get(platform))) {
            return Reply.fail(Reply.FAILED, "原密码错误");
        }
        if (c.str("newPwd").isEmpty()) {
            return Reply.fail(Reply.FAILED, "新密码不能为空");
        }
        user.passwords.put(platform, c.str("newPwd"));
        return Reply.ok("密码修改成功", "用户密码修改成功");
    }

    static Reply changePhone(Call c) {
        String phone = c.str("phoneNum");
        if (phone.isEmpty()) {
            return Reply.fail(Reply.NO_PHONE, "手机号不能为空");
        }
        if (c.store.usersByPhone.containsKey(phone)) {
            return Reply.fail(Reply.FAILED, "该手机号已被使用");
        }
        User user = c.user();
        c.store.usersByPhone.remove(user.phone);
        user.phone = phone;
        c.store.usersByPhone.put(phone, user);
        return Reply.ok("手机号修改成功", "");
    }

    static Reply userlog(Call c) {
        System.out.println("stubserver: user " + c.user().id + " at " + c.str("changeTime") + ": " + c.str("logContent"));
        return Reply.ok(null);
    }

    /** Ends the session of the token in the body (or, without one, of the header's token). */
    static Reply logout(Call c) {
        c.store.sessions.remove(c.str("token").isEmpty() ? c.token : c.str("token"));
        JsonArray done = new JsonArray();
        done.add("注销成功");
        return Reply.ok(done);
    }

    /** The owner app's login: records where the owner is, answers the owner's profile and review statuses. */
    static Reply consignorLogin(Call c) {
        User user = c.user();
        user.latitude = c.str("latitude");
        user.longitude = c.str("longitude");
        return Reply.ok(obj("consignor_name", user.certField(Certification.CONSIGNOR_PERSONAL, "consignor_name"),
                "company_name", user.certField(Certification.CONSIGNOR_ENTERPRISE, "company_name"),
                "consignor_type", String.valueOf(Certification.consignorType(user)),
                "personal_auth_status", user.certStatus(Certification.CONSIGNOR_PERSONAL),
                "enterprise_auth_status", user.certStatus(Certification.CONSIGNOR_ENTERPRISE)));
    }

    /** The carrier app's login: records where the carrier is, answers its type and review statuses. */
    static Reply carrierLogin(Call c) {
        User user = c.user();
        user.latitude = c.str("latitude");
        user.longitude = c.str("longitude");
        user.address = c.str("address");
        return Reply.ok(obj("carrier_type", user.carrierType,
                "enterprise_auth_status", user.certStatus(Certification.CARRIER_ENTERPRISE),
                "is_driver", user.isDriver,
                "personal_auth_status", Certification.carrierPersonalStatus(user)));
    }

    /** The caller's points account; the rates are the back office's. */
    static Reply getUserAccount(Call c) {
        User user = c.user();
        JsonObject rates = c.store.backOffice.getAsJsonObject("account");
        JsonObject account = rates.deepCopy();
        account.addProperty("points", user.points);
        account.addProperty("useableMoney", user.money);
        return Reply.ok(account);
    }

    private Accounts() {
    }
}
