// Stand-in for the design library's android.support.design.widget.CoordinatorLayout, which SmartRefreshLayout 2.0.5 tests its content for; no app view is one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
