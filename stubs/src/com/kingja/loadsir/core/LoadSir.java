// Stand-in for LoadSir (com.kingja.loadsir): the status-page registry and its default configuration.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir defaultLoadSir = new LoadSir(new Builder());
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the target (an Activity's content view or any View) in a LoadLayout that takes its place
     * in the parent. Each registration gets fresh instances of the configured callbacks.
     */
    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View content = target instanceof Activity
                ? ((android.view.ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        List<Callback> callbacks = new ArrayList<>();
        for (Callback callback : builder.callbacks) {
            try {
                callbacks.add(callback.getClass().getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(callback.getClass() + " needs a public no-arg constructor", e);
            }
        }
        LoadService<Object> service = new LoadService<>(content, callbacks, onReloadListener);
        if (builder.defaultCallback != null) service.showCallback(builder.defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this configuration the one getDefault() registers with. */
        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }
    }
}
