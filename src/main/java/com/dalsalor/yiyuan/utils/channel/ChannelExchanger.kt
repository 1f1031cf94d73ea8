/*
 * Resolves a spread channel value off the main thread, exchanges it through an HTTP request and
 * reports the outcome to ExecuteCallback on the main thread. The channel comes from
 * SpreadChannelReader, and ZipCommentChannelReader is read only when the first reader returns an
 * empty string.
 */
package com.dalsalor.yiyuan.utils.channel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import coroutine.CoroutineScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 渠道值置换工具
 */
class ChannelExchanger {

    fun execute(callback : ExecuteCallback) {
        CoroutineScopes.ioScope.launch(Dispatchers.IO) {
            val spreadChannel = SpreadChannelReader.getChannel().ifEmpty {
                ZipCommentChannelReader.getChannel()
            }

            // With no channel from either reader, the request is skipped and the result counts as
            // success with an empty string, not as a failure.
            if (spreadChannel.isEmpty()) {
                return@launch onExecuteSuccess("", callback)
            }

            val httpService = BTApp.getInstances().httpServerKt
            val result = runCatching {
                val params = BasePresenter.buildGetParams(hashMapOf<String, Any>(
                    "spreadChannel" to spreadChannel
                ))
                httpService.getSpreadChannelInfo(params)
            }.onFailure {
                // An exception from building the params or from the request ends the coroutine
                // here through the failure callback, so the code below sees only a successful
                // result.
                return@launch onExecuteFailed(callback)
            }

            val response = result.getOrNull() ?: return@launch onExecuteFailed(callback)
            if (response.isSuccess) {
                // A successful response with null data still counts as success and passes an empty
                // string.
                return@launch onExecuteSuccess(response.data.orEmpty(), callback)
            }
            onExecuteFailed(callback)
        }
    }

    /**
     * Both helpers switch to the main dispatcher, so callbacks can touch the UI.
     */
    private suspend fun onExecuteFailed(callback : ExecuteCallback) = withContext(Dispatchers.Main) {
        callback.onFailure()
    }

    private suspend fun onExecuteSuccess(channel : String, callback: ExecuteCallback) = withContext(Dispatchers.Main) {
        callback.onSuccess(channel)
    }

    interface ExecuteCallback {

        fun onFailure()

        fun onSuccess(channel : String)
    }
}
