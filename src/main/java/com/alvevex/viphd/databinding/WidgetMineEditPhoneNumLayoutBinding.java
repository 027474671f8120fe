/*
 * Gives typed access to the eight id-bearing child views of the widget_mine_edit_phone_num_layout
 * layout. These include two text inputs, one of them the app's own PhoneEditText. The static
 * inflate and bind factories reach ViewDataBinding through deprecated overloads that take an
 * explicit component. The public overloads supply DataBindingUtil's default component first. A
 * subclass finds the views and hands them to the protected constructor, which stores each in a
 * final field that never changes afterwards.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.widgets.PhoneEditText;

public abstract class WidgetMineEditPhoneNumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  /**
   * Typed as the app's PhoneEditText rather than a plain EditText, so its own methods are
   * available without a cast.
   */
  @NonNull
  public final PhoneEditText etNewPhoneNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * The view arguments must arrive in the order declared here: each one is assigned to the field
   * of the same name, so a swapped argument would silently bind the wrong view.
   */
  protected WidgetMineEditPhoneNumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMsg, PhoneEditText etNewPhoneNum, ImageView ivClose,
      RoundLinearLayout llContent, RoundTextView tvCancel, RoundTextView tvConfirm,
      TextView tvPhone, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.etNewPhoneNum = etNewPhoneNum;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static WidgetMineEditPhoneNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root is used only for layout
    // params and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMineEditPhoneNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout's resource id and returns the binding that inflateInternal builds for
    // that layout.
    return ViewDataBinding.<WidgetMineEditPhoneNumLayoutBinding>inflateInternal(inflater, R.layout.widget_mine_edit_phone_num_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMineEditPhoneNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMineEditPhoneNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetMineEditPhoneNumLayoutBinding>inflateInternal(inflater, R.layout.widget_mine_edit_phone_num_layout, null, false, component);
  }

  public static WidgetMineEditPhoneNumLayoutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMineEditPhoneNumLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's result for this layout id to the concrete binding type.
    return (WidgetMineEditPhoneNumLayoutBinding)bind(component, view, R.layout.widget_mine_edit_phone_num_layout);
  }
}
