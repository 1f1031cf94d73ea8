/*
 * Hands each call to the license service of the FinoChatSDKCoreClient singleton. The calls cover
 * SHA-256 digests, SM2 key retrieval and SM2 decryption, and each one looks the singleton up
 * again.
 */
package com.syvonix.lib.applet.utils

import com.syvonix.finochat.sdkcore.client.FinoChatSDKCoreClient

object LicenseServiceUtils {

    fun messageDigestSha256(data: String): String {
        return FinoChatSDKCoreClient.getInstance().finoLicenseService().messageDigestSha256(data)
    }

    fun getSM2Key(): Map<String, String> {
        return FinoChatSDKCoreClient.getInstance().finoLicenseService().getSM2Key()
    }

    /**
     * The result is nullable, so callers must handle a missing plaintext.
     */
    fun decodeBySM2(data: String, base64PrivateKey: String): String? {
        return FinoChatSDKCoreClient.getInstance().finoLicenseService()
            .decodeBySM2(data, base64PrivateKey)
    }
}
