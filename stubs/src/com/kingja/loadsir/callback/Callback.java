// Stand-in for LoadSir (com.kingja.loadsir): one status page (loading, empty, error...) shown by a LoadService.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    private View rootView;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout resource of the status page. */
    protected abstract int onCreateView();

    /** Returning true consumes a tap on the page, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once, right after the page is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time the page is put on screen. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another page (or the content) replaces this one. */
    public void onDetach() {
    }

    /** Inflates the page on first use and wires a tap on it to onReloadEvent, then the listener. */
    public View obtainRootView(Context context, OnReloadListener listener) {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && listener != null) listener.onReload(v);
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }
}
