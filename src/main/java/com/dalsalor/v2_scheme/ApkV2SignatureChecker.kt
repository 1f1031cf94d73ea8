package com.dalsalor.v2_scheme

import java.io.File
import java.io.RandomAccessFile

/**
 * Tells whether an APK carries an APK Signing Block (v2 scheme): the block ends with the magic
 * "APK Sig Block 42" right before the central directory, whose offset the end-of-central-directory
 * record gives.
 */
object ApkV2SignatureChecker {
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val EOCD_MIN_SIZE = 22
    private val MAGIC = "APK Sig Block 42".toByteArray(Charsets.US_ASCII)

    @JvmStatic
    fun isV2Signed(file: File): Boolean = RandomAccessFile(file, "r").use { apk ->
        val cdOffset = centralDirectoryOffset(apk) ?: return false
        if (cdOffset < MAGIC.size + 8) return false
        val magic = ByteArray(MAGIC.size)
        apk.seek(cdOffset - MAGIC.size)
        apk.readFully(magic)
        magic.contentEquals(MAGIC)
    }

    @JvmStatic
    fun verify(file: File): Boolean = isV2Signed(file)

    /** Scans back over a possible archive comment (at most 65535 bytes) for the EOCD record. */
    private fun centralDirectoryOffset(apk: RandomAccessFile): Long? {
        val length = apk.length()
        if (length < EOCD_MIN_SIZE) return null
        val tailSize = minOf(length, EOCD_MIN_SIZE + 0xFFFFL).toInt()
        val tail = ByteArray(tailSize)
        apk.seek(length - tailSize)
        apk.readFully(tail)
        for (i in tailSize - EOCD_MIN_SIZE downTo 0) {
            if (readInt(tail, i) == EOCD_SIGNATURE) {
                return readInt(tail, i + 16).toLong() and 0xFFFFFFFFL
            }
        }
        return null
    }

    private fun readInt(bytes: ByteArray, at: Int): Int =
        (bytes[at].toInt() and 0xFF) or
            ((bytes[at + 1].toInt() and 0xFF) shl 8) or
            ((bytes[at + 2].toInt() and 0xFF) shl 16) or
            ((bytes[at + 3].toInt() and 0xFF) shl 24)
}
