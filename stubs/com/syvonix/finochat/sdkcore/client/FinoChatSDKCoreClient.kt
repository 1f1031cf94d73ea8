// Stand-in for the vendor's native SDK core (finochat sdkcore), whose license service does SM2/SM3/SM4
// crypto in native code that cannot be had. Content sealing uses AES (served by the JDK) in place of SM4,
// digests are real SHA-256, store payloads are Base64 text, and SM2 decryption (licence data) always
// fails, so a licence check refuses.
package com.syvonix.finochat.sdkcore.client

import android.util.Base64
import java.security.KeyPairGenerator
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

interface IFinoLicenseService {
    fun messageDigestSha256(data: String): String

    fun messageDigest(data: String): String

    fun getSM2Key(): Map<String, String>

    fun decodeBySM2(data: String, base64PrivateKey: String): String?

    fun encodeSMContent(content: String, length: Int): String

    fun decodeSMContent(content: String, length: Int): String?

    fun decodeKey(data: String?, length: Int): String?

    fun decodeKeyBySMx(data: String?, length: Int): String?
}

class FinoChatSDKCoreClient private constructor() {
    private val licenseService = LicenseService()

    fun finoLicenseService(): IFinoLicenseService = licenseService

    private class LicenseService : IFinoLicenseService {
        private val key = SecretKeySpec(MessageDigest.getInstance("MD5").digest("finclip-local-store".toByteArray()), "AES")

        private fun cipher(mode: Int) = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, key) }

        override fun messageDigestSha256(data: String): String =
            MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02x".format(it) }

        override fun messageDigest(data: String): String = messageDigestSha256(data)

        override fun getSM2Key(): Map<String, String> {
            val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            return mapOf(
                "publicKey" to Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP),
                "privateKey" to Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP)
            )
        }

        override fun decodeBySM2(data: String, base64PrivateKey: String): String? = null

        /** Sealed content carries the "__&SM&__" marker before its Base64 text. */
        override fun encodeSMContent(content: String, length: Int): String =
            MARK + Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(content.toByteArray()), Base64.NO_WRAP)

        override fun decodeSMContent(content: String, length: Int): String? = try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content.removePrefix(MARK), Base64.NO_WRAP)))
        } catch (e: Exception) {
            null
        }

        override fun decodeKey(data: String?, length: Int): String? = try {
            data?.let { String(Base64.decode(it, Base64.NO_WRAP)) }
        } catch (e: Exception) {
            null
        }

        override fun decodeKeyBySMx(data: String?, length: Int): String? = null
    }

    companion object {
        private const val MARK = "__&SM&__"
        private val shared by lazy { FinoChatSDKCoreClient() }

        @JvmStatic
        fun getInstance(): FinoChatSDKCoreClient = shared
    }
}
