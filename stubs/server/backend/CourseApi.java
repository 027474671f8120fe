// Stand-in for the course backend: course endpoints (my courses, agreement flow, detail, outline, videos, progress).
package backend;

import backend.CourseBackend.ApiError;
import backend.CourseBackend.Req;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.CourseBackend.*;
import static backend.CourseBackend.Req.str;

final class CourseApi {
    private static final String[] TYPE_NAMES = {"视频", "讲义", "试卷", "直播", "习题"};

    private CourseApi() {
    }

    static void register(CourseBackend b) {
        b.route("GET", "/ytky/v2/course/mycourse/living", CourseApi::todayLiving);
        b.route("GET", "/ytky/v2/course/mycourse", CourseApi::myCourses);
        b.route("GET", "/ytky/v1/course/flow/", r -> obj("flow", owned(r, r.q("uuid")).flow));
        b.route("POST", "/ytky/v2.2/course/mycourse/record", CourseApi::record);
        b.route("GET", "/ytky/v1.4/course/mycourse/{}", CourseApi::detail);
        b.route("GET", "/ytky/v2.1/base/tech_edux/qrcode_url", CourseApi::qrcode);
        b.route("GET", "/ytky/v2/course/mycourse/{}/{}/no_stage", CourseApi::outline);
        b.route("GET", "/ytky/v2/base/wxserver/scene", r -> ConfigApi.sceneFor(r, ConfigApi.SCENE_FOCUS));
        b.route("GET", "/ytky/v2/base/wxserver/scene/send_to_wx", r -> ConfigApi.sceneFor(r, ConfigApi.SCENE_GROUP));
        b.route("GET", "/ytky/v2.2/course/{}/subjects/{}/sections/{}/videos", CourseApi::sectionVideos);
        b.route("GET", "/ytky/v2.2/course/course_sections/{}/videos/{}", CourseApi::videoInfo);
    }

    /** One course section found in an outline, with its parents. */
    private static final class Located {
        State.Chapter chapter;
        State.Section section;
        State.CourseSection cs;
    }

    // home list

    /** Today's live of the account's courses, the one on air first, else the next, else the last. */
    private static Object todayLiving(Req r) {
        LocalDate today = LocalDate.now();
        State.Live pick = null;
        boolean any = false;
        for (State.Live l : LivingApi.livesOf(r)) {
            if (!l.start.toLocalDate().equals(today)) continue;
            any = true;
            if (pick == null || rank(l) < rank(pick)) pick = l;
        }
        return obj("living", pick == null ? null : LivingApi.livingJson(r.state, pick), "today_has_living", any);
    }

    private static int rank(State.Live l) {
        int s = l.status();
        return s == 2 ? 0 : s == 1 ? 1 : 2;
    }

    private static Object myCourses(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean hasInvalid = false;
        for (String uuid : r.account.courses) {
            State.Course c = r.state.course(uuid);
            if (c == null) continue;
            boolean direct = false;
            for (State.Subject s : c.subjects) direct |= s.is_direct;
            hasInvalid |= c.effectiveStatus() == 4;
            out.add(obj("agreement_signed", c.flow == 0, "deadline", c.deadline.format(State.DATE),
                    "deadline_stamp", State.epochSeconds(c.deadline), "is_direct", direct, "is_live", c.is_live,
                    "is_politics_ques_class", false, "name", c.name, "need_sign_agreement", c.flow != 0,
                    "number", c.number, "order_type", 1, "product_id", "p-" + c.uuid,
                    "progress", courseProgress(r.state, r.account.id, c), "status", c.effectiveStatus(),
                    "teachers", c.teachers, "uuid", c.uuid));
        }
        return obj("course", out, "has_invalid", hasInvalid);
    }

    // course look-ups, detail, QR code and outline

    /** A course of the account, else 40004. */
    private static State.Course owned(Req r, String uuid) {
        State.Course c = r.state.course(uuid);
        if (uuid == null || uuid.isEmpty() || c == null || !r.account.courses.contains(uuid)) {
            throw new ApiError(NOT_FOUND, "课程不存在");
        }
        return c;
    }

    /** A course the account may study now (not frozen, not expired). */
    private static State.Course studyable(Req r, String uuid) {
        State.Course c = owned(r, uuid);
        int status = c.effectiveStatus();
        if (status == 4) throw new ApiError(FORBIDDEN, "该课程已过期,无法继续学习");
        if (status == 2) throw new ApiError(FORBIDDEN, "该课程已冻结,无法继续学习");
        if (status == 3) throw new ApiError(FORBIDDEN, "该课程尚未开通");
        return c;
    }

