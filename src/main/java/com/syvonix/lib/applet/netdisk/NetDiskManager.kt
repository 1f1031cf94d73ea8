/*
 * Uploads a local file through the app store API's uploadFile call, either as one request or as a
 * chain of slices sent one after another. uploadFile creates a random originId shared by every
 * request of the same upload, works out the slice count from the file length and the config's
 * slice size, and takes the single-request path when that count is 1. The sliced path reads one
 * slice per call and, after each accepted response, calls itself for the next 1-based index. The
 * config goes out as JSON with every request, and results reach the caller only through the
 * onSuccess and onError callbacks.
 */
package com.syvonix.lib.applet.netdisk

import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.client.FinStoreConfig
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.syvonix.lib.applet.modules.common.gSon
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal
import java.util.UUID

/**
 * Held as a single shared instance, since the constructor is private and only the companion
 * creates it.
 */
class NetDiskManager private constructor() {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy synchronizes that first creation.
         */
        @JvmStatic
        val instance: NetDiskManager by lazy { NetDiskManager() }
        const val UPLOAD_SLICE_SIZE_DEFAULT = 1024 * 1024
    }

    /**
     * compute how many pieces the file is split into, rounding up
     * */
    private fun calculationSliceCount(fileSize: Long, sliceSize: Int): Int =
        BigDecimal(fileSize).divide(BigDecimal(sliceSize), 0, BigDecimal.ROUND_UP)
            .toInt()

    /**
     * Clamps remaining byte counts above Int range to Integer.MAX_VALUE, so the later min with the
     * slice size cannot overflow and still picks the slice size.
     */
    private fun Long.toIntSafety(): Int = when {
        this <= Integer.MAX_VALUE -> this.toInt()
        else -> Integer.MAX_VALUE
    }

    /**
     * Sends the whole file in one request, marked as slice 1 of 1.
     */
    private fun uploadFileUsingOnePiece(
        config: FinStoreConfig,
        originId: String,
        file: File,
        onSuccess: (NetDiskUploadResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val json = gSon.toJson(config)
        // The body reads the file when the request is written, so the file is not loaded into
        // memory first.
        val body = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        AppStoreApiFactory.getAppStoreApi().uploadFile(json, 1, 1, originId, file = part)
            .enqueue(object : Callback<ApiResponse<NetDiskUploadResponse>> {
                override fun onFailure(
                    call: Call<ApiResponse<NetDiskUploadResponse>>,
                    t: Throwable
                ) {
                    FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                    // Falls back to a fixed message when the throwable carries none.
                    onError.invoke(t.localizedMessage ?: "Unexpected exception")
                }

                override fun onResponse(
                    call: Call<ApiResponse<NetDiskUploadResponse>>,
                    response: Response<ApiResponse<NetDiskUploadResponse>>
                ) {
                    if (response.isSuccessful) {
                        val successBody = response.body() as ApiResponse<NetDiskUploadResponse>
                        val data = successBody.data
                        // Success needs both an OK status and non-null data; otherwise the
                        // server's errMsg goes to onError.
                        if (successBody.isOk() && null != data) {
                            onSuccess.invoke(data)
                        } else {
                            onError.invoke(successBody.errMsg)
                        }
                    } else {
                        FLog.d("RestUtil", "response is not successful:$response")
                        val error = ApiError.convert(response)
                        val errMsg =
                            error.errorMsg.ifBlank { error.bodyError }
                        onError.invoke(Throwable(errMsg).localizedMessage ?: "Unexpected exception")
                    }
                }
            })
    }

    /**
     * Sends slice number index of sliceCount, and from its callback sends the next one, so slices
     * go out strictly in order.
     */
    private fun uploadFileUsingSlice(
        finStoreConfig: FinStoreConfig,
        sliceCount: Int,
        sliceSize: Int,
        index: Int,
        originId: String,
        file: File,
        onSuccess: (NetDiskUploadResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        val fileSize = file.length()
        // Byte offset of this slice; converting to Long before multiplying keeps large offsets
        // from overflowing, e.g. index 3 with 1048576-byte slices gives 2097152.
        val skip: Long = (index - 1).toLong() * sliceSize
        val fileInputStream = FileInputStream(file)

        // Sized to the bytes left, capped at one slice; for a 2621440-byte file the third slice is
        // 524288 bytes.
        val buffer = ByteArray(
            kotlin.math.min(
                (fileSize - skip).toIntSafety(),
                sliceSize
            )
        )
        // Each slice opens the file again, and use closes the stream even if skip or read throws.
        fileInputStream.use {
            it.skip(skip)
            it.read(buffer)
        }

        val json = gSon.toJson(finStoreConfig)
        val body = buffer.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        AppStoreApiFactory.getAppStoreApi().uploadFile(json, sliceCount, index, originId, file = part)
            .enqueue(object : Callback<ApiResponse<NetDiskUploadResponse>> {
                override fun onResponse(
                    call: Call<ApiResponse<NetDiskUploadResponse>>,
                    response: Response<ApiResponse<NetDiskUploadResponse>>
                ) {
                    if (response.isSuccessful) {
                        val successBody = response.body() as ApiResponse<NetDiskUploadResponse>
                        if (successBody.isOk() && null != successBody.data) {
                            // Only the final slice's response data is passed to onSuccess.
                            if (index < sliceCount) {
                                uploadFileUsingSlice(
                                    finStoreConfig,
                                    sliceCount,
                                    sliceSize,
                                    index + 1,
                                    originId,
                                    file,
                                    onSuccess,
                                    onError
                                )
                            } else {
                                onSuccess.invoke(successBody.data!!)
                            }
                        } else {
                            // Any rejected slice ends the chain, and no later slices are sent.
                            onError.invoke(successBody.errMsg)
                        }
                    } else {
                        FLog.d("RestUtil", "response is not successful:$response")
                        val error = ApiError.convert(response)
                        val errMsg =
                            error.errorMsg.ifBlank { error.bodyError }
                        onError.invoke(Throwable(errMsg).localizedMessage ?: "Unexpected exception")
                    }
                }

                override fun onFailure(
                    call: Call<ApiResponse<NetDiskUploadResponse>>,
                    t: Throwable
                ) {
                    FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                    onError.invoke(t.localizedMessage ?: "Unexpected exception")
                }
            })
    }

    /**
     * Entry point; the split depends on finStoreConfig.netDiskUploadSliceSize.
     */
    fun uploadFile(
        finStoreConfig: FinStoreConfig,
        file: File,
        onSuccess: (NetDiskUploadResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        // A fresh originId ties together all slices of this one upload.
        val originId = UUID.randomUUID().toString()
        val fileSize = file.length()
        val sliceSize = finStoreConfig.netDiskUploadSliceSize
        // Rounds up, e.g. 2621440 bytes with 1048576-byte slices gives 3; a slice size of zero
        // makes the BigDecimal division throw.
        val sliceCount = calculationSliceCount(fileSize, sliceSize)
        // Files no larger than one slice take the single-request path.
        if (sliceCount == 1) {
            uploadFileUsingOnePiece(finStoreConfig, originId, file, onSuccess, onError)
        } else {
            uploadFileUsingSlice(
                finStoreConfig,
                sliceCount,
                sliceSize,
                1,
                originId,
                file,
                onSuccess,
                onError
            )
        }
    }
}
