/*
 * Drives the phone-and-SMS-code login screen on the same layout used for password login. initView
 * relabels the layout for numeric code entry and attaches a watcher that enables the login button;
 * sendMsg and login check the inputs before calling the ViewModel. The ViewModel's sendMsgIng flag
 * and the mSendMsgDisposable countdown drive each other: true starts a one-second ticker that
 * rewrites the send label, and when the ticker ends or is cancelled it sets the flag back to
 * false, which restores the label.
 */
package com.alvevex.viphd.ui.account.login.fragment.message

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.viphd.R
import com.alvevex.viphd.databinding.FragmentLoginBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.trimAllSpace
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.account.login.LOGIN_WITH_ACCOUNT
import com.alvevex.viphd.ui.account.login.LOGIN_WITH_MSG
import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment
import com.alvevex.viphd.utils.RegexUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 验证码登录
 */
class MessageLoginFragment : AbsLoginFragment<MessageLoginViewModel, FragmentLoginBinding>(),
    AbsLoginFragment.ProxyClick {
    companion object {
        /**
         * Countdown length in ticks of the one-second interval, so the label counts from 60S down
         * to 1S before the timer stops.
         */
        const val SEND_MSG_TIME = 60
    }

    private val loginListener: TextWatcher=object : TextWatcher{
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
            // The rule matches the password screen: the button is enabled only if the account
            // passes the mobile check and the code field is non-empty.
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

    override fun changeLoginMode() {
        // LOGIN_WITH_ACCOUNT is the password mode in login(), so this switches to account login.
        mLoginViewModel.loginMode.value = LOGIN_WITH_ACCOUNT
    }

    override fun clearAccount() {
        mViewModel.account.set("")
    }

    override fun sendMsg() {
        // Both failures show the same toast; the second check validates the view's phoneText with
        // the stricter isMobileSimple, while the request still sends the ViewModel's account with
        // spaces stripped.
        if (mViewModel.account.get().isEmpty()) {
            ToastUtils.showLong("请输入正确的手机号码")
        } else if (!RegexUtils.isMobileSimple(mDatabind.loginMobile.phoneText.toString())) {
            ToastUtils.showLong("请输入正确的手机号码")
        } else {
            mViewModel.sendMsg(mViewModel.account.get().trimAllSpace())
        }
    }

    override fun login() {
        if (mViewModel.account.get().isEmpty()) {
            ToastUtils.showLong("请输入手机号码")
        } else if (mViewModel.password.get().isEmpty()) {
            // In this fragment the mode is copied from the shared ViewModel in initView, so the
            // toast asks for the SMS code when that mode is LOGIN_WITH_MSG.
            ToastUtils.showLong("请输入${if (mViewModel.loginMode.value == LOGIN_WITH_MSG) "短信验证码" else "密码"}")
        } else if (mViewModel.checked.value != true) {
            ToastUtils.showLong("请先勾选协议")
        } else { //请求登录数据
            mViewModel.login(
                mViewModel.account.get().trimAllSpace(),
                mViewModel.password.get().trimAllSpace()
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.loginMode.value = mLoginViewModel.loginMode.value
        mDatabind.viewmodel = mViewModel
        mDatabind.click = this
        mDatabind.tvLoginTitle.text = "验证码登录"
        mDatabind.tvChangeLoginMode.text = "账号密码登录"
        mDatabind.loginPassword.hint = "请输入验证码"
        // Text typed on the password screen may carry over; anything that does not parse as an
        // Int, including an empty string, is cleared before the field switches to number-only
        // input.
        try {
            mDatabind.loginPassword.text.toString().toInt()

        }catch (e:Exception){ //可能输入了非数字，清空
            mDatabind.loginPassword.setText("")

        }
        mDatabind.loginPassword.inputType = InputType.TYPE_CLASS_NUMBER
        mDatabind.tvSendMsg.visible()
        mDatabind.tvForgetPsw.gone()
        mDatabind.ivPswStatus.gone()
        mDatabind.loginMobile.addTextChangedListener(loginListener)
        mDatabind.loginPassword.addTextChangedListener(loginListener)
    }

    /**
     * Holds the running countdown so cancelSendMsgTimer can stop it; it stays null until the first
     * start.
     */
    private var mSendMsgDisposable: Disposable? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.sendMsgIng.observe(this,{
            // A true value starts the countdown; any other value, including the false set by
            // cancelSendMsgTimer itself, cancels and resets the label text.
            if (it == true) {
                startSendMsgTimer()
            } else {
                cancelSendMsgTimer()
                mDatabind.tvSendMsg.text = "获取验证码"
            }
        })
        mViewModel.loginMode.observe(this,{
            if (mViewModel.loginMode.value!=mLoginViewModel.loginMode.value){ //布局切换后保证状态一致

                mLoginViewModel.loginMode.value = it
            }
        })
    }

    private fun startSendMsgTimer() {
        // The first tick arrives at once with value 0, and observeOn moves the ticks to the main
        // thread so the label can be updated.
        mSendMsgDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Worked ticks: 0 shows 60S, 59 shows 1S, and tick 60 makes the difference zero,
                // so the timer is cancelled instead of showing 0S.
                if (SEND_MSG_TIME - it > 0) {
                    mDatabind.tvSendMsg.text = "%sS后重新获取".format((SEND_MSG_TIME - it).toString())
                } else cancelSendMsgTimer()
                Observable.just(it)
            }
            .subscribe()
    }

    private fun cancelSendMsgTimer() {
        if (mSendMsgDisposable != null) {
            // The isDisposed guard stops a second pass: setting sendMsgIng to false re-enters this
            // method through the observer, and by then the timer is already disposed, so the flag
            // is not set again.
            if (!mSendMsgDisposable!!.isDisposed) { //未销毁，解除定时器
                mSendMsgDisposable!!.dispose()
                mViewModel.sendMsgIng.value = false
            }
        }
    }
}
