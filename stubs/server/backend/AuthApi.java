// Stand-in for the course backend: account endpoints (SMS codes, login, logout, password, phone change).
package backend;

import backend.CourseBackend.ApiError;
import backend.CourseBackend.Req;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.UUID;

import static backend.CourseBackend.*;
import static backend.CourseBackend.Req.str;

/** Calls without a result answer data {}: the app declares their data non-null. */
final class AuthApi {
    /** How long an SMS code stays usable. */
    static final int CODE_MINUTES = 5;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static void register(CourseBackend b) {
        b.route("POST", "/auth/v1/public/sms/send", AuthApi::sendCode);
        b.route("POST", "/ytky/v2/account/auth/user/validate", AuthApi::sendPhoneChangeCode);
        b.route("POST", "/auth/v1/public/login/sms", AuthApi::loginWithCode);
        b.route("PUT", "/ytky/v2/account/auth/user/info", AuthApi::changePhone);
        b.route("POST", "/auth/v1/public/login/password", AuthApi::loginWithPassword);
        b.route("GET", "/auth/v1/logout", AuthApi::logout);
        b.route("POST", "/auth/v1/public/user/reset_password", AuthApi::resetPassword);
        b.route("GET", "/ytky/v1/account/auth/login_info", r -> userInfo(r.account));
    }

    /** valid_type 3 login (any number; unknown ones register on login), 2 reset (registered only), 1 register (new only). */
    private static Object sendCode(Req r) {
        JsonObject body = r.json();
        String mobile = mobile(str(body, "mobile"));
        int type = body.has("valid_type") && !body.get("valid_type").isJsonNull() ? body.get("valid_type").getAsInt() : 0;
        State.Account owner = r.state.accountByMobile(mobile);
        switch (type) {
            case 3:
                break;
            case 2:
                if (owner == null) throw new ApiError(NOT_FOUND, "该手机号未注册");
                break;
            case 1:
                if (owner != null) throw new ApiError(INVALID_PARAM, "该手机号已注册");
                break;
            default:
                throw new ApiError(INVALID_PARAM, "验证码类型错误");
        }
        issue(r.state, mobile, type);
        r.msg = "验证码发送成功";
        return obj();
    }

    /** Code for the logged-in user's new number (valid_type 1). */
    private static Object sendPhoneChangeCode(Req r) {
        JsonObject body = r.json();
        String mobile = mobile(str(body, "mobile"));
        if (mobile.equals(r.account.mobile)) throw new ApiError(INVALID_PARAM, "新手机号不能与当前手机号相同");
        if (r.state.accountByMobile(mobile) != null) throw new ApiError(INVALID_PARAM, "该手机号已被其他账号使用");
        issue(r.state, mobile, 1);
        r.msg = "验证码发送成功";
        return obj();
    }

    /** Login by code; an unknown number gets a new account. */
    private static Object loginWithCode(Req r) {
        JsonObject body = r.json();
        String mobile = mobile(str(body, "mobile"));
        consumeCode(r.state, mobile, 3, str(body, "code"));
        State.Account a = r.state.accountByMobile(mobile);
        if (a == null) a = register(r.state, mobile);
        return obj("access_token", login(r.state, a));
    }

    /** The password is the MD5 hex of the password, either case. */
    private static Object loginWithPassword(Req r) {
        JsonObject body = r.json();
        String mobile = mobile(str(body, "mobile"));
        String password = str(body, "password");
        State.Account a = r.state.accountByMobile(mobile);
        if (a == null || password == null || a.password_md5 == null || !a.password_md5.equalsIgnoreCase(password)) {
            throw new ApiError(LOGIN_FAILED, "账号或密码错误");
        }
        return obj("access_token", login(r.state, a));
    }

    /** Moves the account to the new number checked by its type-1 code. */
    private static Object changePhone(Req r) {
        JsonObject body = r.json();
        String mobile = mobile(str(body, "mobile"));
        State.Account other = r.state.accountByMobile(mobile);
        if (other != null && other != r.account) throw new ApiError(INVALID_PARAM, "该手机号已被其他账号使用");
        consumeCode(r.state, mobile, 1, str(body, "code"));
        r.account.mobile = mobile;
        return userInfo(r.account);
    }

