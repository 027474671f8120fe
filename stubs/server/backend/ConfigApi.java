// Stand-in for the course backend: config endpoints (notices, version, feedback, player configs, WeChat subscribe).
package backend;

import backend.CourseBackend.ApiError;
import backend.CourseBackend.Req;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.CourseBackend.*;
import static backend.CourseBackend.Req.str;

final class ConfigApi {
    /** Living config key shared with the app's CodeSecurity.aesDecodeInfo. */
    static final byte[] LIVE_KEY = "alvevexLiveKey16".getBytes(StandardCharsets.US_ASCII);
    static final int SCENE_FOCUS = 1000;
    static final int SCENE_GROUP = 1001;

    private ConfigApi() {
    }

    static void register(CourseBackend b) {
        b.route("GET", "/ytky/v2.4/base/notices/read", ConfigApi::readNotice);
        b.route("GET", "/ytky/v2/base/notices/detail", ConfigApi::notices);
        b.route("GET", "/ytky/v2/base/notices", ConfigApi::noticeCategories);
        b.route("GET", "/ytky/v2/base/version", ConfigApi::version);
        b.route("GET", "/ytky/v2/base/feedback_types", r -> r.state.feedback_types);
        b.route("GET", "/ytky/v2/base/polyv_living_conf", ConfigApi::livingConfig);
        b.route("GET", "/ytky/v2/base/polyv_video_conf", r -> r.state.polyv.video_config);
        b.route("POST", "/ytky/v2/base/feedbacks", ConfigApi::submitFeedback);
        b.route("GET", "/ytky/v1/base/feedback_list", ConfigApi::feedbackList);
        b.route("GET", "/ytky/v1/base/feedbacks/{}", ConfigApi::feedbackDetail);
        b.route("POST", "/ytky/v2/base/wxserver/template/send_to_wx", r -> subscribed(r, SCENE_GROUP));
        b.route("POST", "/ytky/v2/base/wxserver/template", r -> subscribed(r, SCENE_FOCUS));
    }

    // notices

    private static Object readNotice(Req r) {
        String id = r.q("id");
        if (findNotice(r.state, id) == null) throw new ApiError(NOT_FOUND, "消息不存在");
        r.state.readNotices.computeIfAbsent(r.account.id, k -> new HashSet<>()).add(id);
        return id;
    }

    private static Object notices(Req r) {
        int index = r.qInt("index", -1);
        if (category(r.state, index) == null) throw new ApiError(NOT_FOUND, "消息类型不存在");
        List<Map<String, Object>> items = new ArrayList<>();
        for (State.Notice n : noticesOf(r.state, index)) {
            items.add(obj("content", n.content, "id", n.id, "image", n.image, "is_global_share", false,
                    "is_read", r.state.isRead(r.account.id, n.id), "publish_time", n.publishTime.format(State.DATE_TIME),
                    "redirect", obj("args", "", "rtp", 0, "tp", 0),
                    "share", obj("share_desc", n.content, "share_image", n.image, "share_title", n.title),
                    "title", n.title));
        }
        return page(items, r.qInt("page", 1), r.qInt("size", 20));
    }

