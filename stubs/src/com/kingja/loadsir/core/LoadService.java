// Stand-in for LoadSir (com.kingja.loadsir): switches a registered view between its content and status pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View content, List<Callback> callbacks, Callback.OnReloadListener listener) {
        ViewGroup parent = (ViewGroup) content.getParent();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        if (parent != null) parent.removeView(content);
        loadLayout = new LoadLayout(content, callbacks, listener);
        if (parent != null) parent.addView(loadLayout, index, params);
    }

    public void showSuccess() {
        loadLayout.show(null);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    /** Hands the callback's page (inflated if needed) to the transport, without showing it. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), loadLayout.pageOf(callback));
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
