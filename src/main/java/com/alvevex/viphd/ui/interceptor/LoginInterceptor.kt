/*
 * Gates every ARouter navigation on login state at priority 1. When the app view model reports no
 * login, any route whose path does not contain the login or forget-password paths is interrupted.
 * The user is then sent to /login/home with the original extras and path. Logged-in users, and the
 * two open pages, pass straight through.
 */
package com.alvevex.viphd.ui.interceptor

import com.alibaba.android.arouter.facade.annotation.Interceptor
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.getAppViewModel

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {

    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (!getAppViewModel().isLogin()) {
            val isLoginPage = postcard?.path?.contains("/login/home") == true
            val isForgetPage = postcard?.path?.contains("/forget/home") == true
            if (!isLoginPage && !isForgetPage ) {
                // The blocked route is cancelled before the redirect is built, and extra_path
                // carries the blocked path along to the login route.
                callback?.onInterrupt(RuntimeException("需要登录"))
                ARouter.getInstance().build("/login/home")
                    .with(postcard?.extras)
                    .withString("extra_path", postcard?.path)
                    .navigation()
                return
            }
        }
        callback?.onContinue(postcard)
    }
}
