package com.alvevex.viphd.base.arch.ext

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.base.arch.data.BaseResponse
import com.alvevex.viphd.base.arch.network.AppException
import com.alvevex.viphd.base.arch.network.NetState
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.base.services.ITokenInvalidService
import com.alvevex.viphd.extensions.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

/** Response codes of a missing, expired or superseded login; TokenInvalidService handles them. */
private val TOKEN_INVALID_CODES = setOf(50015, 50021, 50022)

/**
 * Runs [block] on the main thread of the view model's scope. [success] gets the response data
 * only when the response isSuccess(); a token-invalid code goes to ITokenInvalidService; any
 * other failure goes to [error] (the callers toast it themselves).
 *
 * @param isShowDialog / [showLoading] show the loading dialog with [loadingMessage] while running
 * @param showSuccess toast the server's msg on success
 * @param requestPage the request loads the page's data: its network failure is posted to
 * NetworkStateManager (and an answer posts the network as up unless it is known up). Background
 * requests pass false.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    showSuccess: Boolean = false,
    showLoading: Boolean = false,
    requestPage: Boolean = true
): Job = launchChecked(
    block, success, error, isShowDialog || showLoading, loadingMessage,
    toastError = false, toastSuccess = showSuccess, reportNetState = requestPage
)

/**
 * Like [request] but without any check: [success] gets whatever [block] returns (for an envelope,
 * the whole response, whatever its code). Only exceptions go to [error].
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = launchRequest(block, success, error, isShowDialog, loadingMessage, reportNetState = true)

internal fun <T> BaseViewModel.launchChecked(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    withDialog: Boolean,
    loadingMessage: String,
    toastError: Boolean,
    toastSuccess: Boolean,
    reportNetState: Boolean
): Job = launchRequest(block, { response ->
    when {
        response.isSuccess -> {
            if (toastSuccess) showToast(response.responseMsg)
            success(response.responseData)
        }
        response.responseCode in TOKEN_INVALID_CODES ->
            ARouter.getInstance().navigation(ITokenInvalidService::class.java)?.onTokenInvalid(response)
        else -> {
            if (toastError) showToast(response.responseMsg)
            error(AppException(response.responseMsg, response.responseCode))
        }
    }
}, { e ->
    if (toastError) showToast(e.errorMsg)
    error(e)
}, withDialog, loadingMessage, reportNetState)

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R,
    onResult: (R) -> Unit,
    onFailure: (AppException) -> Unit,
    withDialog: Boolean,
    loadingMessage: String,
    reportNetState: Boolean
): Job = viewModelScope.launch {
    if (withDialog) showDialog.value = loadingMessage
    val result = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (withDialog) dismissDialog.value = true

    val netState = NetworkStateManager.instance.mNetworkStateCallback
    result.onSuccess {
        if (reportNetState && netState.value?.isSuccess != true) netState.value = NetState(true)
        onResult(it)
    }.onFailure { e ->
        if (e is IOException) {
            if (reportNetState) netState.value = NetState(false)
            onFailure(AppException("网络连接失败，请检查网络后重试", cause = e))
        } else {
            onFailure(AppException("请求失败，请稍后重试", cause = e))
        }
    }
}
