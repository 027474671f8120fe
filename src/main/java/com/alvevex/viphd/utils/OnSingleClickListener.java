package com.alvevex.viphd.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a tap arriving within {@link #MIN_CLICK_INTERVAL} ms of the last
 * accepted one on the same listener, so a quick double tap runs the action once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Starts one interval in the past so the very first tap is always accepted.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onClicked(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onClicked(v);
        }
    }
}
