// Replacement of JetpackMvvm's request extension (me.hgj.jetpackmvvm.ext; not served): runs a
// BaseResponse request in viewModelScope, passes the data of a successful response to success and
// every failure, server-side or thrown, to error as an AppException.
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            block()
        }.onSuccess {
            loadingChange.dismissDialog.postValue(false)
            runCatching {
                executeResponse(it, success)
            }.onFailure { e ->
                logFailure(e)
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure {
            loadingChange.dismissDialog.postValue(false)
            logFailure(it)
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * Calls success with the data of a successful response; a failed one becomes an AppException with
 * the server's code and message.
 */
fun <T> executeResponse(response: BaseResponse<T>, success: (T) -> Unit) {
    if (response.isSuccess) {
        success(response.responseData)
    } else {
        throw AppException(
            response.responseCode,
            response.responseMsg,
            response.responseMsg,
            null,
            response.responseData as? String
        ).apply {
            appendInfo = response.appendInfos
            time = response.timeStamps
        }
    }
}

private fun logFailure(e: Throwable) {
    if (jetpackMvvmLog) Log.e("JetpackMvvm", e.message ?: e.toString(), e)
}
