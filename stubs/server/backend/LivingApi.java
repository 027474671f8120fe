// Stand-in for the course backend: live endpoints (live room, month calendar, playback records).
package backend;

import backend.CourseBackend.ApiError;
import backend.CourseBackend.Req;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.CourseBackend.*;

final class LivingApi {
    private LivingApi() {
    }

    static void register(CourseBackend b) {
        b.route("GET", "/ytky/v2/living/calendar", LivingApi::calendar);
        b.route("GET", "/ytky/v2/living/{}/records", LivingApi::records);
        b.route("GET", "/ytky/v2/living/{}", r -> obj("user", AuthApi.userInfo(r.account), "living", livingJson(r.state, room(r))));
    }

    /** Lives of the account's courses, by start time. */
    static List<State.Live> livesOf(Req r) {
        List<State.Live> out = new ArrayList<>();
        for (State.Live l : r.state.lives) if (r.account.courses.contains(l.course_uuid)) out.add(l);
        out.sort(Comparator.comparing((State.Live l) -> l.start));
        return out;
    }

    /** The account's lives of one month, grouped by day. */
    private static Object calendar(Req r) {
        int year = r.qInt("year", 0);
        int month = r.qInt("month", 0);
        if (year < 1970 || month < 1 || month > 12) throw new ApiError(INVALID_PARAM, "年月参数错误");
        Map<LocalDate, List<Object>> days = new TreeMap<>();
        for (State.Live l : livesOf(r)) {
            LocalDate day = l.start.toLocalDate();
            if (day.getYear() != year || day.getMonthValue() != month) continue;
            days.computeIfAbsent(day, d -> new ArrayList<>()).add(livingJson(r.state, l));
        }
        List<Object> out = new ArrayList<>();
        days.forEach((day, livings) -> out.add(obj("date", day.format(State.DATE), "livings", livings)));
        return out;
    }

    /** The recording of an ended live. */
    private static Object records(Req r) {
        State.Live l = room(r);
        if (l.status() != 3) throw new ApiError(NOT_FOUND, "直播尚未结束，暂无回放");
        JsonObject rec = l.record;
        if (rec == null) throw new ApiError(NOT_FOUND, "该直播暂无回放");
        String vid = rec.get("video_id").getAsString();
        int duration = rec.has("duration") ? rec.get("duration").getAsInt() : l.minutes * 60;
        return obj("bytes_size", duration * 50000, "duration", duration,
                "extra_data", obj("plv_video_detail", obj("playerheight", rec.has("height") ? rec.get("height").getAsInt() : 720,
                        "playerwidth", rec.has("width") ? rec.get("width").getAsInt() : 1280)),
                "file_format", "mp4", "file_id", vid, "first_image", null, "live_mode", l.live_mode,
                "plv_channel", l.channel, "plv_channel_deleted", l.plv_channel_deleted, "time", duration,
                "video_id", vid, "video_url", "");
    }

    /** The live of the {classroom} path segment, if the account may enter it. */
    private static State.Live room(Req r) {
        State.Live l;
        try {
            l = r.state.live(Integer.parseInt(r.path(0)));
        } catch (NumberFormatException e) {
            l = null;
        }
        if (l == null) throw new ApiError(NOT_FOUND, "直播间不存在");
        if (!r.account.courses.contains(l.course_uuid)) throw new ApiError(FORBIDDEN, "您还没有该直播的课程");
        return l;
    }

    static Map<String, Object> livingJson(State state, State.Live l) {
        int status = l.status();
        boolean hasRecord = status == 3 && l.record != null;
        return obj("channel", l.channel, "channel_account", "", "channel_account_password", "",
                "channel_password", l.channel_password, "classroom", l.classroom,
                "course_section_uuid", courseSectionOf(state, l), "end_time", l.end.format(State.DATE_TIME),
                "has_record", hasRecord, "status", status,
                "status_display", status == 1 ? "未开始" : status == 2 ? "直播中" : "已结束",
                "teacher_face", l.teacher_face, "teacher_identifier", "", "teacher_name", l.teacher_name,
                "uuid", l.uuid, "live_mode", l.live_mode, "mold", 2, "mold_display", "直播", "name", l.name,
                "record", hasRecord ? l.record : null, "start_time", l.start.format(State.DATE_TIME),
                "teacher_uuid", null);
    }

    /** The outline course section whose live resource is this room, if any. */
    private static String courseSectionOf(State state, State.Live l) {
        State.Course c = state.course(l.course_uuid);
        if (c == null) return null;
        for (State.Subject s : c.subjects)
            for (State.Chapter ch : s.chapters)
                for (State.Section se : ch.sections)
                    for (State.CourseSection cs : se.course_sections)
                        for (State.Resource res : cs.resources)
                            if (res.classroom != null && res.classroom == l.classroom) return cs.uuid;
        return null;
    }
}
