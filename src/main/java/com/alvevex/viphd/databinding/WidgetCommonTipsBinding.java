package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;

/**
 * Abstract holder for widget_common_tips, a centred notice with one confirm button.
 */
public abstract class WidgetCommonTipsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected WidgetCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static WidgetCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCommonTipsBinding>inflateInternal(inflater, R.layout.widget_common_tips, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetCommonTipsBinding>inflateInternal(inflater, R.layout.widget_common_tips, null, false, component);
  }

  @NonNull
  public static WidgetCommonTipsBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_common_tips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetCommonTipsBinding)bind(component, view, R.layout.widget_common_tips);
  }
}
