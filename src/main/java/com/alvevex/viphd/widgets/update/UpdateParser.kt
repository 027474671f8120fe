/*
 * Turns the JSON built by UpdateHttpService into an UpdateEntity, synchronously. An update is
 * offered only when the version field is present and newer than the installed version name. The
 * is_necessary flag then decides whether the update is forced or can be ignored.
 */
package com.alvevex.viphd.widgets.update

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils
import com.alvevex.viphd.App
import com.alvevex.viphd.data.bean.UpdateInfo

class UpdateParser: IUpdateParser {
    /**
     * Returning false makes the framework call the one-argument parseJson below.
     */
    override fun isAsyncParser(): Boolean = false
    override fun parseJson(json: String): UpdateEntity? {
        val updateEntity: UpdateEntity = UpdateEntity()
        val versionInfo: UpdateInfo? = GsonUtils.getGson().fromJson(json, UpdateInfo::class.java)
        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.version)
            && UpdateUtils.compareVersionName(versionInfo.version?:"", UpdateUtils.getVersionName(App.instance)) > 0) {
            val content = if (!TextUtils.isEmpty(versionInfo.content)) versionInfo.content else ""
            updateEntity.setHasUpdate(true)
                .setForce(versionInfo.is_necessary ?:false)
                .setIsIgnorable(!(versionInfo.is_necessary ?:false))
                .setUpdateContent(content?.replace("\\\\r\\\\n".toRegex(), "\r\n"))
                .setVersionName(versionInfo.version)
                .setDownloadUrl(versionInfo.update_url)
        } else {
            updateEntity.setHasUpdate(false)
        }
        return updateEntity
    }

    override fun parseJson(json: String,
                           callback: IUpdateParseCallback) {
    }
}
