/*
 * Gives typed access to the six id-bearing child views of the widget_dev_layout layout. Static
 * factories either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding directly. The abstract class never looks views
 * up itself: a subclass finds them and passes them to the protected constructor, and the fields
 * stay fixed after that.
 */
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

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;

public abstract class WidgetDevLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already found. _localFieldCount goes to ViewDataBinding
   * unchanged, and each view lands in the field with the same name.
   */
  protected WidgetDevLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQrCode, RoundLinearLayout llContent, RoundTextView tvConfirm,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetDevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip the component. attachToRoot decides whether the new tree is added to root,
    // or whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed here as this class.
    return ViewDataBinding.<WidgetDevLayoutBinding>inflateInternal(inflater, R.layout.widget_dev_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDevLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the overload below passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDevLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDevLayoutBinding>inflateInternal(inflater, R.layout.widget_dev_layout, null, false, component);
  }

  public static WidgetDevLayoutBinding bind(@NonNull View view) {
    // Meant for a view whose tree came from widget_dev_layout. The default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDevLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and the cast narrows it
    // to this type.
    return (WidgetDevLayoutBinding)bind(component, view, R.layout.widget_dev_layout);
  }
}
