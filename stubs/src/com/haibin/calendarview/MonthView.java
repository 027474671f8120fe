// Stand-in for CalendarView's MonthView (com.haibin.calendarview): draws one month grid through the subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the 6 x 7 days {@link CalendarView} hands it. Each cell is drawn like the library does:
 * the selected background first, then the scheme mark (skipped on the selected day unless
 * onDrawSelected returns true), then the text. A tap on a cell selects that day.
 */
public abstract class MonthView extends View {
    static final int LINES = 6;

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text measured from the top of a cell. */
    protected float mTextBaseLine;

    private final Paint mMeasurePaint = new Paint();
    CalendarView mCalendarView;
    List<Calendar> mItems;

    public MonthView(Context context) {
        super(context);
        mMeasurePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        Paint.FontMetrics metrics = mMeasurePaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * LINES);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) {
            return;
        }
        Calendar selected = mCalendarView.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItems != null && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.max(0, Math.min(6, (int) (event.getX() / mItemWidth)));
            int row = Math.max(0, Math.min(LINES - 1, (int) (event.getY() / mItemHeight)));
            performClick();
            mCalendarView.onDayClick(mItems.get(row * 7 + col));
        }
        return true;
    }
}
