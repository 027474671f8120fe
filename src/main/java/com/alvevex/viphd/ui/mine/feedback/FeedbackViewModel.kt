/*
 * Loads the feedback categories and submits a feedback entry through the config service,
 * publishing each outcome through LiveData for the view to observe.
 */
package com.alvevex.viphd.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.FeedbackType
import com.alvevex.viphd.data.request.FeedbackBody
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.getConfigService

class FeedbackViewModel : BaseViewModel() {

    var mFeedbackTypes = MutableLiveData<List<FeedbackType>?>() // 反馈类型

    var mCommitSuccess = MutableLiveData<Boolean>() // 反馈提交成功

    /**
     * 获取反馈类型
     */
    fun getFeedbackType() {
        // On failure, shows the error toast and publishes null, so observers can tell a failed
        // load apart from an empty list.
        request(
            block = {  getConfigService().getFeedbackTypes() },
            success = {
                mFeedbackTypes.value = it
            },
            error = {
                it.errorMsg.showToast()
                mFeedbackTypes.value = null
            },
            isShowDialog = false
        )
    }

    /**
     * 提交反馈得内容
     * @param type Int
     * @param contact String
     * @param content String
     */
    fun submitFeedback(type:Int,contact:String,content: String){
        // FeedbackBody takes content, type, contact in that order, unlike this method's
        // parameters. mCommitSuccess is only ever set to true; failures only show a toast.
        request(
            block = {  getConfigService().feedback(FeedbackBody(content,type,contact)) },
            success = {
                mCommitSuccess.value = true
            },
            error = {
              it.errorMsg.showToast()
            },
            isShowDialog = true
        )
    }
}
