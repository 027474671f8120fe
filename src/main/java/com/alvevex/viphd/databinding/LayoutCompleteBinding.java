package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;

/**
 * Abstract holder for layout_complete, a centered dialog with a "keep going" and a "reject"
 * button.
 */
public abstract class LayoutCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView completeKeepGoing;

  @NonNull
  public final RoundTextView completeReject;

  protected LayoutCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView completeKeepGoing, RoundTextView completeReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeKeepGoing = completeKeepGoing;
    this.completeReject = completeReject;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompleteBinding>inflateInternal(inflater, R.layout.layout_complete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCompleteBinding>inflateInternal(inflater, R.layout.layout_complete, null, false, component);
  }

  @NonNull
  public static LayoutCompleteBinding bind(@NonNull View view) {
    // The view must be the root inflated from layout_complete.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static LayoutCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCompleteBinding)bind(component, view, R.layout.layout_complete);
  }
}
