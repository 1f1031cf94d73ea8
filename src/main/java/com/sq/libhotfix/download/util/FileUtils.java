/*
 * Recursive copy and delete of directory trees; copyDir can ask an optional ReplaceListener before
 * it overwrites each existing file.
 */
package com.sq.libhotfix.download.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copy and delete helpers for the patch directory and its backup.
 */
public class FileUtils {

    /**
     * Asked before a file in the destination is overwritten.
     */
    public interface ReplaceListener {
        /**
         * Return true to overwrite destFile with srcFile, false to keep destFile; it is called
         * only when destFile already exists.
         */
        boolean onReplace(File srcFile, File destFile);
    }

    public static void copyDir(File srcDir, File destDir, ReplaceListener listener) throws IOException {
        // A missing source copies nothing and is not an error; a destination that cannot be
        // created throws IOException.
        if (srcDir == null || !srcDir.exists()) {
            return;
        }
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        File[] children = srcDir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            File dest = new File(destDir, child.getName());
            if (child.isDirectory()) {
                copyDir(child, dest, listener);
            } else {
                // With a null listener, existing files are always overwritten; directories are
                // merged and never asked about.
                if (dest.exists() && listener != null && !listener.onReplace(child, dest)) {
                    continue;
                }
                try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    public static boolean deleteFile(File file) {
        // False for a null, missing or undeletable file.
        return file != null && file.exists() && file.delete();
    }

    public static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Contents go first because only an empty directory can be removed; failures are
                // not reported.
                deleteDir(child);
            }
        }
        dir.delete();
    }

    public static void deleteBackupDir(File dir) {
        deleteDir(dir);
    }
}
