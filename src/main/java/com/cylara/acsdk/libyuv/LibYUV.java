package com.cylara.acsdk.libyuv;

import java.nio.ByteBuffer;

/**
 * YUV layout conversions to NV21 (Y plane, then interleaved V/U).
 */
public class LibYUV {

    /**
     * I420 (Y, U, V planes; rows of planeWidth) to NV21 in dst from dstOffset.
     */
    public static void I420ToNV21(ByteBuffer src, int planeWidth, ByteBuffer dst, int dstOffset, int width, int height) {
        int ySize = planeWidth * height;
        int chromaStride = planeWidth / 2;
        int chromaHeight = (height + 1) / 2;
        int uStart = ySize;
        int vStart = ySize + chromaStride * chromaHeight;
        int out = dstOffset;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                dst.put(out++, src.get(row * planeWidth + col));
            }
        }
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                dst.put(out++, src.get(vStart + row * chromaStride + col));
                dst.put(out++, src.get(uStart + row * chromaStride + col));
            }
        }
    }

    /**
     * NV12 (interleaved U/V) to NV21 in place, by swapping each chroma pair.
     */
    public static void NV12ToNV21(ByteBuffer data, int planeWidth, int width, int height) {
        int start = planeWidth * height;
        int chromaHeight = (height + 1) / 2;
        for (int row = 0; row < chromaHeight; row++) {
            int base = start + row * planeWidth;
            for (int col = 0; col + 1 < width + (width & 1); col += 2) {
                byte u = data.get(base + col);
                data.put(base + col, data.get(base + col + 1));
                data.put(base + col + 1, u);
            }
        }
    }
}
