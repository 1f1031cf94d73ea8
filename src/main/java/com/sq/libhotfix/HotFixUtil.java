/*
 * Shared helpers for the hot-fix code. They log under a default tag or one the caller gives,
 * detect the device and library ABI, delete directory trees, and read assets such as the patch
 * config. They also load a patch jar through a DexClassLoader and unpack a patch zip into a
 * directory.
 */
package com.sq.libhotfix;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import dalvik.system.DexClassLoader;

import org.json.JSONObject;

/**
 * Logging, file and loading helpers of the hot-fix library.
 */
public class HotFixUtil {
    private static final String TAG = "cp-sqHotfix";

    /**
     * Not set by this class; readers get null until something assigns it.
     */
    public static Context appContext;

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logInfo(Object... parts) {
        // The first argument is used as the tag only when it is a String starting with "cp-" and
        // more arguments follow. E.g. logInfo("cp-net", "code", 3) logs "code 3" under cp-net,
        // while logInfo("cp-net") alone logs "cp-net" under the default tag.
        if (parts.length > 1 && parts[0] instanceof String && ((String) parts[0]).startsWith("cp-")) {
            Log.i((String) parts[0], join(Arrays.copyOfRange(parts, 1, parts.length)));
        } else {
            Log.i(TAG, join(parts));
        }
    }

    public static void logError(Object... parts) {
        if (parts.length > 1 && parts[0] instanceof String && ((String) parts[0]).startsWith("cp-")) {
            Log.e((String) parts[0], join(Arrays.copyOfRange(parts, 1, parts.length)));
        } else {
            Log.e(TAG, join(parts));
        }
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Parts are joined with single spaces; a nested Object[] prints its elements through
            // Arrays.toString, and null prints as "null".
            sb.append(part instanceof Object[] ? Arrays.toString((Object[]) part) : String.valueOf(part));
        }
        return sb.toString();
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static String getCpuType() {
        String[] abis = Build.SUPPORTED_ABIS;
        // Uses the first, preferred ABI, and falls back to the single CPU_ABI field when the list
        // is null or empty.
        return abis != null && abis.length > 0 ? abis[0] : Build.CPU_ABI;
    }

    /**
     * The ABI folder the app's libraries were installed from, taken from its nativeLibraryDir
     * (…/lib/arm64 -> arm64-v8a), else the device's first ABI.
     */
    public static String getLibCpuAbi(Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        if (dir != null) {
            // Only the last path segment is compared: arm64 and arm map to their ABI names, x86
            // and x86_64 pass through, and any other name, or a null directory, falls back to
            // getCpuType.
            String name = new File(dir).getName();
            if ("arm64".equals(name)) {
                return "arm64-v8a";
            }
            if ("arm".equals(name)) {
                return "armeabi-v7a";
            }
            if ("x86".equals(name) || "x86_64".equals(name)) {
                return name;
            }
        }
        return getCpuType();
    }

    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed first because a directory can only be deleted when it is
                // empty; failed deletions are ignored.
                deleteDir(child);
            }
        }
        file.delete();
    }

    public static String readAsset(Resources resources, String name) {
        try (InputStream in = resources.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Any failure, including a missing asset, yields null; readAssetText turns that null
            // into an empty string.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String readAssetText(Resources resources, String name) {
        String text = readAsset(resources, name);
        return text == null ? "" : text;
    }

    public static JSONObject getAppConfig(Context context) {
        // The config asset is optional: a missing or empty file, or JSON that cannot be parsed,
        // yields null.
        String text = readAsset(context.getResources(), "patchConfig.json");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A dex file must be read-only before the runtime loads it.
     */
    public static void prepareJar(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Does nothing when the file is missing, and the result of setWritable is not checked.
            file.setWritable(false);
        }
    }

    /**
     * Loads the patch jar and its entry class; the class's static init applies the patch.
     */
    public static Class<?> loadPatch(Context context, String jarPath, File odexDir, String libPath, String className)
            throws ClassNotFoundException {
        // The app's class loader is the parent, so patch classes can see the app's classes;
        // odexDir must not be null, and native libraries are searched in libPath.
        DexClassLoader loader = new DexClassLoader(jarPath, odexDir.getAbsolutePath(), libPath, context.getClassLoader());
        // Passing true initializes the class at once, so its static initializer runs inside this
        // call.
        return Class.forName(className, true, loader);
    }

    /**
     * Unpacks a downloaded patch package (zip) into the patch directory.
     */
    public static void recordPatch(String filePath, String targetDir) throws Exception {
        File target = new File(targetDir);
        target.mkdirs();
        // The trailing separator makes the prefix check exact: with target /data/patch, an entry
        // that resolves to /data/patch2/x does not pass.
        String targetPath = target.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(filePath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                // Each entry's canonical path must lie inside the target, so a name such as ../x
                // stops unpacking with a SecurityException; files written before it stay in place.
                if (!out.getCanonicalPath().startsWith(targetPath)) {
                    throw new SecurityException("bad zip entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent directories are created for files whose directory entry is absent, and
                // existing files are overwritten.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    while ((len = zip.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
