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
 * Abstract holder for item_outline_section, a section row of the course outline. The provider
 * reads its views through its view holder, so no view is exposed here.
 */
public abstract class ItemOutlineSectionBinding extends ViewDataBinding {
  protected ItemOutlineSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineSectionBinding>inflateInternal(inflater, R.layout.item_outline_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ItemOutlineSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineSectionBinding>inflateInternal(inflater, R.layout.item_outline_section, null, false, component);
  }

  @NonNull
  public static ItemOutlineSectionBinding bind(@NonNull View view) {
    // The view must be the root inflated from item_outline_section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ItemOutlineSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutlineSectionBinding)bind(component, view, R.layout.item_outline_section);
  }
}
