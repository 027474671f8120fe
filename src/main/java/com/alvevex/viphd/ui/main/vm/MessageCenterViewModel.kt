/*
 * Fetches the message list with a loading indicator; on failure it shows the error as a toast and
 * publishes null.
 */
package com.alvevex.viphd.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.MessageInfo
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.configService

class MessageCenterViewModel : BaseViewModel() {

    var mMessageInfoList = MutableLiveData<List<MessageInfo>>()

    fun getMessageTypeList() {
        request({ configService.getMessageList() }, {
            // Keeps only entries whose index is 0 or 1, and a null response stays null.
            mMessageInfoList.value = it?.filter { info -> info.index == 0 || info.index == 1 }
        }, {
            showToast(it.errorMsg)
            mMessageInfoList.value = null
        }, showLoading = true)
    }
}
