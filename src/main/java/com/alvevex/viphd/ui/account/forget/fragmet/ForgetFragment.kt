/*
 * Drives the password-reset screen on top of ForgetViewModel. Data binding routes button taps
 * through ProxyClick. One TextWatcher shared by the three inputs enables the submit button only
 * when all fields look valid, and the view model's sendMsgIng value starts or stops a one-second
 * resend countdown. Cancelling the countdown writes false back to sendMsgIng, so the observer then
 * restores the button label.
 */
package com.alvevex.viphd.ui.account.forget.fragmet

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentForgetBinding
import com.alvevex.viphd.extensions.trimAllSpace
import com.alvevex.viphd.ui.account.forget.ForgetViewModel
import com.alvevex.viphd.utils.EditTextUtils
import com.alvevex.viphd.utils.RegexUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ForgetFragment : BaseVmDbFragment<ForgetViewModel, FragmentForgetBinding>() {
    interface ProxyClick {
        //清除账号
        fun clearAccount() {}
        //发送验证码
        fun sendMsg() {}
        //修改密码
        fun edit() {}
    }

    private var mSendMsgDisposable: Disposable? = null

    /**
     * Drops an input only when its source is exactly one space or a newline, and returning null
     * keeps the edit unchanged.
     */
    private val inputFilter =
            InputFilter { source, _, _, _, _, _ ->
                return@InputFilter if (source == " " || source.toString()
                        .contentEquals("\n")
                ) ""
                else null
            }


    private val editListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reads the view model fields rather than s, so the same watcher serves all three
            // inputs, and the button background switches between the theme and tips colours.
            if (RegexUtils.isMobileSimpleBeforeTrim(mViewModel.account.get())
                && !TextUtils.isEmpty(mViewModel.code.get())
                && !TextUtils.isEmpty(mViewModel.password.get())
            ) {
                mDatabind.loginBtn.isEnabled = true
                mDatabind.loginBtn?.delegate?.backgroundColor= resources.getColor(R.color.color_theme)
            } else {
                mDatabind.loginBtn.isEnabled = false
                mDatabind.loginBtn?.delegate?.backgroundColor=resources.getColor(R.color.color_tips)

            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = object : ProxyClick {

            override fun clearAccount() {
                mViewModel.account.set("")
            }

            override fun sendMsg() {
                // An empty or malformed number gives the same toast, and spaces are stripped
                // before the number is sent.
                if (mViewModel.account.get().isEmpty()) {
                    ToastUtils.showLong("请输入正确的手机号码")
                } else if (!RegexUtils.isMobileSimple(mDatabind.etMobile.getPhoneText().toString())) {
                    ToastUtils.showLong("请输入正确的手机号码")
                } else {
                    mViewModel.sendMsg(trimAllSpace(mViewModel.account.get()))
                }
            }

            override fun edit() {
                mViewModel.editPsw(
                    mDatabind.etMobile.getPhoneText(),
                    mDatabind.etPassword.text.toString(),
                    mDatabind.etCode.text.toString()
                ) {
                    // Closes the hosting activity only after a successful reset.
                    activity?.finish()
                }
            }
        }
        mDatabind.etPassword.filters = arrayOf(inputFilter)
        EditTextUtils.changeEditTextTransformation(mDatabind.etPassword, false)
        mDatabind.etMobile.addTextChangedListener(editListener)
        mDatabind.etCode.addTextChangedListener(editListener)
        mDatabind.etPassword.addTextChangedListener(editListener)
    }

    override fun createObserver() {
        mViewModel.sendMsgIng.observe(this, {
            // Null falls into the else branch like false, so the label resets.
            if (it == true) {
                startSendMsgTimer()
            } else {
                cancelSendMsgTimer()
                mDatabind.tvSendMsg.text = "获取验证码"
            }
        })
    }

    private fun startSendMsgTimer() {
        mSendMsgDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // interval emits 0, 1, 2 and so on, so the label reads 60S down to 1S, and at tick
                // 60 the difference is 0 and the countdown stops.
                if (SEND_MSG_TIME - it > 0) {
                    mDatabind.tvSendMsg.text = String.format("%sS后重新获取", "${SEND_MSG_TIME - it}")
                } else {
                    cancelSendMsgTimer()
                }
                // flatMap is used only for its side effect, and the tick is passed on unchanged.
                return@flatMap Observable.just(it)
            }
            .subscribe()
    }

    /**
     * 停止倒计时
     */
    private fun cancelSendMsgTimer() {
        mSendMsgDisposable?.let {
            // The isDisposed guard ends the loop in which setting false re-enters the observer,
            // which calls this method again.
            if (!it.isDisposed) {
                it.dispose()
                mViewModel.sendMsgIng.value = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks from touching the binding after the view is gone.
        mSendMsgDisposable?.dispose()
    }

    companion object {
        const val SEND_MSG_TIME = 60
    }
}
