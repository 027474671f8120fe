// Stand-in for the course backend: its in-memory state, seeded from seed.json (tests may read and change it).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Everything the stand-in knows. Fields named as in seed.json (and mostly as the API serializes them);
 * `transient` fields are computed at start from the seed's relative offsets (days/minutes from now).
 * All access from the server runs under this object's lock, so tests should synchronize on it too
 * when they change things while the app runs.
 */
public final class State {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_HM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static final class Account {
        public int id;
        public String uuid;
        public String mobile;
        /** MD5 of the password, lowercase hex; null = never set (accounts made by SMS login). */
        public String password_md5;
        public String nickname;
        public String face;
        public int sex;
        public String school_name;
        public String now_major;
        /** uuids of the courses this account owns, in list order. */
        public List<String> courses = new ArrayList<>();
        public boolean wx_bound;
        public int reg_days_ago;
        public transient LocalDateTime regTime;
        public transient LocalDateTime lastLogin;
    }

    /** One issued SMS code. valid_type: 1 phone change (new number), 2 password reset, 3 login. */
    public static final class SmsCode {
        public String mobile;
        public int validType;
        public String code;
        public LocalDateTime issuedAt;
        public boolean used;
    }

    public static final class Session {
        public String token;
        public int accountId;
        public LocalDateTime createdAt;
        /** Set by logout. */
        public boolean loggedOut;
        /** Set when the same account logs in again (answered with 50022). */
        public boolean superseded;
    }

    public static final class FeedbackType {
        public int type_no;
        public String type_text;
    }

    public static final class Feedback {
        public String uuid;
        public int account_id;
        public String suggestion;
        public int feedback_tp;
        public String contact;
        /** 2 未回应, 3 已回应, 4 已解决. */
        public int status = 2;
        public String resolution;
        public String alvevex_name;
        public String alvevex_logo;
        public int days_ago;
        public int reply_days_ago;
        public transient LocalDateTime addTime;
        public transient LocalDateTime modifiedTime;

        /** Answers this feedback as the service staff would. */
        public void reply(String text, String replierName) {
            resolution = text;
            alvevex_name = replierName;
            status = 3;
            modifiedTime = LocalDateTime.now();
        }
    }

    public static final class NoticeCategory {
        public int index;
        public String name;
        public String title;
    }

    public static final class Notice {
        public String id;
        public int index;
        public String title;
        public String content;
        public String image;
        /** >1 makes that many numbered copies ("%d" in title/content is the number), an hour apart. */
        public int repeat;
        public int hours_ago;
        public transient LocalDateTime publishTime;
    }

    public static final class Resource {
        /** 0 video, 1 note, 2 paper (test), 3 live, 4 question. */
        public int type_id;
        public String uuid;
        public String title;
        public String video_id;
        /** Video length in ms. */
        public long duration;
        public int bytes_size;
        /** Live room; the live's times and status come from {@link Live}. */
        public Integer classroom;
    }

    public static final class CourseSection {
        public String uuid;
        public String name;
        public String title;
        /** 1 video, 2 live, 3 test. */
        public int mold;
        /** 0 unpublished, 1 published, 2 scheduled (plan_days from now). */
        public int publish_status = 1;
        public int plan_days;
        public int nature;
        public int class_hours = 1;
        /** For tests (mold 3): 0 learning, 1 done, 2 not started; videos are computed from progress. */
        public Integer learning_state;
        public String answer_id;
        public List<Resource> resources = new ArrayList<>();
        public transient LocalDateTime planTime;

        Resource resource(int typeId) {
            for (Resource r : resources) if (r.type_id == typeId) return r;
            return null;
        }
    }

    public static final class Section {
        public String uuid;
        public String name;
        public String title;
        public List<CourseSection> course_sections = new ArrayList<>();
    }

    public static final class Chapter {
        public String uuid;
        public String name;
        public String title;
        public List<Section> sections = new ArrayList<>();
    }

    /** One outline tab of a course. */
    public static final class Subject {
        public String subject_id;
        public String name;
        public boolean is_direct;
        public boolean is_oto;
        public List<Chapter> chapters = new ArrayList<>();
    }

