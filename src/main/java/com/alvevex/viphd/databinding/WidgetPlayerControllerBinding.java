/*
 * Gives typed access to the views of the widget_player_controller layout. These are two
 * ConstraintLayout containers, two Groups, image and text views, a SeekBar, three LinearLayouts,
 * app widgets for loading and error display, a PLVMarqueeView, and three nested bindings. Static
 * factories inflate the layout or attach to an existing tree through ViewDataBinding. The public
 * overloads supply DataBindingUtil's default component to deprecated ones that take it explicitly.
 * A subclass resolves every view and nested binding and passes them to the protected constructor,
 * which stores them in final fields.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easefun.polyv.livecommon.module.modules.marquee.PLVMarqueeView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.palyer.widget.LoadingLayout;
import com.alvevex.viphd.ui.palyer.widget.PolyvPlayerPlayErrorView;

public abstract class WidgetPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final PolyvPlayerPlayErrorView errorView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so those views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupController;

  /**
   * Works like groupController: visibility set here applies to each view this Group references.
   */
  @NonNull
  public final Group groupParent;

  @NonNull
  public final ImageView ivBack15;

  @NonNull
  public final ImageView ivForward15;

  @NonNull
  public final ImageView ivLockStatus;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivSectionList;

  /**
   * Typed as TextView despite its prefix, so code using it gets TextView methods, not ImageView
   * ones.
   */
  @NonNull
  public final TextView ivSpeed;

  /**
   * Holds the binding of a nested layout rather than a view. Views inside it are reached through
   * this object's own fields, for example lightView followed by one of its fields.
   */
  @NonNull
  public final WidgetPlayerControllerLightBinding lightView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PLVMarqueeView plvecMarqueeView;

  /**
   * Also a nested binding; its own fields give access to the views inside it.
   */
  @NonNull
  public final WidgetPlayerControllerProgressBinding progress;

  @NonNull
  public final SeekBar sbBar;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The third nested binding, reached the same way as lightView and progress.
   */
  @NonNull
  public final WidgetPlayerControllerVolumeBinding volume;

  /**
   * Takes 23 views and nested bindings in alphabetical order of field name, which is also the
   * order they are assigned. A subclass must pass them in exactly this order, since several share
   * a type and a swap would still compile.
   */
  protected WidgetPlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clTop,
      PolyvPlayerPlayErrorView errorView, Group groupController, Group groupParent, ImageView ivBack15,
      ImageView ivForward15, ImageView ivLockStatus, ImageView ivPlayStatus,
      ImageView ivSectionList, TextView ivSpeed, WidgetPlayerControllerLightBinding lightView,
      LinearLayout llLeft, LinearLayout llMenu, LinearLayout llRight, LoadingLayout loadingLayout,
      PLVMarqueeView plvecMarqueeView, WidgetPlayerControllerProgressBinding progress,
      SeekBar sbBar, TextView tvBackground, TextView tvTime, TextView tvTitle,
      WidgetPlayerControllerVolumeBinding volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.errorView = errorView;
    this.groupController = groupController;
    this.groupParent = groupParent;
    this.ivBack15 = ivBack15;
    this.ivForward15 = ivForward15;
    this.ivLockStatus = ivLockStatus;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSectionList = ivSectionList;
    this.ivSpeed = ivSpeed;
    this.lightView = lightView;
    this.llLeft = llLeft;
    this.llMenu = llMenu;
    this.llRight = llRight;
    this.loadingLayout = loadingLayout;
    this.plvecMarqueeView = plvecMarqueeView;
    this.progress = progress;
    this.sbBar = sbBar;
    this.tvBackground = tvBackground;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.volume = volume;
  }

  @NonNull
  public static WidgetPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot controls whether the inflated tree is added to
    // root or root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through inflateInternal, which returns the binding for that layout
    // typed as this class.
    return ViewDataBinding.<WidgetPlayerControllerBinding>inflateInternal(inflater, R.layout.widget_player_controller, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the overload below passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetPlayerControllerBinding>inflateInternal(inflater, R.layout.widget_player_controller, null, false, component);
  }

  public static WidgetPlayerControllerBinding bind(@NonNull View view) {
    // Binds to a view already inflated from widget_player_controller, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind gives back a general ViewDataBinding for this layout id, and the cast narrows
    // it to this type.
    return (WidgetPlayerControllerBinding)bind(component, view, R.layout.widget_player_controller);
  }
}
