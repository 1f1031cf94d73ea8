// Stand-in for the ByteDance Hume channel SDK (not served): reads the channel that ByteDance's packaging writes
// into the installed APK's v2 signing block (id 0x71777777); null when the APK carries none.
package com.bytedance.hume.readapk;

import android.content.Context;

import com.tencent.vasdolly.reader.IdValueReader;

import java.io.File;

public final class HumeSDK {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        if (sourceDir == null) {
            return null;
        }
        return IdValueReader.getStringValueById(new File(sourceDir), CHANNEL_BLOCK_ID);
    }
}
