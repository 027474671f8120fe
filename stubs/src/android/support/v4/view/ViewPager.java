// Stand-in for the support library's android.support.v4.view.ViewPager, which SmartRefreshLayout 2.0.5 only tests views for; no app view is one.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
