/*
 * Declares the data-binding holder for the fragment_mine_invalid_course layout, exposing its list
 * and its refresh wrapper as final fields assigned once in the constructor. Every inflate and bind
 * overload ends in a ViewDataBinding call for the same layout resource, and the overloads without
 * a component argument fill in the default binding component. Because the class is abstract, each
 * call returns the concrete binding that the data-binding framework creates for the layout.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvevex.viphd.R;

/**
 * Abstract holder for fragment_mine_invalid_course: the refreshable list of expired courses.
 */
public abstract class FragmentMineInvalidCourseBinding extends ViewDataBinding {
  /**
   * Holds the layout's RecyclerView; like smartRefresh, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentMineInvalidCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentMineInvalidCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentMineInvalidCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, and the
    // returned binding's root is not yet added to it.
    return ViewDataBinding.<FragmentMineInvalidCourseBinding>inflateInternal(inflater, R.layout.fragment_mine_invalid_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineInvalidCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentMineInvalidCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view has no parent layout parameters until the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentMineInvalidCourseBinding>inflateInternal(inflater, R.layout.fragment_mine_invalid_course, null, false, component);
  }

  @NonNull
  public static FragmentMineInvalidCourseBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_mine_invalid_course.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static FragmentMineInvalidCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout resource.
    return (FragmentMineInvalidCourseBinding)bind(component, view, R.layout.fragment_mine_invalid_course);
  }
}
