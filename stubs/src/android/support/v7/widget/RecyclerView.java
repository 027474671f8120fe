// Stand-in for the support library's android.support.v7.widget.RecyclerView, which SmartRefreshLayout 2.0.5 only tests views for; the app's lists are androidx RecyclerViews.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