    /** Each category with its unread count and its newest notice's title. */
    private static Object noticeCategories(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.NoticeCategory c : r.state.notice_categories) {
            List<State.Notice> list = noticesOf(r.state, c.index);
            int unread = 0;
            for (State.Notice n : list) if (!r.state.isRead(r.account.id, n.id)) unread++;
            out.add(obj("count", unread, "index", c.index, "name", c.name,
                    "title", list.isEmpty() ? c.title : list.get(0).title));
        }
        return out;
    }

    private static State.NoticeCategory category(State s, int index) {
        for (State.NoticeCategory c : s.notice_categories) if (c.index == index) return c;
        return null;
    }

    /** Newest first. */
    private static List<State.Notice> noticesOf(State s, int index) {
        List<State.Notice> out = new ArrayList<>();
        for (State.Notice n : s.notices) if (n.index == index) out.add(n);
        out.sort(Comparator.comparing((State.Notice n) -> n.publishTime).reversed());
        return out;
    }

    private static State.Notice findNotice(State s, String id) {
        for (State.Notice n : s.notices) if (n.id.equals(id)) return n;
        return null;
    }

    // version

    private static Object version(Req r) {
        String current = r.q("version");
        if (current == null || current.isEmpty()) throw new ApiError(INVALID_PARAM, "缺少版本号");
        State.Version v = r.state.version;
        String url = v.update_url == null || v.update_url.isEmpty()
                ? r.filesUrl + "download/viphd-" + v.version + ".apk" : v.update_url;
        return obj("build", null, "content", v.content, "is_examine", false, "is_necessary", v.is_necessary,
                "is_pop", compareVersions(v.version, current) > 0, "platform", v.platform, "update_url", url,
                "version", v.version);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // player configs

    /** "userId,appId,appSecret", AES/ECB/NoPadding (zero-padded), Base64. */
    private static Object livingConfig(Req r) {
        State.PolyvConf p = r.state.polyv;
        byte[] plain = (p.living_user_id + "," + p.living_app_id + "," + p.living_app_secret).getBytes(StandardCharsets.UTF_8);
        byte[] padded = Arrays.copyOf(plain, (plain.length + 15) / 16 * 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(LIVE_KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(padded));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // feedback

    private static Object submitFeedback(Req r) {
        JsonObject body = r.json();
        String suggestion = str(body, "suggestion");
        if (suggestion == null || suggestion.trim().isEmpty()) throw new ApiError(INVALID_PARAM, "请填写反馈内容");
        int tp = body.has("feedback_tp") ? body.get("feedback_tp").getAsInt() : 0;
        if (typeText(r.state, tp) == null) throw new ApiError(INVALID_PARAM, "请选择反馈类型");
        State.Feedback f = new State.Feedback();
        f.uuid = UUID.randomUUID().toString().replace("-", "");
        f.account_id = r.account.id;
        f.suggestion = suggestion;
        f.feedback_tp = tp;
        f.contact = str(body, "contact");
        f.addTime = LocalDateTime.now();
        r.state.feedbacks.add(f);
        r.msg = "提交成功";
        return f.uuid;
    }

    /** The account's feedback, newest first. */
    private static Object feedbackList(Req r) {
        List<State.Feedback> mine = r.state.feedbacksOf(r.account.id);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) rows.add(feedbackJson(r.state, mine.get(i)));
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("add_time")).reversed());
        return page(rows, r.qInt("page", 1), r.qInt("size", 20));
    }

    private static Object feedbackDetail(Req r) {
        for (State.Feedback f : r.state.feedbacksOf(r.account.id)) {
            if (!f.uuid.equals(r.path(0))) continue;
            Map<String, Object> m = feedbackJson(r.state, f);
            m.put("modified_time", f.modifiedTime == null ? null : f.modifiedTime.format(State.DATE_TIME));
            m.put("resolution", f.resolution);
            m.put("alvevex_logo", f.alvevex_logo);
            m.put("alvevex_name", f.alvevex_name);
            return m;
        }
        throw new ApiError(NOT_FOUND, "反馈不存在");
    }

    private static Map<String, Object> feedbackJson(State s, State.Feedback f) {
        return obj("add_time", f.addTime.format(State.DATE_TIME), "feedback_tp", f.feedback_tp,
                "get_feedback_tp_display", typeText(s, f.feedback_tp), "status", f.status,
                "status_display", f.status == 2 ? "未回应" : f.status == 3 ? "已回应" : f.status == 4 ? "已解决" : "处理中",
                "suggestion", f.suggestion, "uuid", f.uuid);
    }

    private static String typeText(State s, int typeNo) {
        for (State.FeedbackType t : s.feedback_types) if (t.type_no == typeNo) return t.type_text;
        return null;
    }

    // WeChat subscribe

    /** Scene and template the app asks WeChat to subscribe with. */
    static Object sceneFor(Req r, int scene) {
        if (!"app".equals(r.q("platform"))) throw new ApiError(INVALID_PARAM, "不支持的平台");
        String template = scene == SCENE_FOCUS ? r.state.wechat.focus_template_id : r.state.wechat.group_template_id;
        record(r, null, template, scene, r.q("platform"), null);
        return obj("scene", scene, "template_id", template);
    }

    /** WeChat came back with a subscription; checks it is the one handed out and records it. */
    private static Object subscribed(Req r, int scene) {
        JsonObject body = r.json();
        String template = scene == SCENE_FOCUS ? r.state.wechat.focus_template_id : r.state.wechat.group_template_id;
        Integer sentScene = body.has("scene") && !body.get("scene").isJsonNull() ? body.get("scene").getAsInt() : null;
        String openid = str(body, "openid");
        if (openid == null || openid.isEmpty()) throw new ApiError(INVALID_PARAM, "缺少openid");
        if (!template.equals(str(body, "template_id")) || sentScene == null || sentScene != scene) {
            throw new ApiError(INVALID_PARAM, "订阅消息参数错误");
        }
        record(r, openid, template, sentScene, str(body, "platform"), str(body, "url"));
        if (scene == SCENE_FOCUS) r.account.wx_bound = true;
        r.msg = "发送成功";
        return "ok";
    }

    private static void record(Req r, String openid, String template, Integer scene, String platform, String url) {
        State.WechatCall c = new State.WechatCall();
        c.path = r.path;
        c.accountId = r.account.id;
        c.openid = openid;
        c.template_id = template;
        c.scene = scene;
        c.platform = platform;
        c.url = url;
        c.at = LocalDateTime.now();
        r.state.wechatCalls.add(c);
    }
}
