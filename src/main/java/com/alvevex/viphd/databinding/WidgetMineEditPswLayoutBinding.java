/*
 * Gives typed access to the eleven id-bearing child views of the widget_mine_edit_psw_layout
 * layout. These are three EditTexts, four ImageViews, a rounded container, two rounded text
 * buttons and two TextViews. Static inflate and bind factories create the binding through
 * ViewDataBinding. Their public overloads fill in DataBindingUtil's default component and forward
 * to deprecated ones that take it explicitly. A subclass resolves each view and passes it to the
 * protected constructor, and the final fields hold it for the binding's lifetime.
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

public abstract class WidgetMineEditPswLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final EditText etNewPswAgain;

  @NonNull
  public final ImageView ivClose;

  /**
   * Shares the ImageView type with ivPswHide and ivClose. Only the field name tells them apart, so
   * picking the wrong one still compiles.
   */
  @NonNull
  public final ImageView ivPswAgainHide;

  @NonNull
  public final ImageView ivPswHide;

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
   * Eleven views arrive in the order declared here and are assigned one to one to fields with
   * matching names. _localFieldCount passes through to ViewDataBinding.
   */
  protected WidgetMineEditPswLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMsg, EditText etNewPsw, EditText etNewPswAgain,
      ImageView ivClose, ImageView ivPswAgainHide, ImageView ivPswHide,
      RoundLinearLayout llContent, RoundTextView tvCancel, RoundTextView tvConfirm,
      TextView tvPhone, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.etNewPsw = etNewPsw;
    this.etNewPswAgain = etNewPswAgain;
    this.ivClose = ivClose;
    this.ivPswAgainHide = ivPswAgainHide;
    this.ivPswHide = ivPswHide;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static WidgetMineEditPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated tree joins root or
    // only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMineEditPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it.
    return ViewDataBinding.<WidgetMineEditPswLayoutBinding>inflateInternal(inflater, R.layout.widget_mine_edit_psw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMineEditPswLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the overload below inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMineEditPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetMineEditPswLayoutBinding>inflateInternal(inflater, R.layout.widget_mine_edit_psw_layout, null, false, component);
  }

  public static WidgetMineEditPswLayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from widget_mine_edit_psw_layout; the default component
    // is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMineEditPswLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base lookup's result for this layout id to this binding type.
    return (WidgetMineEditPswLayoutBinding)bind(component, view, R.layout.widget_mine_edit_psw_layout);
  }
}
