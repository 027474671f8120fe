/*
 * Holds the views of the feedback layout and the @Bindable click proxy, which a concrete subclass
 * fills through the protected constructor. Each inflate overload resolves to inflateInternal with
 * R.layout.fragment_feedback. The overloads without a component first fill in DataBindingUtil's
 * default component. Each bind overload casts the binding found for an existing view of that
 * layout.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment;
import com.alvevex.viphd.widgets.YTTabLayout;

/**
 * Abstract holder for fragment_feedback: the feedback form (type tabs, content, contact) and the
 * included success panel that replaces it after a submit.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContract;

  /**
   * Groups the form views, so the whole form is hidden or shown at once.
   */
  @NonNull
  public final Group feedback;

  @NonNull
  public final RoundRelativeLayout flContract;

  @NonNull
  public final RoundLinearLayout llType;

  @NonNull
  public final RoundRelativeLayout rlContent;

  /**
   * A nested binding for the included success layout, not a View; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final WidgetSuccessBinding success;

  @NonNull
  public final YTTabLayout tabLayout;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvContractType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Written by the subclass's setClick; getClick hands back this field, which is null until the
   * first setClick.
   */
  @Bindable
  protected FeedBackFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored in the final fields as given, so the subclass must pass them in this parameter
   * order.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, EditText etContent, EditText etContract, Group feedback,
      RoundRelativeLayout flContract, RoundLinearLayout llType, RoundRelativeLayout rlContent,
      WidgetSuccessBinding success, YTTabLayout tabLayout, TextView tvContractTitle,
      TextView tvContractType, TextView tvCount, TextView tvHistory, RoundTextView tvSubmit) {
    // The base class is set up first, since it takes the root view and component before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.etContent = etContent;
    this.etContract = etContract;
    this.feedback = feedback;
    this.flContract = flContract;
    this.llType = llType;
    this.rlContent = rlContent;
    this.success = success;
    this.tabLayout = tabLayout;
    this.tvContractTitle = tvContractTitle;
    this.tvContractType = tvContractType;
    this.tvCount = tvCount;
    this.tvHistory = tvHistory;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract so the subclass can store the value and also mark its own dirty flag and request a
   * rebind.
   */
  public abstract void setClick(@Nullable FeedBackFragment.ProxyClick click);

  @Nullable
  public FeedBackFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the LayoutInflater meaning.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form only adds the default component; the result is the same as calling
    // the four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root as attachToRoot decides and builds the
    // binding for that layout id; the cast relies on that id mapping to this type.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_feedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view; the cast relies on
    // the view coming from fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
