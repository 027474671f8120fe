/*
 * Stores the login state and a first-launch flag in the MMKV instance "app": the login model as
 * Gson JSON under "loginModel", plus the booleans "login" and "first". setLoginModel keeps "login"
 * in step with whether a model is stored.
 */
package com.alvevex.viphd.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.alvevex.viphd.data.model.LoginModel

object CacheUtil {

    fun getLoginModel(): LoginModel? {
        val content = MMKV.mmkvWithID("app").decodeString("loginModel")
        // Both a missing value and the empty string written on logout read back as null.
        return if (TextUtils.isEmpty(content)) null else Gson().fromJson(content,
            LoginModel::class.java)
    }

    fun setLoginModel(loginModel: LoginModel?) {
        val mmkv = MMKV.mmkvWithID("app")
        // Logout writes an empty string rather than removing the key, and it clears the login
        // flag.
        if (loginModel == null) {
            mmkv.encode("loginModel", "")
            setIsLogin(false)
        } else {
            mmkv.encode("loginModel", Gson().toJson(loginModel))
            setIsLogin(true)
        }
    }

    fun isLogin() = MMKV.mmkvWithID("app").decodeBool("login", false)

    fun setIsLogin(isLogin:Boolean) {
       MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    fun isFirst(): Boolean {
        // The flag reads true until setFirst has stored a value.
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
       // MMKV's encode result is returned to say whether the write succeeded.
       return MMKV.mmkvWithID("app").encode("first", first)
    }
}
