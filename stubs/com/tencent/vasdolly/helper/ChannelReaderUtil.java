// Stand-in for VasDolly (com.tencent.vasdolly:helper, not served): the channel written into the installed
// APK, from the v2 signing block (id 0x881155ff) or else from the v1 zip comment.
package com.tencent.vasdolly.helper;

import android.content.Context;

import com.tencent.vasdolly.reader.IdValueReader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static String cachedChannel;

    private ChannelReaderUtil() {
    }

    public static synchronized String getChannel(Context context) {
        if (cachedChannel == null) {
            File apk = new File(context.getApplicationInfo().sourceDir);
            String channel = IdValueReader.getStringValueById(apk, CHANNEL_BLOCK_ID);
            cachedChannel = channel != null ? channel : readV1Channel(apk);
        }
        return cachedChannel;
    }

    /** v1 layout at the end of the zip comment: channel bytes, their length (2 bytes LE), the magic. */
    private static String readV1Channel(File apk) {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long end = file.length();
            if (end < V1_MAGIC.length + 2) {
                return null;
            }
            byte[] magic = new byte[V1_MAGIC.length];
            file.seek(end - magic.length);
            file.readFully(magic);
            if (!java.util.Arrays.equals(magic, V1_MAGIC)) {
                return null;
            }
            file.seek(end - magic.length - 2);
            int length = (file.read() & 0xff) | ((file.read() & 0xff) << 8);
            if (length <= 0 || length > end - magic.length - 2) {
                return null;
            }
            byte[] channel = new byte[length];
            file.seek(end - magic.length - 2 - length);
            file.readFully(channel);
            return new String(channel, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
