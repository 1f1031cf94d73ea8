/*
 * Uploads the installed APK with its channel markers for attribution, once per app version, and
 * only when the default channel is in use. load decides whether to run. onResult then waits 40
 * seconds on a lifecycle-bound coroutine and asks the server whether an upload is wanted. It
 * uploads the APK file, reads channel values from three readers and the zip comment, and posts
 * them with the returned URL and device details. The version code is stored only after that post
 * succeeds, so a failure at any step lets a later launch try again.
 */
package com.dalsalor.yiyuan.main.home.task

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleCoroutineScope
import app.api.ApiServiceFactory
import app.common.ZipCommentUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.flow.FlowTask
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.bytedance.hume.readapk.HumeSDK
import com.tencent.vasdolly.helper.ChannelReaderUtil
import kwai.KwaiChannelReader
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadSpreadChannelTask(val context: Context) : FlowTask<Boolean>{
    private val TAG = UploadSpreadChannelTask::class.java.simpleName

    override suspend fun load(lifecycleScope: LifecycleCoroutineScope): Boolean {
        // Holds the version code of the last completed upload. If it equals BTApp.versionCode, the
        // upload is skipped, which limits it to once per version.
        val versionCode = PreferenceUtils.getInt("key_upload_spread_channel_version")
        return ChannelManager.getInstance().isDefaultChannel && BTApp.versionCode != versionCode
    }

    override suspend fun showLoading(showStatus: Boolean) {

    }

    /**
     * data is load's result, and anything other than true stops here. Otherwise the method
     * suspends until the launched job finishes through join, so the flow waits out the delay and
     * the whole upload before returning false.
     */
    override suspend fun onResult(lifecycleScope: LifecycleCoroutineScope, data: Boolean?): Boolean {
        if (data != true) {
            LogUtils.logMessage(TAG, "渠道上传检测已终止！")
            return false
        }
        LogUtils.logMessage(TAG, "渠道包上传准备中！")
        // launchWhenResumed runs the body only while the lifecycle is at least resumed and
        // suspends it otherwise, so the 40-second wait can stretch while the screen is in the
        // background.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main){
            }

            // 延时40s
            delay(40 * 1000L)
            // 上传包
            suspendCancellableCoroutine<Unit> {
                // Each exit path of the body resumes the continuation exactly once: an early
                // return, success or the catch. Without that, the suspension and the outer join
                // would never complete.
                launch(CoroutineExceptionHandler { _, exception ->
                    exception.printStackTrace()
                    it.resume(Unit)
                }) {
                    LogUtils.logMessage(TAG, "渠道包上传开始！")
                    try {
                        val apkFile = File(ZipCommentUtils.getApkPath(context))
                        // A server code of 0 is the only answer that allows the upload. Any other
                        // code ends the run without storing the version.
                        val checkUploadApk = checkUploadApk()
                        if (!checkUploadApk) {
                            LogUtils.logMessage(TAG, "渠道包上传已终止！")
                            it.resume(Unit)
                            return@launch
                        }
                        val apkUrl = uploadFile(apkFile)
                        // A null or empty URL means the upload gave no location, so nothing is
                        // recorded and the next launch retries.
                        if (apkUrl.isNullOrEmpty()) {
                            it.resume(Unit)
                            return@launch
                        }
                        // 渠道解析
                        val channel = readSpreadChannel(apkFile)
                        // 请求后台记录下来
                        saveSpreadChannel(channel, apkUrl)
                        // sharePreference 记录versionCode
                        PreferenceUtils.putInt("key_upload_spread_channel_version", BTApp.versionCode)
                        it.resume(Unit)
                    } catch (e: Exception) {
                        LogUtils.logMessage(TAG, "渠道包上传异常已终止！")
                        it.resume(Unit)
                    }
                }
            }
        }.join()
        return false
    }


    /**
     * Returns a JSON object with four fixed keys, one per channel source. A source that yields
     * null is stored as an empty string, so every key is always present.
     */
    private suspend fun readSpreadChannel(file: File) = withContext(Dispatchers.IO) {
        val channelVasDolly = ChannelReaderUtil.getChannel(BTApp.context)
        val channelKwai = KwaiChannelReader.getChannel(BTApp.context)
        val channelHume = HumeSDK.getChannel(BTApp.context)
        //zip注释读取
        val readZipCommentChannel = ZipCommentUtils.readZipComment(file.absolutePath)
        val result = HashMap<String, String>().apply {
            put("spreadChannel-广点通", channelVasDolly ?: "")
            put("spreadChannel-快手", channelKwai ?: "")
            put("spreadChannel-头条", channelHume ?: "")
            put("spreadChannel-其他", readZipCommentChannel ?: "")
        }
        return@withContext GsonUtils.toJson(result)
    }

    private suspend fun saveSpreadChannel(spreadChannel: String, apkUrl: String) {
        val postParams = mapOf(
            "packageName" to AppUtils.getPackageName(),
            "deviceBrand" to Build.BRAND,
            "model" to Build.MODEL,
            "androidVersion" to Build.VERSION.RELEASE,
            "guestid" to GuestIdManager.getInstance().guestId,
            "spreadChannel" to spreadChannel,
            "apkUrl" to apkUrl
        )
        val params = BasePresenter.buildPostBody(postParams)
        // The response is not inspected. Only a thrown error stops the caller from writing the
        // version preference, through its catch.
        BTApp.getInstances().httpServerKt.saveAppNotSpreadChannelRecord(params)
        LogUtils.logMessage(TAG, postParams.toString())
    }

    private suspend fun checkUploadApk():Boolean{
        // The check sends no parameters of its own beyond what buildGetParams adds to the empty
        // map.
        val params = BasePresenter.buildGetParams(LinkedHashMap<String, Any>())
        val checkUploadApk =
            BTApp.getInstances().httpServerKt.checkUploadApk(
                params
            )
        LogUtils.logMessage(TAG, "服务端渠道上传检测状态 code=${checkUploadApk.code}")
        return checkUploadApk.code == 0
    }

    private fun createRequestBody(file: File): RequestBody {
        val type = "text/x-markdown; charset=utf-8".toMediaTypeOrNull()
        return file.asRequestBody(type)
    }

    private suspend fun uploadFile(file: File):String?{
        val requestBody: RequestBody = createRequestBody(file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Uses a separate service built with a 5 * 60 * 1000 timeout value, not the shared
        // httpServerKt.
        val uploadApk =
            ApiServiceFactory.createHttpServiceWithTimeout(5 * 60 * 1000L)
                .uploadApk(body)
        LogUtils.logMessage(TAG, "渠道包上传完成 code=${uploadApk.code},msg=${uploadApk.message},apkUrl=${uploadApk.data?.apkUrl}")
        // Null when the response carries no data. The caller treats that as a failed upload.
        return uploadApk.data?.apkUrl
    }


}
