package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment;

/**
 * Abstract holder for widget_success, the panel shown after a feedback is submitted. Its root
 * is clSuccess.
 */
public abstract class WidgetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuccess;

  /**
   * The feedback page's handler; the two buttons call back() and toHistory().
   */
  @Bindable
  protected FeedBackFragment.ProxyClick mClick;

  protected WidgetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccess = clSuccess;
  }

  public abstract void setClick(@Nullable FeedBackFragment.ProxyClick click);

  @Nullable
  public FeedBackFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static WidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSuccessBinding>inflateInternal(inflater, R.layout.widget_success, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSuccessBinding>inflateInternal(inflater, R.layout.widget_success, null, false, component);
  }

  @NonNull
  public static WidgetSuccessBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSuccessBinding)bind(component, view, R.layout.widget_success);
  }
}
