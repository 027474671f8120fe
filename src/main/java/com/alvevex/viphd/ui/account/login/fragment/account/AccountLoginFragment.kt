/*
 * Drives the phone-and-password login screen on the shared login layout. initView relabels the
 * layout for password entry and attaches one watcher to both inputs, and that watcher enables and
 * colors the login button. login() checks the fields before handing them to the ViewModel.
 * createObserver keeps this fragment's login mode in step with mLoginViewModel and mirrors the
 * pswShow flag onto the eye icon and the password field.
 */
package com.alvevex.viphd.ui.account.login.fragment.account

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.viphd.R
import com.alvevex.viphd.databinding.FragmentLoginBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.trimAllSpace
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.account.login.LOGIN_WITH_MSG
import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment
import com.alvevex.viphd.utils.EditTextUtils
import com.alvevex.viphd.utils.RegexUtils

/**
 * 账号密码登录
 */
class AccountLoginFragment : AbsLoginFragment<AccountLoginViewModel, FragmentLoginBinding>(),
    AbsLoginFragment.ProxyClick {
    /**
     * One watcher is shared by both inputs, and it reads the ViewModel's account and password
     * rather than the edited text, so both fields are re-checked whichever one changed.
     */
    private val loginListener: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The button is enabled only if the account passes the mobile check and the password
            // is non-empty; for example, a valid number with an empty password leaves the button
            // disabled with the tips color.
            val canLogin = RegexUtils.isMobileSimpleBeforeTrim(mViewModel.account.get())
                     && !TextUtils.isEmpty(mViewModel.password.get()) //判断登录是否可点击
            if (canLogin) { //登录可点击
                mDatabind.loginBtn.isEnabled = true
                mDatabind.loginBtn.delegate.backgroundColor = resources.getColor(R.color.color_theme)
            } else {
                mDatabind.loginBtn.isEnabled = false
                mDatabind.loginBtn.delegate.backgroundColor = resources.getColor(R.color.color_tips)
            }
        }

    }
    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun lazyLoadData() {
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Copies the shared mode into this ViewModel, so the mode-dependent prompt in login() and
        // the observer in createObserver start from the same value.
        mViewModel.loginMode.value = mLoginViewModel.loginMode.value
        mDatabind.viewmodel = mViewModel
        mDatabind.click = this
        mDatabind.tvLoginTitle.text = "账号密码登录"
        mDatabind.tvChangeLoginMode.text = "验证码登录"
        mDatabind.loginPassword.hint = "请输入密码"
        // Plain text input; whether the characters are masked is decided by the next line from
        // pswShow, where null counts as hidden.
        mDatabind.loginPassword.inputType = InputType.TYPE_CLASS_TEXT
        mDatabind.tvSendMsg.gone()
        mDatabind.tvForgetPsw.visible()
        mDatabind.ivPswStatus.visible()
        EditTextUtils.changeEditTextTransformation(mDatabind.loginPassword,mViewModel.pswShow.value==true)
        // Both fields get the same watcher, so editing either one re-evaluates the button state.
        mDatabind.loginMobile.addTextChangedListener(loginListener)
        mDatabind.loginPassword.addTextChangedListener(loginListener)
    }

    override fun changeLoginMode() {
        // login() treats LOGIN_WITH_MSG as SMS code, so this switches to code login.
        mLoginViewModel.loginMode.value = LOGIN_WITH_MSG
    }

    override fun clearAccount() {
        mViewModel.account.set("")
    }

    override fun forget() {
        ARouter.getInstance().build("/forget/home").navigation()
    }

    override fun login() {
        // The checks run in a fixed order (account, password, agreement), and only the first
        // failure is shown, so an empty account hides a missing password.
        if (mViewModel.account.get().isEmpty()) {
            ToastUtils.showLong("请输入手机号码")
        } else if (mViewModel.password.get().isEmpty()) {
            ToastUtils.showLong("请输入${if (mViewModel.loginMode.value == LOGIN_WITH_MSG) "短信验证码" else "密码"}")
        } else if (mViewModel.checked.value != true) {
            ToastUtils.showLong("请先勾选协议")
        } else { //请求登录数据
            // Spaces are stripped only here when sending, and not in the stored fields that the
            // watcher checks.
            mViewModel.login(
                mViewModel.account.get().trimAllSpace(),
                mViewModel.password.get().trimAllSpace()
            )
        }
    }

    override fun changePswStatus() {
        mViewModel.changePswStatus()
    }

    override fun createObserver() {
        mViewModel.loginMode.observe(this,{ //登录模式改变
            // Writes back only when the values differ, so a value that came from the shared
            // ViewModel is not pushed back to it again.
            if (mViewModel.loginMode.value!=mLoginViewModel.loginMode.value){ //布局切换后保证状态一致

                mLoginViewModel.loginMode.value = it
            }
        })
        mViewModel.pswShow.observe(this, { //密码是否可见
            // A null pswShow is treated like false, which shows the hide icon and keeps the text
            // masked.
            mDatabind.ivPswStatus.setImageResource(
                if (it == true) R.drawable.ic_psw_show else R.drawable.ic_psw_hide
            )
            EditTextUtils.changeEditTextTransformation(mDatabind.loginPassword,it==true)
        })
    }
}
