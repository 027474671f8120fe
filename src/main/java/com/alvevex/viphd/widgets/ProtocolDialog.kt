/*
 * Centered consent popup that explains the user agreement and privacy terms, with three tappable
 * document titles inside the body text. onCreate builds the styled text, then wires accept to a
 * caller-supplied callback and reject to exiting the app. setOnAcceptCallback must run before
 * accept is tapped, because the callback is a lateinit field.
 */
package com.alvevex.viphd.widgets

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.databinding.LayoutProtocolBinding

class ProtocolDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: LayoutProtocolBinding
    private lateinit var acceptCallback: View.OnClickListener

    fun setOnAcceptCallback(clickListener: View.OnClickListener) {
        acceptCallback = clickListener
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        setBackgroundColor(Color.TRANSPARENT)


        // The body is built by appending pieces in reading order: an intro sentence, two clickable
        // titles, the word for "and", a third clickable title and a closing sentence. Each
        // clickable unit is tied to protocolContent and colored blue. On tap it starts an
        // ACTION_VIEW intent for its URL, which the system hands to an app that can open it.
        val builder = SimplifySpanBuild("欢迎使用\"MMPHONE\"，我们非常重视保护你的个人隐私并严格遵守相关法律法规。我们会根据国家相关法律法规不定时更新我们的用户协议，你可以通过")
            .append(SpecialClickableUnit(binding.protocolContent, OnClickableSpanListener { widget, span ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.baidu.com")
                context.startActivity(intent)
            }).setNormalTextColor(Color.BLUE).apply { setText("《MMPHONE软件许可及服务协议》") })
            .append(SpecialClickableUnit(binding.protocolContent, OnClickableSpanListener { widget, span ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.baidu.com")
                context.startActivity(intent)
            }).setNormalTextColor(Color.BLUE).apply { setText("《MMPHONE隐私政策》") })
            .append("和")
            .append(SpecialClickableUnit(binding.protocolContent, OnClickableSpanListener { widget, span ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.baidu.com")
                context.startActivity(intent)
            }).setNormalTextColor(Color.BLUE).apply { setText("《保密协议》") })
            .append("查看详细条款，请你在使用本软件前务必仔细阅读。点击下方“同意”按钮，方可开始使用本软件，与此同时我们将竭力保护你的隐私安全。")

        binding.protocolContent.text = builder.build()

        // The dialog stays open after accept unless the callback dismisses it.
        binding.protocolAccept.setOnClickListener {
            acceptCallback.onClick(it)
        }

        // Reject closes the whole app rather than just the popup.
        binding.protocolReject.setOnClickListener {
           AppUtils.exitApp()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_protocol
    }
}
