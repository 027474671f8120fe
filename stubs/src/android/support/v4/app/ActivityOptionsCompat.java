// Stand-in for the support library's android.support.v4.app.ActivityOptionsCompat, named in ARouter 1.5.2's Postcard.withOptionsCompat.
package android.support.v4.app;

import android.os.Bundle;

/** The app passes no transition options; like the support base class, it carries none. */
public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
