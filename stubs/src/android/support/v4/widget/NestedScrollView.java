// Stand-in for the support library's android.support.v4.widget.NestedScrollView, which SmartRefreshLayout 2.0.5 only tests views for; no app view is one.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
