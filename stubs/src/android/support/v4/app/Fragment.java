// Stand-in for the support library's android.support.v4.app.Fragment, which ARouter 1.5.2 tests with instanceof and gives arguments.
package android.support.v4.app;

/** setArguments is androidx's. No app fragment extends this type, so ARouter never treats one as it. */
public class Fragment extends androidx.fragment.app.Fragment {
}
