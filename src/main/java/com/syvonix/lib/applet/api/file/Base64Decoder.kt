package com.syvonix.lib.applet.api.file

/** Decoding of the file API's text encodings that android.util.Base64 does not cover. */
object Base64Decoder {

    /** "48656c6c6f" → the bytes of "Hello"; two hex digits a byte, an odd last digit is dropped. */
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray =
        ByteArray(hex.length / 2) { i -> hex.substring(2 * i, 2 * i + 2).toInt(16).toByte() }

    /** The bytes as lower-case hex, two digits a byte. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
