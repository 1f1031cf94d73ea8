/*
 * Rewrites the ID-value pairs of a v2-signed APK's signing block in place. It merges the current
 * channel map with the extras and channel given, finds the central directory through the
 * end-of-central-directory (EOCD) record, and rebuilds the block with the old channel pair
 * replaced. It then writes the block, the central directory and the EOCD back, starting where the
 * old block began. The central-directory offset in the EOCD is updated, so the archive stays
 * consistent when the block grows or shrinks.
 */
package apksign

import channel.ApkChannelMapReader
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Writes a channel map into a v2-signed APK's signing block (ID 0x71777777, a JSON object of
 * strings, the block ApkChannelMapReader reads). Other blocks stay as they are; the map is merged
 * into the one already there.
 */
object ApkSignatureWriter {

    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val EOCD_MAGIC = 0x06054b50
    private val BLOCK_MAGIC = "APK Sig Block 42".toByteArray(Charsets.US_ASCII)

    @JvmStatic
    fun write(apk: File, channel: String?, extras: Map<String, String>?) {
        // Precedence: the entries already in the APK come first, extras overwrite them, and
        // channel overwrites the "channel" key last.
        val map = LinkedHashMap(ApkChannelMapReader.read(apk).entries.orEmpty())
        extras?.let { map.putAll(it) }
        channel?.let { map["channel"] = it }
        val value = JSONObject(map as Map<*, *>).toString().toByteArray(Charsets.UTF_8)

        RandomAccessFile(apk, "rw").use { file ->
            val length = file.length()
            // The end-of-central-directory record sits in the last 64 KiB + 22 bytes.
            val tailSize = minOf(length, 0xFFFFL + 22).toInt()
            val tail = ByteArray(tailSize).also { file.seek(length - tailSize); file.readFully(it) }
            val tailBuf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            var eocd = tailSize - 22
            // Scans backward from the last place a 22-byte record can start, so an archive with no
            // ZIP comment matches at once at tailSize - 22.
            while (eocd >= 0 && tailBuf.getInt(eocd) != EOCD_MAGIC) eocd--
            if (eocd < 0) throw IOException("no end of central directory")
            val eocdOffset = length - tailSize + eocd
            // Offset 16 of the EOCD holds the central directory's start as an unsigned 32-bit
            // value, so the mask keeps offsets above 2 GiB positive.
            val cdOffset = tailBuf.getInt(eocd + 16).toLong() and 0xFFFFFFFFL

            // Signing block: size(8) pairs size(8) magic(16), ending where the central directory starts.
            val footer = ByteArray(24).also { file.seek(cdOffset - 24); file.readFully(it) }
            if (!footer.copyOfRange(8, 24).contentEquals(BLOCK_MAGIC)) throw IOException("not v2 signed")
            val blockSize = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0)
            // The stored size counts everything after the leading size field, so the pairs take
            // blockSize - 24 bytes. For example, a 4096-byte size value leaves 4072 bytes of
            // pairs.
            val blockStart = cdOffset - blockSize - 8
            val pairs = ByteArray((blockSize - 24).toInt()).also { file.seek(blockStart + 8); file.readFully(it) }
            val pairBuf = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)

            // The capacity holds all the old pairs plus one new pair (8-byte length, 4-byte ID,
            // value). This is always enough, because old channel pairs are only dropped, never
            // added.
            val kept = ByteBuffer.allocate(pairs.size + value.size + 12).order(ByteOrder.LITTLE_ENDIAN)
            while (pairBuf.remaining() >= 12) {
                val len = pairBuf.getLong().toInt()
                val id = pairBuf.getInt()
                val data = ByteArray(len - 4).also { pairBuf.get(it) }
                // Every old channel pair is skipped here, so exactly one remains once the next
                // pair is appended.
                if (id != CHANNEL_BLOCK_ID) kept.putLong(len.toLong()).putInt(id).put(data)
            }
            kept.putLong(value.size + 4L).putInt(CHANNEL_BLOCK_ID).put(value)

            // Example: 140 bytes of kept pairs give newSize 164 (adding the second 8-byte size and
            // the 16-byte magic), and a 172-byte block once the leading size field is counted.
            val newSize = kept.position() + 24L
            val block = ByteBuffer.allocate((newSize + 8).toInt()).order(ByteOrder.LITTLE_ENDIAN)
            block.putLong(newSize).put(kept.array(), 0, kept.position()).putLong(newSize).put(BLOCK_MAGIC)

            val centralDir = ByteArray((eocdOffset - cdOffset).toInt()).also { file.seek(cdOffset); file.readFully(it) }
            val eocdRecord = ByteArray((length - eocdOffset).toInt()).also { file.seek(eocdOffset); file.readFully(it) }
            val newCdOffset = blockStart + block.capacity()
            // The central directory shifts by however much the block's length changed, so its new
            // offset replaces the one stored at EOCD offset 16.
            ByteBuffer.wrap(eocdRecord).order(ByteOrder.LITTLE_ENDIAN).putInt(16, newCdOffset.toInt())

            file.seek(blockStart)
            file.write(block.array())
            file.write(centralDir)
            file.write(eocdRecord)
            // Cuts off leftover bytes from the old tail when the rebuilt block is shorter than the
            // one it replaced.
            file.setLength(file.filePointer)
        }
    }
}
