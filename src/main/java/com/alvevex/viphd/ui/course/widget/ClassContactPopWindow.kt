/*
 * Shows a centred popup that tells the user how to reach the class teacher for one Social entry.
 * onCreate fills in the title and guide, then uses social_tp to choose the code text, the QR image
 * and the confirm action. Type 1 joins a QQ group. Type 5 fetches an activity code through
 * loadActivityCode in a coroutine, keeps it in mActivityCodeJob and cancels it in onDestroy. Types
 * 2 and 4 show a QR image and either open schema_url in the web view route or send details over
 * WeChat. Every other type shows service_source with a copy button. The WeChat send path depends
 * on getMsgByWechat, which returns null by default, and nothing opens then.
 */
package com.alvevex.viphd.ui.course.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.ActivityCodeInfo
import com.alvevex.viphd.data.bean.WeChatFocusParameters
import com.alvevex.viphd.data.bean.outline.Social
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.storage.TempStorage
import com.alvevex.viphd.utils.ImageLoader
import com.alvevex.viphd.utils.SocialJoinUtils
import com.alvevex.viphd.utils.ValidateUtil
import com.alvevex.viphd.utils.WeChatMiniProgramUtils

import kotlin.reflect.KSuspendFunction1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 功能　: 课表里面的联系班主任
 */
class ClassContactPopWindow(context: Context, private val social: Social?, private val loadActivityCode: KSuspendFunction1<String, ActivityCodeInfo?>,internal val getMsgByWechat:suspend () -> WeChatFocusParameters? = { null }):CenterPopupView(context){

    // Set only in the type 5 branch, so for every other type it stays null and the cancel in
    // onDestroy does nothing.
    private var mActivityCodeJob: Job? = null