    private static Object logout(Req r) {
        r.session.loggedOut = true;
        r.msg = "退出成功";
        return obj();
    }

    /** {"mobile_info":{"mobile","code"},"new_password":md5}; used from the forget page and settings alike. */
    private static Object resetPassword(Req r) {
        JsonObject body = r.json();
        JsonObject info = body.has("mobile_info") && body.get("mobile_info").isJsonObject()
                ? body.getAsJsonObject("mobile_info") : null;
        if (info == null) throw new ApiError(INVALID_PARAM, "请输入手机号和验证码");
        String mobile = mobile(str(info, "mobile"));
        String md5 = str(body, "new_password");
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) throw new ApiError(INVALID_PARAM, "新密码格式不正确");
        State.Account a = r.state.accountByMobile(mobile);
        if (a == null) throw new ApiError(NOT_FOUND, "该手机号未注册");
        consumeCode(r.state, mobile, 2, str(info, "code"));
        a.password_md5 = md5.toLowerCase();
        r.msg = "密码设置成功";
        return obj();
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(INVALID_PARAM, "请输入正确的手机号码");
        return mobile;
    }

    private static void issue(State state, String mobile, int type) {
        State.SmsCode c = new State.SmsCode();
        c.mobile = mobile;
        c.validType = type;
        c.code = String.format("%04d", RANDOM.nextInt(10000));
        c.issuedAt = LocalDateTime.now();
        state.smsCodes.add(c);
    }

    /** Checks the latest code of this number and purpose; a right code is used up. */
    private static void consumeCode(State state, String mobile, int type, String code) {
        if (code == null || code.isEmpty()) throw new ApiError(INVALID_PARAM, "请输入短信验证码");
        State.SmsCode latest = null;
        for (State.SmsCode c : state.smsCodes) {
            if (c.mobile.equals(mobile) && c.validType == type) latest = c;
        }
        if (latest == null || latest.used) throw new ApiError(WRONG_CODE, "请先获取验证码");
        if (latest.issuedAt.plusMinutes(CODE_MINUTES).isBefore(LocalDateTime.now())) {
            throw new ApiError(WRONG_CODE, "验证码已过期，请重新获取");
        }
        if (!latest.code.equals(code)) throw new ApiError(WRONG_CODE, "验证码错误");
        latest.used = true;
    }

    private static State.Account register(State state, String mobile) {
        State.Account a = new State.Account();
        int id = 10001;
        for (State.Account x : state.accounts) id = Math.max(id, x.id + 1);
        a.id = id;
        a.uuid = UUID.randomUUID().toString().replace("-", "");
        a.mobile = mobile;
        a.nickname = "学员" + mobile.substring(7);
        a.regTime = LocalDateTime.now();
        state.accounts.add(a);
        return a;
    }

    /** New token for the account; its earlier sessions now answer 50022. */
    private static String login(State state, State.Account a) {
        for (State.Session s : state.sessions.values()) {
            if (s.accountId == a.id && !s.loggedOut) s.superseded = true;
        }
        State.Session s = new State.Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.accountId = a.id;
        s.createdAt = LocalDateTime.now();
        state.sessions.put(s.token, s);
        a.lastLogin = s.createdAt;
        return s.token;
    }

    static Map<String, Object> userInfo(State.Account a) {
        return obj("address", "", "alias", a.nickname, "env_tag", "", "face", a.face, "id", a.id,
                "last_login", a.lastLogin == null ? null : a.lastLogin.format(State.DATE_TIME),
                "mobile", a.mobile, "nickname", a.nickname, "now_major", a.now_major, "num", String.valueOf(a.id),
                "reg_time", a.regTime == null ? null : a.regTime.format(State.DATE_TIME),
                "school_code", "", "school_name", a.school_name, "school_uuid", "", "sex", a.sex,
                "unionuuid", a.uuid, "uuid", a.uuid);
    }
}
