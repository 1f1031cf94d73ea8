package com.syvonix.lib.applet.rest.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.UUID

/**
 * Signs store requests: the "name=value" pairs are sorted, joined with "&", the SDK secret is
 * appended, and the text is hashed with MD5 (or SHA-256 for the SM types) to lower-case hex.
 */
object StoreSign {
    @JvmStatic
    fun sign(sdkSecret: String?, encryptionType: String?, vararg pairs: String): String {
        val text = pairs.sorted().joinToString("&") + (sdkSecret ?: "")
        val algorithm = if (encryptionType?.startsWith("SM", true) == true) "SHA-256" else "MD5"
        val digest = MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /** Signs with the secret and crypt type of a store config given as its JSON. */
    @JvmStatic
    fun buildSign(configJson: String, vararg pairs: String): String {
        val config = com.google.gson.Gson().fromJson(configJson, com.syvonix.lib.applet.client.FinStoreConfig::class.java)
        return sign(config?.sdkSecret, config?.cryptType, *pairs)
    }
}

/**
 * A signed store request: every request carries a timestamp in seconds, a uuid and the sign over
 * its fields.
 */
open class BaseReq {
    var timestamp: Long = System.currentTimeMillis() / 1000
    var uuid: String = UUID.randomUUID().toString()
    var sign: String = ""

    /** Signs every simple field of the request's JSON form except sign itself. */
    open fun generateSign(sdkSecret: String, encryptionType: String) {
        val json = Gson().toJsonTree(this) as JsonObject
        val pairs = json.entrySet()
            .filter { it.key != "sign" && it.value.isJsonPrimitive }
            .map { "${it.key}=${it.value.asString}" }
        sign = StoreSign.sign(sdkSecret, encryptionType, *pairs.toTypedArray())
    }

    /** The second scheme also covers object and array fields, by their JSON text. */
    open fun generateSignV2(sdkSecret: String, encryptionType: String) {
        val json = Gson().toJsonTree(this) as JsonObject
        val pairs = json.entrySet()
            .filter { it.key != "sign" && !it.value.isJsonNull }
            .map { "${it.key}=${if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()}" }
        sign = StoreSign.sign(sdkSecret, encryptionType, *pairs.toTypedArray())
    }
}

data class AppletInfoReqConf(val key: String? = null, val value: String? = null)

data class AppletInfoReqExt(val key: String?, val value: String?)

data class AppletInfoReq(
    val apiServer: String?,
    val appId: String?,
    val confs: List<AppletInfoReqConf>?,
    val extensions: List<AppletInfoReqExt>?,
    val appType: String?
) : BaseReq()

data class AppletInfoVersionReq(val appId: String?, val sequence: Int, val userId: String?) : BaseReq()

class Exp

data class GrayAppletVersionConfig(val key: String?, val value: Any?)

data class GrayAppletVersionReq(
    val appId: String?,
    val list: List<GrayAppletVersionConfig>?,
    val exp: Exp?
) : BaseReq()

data class GrayAppletVersionBatchReq(val appIds: List<String>? = null, val list: List<GrayAppletVersionConfig>? = null) : BaseReq()

data class GrayAppletVersionBatchResp(val list: List<FinStoreApp>? = null)

data class ValidateDomainCrtValue(val digest: String?, val expired: Boolean?)

data class DomainCrtReq(val storeName: String?, val domains: Map<String, ValidateDomainCrtValue>?) : BaseReq()

data class DomainCrtListResp(val domains: List<DomainCrtItem>? = null) {
    data class DomainCrtItem(val domain: String? = null, val crt: String? = null, val expired: Boolean? = null)
}

data class PrivateReportExp(val deviceId: String?)

data class PrivateReportReq(var record: Any?, val exp: PrivateReportExp?) : BaseReq() {
    /** Drops the record once it is sent. */
    fun resetData() {
        record = null
    }

    /** Fresh timestamp and uuid, signed again: a retried upload is not a replay. */
    fun resetData(sdkSecret: String, encryptionType: String) {
        timestamp = System.currentTimeMillis() / 1000
        uuid = UUID.randomUUID().toString()
        generateSign(sdkSecret, encryptionType)
    }
}

data class GetAppletVersionListReq(val appId: String?, val infos: List<AppletInfoReqExt>?) : BaseReq()

data class GetUserManageAppletListReq(val appId: String?, val infos: List<AppletInfoReqExt>?) : BaseReq()

data class LicenseConfigCipherText(val cipherText: String? = null)

data class PrivacyDoc(val appId: String? = null, val htmlStr: String? = null, val url: String? = null)

/** Why the applet wants each kind of the user's data, as its developer wrote it. */
data class UserMessageType(
    val userMes: String? = null,
    val locationMes: String? = null,
    val camera: String? = null,
    val microphone: String? = null,
    val calendar: String? = null,
    val photoAlbum: String? = null,
    val addressBook: String? = null,
    val bluetooth: String? = null
)

data class PrivacySetting(
    val appId: String? = null,
    val userMessageType: UserMessageType? = null,
    val customDocName: String? = null,
    val customDocUrl: String? = null,
    val updateTime: Long? = null
)

data class ReportConfig(
    val reportable: Boolean,
    val reportCountThreshold: Int,
    val reportInterval: Long,
    val reportMsgSizeThreshold: Int,
    val reportMsgTypes: List<String>?
)

/** The domains an applet may reach, as its store set them. */
data class AppRuntimeDomain(
    val service: ServiceDomains? = null,
    val business: DomainList? = null,
    val whitelist: DomainList? = null,
    val blacklist: DomainList? = null
) {
    /** The domains of the service's request, download, upload and socket calls. */
    data class ServiceDomains(
        val request: List<String>? = null,
        val download: List<String>? = null,
        val upload: List<String>? = null,
        val socket: List<String>? = null
    )

    data class DomainList(val domains: List<String>? = null)
}

class WechatLoginInfo(
    var wechatOriginId: String? = null,
    var profileUrl: String? = null,
    var phoneUrl: String? = null
)
