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
 * Abstract holder for widget_player_controller_light, the brightness overlay of the player.
 */
public abstract class WidgetPlayerControllerLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvLight;

  protected WidgetPlayerControllerLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, TextView tvLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.tvLight = tvLight;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static WidgetPlayerControllerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPlayerControllerLightBinding>inflateInternal(inflater, R.layout.widget_player_controller_light, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPlayerControllerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPlayerControllerLightBinding>inflateInternal(inflater, R.layout.widget_player_controller_light, null, false, component);
  }

  @NonNull
  public static WidgetPlayerControllerLightBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_player_controller_light.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetPlayerControllerLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetPlayerControllerLightBinding)bind(component, view, R.layout.widget_player_controller_light);
  }
}