    private static Object detail(Req r) {
        State.Course c = studyable(r, r.path(0));
        List<Map<String, Object>> outline = new ArrayList<>();
        List<String> names = new ArrayList<>();
        boolean oto = false;
        int hours = 0;
        for (State.Subject s : c.subjects) {
            int subjectHours = 0;
            for (Located l : courseSections(s, false)) subjectHours += l.cs.class_hours;
            hours += subjectHours;
            oto |= s.is_oto;
            names.add(s.name);
            outline.add(obj("children", new ArrayList<>(),
                    "detail", obj("class_hours", subjectHours, "deadline", c.deadline.format(State.DATE), "has_stages", false,
                            "name", s.name, "number", c.number, "outline_id", "o-" + s.subject_id, "outline_name", s.name,
                            "outline_tp", s.is_direct ? 2 : 1, "subject_id", s.subject_id, "subject_name", s.name),
                    "is_direct", s.is_direct, "is_oto", s.is_oto, "is_politics_ques_class", false, "name", s.name));
        }
        return obj("advertisement", null, "app_img", c.app_img, "class_hours", hours, "has_handout", false,
                "is_contain_oto", oto, "is_wx_bind", r.account.wx_bound ? 1 : 0, "kydate", c.kydate, "name", c.name,
                "navs", navs(c), "outline", outline, "price", c.price, "product_number", c.number,
                "product_uuid", "p-" + c.uuid, "progress", courseProgress(r.state, r.account.id, c),
                "progress_explain", c.progress_explain,
                "subjects_info", obj("all_subjects", names, "allow_switch", false), "uuid", c.uuid,
                "validity", c.deadline.format(State.DATE), "web_img", c.app_img);
    }

    private static Map<String, Object> navs(State.Course c) {
        return obj("has_handout", false, "is_faq", false, "is_faq_read", false, "my_express", false, "qq", null,
                "social", c.social);
    }

    private static Object qrcode(Req r) {
        String url = r.state.qrcodes.get(r.q("code"));
        if (url == null) throw new ApiError(NOT_FOUND, "二维码不存在");
        return obj("qrcode_url", url);
    }

    private static Object outline(Req r) {
        State.Course c = studyable(r, r.path(0));
        State.Subject s = subject(c, r.path(1));
        if (s.is_oto || s.is_direct) throw new ApiError(NOT_FOUND, "该科目暂无大纲");
        String last = lastPoint(r.state, r.account.id, c.uuid, s.subject_id);
        List<Map<String, Object>> chapters = new ArrayList<>();
        int ci = 0;
        for (State.Chapter ch : s.chapters) {
            List<Map<String, Object>> sections = new ArrayList<>();
            int si = 0;
            for (State.Section se : ch.sections) {
                List<Map<String, Object>> css = new ArrayList<>();
                int studied = 0;
                int order = 0;
                for (State.CourseSection cs : se.course_sections) {
                    Map<String, Object> m = csJson(r, ch, se, cs, ++order, last);
                    if (!Objects.equals(m.get("learning_state"), 2)) studied++;
                    css.add(m);
                }
                sections.add(obj("chapter_uuid", ch.uuid, "course_sections", css, "is_enable", true,
                        "is_last_answer", false, "name", se.name, "order", ++si, "question_count", 0,
                        "questions", new ArrayList<>(), "section_id", se.uuid, "study_count", studied,
                        "title", se.title, "total_question", 0, "uuid", se.uuid));
            }
            chapters.add(obj("is_enable", true, "name", ch.name, "order", ++ci, "sections", sections,
                    "title", ch.title, "uuid", ch.uuid));
        }
        return obj("advertisement", null, "chapters", chapters, "has_handout", false, "kydate", c.kydate,
                "name", c.name, "navs", navs(c), "progress", courseProgress(r.state, r.account.id, c),
                "progress_explain", c.progress_explain, "uuid", c.uuid);
    }

    private static State.Subject subject(State.Course c, String id) {
        State.Subject s = c.subject(id);
        if (s == null) throw new ApiError(NOT_FOUND, "科目不存在");
        return s;
    }

    // videos

