/*
 * Exposes the volume overlay's icon and label from widget_player_controller_volume as typed
 * fields. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default one and delegate to the deprecated versions, which alone call into ViewDataBinding with
 * the layout id.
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

import com.alvevex.viphd.R;

/**
 * Abstract holder for widget_player_controller_volume, the volume overlay of the player.
 */
public abstract class WidgetPlayerControllerVolumeBinding extends ViewDataBinding {
  /**
   * Icon beside the volume label; final and set once by the constructor.
   */
  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TextView tvVolume;

  /**
   * The local field count goes straight to ViewDataBinding; the two views are stored unchanged.
   */
  protected WidgetPlayerControllerVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVolume, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVolume = ivVolume;
    this.tvVolume = tvVolume;
  }

  @NonNull
  public static WidgetPlayerControllerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated overlay to root; false only borrows root's layout
    // params, so the caller attaches it later.
    return ViewDataBinding.<WidgetPlayerControllerVolumeBinding>inflateInternal(inflater, R.layout.widget_player_controller_volume, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPlayerControllerVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so the root view has no
    // parent layout params.
    return ViewDataBinding.<WidgetPlayerControllerVolumeBinding>inflateInternal(inflater, R.layout.widget_player_controller_volume, null, false, component);
  }

  @NonNull
  public static WidgetPlayerControllerVolumeBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_player_controller_volume.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetPlayerControllerVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding machinery for this layout id and narrows the returned ViewDataBinding to
    // this type.
    return (WidgetPlayerControllerVolumeBinding)bind(component, view, R.layout.widget_player_controller_volume);
  }
}
