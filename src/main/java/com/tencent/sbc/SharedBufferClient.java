/*
 * Wraps a native shared-buffer client that takes video frames and reports virtual camera and
 * microphone state. pushFrame converts type 106 and 107 frames to NV21 before handing them to the
 * native side, reusing a direct buffer that disconnect releases. onNotifyCallback turns
 * device-state codes into the four open and close hooks, which are empty here so subclasses can
 * override them.
 */
package com.tencent.sbc;

import android.content.Context;
import android.os.Build;

import com.cylara.acsdk.core.FrameSample;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.libyuv.LibYUV;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public class SharedBufferClient {
    public static final int kVirCamera = 0;
    public static final int kVirMicrophone = 1;

    public static void addDummyLibIf(Context context, List<String> list) {
        // When the system copy of the library is missing, an ABI-relative path to it is added to
        // the list.
        if (!available(context))
            list.add(android.os.Build.CPU_ABI + "/libsharedbufferclient.sbc.so");
    }

    public static boolean available(Context context) {
        // The context is not used; the result depends only on whether that file exists.
        return new java.io.File("/system/lib64/libsharedbufferclient.sbc.so").exists();
    }

    static public native void nativeClassInit();

    public SharedBufferClient() {
        mNativeHandle = 0;
    }

    public boolean connect(int millisecondTimeout) {
        return nativeConnect(millisecondTimeout);
    }

    public int pushFrame(FrameSample frame) {
        // 106: I420，需转换为 NV21；107: NV12，原地转换为 NV21
        if (frame.type == 106) {
            // The buffer is sized from the I420 frame and reused; a larger frame gets a new,
            // larger buffer.
            if (convertBuffer == null || convertBuffer.capacity() < frame.data.capacity()) {
                convertBuffer = ByteBuffer.allocateDirect(frame.data.capacity());
            }

            LibYUV.I420ToNV21(frame.data, frame.planeWidth, convertBuffer, 0, frame.width, frame.height);
            ByteBuffer dataRef = frame.data;
            try {
                // frame.data points at the converted copy only for the native call; finally
                // restores it even if that call throws, so the caller's frame keeps its I420 data.
                frame.data = convertBuffer;
                return nativePushFrame(frame);
            } finally {
                frame.data = dataRef;
            }
        } else if (frame.type == 107) {
            // This converts in place, so the caller's frame holds NV21 data afterwards.
            LibYUV.NV12ToNV21(frame.data, frame.planeWidth, frame.width, frame.height);
        }

        // Frames of any other type are passed on unchanged.
        return nativePushFrame(frame);
    }

    public void disconnect() {
        convertBuffer = null;
        nativeDisconnect();
    }

    public native int nativeGetVirDeviceInfo(MediaInfo mediaInfo);

    public native int nativeGetVirDeviceStatus();

    public final long mNativeHandle;
    public ByteBuffer convertBuffer;

    private native boolean nativeConnect(int millisecondTimeout);

    private native int nativePushFrame(FrameSample frame);

    private native void nativeDisconnect();

    public void cameraOnOpened(int facing, int width, int height, int fps) {
    }

    public void cameraOnClosed() {
    }

    public void microphoneOnOpened(int channelCount, int sampleRate) {
    }

    public void microphoneOnClosed() {
    }

    public void onNotifyCallback(int deviceType, int state, int param0, int param1, int param2) {
        if (deviceType == kVirMicrophone) {
            if (state == 0) {
                microphoneOnClosed();
            } else if (state == 1) {
                microphoneOnOpened(param0, param1);
            }
        } else if (deviceType == kVirCamera) {
            if (state == 0) {
                cameraOnClosed();
            } else if (state == 1) {
                // State 1 reports facing 0 and state 2 facing 1, with param0 to param2 as width,
                // height and fps; other states and device types are ignored.
                cameraOnOpened(0, param0, param1, param2);
            } else if (state == 2) {
                cameraOnOpened(1, param0, param1, param2);
            }
        }
    }
}
