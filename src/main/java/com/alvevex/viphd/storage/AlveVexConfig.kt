/*
 * Persists app state in the default MMKV instance. setUserInfoToLocal writes the login model as
 * JSON under USER_INFO, and loadStorage reads USER_INFO and USER_PRIVACY back into appViewModel;
 * save and get handle other keys.
 */
package com.alvevex.viphd.storage

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.AppConfigInfo
import com.alvevex.viphd.data.model.LoginModel

object AlveVexConfig {
    private val kv = MMKV.defaultMMKV()

    fun setUserInfoToLocal() {
        kv.encode(AppConstant.USER_INFO, GsonUtils.toJson(appViewModel.loginModel.value))
    }

    fun loadStorage() {
        var userCache = kv.getString(AppConstant.USER_INFO, "")
        if (!TextUtils.isEmpty(userCache)) {
            val loginModel = GsonUtils.getGson().fromJson(userCache, LoginModel::class.java)
            // A stored JSON null parses to null and leaves the current model untouched; a missing
            // or empty entry is skipped above.
            if (loginModel != null) {
                appViewModel.loginModel.value = loginModel
            }
        }

        userCache = kv.getString(AppConstant.USER_PRIVACY, "")
        if (!TextUtils.isEmpty(userCache)) {
            val infoModel = GsonUtils.getGson().fromJson(userCache, AppConfigInfo::class.java)
            if (infoModel != null) {
                appViewModel.configInfo.value = infoModel
            }
        }
    }

    fun save(key: String, values: Any) {
        // Strings are stored raw, so get returns them as saved; other values become JSON text that
        // the caller must parse.
        if (values is String) {
            kv.encode(key, values)
        } else {
            kv.encode(key, GsonUtils.toJson(values))
        }
    }

    fun get(key: String): String? {
        return kv.getString(key, null)
    }

    /**
     * Typed form of get for callers that name the type, e.g. get<String>(key); the stored text is
     * returned as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = kv.getString(key, null) as T?
}
