// Stand-in for CalendarView (com.haibin.calendarview): a week bar over one month grid, paged a month at a time.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows the month of the selected day with the MonthView subclass named by {@code app:month_view}
 * (instantiated through its (Context) constructor). Months run Sunday to Saturday, 6 rows, days
 * of the neighbouring months included. Paging selects the first day of the new month (today in
 * today's month) and fires the month-change and select callbacks, as the library does.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /** Scheme given to marked days whose map value carries no scheme text. */
    private static final String DEFAULT_SCHEME = "记";

    /**
     * A single MonthView with no pager, so months change only through the scroll methods, setRange
     * or a tap on a neighbouring month's day, while the library also pages on a swipe.
     */
    private final MonthView mMonthView;
    private int mMinDate = 19710101;
    private int mMaxDate = 20551231;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        int itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, dp(56));
        int weekBarHeight = a.getDimensionPixelSize(R.styleable.CalendarView_week_bar_height, dp(40));
        int weekTextColor = a.getColor(R.styleable.CalendarView_week_text_color, 0xFF333333);
        int weekBackground = a.getColor(R.styleable.CalendarView_week_background, Color.WHITE);
        a.recycle();
        try {
            mMonthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("app:month_view must name a MonthView subclass", e);
        }
        mMonthView.mCalendarView = this;
        mMonthView.setItemHeight(itemHeight);

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setBackgroundColor(weekBackground);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setTextColor(weekTextColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER);
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, weekBarHeight));
        content.addView(mMonthView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar today = today();
        showMonth(today.getYear(), today.getMonth());
        mSelected = find(today.getDay());
    }

    /** A day of -1 means the first (min) or last (max) day of that month. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        if (minYearDay == -1) {
            minYearDay = 1;
        }
        if (maxYearDay == -1) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(maxYear, maxYearMonth - 1, 1);
            maxYearDay = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }
        mMinDate = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxDate = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        if (!isInRange(mSelected)) {
            showMonth(minYear, minYearMonth);
            mSelected = find(minYearDay);
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month, 1..12. */
    public int getCurMonth() {
        return today().getMonth();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** Keys are {@link Calendar#toString()}; a key with a non-null value marks that day. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemes = mSchemeDates;
        applySchemes();
    }

    /** Selects today and shows its month, firing month change and select (not a click). */
    public void scrollToCurrent() {
        Calendar today = today();
        if (!isInRange(today)) {
            return;
        }
        showMonth(today.getYear(), today.getMonth());
        mSelected = find(today.getDay());
        notifyMonthChange();
        notifySelect(false);
    }

    /**
     * smoothScroll is ignored here and the month changes at once, while the library animates the
     * page change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        pageTo(mShowMonth == 1 ? mShowYear - 1 : mShowYear, mShowMonth == 1 ? 12 : mShowMonth - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        pageTo(mShowMonth == 12 ? mShowYear + 1 : mShowYear, mShowMonth == 12 ? 1 : mShowMonth + 1);
    }

    /** A tap on a cell: out of range only reports it; a day of a neighbouring month pages there. */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        boolean otherMonth = !calendar.isCurrentMonth();
        if (otherMonth) {
            showMonth(calendar.getYear(), calendar.getMonth());
            mSelected = find(calendar.getDay());
            notifyMonthChange();
        } else {
            mSelected = calendar;
            mMonthView.invalidate();
        }
        notifySelect(true);
    }

    private void pageTo(int year, int month) {
        int first = year * 10000 + month * 100 + 1;
        int last = year * 10000 + month * 100 + 31;
        if (last < mMinDate || first > mMaxDate) {
            return;
        }
        showMonth(year, month);
        Calendar today = today();
        int day = today.getYear() == year && today.getMonth() == month ? today.getDay() : 1;
        if (year * 10000 + month * 100 + day < mMinDate) {
            day = mMinDate % 100;
        }
        mSelected = find(day);
        notifyMonthChange();
        notifySelect(false);
    }

    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday here, while the library can also start them on Monday or
        // Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        Calendar today = today();
        List<Calendar> items = new ArrayList<>(MonthView.LINES * 7);
        for (int i = 0; i < MonthView.LINES * 7; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(today));
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mItems = items;
        applySchemes();
    }

    private void applySchemes() {
        for (Calendar day : mMonthView.mItems) {
            Calendar marked = mSchemes == null ? null : mSchemes.get(day.toString());
            if (marked == null) {
                day.setScheme("");
            } else {
                day.setScheme(TextUtils.isEmpty(marked.getScheme()) ? DEFAULT_SCHEME : marked.getScheme());
            }
        }
        mMonthView.invalidate();
    }

    /** The cell of the shown month with that day number. */
    private Calendar find(int day) {
        for (Calendar c : mMonthView.mItems) {
            if (c.isCurrentMonth() && c.getDay() == day) {
                return c;
            }
        }
        return null;
    }

    private boolean isInRange(Calendar c) {
        int date = c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
        return date >= mMinDate && date <= mMaxDate;
    }

    private void notifyMonthChange() {
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mShowYear, mShowMonth);
        }
    }

    private void notifySelect(boolean isClick) {
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        return today;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
