// Stand-in for BlurKit (io.alterac.blurkit): a FrameLayout that shows a blurred copy of what lies behind it.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * While started, the window content behind this view is drawn at 1/8 scale, box-blurred and set
 * as the background; it is captured again after each layout change. Paused, the last one stays.
 */
public class BlurLayout extends FrameLayout {
    private static final int DOWNSCALE = 8;
    private static final int RADIUS = 2;

    private boolean running;
    private boolean capturing;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
        running = true;
        post(this::capture);
    }

    public void pauseBlur() {
        running = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && running) post(this::capture);
    }

    @Override
    public void draw(Canvas canvas) {
        // Skipped while the window is drawn into the backdrop, so the view does not capture itself.
        if (!capturing) super.draw(canvas);
    }

    private void capture() {
        View root = getRootView();
        if (!running || root == null || getWidth() == 0 || getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSCALE),
                Math.max(1, getHeight() / DOWNSCALE), Bitmap.Config.ARGB_8888);
        int[] self = new int[2];
        int[] origin = new int[2];
        getLocationInWindow(self);
        root.getLocationInWindow(origin);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        canvas.translate(origin[0] - self[0], origin[1] - self[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        boxBlur(bitmap);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    private static void boxBlur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        pass(src, tmp, w, h, w, 1);
        pass(tmp, src, h, w, 1, w);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    /** Averages each pixel with its RADIUS neighbours along one axis (step apart, lines lineStep apart). */
    private static void pass(int[] in, int[] out, int length, int lines, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
