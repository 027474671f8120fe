/*
 * Abstract binding for the fragment_login layout. It stores the thirteen views the layout exposes,
 * two @Bindable variables (an AbsLoginViewModel and an AbsLoginFragment.ProxyClick), and the
 * static inflate and bind factories. The getters return whatever value was last stored, or null
 * before any set. Factories that take no component use DataBindingUtil.getDefaultComponent() and
 * forward to the overload that passes R.layout.fragment_login to ViewDataBinding.
 */
package com.alvevex.viphd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.viphd.R;
import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment;
import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel;
import com.alvevex.viphd.widgets.PhoneEditText;

/**
 * {@link ViewDataBinding} 类用于绑定布局文件中的表达式.
 *
 * <p>对于数据绑定布局，运行时将 {@link android.view.View} 的内容与包含它们的布局文件中相关数据对象的字段连接起来。
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLoginBinding extends ViewDataBinding {

@Bindable
protected AbsLoginViewModel mViewmodel;
/**
 * Null until a value is stored through setClick.
 */
@Bindable
protected AbsLoginFragment.ProxyClick mClick;

    public final ImageView ivPswStatus;

    public final RoundTextView loginBtn;

    public final PhoneEditText loginMobile;

    public final ConstraintLayout loginMobileContainer;

    public final EditText loginPassword;

    public final CheckBox loginProtocolChecked;

    public final LinearLayout loginProtocolContainer;

    public final TextView loginProtocolText;

    public final ConstraintLayout loginVerifyCodeContainer;

    public final TextView tvChangeLoginMode;

    public final TextView tvForgetPsw;

    public final TextView tvLoginTitle;

    public final TextView tvSendMsg;

    /**
     * Each parameter is stored unchanged in the field with the same name, so the subclass must
     * pass the views in this order and with these types.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPswStatus
        , RoundTextView loginBtn
        , PhoneEditText loginMobile
        , ConstraintLayout loginMobileContainer
        , EditText loginPassword
        , CheckBox loginProtocolChecked
        , LinearLayout loginProtocolContainer
        , TextView loginProtocolText
        , ConstraintLayout loginVerifyCodeContainer
        , TextView tvChangeLoginMode
        , TextView tvForgetPsw
        , TextView tvLoginTitle
        , TextView tvSendMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPswStatus = ivPswStatus;
        this.loginBtn = loginBtn;
        this.loginMobile = loginMobile;
        this.loginMobileContainer = loginMobileContainer;
        this.loginPassword = loginPassword;
        this.loginProtocolChecked = loginProtocolChecked;
        this.loginProtocolContainer = loginProtocolContainer;
        this.loginProtocolText = loginProtocolText;
        this.loginVerifyCodeContainer = loginVerifyCodeContainer;
        this.tvChangeLoginMode = tvChangeLoginMode;
        this.tvForgetPsw = tvForgetPsw;
        this.tvLoginTitle = tvLoginTitle;
        this.tvSendMsg = tvSendMsg;
    }

    // getters
    public AbsLoginViewModel getViewmodel() {
        // Returns the field itself, which may be null.
        return mViewmodel;
    }

    public AbsLoginFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * 使用默认的 {@code DataBindingComponent} 填充 {@code fragment_login} 布局。
     *
     * @return  The new {@code ViewDataBinding}.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 填充布局，不推荐使用。
     *
     * @return  The new {@code ViewDataBinding}.
     */
    @Deprecated

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal. With attachToRoot true, the
        // inflated views are added to root.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    /**
     * 使用默认的 {@code DataBindingComponent} 填充布局，不附加到父布局。
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 填充布局，不附加到父布局，不推荐使用。
     */
    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is detached and gets no
        // layout params from a container.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }


    /**
     * 使用默认的 {@code DataBindingComponent} 绑定已填充的 {@code view}。
     */
    @Nullable
    public static FragmentLoginBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * 使用指定的 {@code component} 绑定已填充的 {@code view}，不推荐使用。
     */
    @Nullable
    @Deprecated
    public static FragmentLoginBinding bind(View view, @Nullable Object component) {
        // May return null, as the annotation says, so callers should check the result before use.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }

    /**
     * Both setters are abstract, so only a concrete subclass can change mClick or mViewmodel
     * through this API.
     */
    public abstract void setClick(@Nullable AbsLoginFragment.ProxyClick click);

    public abstract void setViewmodel(@Nullable AbsLoginViewModel viewmodel);
}