    /** The playable videos of one section. */
    private static Object sectionVideos(Req r) {
        State.Course c = studyable(r, r.path(0));
        State.Subject s = subject(c, r.path(1));
        String last = lastPoint(r.state, r.account.id, c.uuid, s.subject_id);
        for (State.Chapter ch : s.chapters) {
            for (State.Section se : ch.sections) {
                if (!se.uuid.equals(r.path(2))) continue;
                List<Map<String, Object>> out = new ArrayList<>();
                int order = 0;
                for (State.CourseSection cs : se.course_sections) {
                    order++;
                    if (cs.mold == 1 && cs.publish_status == 1) out.add(csJson(r, ch, se, cs, order, last));
                }
                return out;
            }
        }
        throw new ApiError(NOT_FOUND, "小节不存在");
    }

    private static Object videoInfo(Req r) {
        State.Course c = studyable(r, r.q("course"));
        State.Subject s = subject(c, r.q("subject"));
        Located at = locate(s, r.path(0));
        State.Resource video = at == null ? null : at.cs.resource(0);
        if (video == null || !Objects.equals(video.video_id, r.path(1))) throw new ApiError(NOT_FOUND, "视频不存在");
        if (at.cs.publish_status != 1) throw new ApiError(FORBIDDEN, "该课节尚未发布");
        if (!matches(r.q("chapter"), at.chapter.uuid) || !matches(r.q("section"), at.section.uuid)) {
            throw new ApiError(INVALID_PARAM, "章节参数错误");
        }
        List<Located> videos = courseSections(s, true);
        Located next = null;
        for (int i = 0; i < videos.size() - 1; i++) if (videos.get(i).cs == at.cs) next = videos.get(i + 1);
        List<State.Progress> records = r.state.progressOf(r.account.id, at.cs.uuid);
        long time = records.isEmpty() ? 0 : records.get(records.size() - 1).time;
        State.Resource paper = at.cs.resource(2) != null ? at.cs.resource(2) : at.cs.resource(4);
        long ts = System.currentTimeMillis() / 1000;
        return obj("auth", null, "course_section_name", at.cs.name, "course_section_uuid", at.cs.uuid, "cover", null,
                "duration", video.duration, "is_collect", false, "is_faq", false, "is_intelligence", 0,
                "is_question_collect", false,
                "next_video_info", next == null ? null : obj("chapter", next.chapter.uuid, "chapter_name", next.chapter.name,
                        "course_section", next.cs.uuid, "course_section_name", next.cs.name,
                        "is_same_chapter", next.chapter == at.chapter, "is_same_section", next.section == at.section,
                        "section", next.section.uuid, "section_name", next.section.name,
                        "video_id", next.cs.resource(0).video_id),
                "number", at.cs.uuid, "order_idx", at.section.course_sections.indexOf(at.cs) + 1,
                "paper_uuid", paper == null ? "" : paper.uuid,
                "polyv_auth", obj("play_safe_url", "", "sign", md5(video.video_id + ts + r.account.id), "ts", ts),
                "prev_video_info", null, "question_id", null, "size", size(video.bytes_size), "source_tp", 1,
                "time", time, "video_id", video.video_id, "video_image", null, "video_name", at.cs.title);
    }

    private static boolean matches(String sent, String actual) {
        return sent == null || sent.isEmpty() || sent.equals(actual);
    }

    // study progress

    private static Object record(Req r) {
        State.Course c = owned(r, r.q("course_id"));
        State.Subject s = subject(c, r.q("subject"));
        Located at = locate(s, r.q("course_section"));
        if (at == null) throw new ApiError(NOT_FOUND, "课节不存在");
        JsonObject body = r.json();
        long time = body.has("time") ? body.get("time").getAsLong() : -1;
        long max = body.has("max_time") ? body.get("max_time").getAsLong() : time;
        if (time < 0 || max < 0) throw new ApiError(INVALID_PARAM, "学习时长错误");
        State.Progress p = new State.Progress();
        p.account_id = r.account.id;
        p.course_id = c.uuid;
        p.subject = s.subject_id;
        p.course_section = at.cs.uuid;
        p.source_id = str(body, "source_id");
        p.mold = body.has("mold") ? body.get("mold").getAsInt() : 1;
        p.time = time;
        p.max_time = max;
        p.classroom = str(body, "classroom");
        p.at = LocalDateTime.now();
        r.state.progress.add(p);
        r.msg = "保存成功";
        return obj();
    }

    // outline helpers

