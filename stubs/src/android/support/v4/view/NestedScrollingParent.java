// Stand-in for the support library's android.support.v4.view.NestedScrollingParent, which SmartRefreshLayout 2.0.5 implements; the framework's ViewGroup already carries its methods.
package android.support.v4.view;

public interface NestedScrollingParent {
}
