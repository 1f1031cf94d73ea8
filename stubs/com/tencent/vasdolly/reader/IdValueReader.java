// Stand-in for VasDolly (com.tencent.vasdolly:helper, not served): reads the ID-value pairs of an APK's
// signing block (APK Signature Scheme v2), where channel tools write their data.
package com.tencent.vasdolly.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the zip end-of-central-directory record by scanning back over up to 65535 bytes of
 * comment, and checks the 24-byte signing-block footer just before the central directory; it then
 * walks the block's length-prefixed ID-value pairs into an insertion-ordered map. Any size or
 * magic mismatch yields an empty map, and getByteValueById turns read errors into null.
 */
public final class IdValueReader {
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private IdValueReader() {
    }

    public static String getStringValueById(File apk, int id) {
        byte[] value = getByteValueById(apk, id);
        return value == null ? null : new String(value, StandardCharsets.UTF_8).trim();
    }

    public static byte[] getByteValueById(File apk, int id) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try {
            return getAllIdValue(apk).get(id);
        } catch (IOException e) {
            return null;
        }
    }

    /** Every ID-value pair of the signing block; empty when the APK has none. */
    public static Map<Integer, byte[]> getAllIdValue(File apk) throws IOException {
        Map<Integer, byte[]> result = new LinkedHashMap<>();
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirectoryOffset(file);
            if (centralDirOffset < 24) {
                return result;
            }
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI
                    || blockSize < 24 || blockSize > centralDirOffset - 8) {
                return result;
            }
            long blockStart = centralDirOffset - blockSize - 8;
            ByteBuffer block = read(file, blockStart, (int) (blockSize + 8 - 24));
            block.position(8);
            while (block.remaining() >= 12) {
                long length = block.getLong();
                if (length < 4 || length > block.remaining()) {
                    break;
                }
                int pairId = block.getInt();
                byte[] value = new byte[(int) (length - 4)];
                block.get(value);
                result.put(pairId, value);
            }
        }
        return result;
    }

    private static long findCentralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            return -1;
        }
        int maxComment = (int) Math.min(0xffff, length - EOCD_MIN_SIZE);
        ByteBuffer tail = read(file, length - EOCD_MIN_SIZE - maxComment, EOCD_MIN_SIZE + maxComment);
        for (int i = tail.capacity() - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xffff) == tail.capacity() - EOCD_MIN_SIZE - i) {
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