    private static Map<String, Object> csJson(Req r, State.Chapter ch, State.Section se, State.CourseSection cs,
                                              int order, String lastPoint) {
        int percent = percent(r.state, r.account.id, cs);
        int learning;
        if (cs.mold == 1) {
            learning = r.state.progressOf(r.account.id, cs.uuid).isEmpty() ? 2 : percent >= 100 ? 1 : 0;
        } else {
            learning = cs.learning_state == null ? 2 : cs.learning_state;
        }
        List<Map<String, Object>> resources = new ArrayList<>();
        for (State.Resource res : cs.resources) resources.add(resourceJson(r.state, res));
        return obj("answer_id", cs.answer_id, "chapter_uuid", ch.uuid, "class_hours", cs.class_hours,
                "course_section_uuid", cs.uuid, "course_type_id", cs.mold,
                "course_type_name", cs.mold == 1 ? "录播" : cs.mold == 2 ? "直播" : "测试", "has_bound", false,
                "is_audition", false, "is_enable", cs.publish_status == 1, "is_last_point", cs.uuid.equals(lastPoint),
                "is_living", cs.mold == 2, "is_plan", cs.publish_status == 2, "is_politics_ques_class", false,
                "learning_state", learning, "mold", cs.mold, "name", cs.name, "nature", cs.nature, "number", cs.uuid,
                "order", order, "order_idx", order, "percent", String.valueOf(percent),
                "plan_time", cs.planTime == null ? null : cs.planTime.format(State.DATE_HM),
                "publish_status", cs.publish_status, "reference_type", 1, "resources", resources,
                "section_uuid", se.uuid, "title", cs.title == null ? cs.name : cs.title, "uuid", cs.uuid);
    }

    private static Map<String, Object> resourceJson(State state, State.Resource res) {
        Map<String, Object> m = obj("bytes_size", res.bytes_size, "classroom", res.classroom,
                "duration", res.type_id == 0 ? res.duration : null, "is_plan", false, "plan_time", null,
                "play_infos", res.type_id == 0 ? List.of(obj("bytes_size", res.bytes_size, "definition", "超清")) : null,
                "question_num", res.type_id == 4 ? "10" : null, "size", size(res.bytes_size), "suuid", res.uuid,
                "title", res.title, "type_id", res.type_id, "type_name", TYPE_NAMES[res.type_id], "uuid", res.uuid,
                "video_id", res.video_id);
        State.Live live = res.classroom == null ? null : state.live(res.classroom);
        if (live != null) {
            m.put("status", live.status());
            m.put("start_time", live.start.format(State.DATE_TIME));
            m.put("end_time", live.end.format(State.DATE_TIME));
        }
        return m;
    }

    private static String size(int bytes) {
        return bytes <= 0 ? "" : String.format("%.1fM", bytes / 1048576.0);
    }

    /** Course sections of a subject in outline order: all of them, or only the published videos. */
    private static List<Located> courseSections(State.Subject s, boolean publishedVideosOnly) {
        List<Located> out = new ArrayList<>();
        for (State.Chapter ch : s.chapters)
            for (State.Section se : ch.sections)
                for (State.CourseSection cs : se.course_sections) {
                    if (publishedVideosOnly && (cs.mold != 1 || cs.publish_status != 1 || cs.resource(0) == null)) continue;
                    Located l = new Located();
                    l.chapter = ch;
                    l.section = se;
                    l.cs = cs;
                    out.add(l);
                }
        return out;
    }

    private static Located locate(State.Subject s, String csUuid) {
        for (Located l : courseSections(s, false)) if (l.cs.uuid.equals(csUuid)) return l;
        return null;
    }

    /** Furthest point reached, as a whole percent of the video (0 without a video or progress). */
    static int percent(State state, int accountId, State.CourseSection cs) {
        State.Resource video = cs.resource(0);
        if (video == null || video.duration <= 0) return 0;
        long max = 0;
        for (State.Progress p : state.progressOf(accountId, cs.uuid)) max = Math.max(max, p.max_time);
        return (int) Math.min(100, max * 100 / video.duration);
    }

    /** Share of the course's published videos watched, as a fraction ("0.25" = 25%). */
    static String courseProgress(State state, int accountId, State.Course c) {
        int count = 0;
        int sum = 0;
        for (State.Subject s : c.subjects)
            for (Located l : courseSections(s, true)) {
                count++;
                sum += percent(state, accountId, l.cs);
            }
        if (count == 0) return "0";
        return BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(count * 100L), 4, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** The course section of the account's latest upload in this course subject. */
    private static String lastPoint(State state, int accountId, String course, String subject) {
        State.Progress last = null;
        for (State.Progress p : state.progress) {
            if (p.account_id != accountId || !p.course_id.equals(course) || !p.subject.equals(subject)) continue;
            if (last == null || !p.at.isBefore(last.at)) last = p;
        }
        return last == null ? null : last.course_section;
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
