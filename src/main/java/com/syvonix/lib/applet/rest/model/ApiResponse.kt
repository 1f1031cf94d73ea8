package com.syvonix.lib.applet.rest.model

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The store's reply envelope: data on success, errcode and error otherwise; hashcode is the sign
 * of the applet version the reply describes.
 */
open class ApiResponse<T> {
    var data: T? = null
    var errcode: String? = null
    var error: String? = null
    var traceid: String? = null
    var hashcode: String? = null

    /** The store answers success with no error code (or "OK"). */
    fun isOk(): Boolean = errcode.isNullOrEmpty() || errcode.equals("OK", true)

    val errMsg: String
        get() = error ?: ""

    override fun toString(): String = "ApiResponse(errcode=$errcode, error=$error, data=$data)"
}

/** The decrypted content of an [EncryptInfo]: the request uuid it answers and the payload. */
class DecryptInfo<T>(val uuid: String?, val data: T?)

/**
 * An encrypted store payload: encryptData is Base64 of AES/ECB/PKCS5 cipher text keyed with the
 * MD5 of the SDK secret; the plain text is {"uuid": ..., "data": {...}}.
 */
class EncryptInfo<T> {
    var encryptData: String? = null

    fun <R> decryptInfo(sdkSecret: String?, clazz: Class<R>): DecryptInfo<R> {
        val key = MessageDigest.getInstance("MD5").digest((sdkSecret ?: "").toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val plain = String(cipher.doFinal(Base64.decode(encryptData ?: "", Base64.NO_WRAP)), Charsets.UTF_8)
        val json = JsonParser.parseString(plain).asJsonObject
        val uuid = json.get("uuid")?.takeIf { !it.isJsonNull }?.asString
        val data = json.get("data")?.takeIf { !it.isJsonNull }?.let { Gson().fromJson(it, clazz) }
        return DecryptInfo(uuid, data)
    }
}
