/*
 * Declares the typed views of the fragment_forget layout, two bindable variables and static
 * factories that inflate or bind the layout. The variables are a ForgetViewModel and a
 * ForgetFragment.ProxyClick handler. Their getters are defined here, while the setters are left
 * abstract for the concrete binding, which is expected to store the value and schedule a rebind.
 * Each factory passes R.layout.fragment_forget to ViewDataBinding.inflateInternal or bind, and the
 * variants without a component use DataBindingUtil.getDefaultComponent(). All view fields are
 * final and set once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.account.forget.ForgetViewModel;
import com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment;
import com.alvevex.viphd.widgets.PhoneEditText;

public abstract class FragmentForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  /**
   * The mobile field is a PhoneEditText, not a plain EditText like the code and password fields.
   */
  @NonNull
  public final PhoneEditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RoundTextView loginBtn;

  @NonNull
  public final ConstraintLayout loginMobileContainer;

  @NonNull
  public final ConstraintLayout loginVerifyCodeContainer;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Both bindable fields are protected so that only the concrete binding's setters write them. The
   * getters return whatever was last set, or null before any set.
   */
  @Bindable
  protected ForgetViewModel mViewmodel;

  @Bindable
  protected ForgetFragment.ProxyClick mClick;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The views arrive already cast by the
   * caller and are only stored here.
   */
  protected FragmentForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, PhoneEditText etMobile, EditText etPassword, RoundTextView loginBtn,
      ConstraintLayout loginMobileContainer, ConstraintLayout loginVerifyCodeContainer,
      TextView tvLoginTitle, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.loginBtn = loginBtn;
    this.loginMobileContainer = loginMobileContainer;
    this.loginVerifyCodeContainer = loginVerifyCodeContainer;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSendMsg = tvSendMsg;
  }

  public abstract void setViewmodel(@Nullable ForgetViewModel viewmodel);

  @Nullable
  public ForgetViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ForgetFragment.ProxyClick click);

  @Nullable
  public ForgetFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates through the default component. The root and attachToRoot arguments are passed on for
   * inflation.
   */
  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetBinding>inflateInternal(inflater, R.layout.fragment_forget, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned views are detached until the
   * caller adds them.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetBinding>inflateInternal(inflater, R.layout.fragment_forget, null, false, component);
  }

  @NonNull
  public static FragmentForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_forget and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentForgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetBinding)bind(component, view, R.layout.fragment_forget);
  }
}
