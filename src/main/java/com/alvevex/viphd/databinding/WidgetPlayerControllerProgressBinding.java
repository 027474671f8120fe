/*
 * Gives typed access to the seek overlay's image, text and seek bar, read from
 * widget_player_controller_progress. Every inflate and bind overload funnels into one of the two
 * component-taking versions, and the short forms fill in DataBindingUtil's default component, so
 * the layout id is named in exactly three places.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.R;

/**
 * Abstract holder for widget_player_controller_progress, the seek overlay shown while swiping.
 */
public abstract class WidgetPlayerControllerProgressBinding extends ViewDataBinding {
  /**
   * Icon of the overlay; like the other two views it is final, set once in the constructor and
   * marked never null.
   */
  @NonNull
  public final ImageView gestureImage;

  @NonNull
  public final TextView gestureText;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Protected and on an abstract class, so instances come only through the static inflate and bind
   * methods below; the three views arrive already found in the inflated layout.
   */
  protected WidgetPlayerControllerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gestureImage, TextView gestureText, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureImage = gestureImage;
    this.gestureText = gestureText;
    this.seekBar = seekBar;
  }

  @NonNull
  public static WidgetPlayerControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // true, the overlay is also added to it.
    return ViewDataBinding.<WidgetPlayerControllerProgressBinding>inflateInternal(inflater, R.layout.widget_player_controller_progress, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPlayerControllerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static WidgetPlayerControllerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return ViewDataBinding.<WidgetPlayerControllerProgressBinding>inflateInternal(inflater, R.layout.widget_player_controller_progress, null, false, component);
  }

  @NonNull
  public static WidgetPlayerControllerProgressBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_player_controller_progress.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static WidgetPlayerControllerProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id; the cast narrows it to this type.
    return (WidgetPlayerControllerProgressBinding)bind(component, view, R.layout.widget_player_controller_progress);
  }
}
