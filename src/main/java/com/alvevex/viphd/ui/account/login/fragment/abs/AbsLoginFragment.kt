/*
 * Serves as the base for the login fragments. It fixes their layout and gives them the
 * activity-scoped LoginViewModel, so mode and form state are shared. It also builds the clickable
 * agreement line under the form. Data loading and observers are left empty here. ProxyClick
 * supplies no-op click handlers, so an implementer overrides only the actions its screen offers.
 */
package com.alvevex.viphd.ui.account.login.fragment.abs

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.databinding.FragmentLoginBinding
import com.alvevex.viphd.ui.account.login.LoginViewModel

abstract class AbsLoginFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    override fun layoutId(): Int = R.layout.fragment_login

    /**
     * Scoped to the host activity, so every login fragment shown in that activity gets the same
     * instance.
     */
    protected val mLoginViewModel: LoginViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // DB is generic, so a subclass with a different binding skips the span and keeps the
        // protocol text from the layout.
        if (mDatabind is FragmentLoginBinding) {
            // The parts are shown in append order: the lead phrase, the agreement link, a
            // separator, then the privacy link.
            val simplifySpan = cn.iwgang.simplifyspan.SimplifySpanBuild("我已阅读并同意")
            val agreementLink = cn.iwgang.simplifyspan.unit.SpecialClickableUnit((mDatabind as FragmentLoginBinding).loginProtocolText) { tv, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                // ACTION_VIEW hands the page to whatever app handles the URI; startActivity throws
                // ActivityNotFoundException if there is none.
                intent.data = Uri.parse("http://h5.example/zt/userAgreement/")

                startActivity(intent)
            }
                    .setNormalTextColor(resources.getColor(R.color.color_theme))
            // The agreement link uses the theme color, while the privacy link below is plain blue.
            agreementLink.text = "《示例应用用户协议》"
            simplifySpan.append(agreementLink)
            simplifySpan.append("、")
            val privacyLink = cn.iwgang.simplifyspan.unit.SpecialClickableUnit((mDatabind as FragmentLoginBinding).loginProtocolText) { widget, isCancelByMove ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://h5.example/zt/policy/")

                startActivity(intent)
            }
                    .setNormalTextColor(Color.BLUE)
            privacyLink.text = "《隐私政策》"
            simplifySpan.append(privacyLink)
            (mDatabind as FragmentLoginBinding).loginProtocolText.text = simplifySpan.build()

        }
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {}

    override fun supportShareViewModel(): Boolean {
        return true
    }

    /**
     * Every method has an empty default body, so implementers override only the actions their
     * layout binds.
     */
    interface ProxyClick {
        fun login() {}
        fun forget() {}
        fun goRegister() {}
        fun sendMsg() {}
        fun changeLoginMode() {}
        fun clearAccount() {}
        fun changePswStatus() {}
        fun QQLogin() {}
        fun weChatLogin() {}
    }
}
