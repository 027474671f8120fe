/*
 * Declares the abstract data-binding holder for activity_course_main_layout. Its final fields hold
 * the nested toolbar binding, the tab layout, the three TextViews and the ViewPager2, and
 * mViewmodel holds the bound CourseMainViewModel. Every static inflate and bind call ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_course_main_layout. When no
 * component is passed, DataBindingUtil's default component is used. A subclass must implement
 * setViewmodel.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.course.CourseMainViewModel;
import com.alvevex.viphd.widgets.YTTabLayout;

/**
 * Abstract holder for activity_course_main_layout: the toolbar, the subject tabs over the outline
 * pager and the three text actions at the top.
 */
public abstract class ActivityCourseMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YTTabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFocusWechat;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager2 vpFragment;

  /**
   * getViewmodel returns this as it is, so it reads null while no view model has been set.
   */
  @Bindable
  protected CourseMainViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated root and are stored in final fields, so they
   * stay fixed for the binding's life.
   */
  protected ActivityCourseMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YTTabLayout tabLayout, ToolbarBinding toolbar, TextView tvContact, TextView tvFocusWechat,
      TextView tvTips, ViewPager2 vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvFocusWechat = tvFocusWechat;
    this.tvTips = tvTips;
    this.vpFragment = vpFragment;
  }

  public abstract void setViewmodel(@Nullable CourseMainViewModel viewmodel);

  @Nullable
  public CourseMainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * BaseVmDbFragment calls this overload by reflection when its layoutId() is 0, passing false so
   * the fragment attaches the root itself.
   */
  @NonNull
  public static ActivityCourseMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityCourseMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMainLayoutBinding>inflateInternal(inflater, R.layout.activity_course_main_layout, root, attachToRoot, component);
  }

  /**
   * BaseActivity calls this overload by reflection when its layoutId() is 0.
   */
  @NonNull
  public static ActivityCourseMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload it calls inflates with a null parent and no attaching, so the caller must still
    // pass the root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityCourseMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseMainLayoutBinding>inflateInternal(inflater, R.layout.activity_course_main_layout, null, false, component);
  }

  @NonNull
  public static ActivityCourseMainLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_course_main_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityCourseMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, as the comment on the default bind
    // says.
    return (ActivityCourseMainLayoutBinding)bind(component, view, R.layout.activity_course_main_layout);
  }
}