    public static final class Course {
        public String uuid;
        public String name;
        public String number;
        /** 1 normal, 2 frozen, 3 not opened; 4 (expired) is answered whenever the deadline has passed. */
        public int status = 1;
        public int deadline_days;
        /** Agreement flow: 0 none needed, 1 auth, 2 contract. */
        public int flow;
        public boolean is_live;
        public int kydate;
        public int price;
        public String app_img;
        public String progress_explain;
        public List<JsonObject> teachers = new ArrayList<>();
        /** Contact info shown as navs.social (null = no contact popup). */
        public JsonObject social;
        public List<Subject> subjects = new ArrayList<>();
        public transient LocalDateTime deadline;

        public int effectiveStatus() {
            return deadline != null && deadline.isBefore(LocalDateTime.now()) ? 4 : status;
        }

        Subject subject(String id) {
            for (Subject s : subjects) if (Objects.equals(s.subject_id, id)) return s;
            return null;
        }
    }

    public static final class Live {
        public int classroom;
        public String uuid;
        public String name;
        public String course_uuid;
        public String channel;
        public String channel_password;
        public String teacher_name;
        public String teacher_face;
        /** 1 cloud class, 2 e-commerce. */
        public int live_mode = 1;
        /** Either minutes from now (start_minutes) or a day of the current month near today (day_offset + time). */
        public Integer start_minutes;
        public int day_offset;
        public String time = "19:00";
        public int minutes = 120;
        /** Recording for playback once ended: {video_id, duration (s), width, height}; null = no record. */
        public JsonObject record;
        public boolean plv_channel_deleted;
        public transient LocalDateTime start;
        public transient LocalDateTime end;

        /** 1 not started, 2 live, 3 ended; from the clock. */
        public int status() {
            LocalDateTime now = LocalDateTime.now();
            return now.isBefore(start) ? 1 : now.isBefore(end) ? 2 : 3;
        }
    }

    /** One progress upload. time / max_time in ms. */
    public static final class Progress {
        public int account_id;
        public String course_id;
        public String subject;
        public String course_section;
        public String source_id;
        public int mold;
        public long time;
        public long max_time;
        public String classroom;
        public int minutes_ago;
        public transient LocalDateTime at;
    }

    /** One WeChat subscribe-related call: path is the endpoint path, the rest what it carried. */
    public static final class WechatCall {
        public String path;
        public int accountId;
        public String openid;
        public String template_id;
        public Integer scene;
        public String platform;
        public String url;
        public LocalDateTime at;
    }

    public static final class Version {
        public String version;
        public String content;
        public boolean is_necessary;
        public String platform = "android";
        /** Empty = the stand-in's own download path for this version. */
        public String update_url;
    }

    public static final class WechatConf {
        public String focus_template_id;
        public String group_template_id;
    }

    public static final class PolyvConf {
        public String living_user_id;
        public String living_app_id;
        public String living_app_secret;
        public String video_config;
    }

    // seed.json keys
    public List<Account> accounts = new ArrayList<>();
    public List<FeedbackType> feedback_types = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<NoticeCategory> notice_categories = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Live> lives = new ArrayList<>();
    public List<Progress> progress = new ArrayList<>();
    /** Interactive-class code (social_source) -> QR image URL. */
    public Map<String, String> qrcodes = new LinkedHashMap<>();
    public Version version;
    public WechatConf wechat;
    public PolyvConf polyv;

    // filled while running
    public final transient List<SmsCode> smsCodes = Collections.synchronizedList(new ArrayList<>());
    public final transient Map<String, Session> sessions = new LinkedHashMap<>();
    /** account id -> ids of notices it has read. */
    public final transient Map<Integer, java.util.Set<String>> readNotices = new LinkedHashMap<>();
    public final transient List<WechatCall> wechatCalls = new ArrayList<>();
    /** While set, the server drops every connection unanswered, as an unreachable backend fails. */
    public transient volatile boolean unreachable;
    /** Headers of the latest request to each "METHOD path", as the app sent them. */
    public final transient Map<String, com.sun.net.httpserver.Headers> requestHeaders = new java.util.concurrent.ConcurrentHashMap<>();

    static State load(String json) {
        State s = new Gson().fromJson(json, State.class);
        s.resolveTimes();
        return s;
    }

