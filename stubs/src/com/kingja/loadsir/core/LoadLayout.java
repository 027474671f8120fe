// Stand-in for LoadSir (com.kingja.loadsir): the FrameLayout holding the registered content and the shown status page.
package com.kingja.loadsir.core;

import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadLayout extends FrameLayout {
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;
    private Callback current;

    LoadLayout(View content, List<Callback> callbacks, Callback.OnReloadListener listener) {
        super(content.getContext());
        this.content = content;
        this.callbacks = callbacks;
        this.listener = listener;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private Callback find(Class<? extends Callback> type) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == type) return callback;
        }
        throw new IllegalArgumentException(type + " was not added with LoadSir.Builder.addCallback");
    }

    View pageOf(Class<? extends Callback> type) {
        return find(type).obtainRootView(getContext(), listener);
    }

    /** A null type shows the content. The content stays in place, hidden, under a status page. */
    void show(Class<? extends Callback> type) {
        // Runs on the calling thread, while the library posts calls made from other threads to the
        // main thread, so here the caller must already be on the main thread.
        Callback next = type == null ? null : find(type);
        if (next == current) return;
        if (current != null) {
            current.onDetach();
            removeView(current.obtainRootView(getContext(), listener));
        }
        current = next;
        content.setVisibility(next == null ? VISIBLE : INVISIBLE);
        if (next != null) {
            View page = pageOf(type);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            next.onAttach(getContext(), page);
        }
    }
}
