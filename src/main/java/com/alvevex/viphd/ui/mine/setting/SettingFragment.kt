/*
 * Runs the settings screen: it fills in the setting rows, drives two inline editors (change phone
 * number and change login password), shows and clears the cache size, starts an update check and
 * logs out. Both editors share one verification-code countdown. An editor's send callback sets
 * mHasSendMsg and asks the view model to send a code. The view model's sendMsgIng value, watched
 * in createObserver, starts the Rx timer and locks both send buttons. When the timer ends,
 * cancelSendMsgTimer sets sendMsgIng to false, and the observer then unlocks the buttons and
 * restores their label.
 */
package com.alvevex.viphd.ui.mine.setting

import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import com.alibaba.android.arouter.launcher.ARouter
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.base.services.ITokenInvalidService
import com.alvevex.viphd.extensions.getAppVersionName
import com.alvevex.viphd.extensions.getChannel
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.mine.widget.EditLoginPswNum
import com.alvevex.viphd.ui.mine.widget.EditPhoneNum
import com.alvevex.viphd.utils.CommonDialog
import com.alvevex.viphd.utils.FileUtil
import com.alvevex.viphd.widgets.update.YTUpdatePrompter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alvevex.viphd.databinding.FragmentSettingBinding

class SettingFragment : BaseVmDbFragment<SettingViewModel, FragmentSettingBinding>() {

    companion object {
        /**
         * Length of the countdown in seconds, so the label counts from 60 down to 1.
         */
        const val SEND_MSG_TIME = 60
    }

    /**
     * Whether a code was requested since an editor was last hidden; once the buttons are unlocked,
     * it picks "重新获取" over "获取验证码". Both onHide callbacks clear it.
     */
    private var mHasSendMsg = false
    /**
     * The running countdown. If this is null or disposed, no countdown is running, and the
     * observer checks exactly that before it starts another.
     */
    private var mSendMsgDisposable: Disposable? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.mobile.apply {
            tvTabTitle.text = "手机号"
            ivTabIcon.setImageResource(R.drawable.ic_setting_mobile)
            tvDesc.text = "修改手机号"
        }
        mDatabind.psw.apply {
            tvTabTitle.text = "密码登录"
            ivTabIcon.setImageResource(R.drawable.ic_setting_psw)
            tvDesc.text = "修改登录密码"
        }
        mDatabind.wechat.apply {
            tvTabTitle.text = "绑定微信"
            ivTabIcon.setImageResource(R.drawable.ic_setting_wechat)
            tvDesc.text = "未绑定"
            tvDesc.setTextColor(resources.getColor(R.color.color_forbidden))
        }
        mDatabind.qq.apply {
            tvTabTitle.text = "绑定QQ"
            ivTabIcon.setImageResource(R.drawable.ic_setting_qq)
            tvDesc.text = "未绑定"
            tvDesc.setTextColor(resources.getColor(R.color.color_forbidden))
        }

        mDatabind.othersNetwork.run {
            tvTabTitle.text = "允许3G/4G/5G网络播放"
            ivTabIcon.setImageResource(R.drawable.ic_setting_network)
            root.gone()
        }
        mDatabind.othersDownload.run {
            tvTabTitle.text = "允许3G/4G/5G网络下载"
            ivTabIcon.setImageResource(R.drawable.ic_setting_download)
            root.gone()
        }
        mDatabind.othersClear.run {
            tvTabTitle.text = "空间清理"
            ivTabIcon.setImageResource(R.drawable.ic_setting_clean)
            tvDesc.text = "0.0B"
            // The row shows the "0.0B" placeholder until the size, computed off the main thread,
            // is written back.
            loadWorkSpaceSize()
        }
        mDatabind.othersVersion.run {
            tvTabTitle.text = "版本更新"
            ivTabIcon.setImageResource(R.drawable.ic_setting_version)
            tvDesc.text = "当前版本V${activity?.getAppVersionName()}"
            tvDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }


