package com.alvevex.viphd.base.arch.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alvevex.viphd.base.arch.data.BaseResponse
import com.alvevex.viphd.base.arch.ext.launchChecked
import com.alvevex.viphd.base.arch.network.AppException
import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel() {

    /** A loading dialog with this message is wanted (observed by BaseActivity/BaseVmDbFragment). */
    val showDialog = UnPeekLiveData<String>()

    /** The loading dialog may close. */
    val dismissDialog = UnPeekLiveData<Boolean>()

    /**
     * Named-argument form of request (the login view models use it). Unlike the extension
     * [com.alvevex.viphd.base.arch.ext.request] it toasts a failure unless [isShowErrorToast] is
     * false. loadMsg comes before isLoadingDialog so that positional calls
     * `request({..}, {..}, {..}, true)` do not fit here and go to the extension.
     */
    fun <T> request(
        requestBlock: suspend () -> BaseResponse<T>,
        successBlock: (T) -> Unit,
        errorBlock: (AppException) -> Unit = {},
        loadMsg: String = "请求网络中...",
        isLoadingDialog: Boolean = false,
        isShowErrorToast: Boolean = true
    ): Job = launchChecked(
        requestBlock, successBlock, errorBlock, isLoadingDialog, loadMsg,
        toastError = isShowErrorToast, toastSuccess = false, reportNetState = true
    )
}
