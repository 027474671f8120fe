package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.widgets.PlayerController;

/**
 * Abstract holder for activity_yt_player: the video view and the controller laid over it.
 */
public abstract class ActivityYtPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerController controller;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  protected ActivityYtPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerController controller, PolyvVideoView polyvVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.polyvVideoView = polyvVideoView;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static ActivityYtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityYtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYtPlayerBinding>inflateInternal(inflater, R.layout.activity_yt_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYtPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static ActivityYtPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYtPlayerBinding>inflateInternal(inflater, R.layout.activity_yt_player, null, false, component);
  }

  @NonNull
  public static ActivityYtPlayerBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_yt_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static ActivityYtPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYtPlayerBinding)bind(component, view, R.layout.activity_yt_player);
  }
}