    // The width is 23% of the screen width, truncated: a 1920 px screen gives 441.6, so 441.
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenSize(context)[0] * 0.23).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        // Written on every create, and a null social is stored as it is.
        TempStorage.social = social
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = social?.title

        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        tvDesc.text = social?.guide

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val tvCode = findViewById<TextView>(R.id.tv_code)
        val tvCodeCopy = findViewById<TextView>(R.id.tv_code_copy)
        val ivQrCode = findViewById<ImageView>(R.id.iv_qr_code)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvQrTip = findViewById<TextView>(R.id.tv_qr_tip)
        // The QR view is square at 40% of the popup width, so a 441 px popup gives 176 px each
        // way. The height copies the width, so the width must be set first.
        ivQrCode.layoutParams.width  = (popupWidth * 0.4).toInt()
        ivQrCode.layoutParams.height =  ivQrCode.layoutParams.width
        // Copies whatever tvCode shows at tap time, and that includes the label prefix written by
        // String.format, such as "微信号：".
        tvCodeCopy.setOnClickListener{
            SocialJoinUtils.copyToClipboard(context,tvCode.text.toString())
            "复制成功".showToast()
        }

        // A null social gives a null social_tp, so it falls through to the else branch.
        when (social?.social_tp) {
            // 0-其他(微信，短信，电话，地址，其他APP渠道等)  1-QQ群 2-微信群  3-网页链接（不建议跳入官网） 4-微信群二维码 5-互动课堂
            1->{
                //QQ群号码
                tvCode.text = String.format("QQ群号码：%s", social?.social_source)
                tvConfirm.text = "立刻去加群"
                // The QQ listener joins using android_key, not the social_source shown in tvCode.
                tvConfirm.setOnClickListener(mOnSocialTypeQQListener)
                ivQrCode.setImageResource(R.drawable.ic_big_qq)
                ivQrCode.setBackgroundResource(R.drawable.shape_white_oval)
                tvQrTip.gone()
            }
            5->{
                tvCode.gone()
                tvCodeCopy.gone()
                tvConfirm.text = "立即咨询老师"
                tvQrTip.gone()
                // Confirm and QR click listeners are set only after loadActivityCode returns, so
                // taps before that do nothing here, and so do taps when no code came back. The
                // lookup is cancelled when the popup goes.
                mActivityCodeJob = GlobalScope.launch(Dispatchers.Main){
                    // The source is passed as a string template, so a null social or source
                    // arrives as the text "null".
                    val activityCodeInfo =  loadActivityCode("${social?.social_source}")
                    tvConfirm.setOnClickListener{
                        startToHTK(activityCodeInfo?.qrcode_url ?: return@setOnClickListener)
                    }
                    ivQrCode.setOnClickListener{
                        startToHTK(activityCodeInfo?.qrcode_url ?: return@setOnClickListener)
                    }
                    ImageLoader.Factory.with(context).loadImg(ivQrCode,activityCodeInfo?.qrcode_url,R.drawable.icon_qrcode_default_white)

                }

            }
            2,4->{
                // Only an exact true takes this path, and null or false goes to the WeChat send
                // path.
                if (social?.is_schema_url == true){
                    //通过网页打开schema链接
                    tvConfirm.text = "立即咨询老师"
                    tvConfirm.setOnClickListener {
                        // WeChat must be installed even though the link opens through the web view
                        // route.
                        if (!ValidateUtil.isWeixinInstalled(context)) {
                            showToast(R.string.please_install_wechat)
                            return@setOnClickListener
                        }
                        ARouter.getInstance().build("/webView/home")
                                .withString("extra_url", social?.schema_url)
                                .navigation()
                    }
                }else{
                    tvConfirm.text = "通过微信发送给我"
                    tvConfirm.setOnClickListener(mOnSocialTypeOthersListener)
                }

                tvCode.gone()
                tvCodeCopy.gone()
                tvQrTip.visible()
                // For these types social_source is used as the QR image URL rather than as a code
                // to show.
                ImageLoader.Factory.with(context).loadImg(ivQrCode,social?.social_source,R.drawable.ic_glide_default,R.drawable.ic_glide_default)
            }
            else->{
                tvConfirm.text = "通过微信发送给我"
                // Shows service_source as the WeChat ID, while the QR image still comes from
                // social_source.
                tvCode.text = String.format("微信号：%s", social?.service_source)
                tvCode.visible()
                tvCodeCopy.visible()
                tvQrTip.visible()


                tvConfirm.setOnClickListener(mOnSocialTypeOthersListener)
                ImageLoader.Factory.with(context).loadImg(ivQrCode,social?.social_source,R.drawable.ic_glide_default,R.drawable.ic_glide_default)

            }
        }
    }

    // Both the confirm button and the QR image use this in type 5. It checks that WeChat is
    // installed before passing the URL on with the flag false.
    private fun startToHTK(qrcodeUrl: String) {
        if (!ValidateUtil.isWeixinInstalled(context)) {
            showToast(R.string.please_install_wechat)
            return
        }
        SocialJoinUtils.toOpenCourse(context,qrcodeUrl,false)
    }


    /**
     * QQ中的加群
     */
    private val mOnSocialTypeQQListener = View.OnClickListener {
        // Checks for the QQ client first; if it is missing, the listener shows a toast and stops.
        if(!ValidateUtil.isQQClientAvailable(context)){
            showToast(R.string.please_install_qq)
            return@OnClickListener
        }

        SocialJoinUtils.joinQQGroup(context, social?.android_key)
    }

    /**
     * 微信中联系
     */
    private val mOnSocialTypeOthersListener = View.OnClickListener {
        if (!ValidateUtil.isWeixinInstalled(context)) {
            showToast(R.string.please_install_wechat)
            return@OnClickListener
        }
        //获取参数后打开微信小程序
        GlobalScope.launch(Dispatchers.Main) {
            // A null result, which is the default for getMsgByWechat, skips the mini program
            // without any message.
            getMsgByWechat.invoke()?.also {
                WeChatMiniProgramUtils.startToMiniProgram(context,it)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.widget_class_contact_layout
    }

    // Cancelling the type 5 lookup stops its listeners and image load from being set on a
    // destroyed popup.
    override fun onDestroy() {
        super.onDestroy()
        mActivityCodeJob?.cancel()
    }

}