        mDatabind.editPhoneNum.setOnEditPhoneNumListener(object : EditPhoneNum.OnEditPhoneNumListener {
            override fun onSendMsg(phoneNum: String) {
                mHasSendMsg = true
                // The second argument tells the two editors apart: 1 here and 2 in the password
                // editor.
                mViewModel.sendEditPhoneNum(phoneNum, 1)
            }

            override fun onEdit(phoneNum: String, code: String) {
                // The trailing lambda runs only when the view model reports success; it clears the
                // editor's inputs and hides it.
                mViewModel.updateEditPhoneNum(phoneNum, code) {
                    mDatabind.editPhoneNum.reset()
                    mDatabind.editPhoneNum.gone()
                }
            }

            override fun onHide() {
                // Setting this to false makes the observer cancel any countdown and put back the
                // default label on both buttons.
                mHasSendMsg = false
                mViewModel.sendMsgIng.value = false
            }
        })

        mDatabind.editLoginPsw.setOnEditPswListener(object : EditLoginPswNum.OnEditPswListener {
            override fun onSendMsg(phoneNum: String) {
                mHasSendMsg = true
                mViewModel.sendEditPhoneNum(phoneNum, 2)
            }

            override fun onEdit(psw: String, code: String) {
                mViewModel.editPsw(psw, code) {
                    mDatabind.editLoginPsw.reset()
                    mDatabind.editLoginPsw.gone()
                }
            }

            override fun onHide() {
                mHasSendMsg = false
                mViewModel.sendMsgIng.value = false
            }
        })
    }

    fun loadWorkSpaceSize() {
        // Launched on Main so the TextView is set on the UI thread, while getWorkSpaceSize itself
        // switches to IO for the file walk.
        GlobalScope.launch(Dispatchers.Main) {
            mDatabind.othersClear.tvDesc.text = getWorkSpaceSize()
        }
    }

    override fun createObserver() {
        // True starts the countdown, unless one is already running, and locks both send buttons;
        // false or null unlocks them and restores the label.
        mViewModel.sendMsgIng.observe(this) {
            if (it == true) {
                if (mSendMsgDisposable?.isDisposed != false) startSendMsgTimer()
                mDatabind.editPhoneNum.setEnableSendMsg(false)
                mDatabind.editLoginPsw.setEnableSendMsg(false)
            } else {
                mDatabind.editPhoneNum.setEnableSendMsg(true)
                mDatabind.editLoginPsw.setEnableSendMsg(true)
                cancelSendMsgTimer()
                mDatabind.editPhoneNum.setSendMsg(if (mHasSendMsg) "重新获取" else "获取验证码")
                mDatabind.editLoginPsw.setSendMsg(if (mHasSendMsg) "重新获取" else "获取验证码")
            }
        }
    }

    /**
     * 开启定时器
     */
    private fun startSendMsgTimer() {
        // interval emits 0, 1, 2… once a second, starting at once. With SEND_MSG_TIME 60, tick 0
        // shows "60S后重新获取", tick 59 shows "1S后重新获取", and tick 60 ends the countdown.
        mSendMsgDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (SEND_MSG_TIME - it > 0) {
                        mDatabind.editPhoneNum.setSendMsg(
                            String.format(
                                "%sS后重新获取",
                                "${SEND_MSG_TIME - it}"
                            )
                        )
                        mDatabind.editLoginPsw.setSendMsg(
                            String.format(
                                "%sS后重新获取",
                                "${SEND_MSG_TIME - it}"
                            )
                        )
                    } else {
                        // Disposing from inside the stream stops later ticks. Setting sendMsgIng
                        // to false hands control back to the observer's unlock branch.
                        cancelSendMsgTimer()
                    }
                    // The tick is passed through unchanged, because all the work happens as side
                    // effects in this block; subscribe() takes no consumer.
                    Observable.just(it)
                }.subscribe()
    }

    /**
     * 取消定时器
     */

    private fun cancelSendMsgTimer() {
        // sendMsgIng is set to false only when a live timer was actually disposed. The observer's
        // false branch calls back into this method, and that second call finds the timer already
        // disposed, so the loop stops after one round.
        mSendMsgDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                mViewModel.sendMsgIng.value = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks from writing to mDatabind after the view is gone; sendMsgIng is left as
        // it is.
        mSendMsgDisposable?.dispose()
    }

    inner class ProxyClick {
        fun enable345GPlayer(enable: Boolean) {  //允许3G/4G/5G网络播放

        }

        fun enable345GDownload(enable: Boolean) { //允许3G/4G/5G网络下载

        }

        fun toEditMobile() {  // 开启编辑手机号界面
            mDatabind.editPhoneNum.visible()
            // Reassigning the current value re-dispatches it to the observer, so the editor just
            // shown gets the current lock state and label for its send button.
            mViewModel.sendMsgIng.value = mViewModel.sendMsgIng.value
        }

        fun toPswLogin() { // 开启账号密码界面
            mDatabind.editLoginPsw.visible()
            mViewModel.sendMsgIng.value = mViewModel.sendMsgIng.value
        }

        fun toBindWeChat() { // 绑定微信

        }

        fun toBindQQ() { // 绑定QQ

        }

        fun cleanWorkSpace() {
            // The dialog closes itself on either button; only confirm starts the cleanup.
            CommonDialog.Builder(context)
                .setMessage("确定要清除缓存？")
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(true)
                .setListener(object : CommonDialog.OnListener {
                    override fun onConfirm(dialog: Dialog) {
                        // The loading indicator shows while cleanIO suspends on the IO dispatcher.
                        // Afterwards the size is read again, so the row shows what is left.
                        GlobalScope.launch(Dispatchers.Main) {
                            showLoading()
                            cleanWorkSpaceIO()
                            dismissLoading()
                            "清除缓存成功".showToast()
                            loadWorkSpaceSize()
                        }
                    }

                    override fun onCancel(dialog: Dialog) {

                    }
                }).show()
        }

        fun versionUpdate() { // 版本更新
            context?.apply {
                UpdateUtils.saveIgnoreVersion(this, "")
                // The update check is built with YTUpdatePrompter, which presents its result;
                // "fix" is passed as given.
                XUpdate.newBuild(this,"fix")
                    .updatePrompter(YTUpdatePrompter())
                    .update()
            }
        }

        fun logout() { // 退出登录

            CommonDialog.Builder(context)
                .setMessage("确定要退出么？")
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(true)
                .setListener(object : CommonDialog.OnListener {
                    override fun onConfirm(dialog: Dialog) {
                        // The ITokenInvalidService, looked up through ARouter, runs only from the
                        // view model's logout callback.
                        mViewModel.loginOut {
                            ARouter.getInstance().navigation(ITokenInvalidService::class.java).onTokenInvalid()
                        }
                    }

                    override fun onCancel(dialog: Dialog) {
                    }
                })
                .show()
        }
        fun channel():Boolean{
            // Shows the channel value as a toast and always returns false.
            getChannel().showToast()
            return false
        }
    }


    /**
     * 清除文件
     */
    private suspend fun cleanWorkSpaceIO() = withContext(Dispatchers.IO) {
        // Clears both the internal and the external cache directory. If the fragment is detached,
        // activity is null and null is passed on.
        FileUtil.deleteFilesInDir(activity?.cacheDir)
        FileUtil.deleteFilesInDir(activity?.externalCacheDir)
    }


    /**
     * 获取缓存大小
     */
    private suspend fun getWorkSpaceSize(): String = withContext(Dispatchers.IO) {
        // Adds up the internal cache and the external cache, then formats the total through
        // FileUtil.formatFileSize.
        var kb = 0L
        kb += FileUtil.getFileAllSize(activity?.cacheDir?.absolutePath)
        // The external cache counts only when external storage is mounted and externalCacheDir is
        // not null; otherwise only the internal cache is counted.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (activity?.externalCacheDir != null) {
                kb += FileUtil.getFileAllSize(activity?.externalCacheDir?.absolutePath)
            }
        }
        FileUtil.formatFileSize(activity, kb)
    }
}
