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
 * Abstract holder for layout_protocol, the agreement dialog: the agreement text and the accept
 * and reject buttons.
 */
public abstract class LayoutProtocolBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView protocolAccept;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final RoundTextView protocolReject;

  protected LayoutProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView protocolAccept, TextView protocolContent, RoundTextView protocolReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocolAccept = protocolAccept;
    this.protocolContent = protocolContent;
    this.protocolReject = protocolReject;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProtocolBinding>inflateInternal(inflater, R.layout.layout_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProtocolBinding>inflateInternal(inflater, R.layout.layout_protocol, null, false, component);
  }

  @NonNull
  public static LayoutProtocolBinding bind(@NonNull View view) {
    // The view must be the root inflated from layout_protocol.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static LayoutProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProtocolBinding)bind(component, view, R.layout.layout_protocol);
  }
}
