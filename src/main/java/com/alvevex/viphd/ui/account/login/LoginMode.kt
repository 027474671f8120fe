package com.alvevex.viphd.ui.account.login

//登录方式
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginMode
