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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.main.fragments.CalendarChangeListener;

/**
 * Abstract holder for fragment_calendar: the month calendar with its header and the
 * refreshable list of the selected day's lives.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCourseSectionCount;

  @NonNull
  public final TextView tvData;

  /**
   * Receives the taps on the previous-month and next-month arrows.
   */
  @Bindable
  protected CalendarChangeListener mOnCalendarChangeListener;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, RecyclerView rvList, SmartRefreshLayout smartRefresh,
      ToolbarBinding toolbar, TextView tvCourseSectionCount, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvCourseSectionCount = tvCourseSectionCount;
    this.tvData = tvData;
  }

  public abstract void setOnCalendarChangeListener(
      @Nullable CalendarChangeListener onCalendarChangeListener);

  @Nullable
  public CalendarChangeListener getOnCalendarChangeListener() {
    return mOnCalendarChangeListener;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_calendar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
