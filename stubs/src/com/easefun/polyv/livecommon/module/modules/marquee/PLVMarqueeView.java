// Stand-in for the Polyv live SDK's PLVMarqueeView (com.easefun.polyv.livecommon.module.modules.marquee): the viewer-name marquee over a player.
package com.easefun.polyv.livecommon.module.modules.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.easefun.polyv.livecommon.module.modules.marquee.model.PLVMarqueeModel;

import java.util.Random;

/**
 * Rolls the model's user name from the right edge to the left at its speed, each pass at another
 * height. pause() holds the text (hidden when the model says hiddenWhenPause), stop() clears it.
 */
public class PLVMarqueeView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PLVMarqueeModel mModel;
    private boolean mRunning;
    private boolean mStopped = true;
    /** Uptime at which the current run would have started had it never paused. */
    private long mStartTime;
    private long mElapsed;

    public PLVMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPLVMarqueeModel(PLVMarqueeModel model) {
        mModel = model;
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, model.getFontSize(),
                getResources().getDisplayMetrics()));
        mPaint.setColor(model.getFontColor());
        mPaint.setAlpha(model.getFontAlpha());
        if (model.isFilter()) {
            int shadow = Color.argb(model.getFilterAlpha(), Color.red(model.getFilterColor()),
                    Color.green(model.getFilterColor()), Color.blue(model.getFilterColor()));
            mPaint.setShadowLayer(Math.max(1, model.getFilterBlurX()), model.getFilterBlurX(), model.getFilterBlurY(), shadow);
        } else {
            mPaint.clearShadowLayer();
        }
        invalidate();
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mStopped = false;
        mStartTime = SystemClock.uptimeMillis() - mElapsed;
        invalidate();
    }

    public void pause() {
        if (!mRunning) {
            return;
        }
        mRunning = false;
        mElapsed = SystemClock.uptimeMillis() - mStartTime;
        invalidate();
    }

    public void stop() {
        mRunning = false;
        mStopped = true;
        mElapsed = 0;
        invalidate();
    }

    /**
     * No branch reads the model's setting or alwaysShowWhenRun, so every setting value rolls the
     * text as setting 1 does, whereas the SDK's view draws other movements for the other settings.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null || TextUtils.isEmpty(mModel.getUserName()) || mStopped
                || (!mRunning && mModel.isHiddenWhenPause()) || getWidth() == 0 || mModel.getSpeed() <= 0) {
            return;
        }
        String text = mModel.getUserName();
        float textWidth = mPaint.measureText(text);
        long elapsed = mRunning ? SystemClock.uptimeMillis() - mStartTime : mElapsed;
        long passMs = Math.max(1, (long) ((getWidth() + textWidth) * 1000 / mModel.getSpeed()));
        long pass = elapsed / passMs;
        float x = getWidth() - (elapsed % passMs) * mModel.getSpeed() / 1000f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float room = Math.max(0, getHeight() - (fm.descent - fm.ascent));
        float y = -fm.ascent + new Random(pass).nextFloat() * room;
        canvas.drawText(text, x, y, mPaint);
        if (mRunning) {
            postInvalidateOnAnimation();
        }
    }
}
