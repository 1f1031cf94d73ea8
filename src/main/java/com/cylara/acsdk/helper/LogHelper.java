/*
 * Writes each line of the TraceLogger into a single trace.log entry of acs_log.zip in the app
 * cache directory, newline-terminated in UTF-8, and returns the zip's absolute path.
 */
package com.cylara.acsdk.helper;

import com.cylara.utils.ContextHolder;
import com.zallevan.client.trace.TraceLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs the session's trace lines into a zip in the cache directory and answers its path ("" on
 * failure).
 */
public class LogHelper {
    public static String zipLogfile() {
        if (ContextHolder.getContext() == null) {
            return "";
        }
        // The file name is fixed, so each call overwrites the previous zip.
        File zip = new File(ContextHolder.getContext().getCacheDir(), "acs_log.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("trace.log"));
            for (String line : TraceLogger.getInstance().getLines()) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
            out.closeEntry();
            return zip.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
