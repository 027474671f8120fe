package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.alterac.blurkit.BlurLayout;
import com.alvevex.viphd.R;

/**
 * Abstract holder for widget_watch_history, the "recently studied" card at the bottom of the home
 * page.
 */
public abstract class WidgetWatchHistoryBinding extends ViewDataBinding {
  /**
   * The blurred backdrop of the card; it blurs only between startBlur and pauseBlur.
   */
  @NonNull
  public final BlurLayout ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected WidgetWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout ivBlur, ImageView ivClose, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static WidgetWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetWatchHistoryBinding>inflateInternal(inflater, R.layout.widget_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetWatchHistoryBinding>inflateInternal(inflater, R.layout.widget_watch_history, null, false, component);
  }

  @NonNull
  public static WidgetWatchHistoryBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_watch_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetWatchHistoryBinding)bind(component, view, R.layout.widget_watch_history);
  }
}
