package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.R;

/**
 * Abstract holder for widget_class_contact_layout, the contact-teacher popup. The popup finds
 * its views by id, so no view is exposed here.
 */
public abstract class WidgetClassContactLayoutBinding extends ViewDataBinding {
  protected WidgetClassContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static WidgetClassContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetClassContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetClassContactLayoutBinding>inflateInternal(inflater, R.layout.widget_class_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetClassContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetClassContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetClassContactLayoutBinding>inflateInternal(inflater, R.layout.widget_class_contact_layout, null, false, component);
  }

  @NonNull
  public static WidgetClassContactLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_class_contact_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetClassContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetClassContactLayoutBinding)bind(component, view, R.layout.widget_class_contact_layout);
  }
}
