// Stand-in for the Polyv VOD player view (com.easefun.polyvsdk.video.PolyvVideoView): the real view decodes and renders video on the device; this one renders a black area and only runs the player's states on the main looper so the app's controller and listeners work.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * setVid "loads" for {@link #PREPARE_DELAY_MS}, then reports prepared with the vid's duration
 * ({@link #setVideoDuration}, else {@link #DEFAULT_DURATION_MS}). While playing, the position
 * follows the main looper's clock times the speed; reaching the duration completes the video.
 * Volume is the music stream's, brightness the activity window's. No play error arises, so
 * isExceptionCompleted is always false; seek type and auto-continue have no effect.
 */
public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {
    public static final int DEFAULT_DURATION_MS = 30 * 60 * 1000;
    public static final int PREPARE_DELAY_MS = 300;
    private static final Map<String, Integer> DURATIONS = new HashMap<>();

    private enum State { IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED }

    private enum Drag { NONE, LEFT_UP, LEFT_DOWN, RIGHT_UP, RIGHT_DOWN, SWIPE_LEFT, SWIPE_RIGHT }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final AudioManager mAudioManager;
    private final GestureDetector mGestureDetector;
    private State mState = State.IDLE;
    private String mVid;
    private int mDuration;
    /** Position in ms at {@link #mPositionTime} (uptime). */
    private int mPosition;
    private long mPositionTime;
    private float mSpeed = 1f;
    private boolean mStartWhenPrepared;
    private boolean mResumeAfterStop;
    private boolean mNeedGestureDetector;
    private Drag mDrag = Drag.NONE;
    private View mBufferingIndicator;

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            Integer duration = DURATIONS.get(mVid);
            mDuration = duration != null ? duration : DEFAULT_DURATION_MS;
            mPosition = Math.min(mPosition, mDuration);
            mState = State.PREPARED;
            showBuffering(false);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (mStartWhenPrepared) {
                start();
            }
        }
    };

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mPosition = mDuration;
            mState = State.COMPLETED;
            if (onPlayPauseListener != null) {
                onPlayPauseListener.onCompletion();
            }
        }
    };

    private final AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (onAudioFocusChangeListener != null) {
                onAudioFocusChangeListener.onAudioFocusChange(PolyvVideoView.this, focusChange);
            }
        }
    };

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mGestureDetector = new GestureDetector(context, new Gestures());
    }

    /** Length the given vid reports once prepared (for runs without a real video). */
    public static void setVideoDuration(String vid, int durationMs) {
        DURATIONS.put(vid, durationMs);
    }

    public void setMediaController(PolyvBaseMediaController controller) {
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
    }

    public void setVid(String vid) {
        mHandler.removeCallbacksAndMessages(null);
        mVid = vid;
        mDuration = 0;
        mPosition = 0;
        mStartWhenPrepared = false;
        mState = State.PREPARING;
        showBuffering(true);
        mHandler.postDelayed(mPrepared, PREPARE_DELAY_MS);
    }

    public String getCurrentVideoId() {
        return mVid;
    }

    /** While preparing, playback starts once prepared; after completion at the end, it restarts from 0. */
    public void start() {
        if (mState == State.PREPARING) {
            mStartWhenPrepared = true;
            return;
        }
        if (mState != State.PREPARED && mState != State.PAUSED && mState != State.COMPLETED) {
            return;
        }
        if (mPosition >= mDuration) {
            mPosition = 0;
        }
        mState = State.PLAYING;
        mPositionTime = SystemClock.uptimeMillis();
        mAudioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        scheduleCompletion();
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPlay();
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mState != State.PLAYING) {
            return;
        }
        mPosition = getCurrentPosition();
        mState = State.PAUSED;
        mHandler.removeCallbacks(mCompletion);
        if (onPlayPauseListener != null) {
            onPlayPauseListener.onPause();
        }
    }

    /** Whether a drag may seek to the position: only inside the prepared video. */
    public boolean canDragSeek(int msec) {
        return isInPlaybackState() && msec >= 0 && msec <= mDuration;
    }

    /** Keeps a completed video completed; start() then plays from the new position. */
    public void seekTo(int msec) {
        mPosition = Math.max(0, mState == State.PREPARING ? msec : Math.min(msec, mDuration));
        mPositionTime = SystemClock.uptimeMillis();
        if (mState == State.PLAYING) {
            scheduleCompletion();
        }
    }

    public boolean isPlaying() {
        return mState == State.PLAYING;
    }

    public int getCurrentPosition() {
        if (mState != State.PLAYING) {
            return mPosition;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mPositionTime) * mSpeed);
        return (int) Math.min(mDuration, mPosition + played);
    }

    public int getDuration() {
        return mDuration;
    }

    /** The whole video counts as buffered once prepared. */
    public int getBufferPercentage() {
        return isInPlaybackState() ? 100 : 0;
    }

    public boolean isInPlaybackState() {
        return mState == State.PREPARED || mState == State.PLAYING || mState == State.PAUSED || mState == State.COMPLETED;
    }

    public boolean isCompletedState() {
        return mState == State.COMPLETED;
    }

    public boolean isExceptionCompleted() {
        return false;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mPosition = getCurrentPosition();
        mPositionTime = SystemClock.uptimeMillis();
        mSpeed = speed;
        if (mState == State.PLAYING) {
            scheduleCompletion();
        }
    }

    /** Music stream volume in percent. */
    public int getVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    public void setVolume(int volume) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume * max / 100, 0);
    }

    /** The window's brightness in percent, the system setting while the window follows it. */
    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness < 0) {
            int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            return system * 100 / 255;
        }
        return (int) (brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public void setSeekType(int seekType) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    /** Shown while a vid loads. */
    public void setPlayerBufferingIndicator(View view) {
        mBufferingIndicator = view;
        showBuffering(mState == State.PREPARING);
    }

    /** Turns on taps, double taps and drags on the video (see the gesture listeners). */
    public void setNeedGestureDetector(boolean need) {
        mNeedGestureDetector = need;
    }

    /** Pauses a playing video until {@link #onActivityResume()}. */
    public void onActivityStop() {
        if (isPlaying()) {
            pause();
            mResumeAfterStop = true;
        }
    }

    public void onActivityResume() {
        if (mResumeAfterStop) {
            mResumeAfterStop = false;
            start();
        }
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mAudioManager.abandonAudioFocus(mFocusListener);
        mPosition = getCurrentPosition();
        mState = State.IDLE;
    }

    private void scheduleCompletion() {
        mHandler.removeCallbacks(mCompletion);
        mHandler.postDelayed(mCompletion, (long) ((mDuration - mPosition) / mSpeed));
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mNeedGestureDetector) {
            return super.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mDrag != Drag.NONE) {
            dragStep(mDrag, false, true);
            mDrag = Drag.NONE;
        }
        return true;
    }

    /** One step of a drag; start marks the first step, end the lift. */
    private void dragStep(Drag drag, boolean start, boolean end) {
        switch (drag) {
            case LEFT_UP:
                if (onGestureLeftUpListener != null) onGestureLeftUpListener.callback(start, end);
                break;
            case LEFT_DOWN:
                if (onGestureLeftDownListener != null) onGestureLeftDownListener.callback(start, end);
                break;
            case RIGHT_UP:
                if (onGestureRightUpListener != null) onGestureRightUpListener.callback(start, end);
                break;
            case RIGHT_DOWN:
                if (onGestureRightDownListener != null) onGestureRightDownListener.callback(start, end);
                break;
            case SWIPE_LEFT:
                if (onGestureSwipeLeftListener != null) onGestureSwipeLeftListener.callback(start, end ? 0 : 1, end);
                break;
            case SWIPE_RIGHT:
                if (onGestureSwipeRightListener != null) onGestureSwipeRightListener.callback(start, end ? 0 : 1, end);
                break;
            default:
                break;
        }
    }

    /** A drag keeps the axis of its first step: horizontal seeks, vertical on the left or right half. */
    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        private boolean mHorizontal;

        @Override
        public boolean onDown(MotionEvent e) {
            mDrag = Drag.NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (onGestureClickListener != null) {
                onGestureClickListener.callback(true, true);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (onGestureDoubleClickListener != null) {
                onGestureDoubleClickListener.callback();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean start = mDrag == Drag.NONE;
            if (start) {
                mHorizontal = Math.abs(distanceX) > Math.abs(distanceY);
            }
            Drag drag;
            if (mHorizontal) {
                drag = distanceX > 0 ? Drag.SWIPE_LEFT : Drag.SWIPE_RIGHT;
            } else if (e1 != null && e1.getX() < getWidth() / 2f) {
                drag = distanceY > 0 ? Drag.LEFT_UP : Drag.LEFT_DOWN;
            } else {
                drag = distanceY > 0 ? Drag.RIGHT_UP : Drag.RIGHT_DOWN;
            }
            mDrag = drag;
            dragStep(drag, start, false);
            return true;
        }
    }
}
