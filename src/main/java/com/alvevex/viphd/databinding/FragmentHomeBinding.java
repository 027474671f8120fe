/*
 * Declares the typed view handles for the fragment_home layout, which are a RecyclerView, a
 * SmartRefreshLayout and the bindings of two included layouts, along with the static factories
 * that create them. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * hands R.layout.fragment_home to ViewDataBinding's inflateInternal or bind and casts the result.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvevex.viphd.R;

/**
 * {@link ViewDataBinding} 类用于绑定布局文件中的表达式.
 *
 * <p>对于数据绑定布局，运行时将 {@link android.view.View} 的内容与包含它们的布局文件中相关数据对象的字段连接起来。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final SmartRefreshLayout smartRefresh;

    public final ToolbarBinding toolbar;

    public final WidgetWatchHistoryBinding watchHistory;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments are stored as given, so their order must match what the subclass passes.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , SmartRefreshLayout smartRefresh
        , ToolbarBinding toolbar
        , WidgetWatchHistoryBinding watchHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.watchHistory = watchHistory;
    }

    /**
     * 使用默认的 {@code DataBindingComponent} 填充 {@code fragment_home} 布局。
     *
     * @return  The new {@code ViewDataBinding}.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 填充布局，不推荐使用。
     *
     * @return  The new {@code ViewDataBinding}.
     */
    @Deprecated

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for fragment_home being a FragmentHomeBinding.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * 使用默认的 {@code DataBindingComponent} 填充布局，不附加到父布局。
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 填充布局，不附加到父布局，不推荐使用。
     */
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root's layout params are not resolved
        // against any container.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }


    /**
     * 使用默认的 {@code DataBindingComponent} 绑定已填充的 {@code view}。
     */
    @Nullable
    public static FragmentHomeBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 绑定已填充的 {@code view}，不推荐使用。
     */
    @Nullable
    @Deprecated
    public static FragmentHomeBinding bind(View view, @Nullable Object component) {
        // Annotated @Nullable, so callers must handle a null result.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
