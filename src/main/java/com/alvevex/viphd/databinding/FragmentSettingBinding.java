/*
 * Declares the typed view holder for the settings fragment layout: final fields for its plain
 * views and for eight included row bindings (six plain tabs, two checkbox tabs), plus the bindable
 * click handler mClick. Fields are set once in the constructor and not reassigned here. A concrete
 * subclass implements setClick. All the static inflate and bind overloads reach the data binding
 * library with the fragment_setting layout, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.alvevex.viphd.ui.mine.setting.SettingFragment;
import com.alvevex.viphd.ui.mine.widget.EditLoginPswNum;
import com.alvevex.viphd.ui.mine.widget.EditPhoneNum;

public abstract class FragmentSettingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditLoginPswNum editLoginPsw;

  @NonNull
  public final EditPhoneNum editPhoneNum;

  @NonNull
  public final ItemMineSettingTabBinding mobile;

  @NonNull
  public final ItemMineSettingTabBinding othersClear;

  @NonNull
  public final ItemMineSettingTabCheckboxBinding othersDownload;

  @NonNull
  public final ItemMineSettingTabCheckboxBinding othersNetwork;

  @NonNull
  public final ItemMineSettingTabBinding othersVersion;

  @NonNull
  public final ItemMineSettingTabBinding psw;

  @NonNull
  public final ItemMineSettingTabBinding qq;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvOthersSetting;

  @NonNull
  public final TextView tvThirdAccountSetting;

  @NonNull
  public final ItemMineSettingTabBinding wechat;

  /**
   * Holds the handler given to setClick; getClick returns it as stored, and it may be null.
   */
  @Bindable
  protected SettingFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; every other
   * argument is a view or row binding the subclass already located, stored unchanged.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, EditLoginPswNum editLoginPsw, EditPhoneNum editPhoneNum,
      ItemMineSettingTabBinding mobile, ItemMineSettingTabBinding othersClear,
      ItemMineSettingTabCheckboxBinding othersDownload,
      ItemMineSettingTabCheckboxBinding othersNetwork, ItemMineSettingTabBinding othersVersion,
      ItemMineSettingTabBinding psw, ItemMineSettingTabBinding qq, TextView tvAccountSetting,
      TextView tvOthersSetting, TextView tvThirdAccountSetting, ItemMineSettingTabBinding wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.editLoginPsw = editLoginPsw;
    this.editPhoneNum = editPhoneNum;
    this.mobile = mobile;
    this.othersClear = othersClear;
    this.othersDownload = othersDownload;
    this.othersNetwork = othersNetwork;
    this.othersVersion = othersVersion;
    this.psw = psw;
    this.qq = qq;
    this.tvAccountSetting = tvAccountSetting;
    this.tvOthersSetting = tvOthersSetting;
    this.tvThirdAccountSetting = tvThirdAccountSetting;
    this.wechat = wechat;
  }

  /**
   * FragmentSettingBindingImpl implements this by storing the handler, marking its click flag and
   * requesting a rebind.
   */
  public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

  @Nullable
  public SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting under the given parent and returns the binding
    // created for that layout.
    return androidx.databinding.ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.alvevex.viphd.R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // has to attach it.
    return androidx.databinding.ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, com.alvevex.viphd.R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_setting; uses the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class bind with the fragment_setting layout id and casts the result to this
    // type.
    return (FragmentSettingBinding)bind(component, view, com.alvevex.viphd.R.layout.fragment_setting);
  }
}