    /** Turns the seed's relative offsets into dates around now. */
    private void resolveTimes() {
        LocalDateTime now = LocalDateTime.now();
        LocalDate today = now.toLocalDate();
        for (Account a : accounts) {
            a.regTime = now.minusDays(a.reg_days_ago);
            if (a.password_md5 != null) a.password_md5 = a.password_md5.toLowerCase();
        }
        for (Course c : courses) {
            c.deadline = today.plusDays(c.deadline_days).atTime(23, 59, 59);
            for (Subject sub : c.subjects)
                for (Chapter ch : sub.chapters)
                    for (Section se : ch.sections)
                        for (CourseSection cs : se.course_sections)
                            if (cs.publish_status == 2) cs.planTime = today.plusDays(cs.plan_days).atTime(8, 0);
        }
        for (Live l : lives) {
            if (l.start_minutes != null) {
                LocalDateTime start = now.plusMinutes(l.start_minutes);
                // keeps a live that is on now dated today
                l.start = start.toLocalDate().isBefore(today) ? today.atStartOfDay() : start;
            } else {
                LocalDate day = today.plusDays(l.day_offset);
                // stays in the current month: an offset that leaves it is mirrored to the other side of today
                if (day.getMonth() != today.getMonth()) day = today.minusDays(l.day_offset);
                l.start = day.atTime(LocalTime.parse(l.time));
            }
            l.end = l.start.plusMinutes(l.minutes);
        }
        List<Notice> expanded = new ArrayList<>();
        for (Notice n : notices) {
            if (n.repeat <= 1) {
                n.publishTime = now.minusHours(n.hours_ago);
                expanded.add(n);
                continue;
            }
            for (int i = 1; i <= n.repeat; i++) {
                Notice copy = new Notice();
                copy.id = n.id + "-" + i;
                copy.index = n.index;
                copy.title = String.format(n.title, i);
                copy.content = String.format(n.content, i);
                copy.image = n.image;
                copy.publishTime = now.minusHours(n.hours_ago + n.repeat - i);
                expanded.add(copy);
            }
        }
        notices = expanded;
        for (Feedback f : feedbacks) {
            f.addTime = now.minusDays(f.days_ago);
            if (f.status == 3 || f.status == 4) f.modifiedTime = now.minusDays(f.reply_days_ago);
        }
        for (Progress p : progress) p.at = now.minusMinutes(p.minutes_ago);
    }

    // look-ups (tests may use them too)

    public Account account(int id) {
        for (Account a : accounts) if (a.id == id) return a;
        return null;
    }

    public Account accountByMobile(String mobile) {
        for (Account a : accounts) if (Objects.equals(a.mobile, mobile)) return a;
        return null;
    }

    public Course course(String uuid) {
        for (Course c : courses) if (Objects.equals(c.uuid, uuid)) return c;
        return null;
    }

    public Live live(int classroom) {
        for (Live l : lives) if (l.classroom == classroom) return l;
        return null;
    }

    /** The latest code issued to this number for this purpose (1 phone change, 2 reset, 3 login), or null. */
    public String smsCode(String mobile, int validType) {
        synchronized (smsCodes) {
            for (int i = smsCodes.size() - 1; i >= 0; i--) {
                SmsCode c = smsCodes.get(i);
                if (c.mobile.equals(mobile) && c.validType == validType) return c.code;
            }
        }
        return null;
    }

    public List<Feedback> feedbacksOf(int accountId) {
        List<Feedback> out = new ArrayList<>();
        for (Feedback f : feedbacks) if (f.account_id == accountId) out.add(f);
        return out;
    }

    public boolean isRead(int accountId, String noticeId) {
        return readNotices.getOrDefault(accountId, Collections.emptySet()).contains(noticeId);
    }

    /** Progress uploads of one account for one course section, oldest first. */
    public List<Progress> progressOf(int accountId, String courseSectionUuid) {
        List<Progress> out = new ArrayList<>();
        for (Progress p : progress)
            if (p.account_id == accountId && Objects.equals(p.course_section, courseSectionUuid)) out.add(p);
        return out;
    }

    static long epochSeconds(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
