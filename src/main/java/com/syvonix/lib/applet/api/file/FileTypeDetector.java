/*
 * Guesses a file's format from its first 16 bytes: readHeaderHex reads them through readBytes,
 * bytesToHex turns them into lowercase hex, and getTypeByHeader matches that hex against fixed
 * prefixes to give an integer code. getOfficeExtension maps three of those codes to an extension.
 */
package com.syvonix.lib.applet.api.file;

import com.syvonix.lib.applet.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileTypeDetector {

    /**
     * 根据文件头判断文件类型
     */
    public static int detectFileType(File file) {
        // Gives -1 when the file cannot be opened or is empty, and 0 when no prefix matches.
        return getTypeByHeader(readHeaderHex(file));
    }

    public static String getOfficeExtension(String filePath) {
        // Any other code, including -1 and 0, gives an empty string.
        switch (detectFileType(new File(filePath))) {
            case 9:  // pdf
                return "pdf";
            case 16: // xls
                return "xls";
            case 167: // doc
                return "doc";
            default:
                break;
        }
        return "";
    }

    /**
     * 把字节数组转成十六进制字符串
     */
    public static String bytesToHex(byte[] src) {
        if (src == null || src.length <= 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (byte aSrc : src) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff"; a single digit gets a leading 0, e.g. 10 gives "0a".
            String hv = Integer.toHexString(aSrc & 0xFF);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static byte[] readBytes(InputStream in, int streamLength) {
        if (in == null)
            return null;

        try {
            if (streamLength <= 0)
                streamLength = in.available();

            byte[] buffer = new byte[streamLength];

            int bytesRead = 0;
            int offset = 0;

            // 读取指定字节到数组
            int count = 10000;
            // A read may return fewer bytes than asked, hence the loop; the counter throws after
            // 10001 reads that have not filled the buffer.
            while (offset < streamLength) {
                if (count < 0) {
                    throw new IOException(
                            "failed to complete after 10000 reads;");
                }

                bytesRead = in.read(buffer, offset, streamLength - offset);

                // At end of stream the loop stops and the whole buffer is still returned, so a
                // 5-byte file read with length 16 yields 16 bytes, the last 11 zero.
                if (bytesRead < 0) {
                    break;
                }
                offset += bytesRead;

                count--;
            }

            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
            // On error the stream is closed here and null returned; on success closing is left to
            // the caller.
            StreamUtils.closeQuietly(in);
        }

        return null;
    }

    /**
     * 通过文件头判断文件类型
     */
    public static int getTypeByHeader(String header) {
        int type = -1;
        if (header == null) {
            return type;
        }

        // bytesToHex emits lowercase, so the header is uppercased before matching; the first
        // matching prefix wins.
        header = header.toUpperCase();
        if (header.startsWith("FFD8FF")) {
            type = 1;
        } else if (header.startsWith("D0CF11E0")) {
            type = 16;
        } else if (header.startsWith("89504E")) {
            type = 2;
        } else if (header.startsWith("474946")) {
            type = 4;
        } else if (header.startsWith("524946")) {
            type = 3;
        } else if (header.startsWith("49492A00")) {
            type = 5;
        } else if (header.startsWith("424D")) {
            type = 6;
        } else if (header.startsWith("3C3F786D6C")) {
            type = 7;
        } else if (header.startsWith("68746D6C3E")) {
            type = 8;
        } else if (header.startsWith("255044462D312E")) {
            type = 9;
        } else if (header.startsWith("504B0304")) {
            // Characters 12 and 13 hold the seventh byte; a header too short to contain it keeps
            // code 10.
            if (header.length() < 14) {
                type = 10;
            } else {
                type = header.substring(12, 14).equals("06") ? 167 : 10;
            }
        } else if (header.startsWith("52617221")) {
            type = 11;
        } else if (header.startsWith("57415645")) {
            type = 12;
        } else if (header.startsWith("41564920")) {
            type = 13;
        } else if (header.startsWith("2E524D46")) {
            type = 14;
        } else if (header.startsWith("000001B")) {
            type = 15;
        } else {
            type = 0;
        }

        return type;
    }

    public static String readHeaderHex(File file) {
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            // A file that cannot be opened gives null, which getTypeByHeader turns into -1.
            return null;
        }
        byte[] array = readBytes(fis, 16);
        StreamUtils.closeQuietly(fis);
        String hex = bytesToHex(array);
        return hex;
    }
}
