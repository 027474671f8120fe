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

import com.alvevex.viphd.R;

/**
 * Abstract holder for item_mine_setting_tab, a settings row with an icon, a title and a
 * description on the right. The including layout sets the row's click on the root.
 */
public abstract class ItemMineSettingTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTabTitle;

  protected ItemMineSettingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabIcon, TextView tvDesc, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvDesc = tvDesc;
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static ItemMineSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ItemMineSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineSettingTabBinding>inflateInternal(inflater, R.layout.item_mine_setting_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ItemMineSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineSettingTabBinding>inflateInternal(inflater, R.layout.item_mine_setting_tab, null, false, component);
  }

  @NonNull
  public static ItemMineSettingTabBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_mine_setting_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ItemMineSettingTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineSettingTabBinding)bind(component, view, R.layout.item_mine_setting_tab);
  }
}
