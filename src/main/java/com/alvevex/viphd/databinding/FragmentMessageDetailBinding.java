/*
 * Abstract data-binding class for fragment_message_detail, holding the content container, the
 * included toolbar's binding, three text views for content, time and title, and a bindable
 * MessageListViewModel. The concrete subclass implements setViewmodel; getViewmodel returns
 * mViewmodel, which is null until it is assigned. The static inflate and bind overloads resolve to
 * inflateInternal or bind with the fragment_message_detail layout id and use the default component
 * when none is given.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.message.MessageListViewModel;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MessageListViewModel mViewmodel;

    protected FragmentMessageDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clContent, ToolbarBinding toolbar, TextView tvContent,
        TextView tvTime, TextView tvTitle) {
        // _localFieldCount is passed through to size the base class's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Accepts null, as the annotation allows.
     */
    public abstract void setViewmodel(@Nullable MessageListViewModel viewmodel);
    @Nullable
    public MessageListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
    }
    @NonNull
    public static FragmentMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMessageDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_message_detail, reusing
        // one already attached to that view.
        return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
    }
}
