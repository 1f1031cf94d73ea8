/*
 * Resolves the device OAID for an activity through an OAIdManager, storing the value in
 * preferences by serving as that manager's OAIdCache. init runs in the activity's lifecycle scope
 * and answers from the manager's cache or shared value when one exists. Otherwise it fetches the
 * package certificate from the server, hands it to the manager, and then asks for the ID. The
 * callback is therefore invoked asynchronously.
 */
package com.dalsalor.yiyuan.utils.oaid

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.AppConstants
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

object OAIdCompat : OAIdCache {

    /** The object itself, for callers that reach it as `OAIdCompat.instance`. */
    val instance: OAIdCompat
        get() = this
    /**
     * Created on first use with this object passed as its cache, so save and read below are the
     * cache the manager was given.
     */
    private val manager by lazy { OAIdManager(false, this) }

    /**
     * Makes two requests in sequence: it asks the server for the certificate URL for this package
     * name, then downloads that URL. A failed step or an exception yields an empty string instead
     * of throwing.
     */
    private suspend fun getOAIdCertContent() : String {
        try {
            val packageMap = hashMapOf("packageName" to AppUtils.getPackageName())
            val mediaType = "application/json;charset=utf-8".toMediaType()
            val requestBody = GsonUtils.toJson(packageMap).toRequestBody(mediaType)
            val certRes = BTApp.getInstances().getHttpServerKt().getPackageCertificate(requestBody)
            val url = certRes.data
            if (certRes.isFail() || url == null) {
                return ""
            }
            val fileRes = BTApp.getInstances().getHttpServerKt().downloadFile(url)
            // Only an exact 200 counts as success; other 2xx codes also give an empty string.
            if (fileRes.code() != 200) {
                return ""
            }
            return fileRes.body()?.string() ?: ""
        } catch (e: Exception){
            e.printStackTrace()
            return ""
        }
    }

    override fun save(context: Context, oaId: String) {
        PreferenceUtils.putString(context, AppConstants.oaidKey, oaId)
    }

    override fun read(context: Context): String? {
        return PreferenceUtils.getString(context, AppConstants.oaidKey)
    }

    /**
     * Releases the same lazily created manager that init uses, and the property is not reset
     * afterwards.
     */
    fun release() {
        manager.release()
    }

    fun init(activity: AppCompatActivity, callback : (String) -> Unit) {
        activity.lifecycleScope.launch {
            if (manager.hasOAIdCache(activity)) {
                callback(manager.getOAId(activity))
                return@launch
            }
            if (manager.hasSharedOAId()) {
                callback(manager.getOAId(activity))
                return@launch
            }
            // 本地无缓存时先下载证书再获取
            val certContent = getOAIdCertContent()
            // The certificate content may be empty if the download failed, and it is still passed
            // to initCert.
            manager.initCert(activity, certContent)
            callback(manager.getOAId(activity))
        }
    }
}
