// Stand-in for the support library's android.support.v4.view.NestedScrollingChildHelper, as SmartRefreshLayout 2.0.5 uses it: androidx's helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
