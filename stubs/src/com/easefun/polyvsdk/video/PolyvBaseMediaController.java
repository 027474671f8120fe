// Stand-in for the Polyv VOD SDK's PolyvBaseMediaController (com.easefun.polyvsdk.video): base of a player's control overlay.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** PolyvVideoView.setMediaController hands the player to setMediaPlayer and itself to setAnchorView. */
public abstract class PolyvBaseMediaController extends FrameLayout {
    public PolyvBaseMediaController(Context context) {
        super(context);
    }

    public PolyvBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolyvBaseMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hook for subclasses to wire their inflated controls. */
    protected void initControllerView(View view) {
    }

    public void setMediaPlayer(IPolyvVideoView player) {
    }

    public abstract void setAnchorView(View view);

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract void show(int timeout);

    public abstract void show();
}
