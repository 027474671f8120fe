/*
 * Declares the typed view fields and the viewmodel slot for the feedback detail layout, along with
 * static factories that inflate or bind R.layout.fragment_feedback_detail. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, which return the concrete binding for that layout.
 * Subclasses must supply setViewmodel. The view fields are final and assigned once in the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.mine.feedback.FeedbackListViewModel;
import com.alvevex.viphd.widgets.CircleImageView;

public abstract class FragmentFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView rvHead;

  /**
   * This field is the binding of an included toolbar layout, not a view. Its view fields are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass setter and read back by getViewmodel. It is null until a
   * viewmodel is set.
   */
  @Bindable
  protected FeedbackListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed
   * straight to the base class.
   */
  protected FragmentFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CircleImageView rvHead, ToolbarBinding toolbar,
      TextView tvBackTime, TextView tvContent, TextView tvName, RoundTextView tvStatus,
      TextView tvSub, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rvHead = rvHead;
    this.toolbar = toolbar;
    this.tvBackTime = tvBackTime;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
  }

  public abstract void setViewmodel(@Nullable FeedbackListViewModel viewmodel);

  @Nullable
  public FeedbackListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The overloads that take no component use DataBindingUtil.getDefaultComponent(). The root and
   * attachToRoot arguments are passed through for inflation.
   */
  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned views are attached to no
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDetailBinding>inflateInternal(inflater, R.layout.fragment_feedback_detail, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackDetailBinding)bind(component, view, R.layout.fragment_feedback_detail);
  }
}
