/*
 * Startup entry for the cloud SDK. On the main thread it sets up logging, loads native libraries
 * and then starts the hot-fix API, whose callback records the outcome. Native libraries come from
 * a VFS container, or, on Android 5.1 and below or when that fails, from a copy of the app's
 * library files in a private lib directory. In that case the class loader's native search path is
 * redirected to that directory through reflection. Each known hot-fix result is appended as one
 * JSON line to sdkPatch/hotFixTraceLog.log under the files directory. For results other than
 * noUpdate it adds a report built from patchApiInfo.dat.
 */
package com.sq.sdk.cloudgame;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.sq.libhotfix.HotFixUtil;

import com.cylara.acsdk.vfs.VFS;
import com.cylara.utils.BSLog;
import com.sq.libhotfix.HotFixApi;
import com.sq.libhotfix.utils.log.LogHelper;

import dalvik.system.PathClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class CloudSdkSuper {
  /**
   * Name of the trace file inside filesDir/sdkPatch. saveTraceLog opens it in append mode, so
   * records accumulate across runs.
   */
  public static String sHotFixTraceLog = "hotFixTraceLog.log";
  /**
   * Set to true at the very start of onAppCreate, before logging setup or any library loading.
   */
  public static boolean isInitOnAppCreate;
  /**
   * Set to true by the hot-fix callback for every event, then cleared again when the event is
   * HOT_FIX_FAIL.
   */
  public static boolean isInited;

  public static void onAppCreate(Application app, boolean debug) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("CloudSdkSuper.onAppCreate() must be called on main thread");
    }
    isInitOnAppCreate = true;

    // Debug only raises the log level. Logging itself is enabled either way.
    if (debug) {
      // verbose logging in debug mode
      LogHelper.Holder.INSTANCE.level = Log.VERBOSE;
    }
    LogHelper.Holder.INSTANCE.enabled = true;

    BSLog.setup();

    ApplicationInfo appInfo = app.getApplicationInfo();
    String libCpuAbi = HotFixUtil.getLibCpuAbi(app);
    HotFixUtil.logInfo("nativeLibraryDir=" + appInfo.nativeLibraryDir);
    HotFixUtil.logInfo("CPU_ABI=" + android.os.Build.CPU_ABI
            + "," + android.os.Build.VERSION.SDK_INT
            + "; getLibCpuAbi=" + libCpuAbi);
    // The vfs library is loaded first because the VFS class used in both branches below depends on
    // it. Where the native libraries are not installed (a host without them), the streaming
    // libraries stay unloaded and the hot fix below still runs.
    try {
      System.loadLibrary("vfs");
      try {
        // Android 5.1 (API 22) and below always take the copy path. Newer versions load through
        // VFS and fall back to copying on any Throwable.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
          loadNativeLibs(app, libCpuAbi);
        } else {
          VFS vfs = new VFS(app, libCpuAbi, VFS.VFS_DAT);
          vfs.load(getLibPaths(libCpuAbi));
          vfs.clear();
        }
      } catch (Throwable e) {
        HotFixUtil.logError("cp-sqHotfix", e.toString());
        e.printStackTrace();
        loadNativeLibs(app, libCpuAbi);//如果VFS加载so有异常，使用旧方法拷贝
      }
    } catch (UnsatisfiedLinkError e) {
      // Only link errors that escape the inner block land here, such as a missing vfs library.
      // They are logged and startup still continues to the hot fix.
      HotFixUtil.logError("cp-sqHotfix", "native libraries unavailable: " + e.getMessage());
    }

    // The listener receives an event and a message. A trace line is written only for the three
    // events handled below.
    HotFixApi.onCreate(app, (event, msg) -> {
      HotFixUtil.log("Hot fix init " + event);
      isInited = true;
      BSLog.setLevel(4);
      String traceMsg = "";
      String traceResult = null;
      switch (event) {
        case NO_UPDATE:
          traceMsg = "NO_UPDATE msg: " + msg;
          traceResult = "noUpdate";
          break;
        case HOT_FIX_SUCCESS:
          traceMsg = "HOT_FIX_SUCCESS msg: " + msg;
          traceResult = "success";
          break;
        case HOT_FIX_FAIL:
          traceMsg = "HOT_FIX_FAIL msg: " + msg;
          traceResult = "fail";
          // Reverses the isInited flag set above and clears the pending update before the failure
          // is traced.
          isInited = false;
          HotFixApi.clearUpdate();
          break;
        default:
          break;
      }
      HotFixUtil.log(traceMsg);
      // For any other event traceResult stays null, so nothing is written to the file, although
      // the empty message is still logged.
      if (traceResult != null) {
        saveTraceLog(app, traceResult, traceMsg);
      }
    });
  }

  /**
   * Builds one JSON object per result and appends it, followed by a newline, to the trace file, so
   * the file holds one record per line. For example, "noUpdate" writes only the fixed keys, while
   * "success" or "fail" also adds reportSdkInstallResult. Because JSONObject.put with a null value
   * removes the key, that entry is absent when buildReportInfo has nothing to report. Any
   * exception is printed and swallowed.
   */
  public static void saveTraceLog(Context context, String result, String msg) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("result", result);
      jsonObject.put("type", "sdk_hotfix");
      jsonObject.put("classify", "SdkApi");
      jsonObject.put("code", 0);
      jsonObject.put("classify", "SdkApi");
      jsonObject.put("message", msg);
      jsonObject.put("userId", "");

      String filesDirStr = context.getFilesDir().getAbsolutePath();
      File sdkPatchFile = new File(filesDirStr + "/sdkPatch/");
      // Every result except noUpdate asks for a report, including "fail". The success flag is true
      // only for "success".
      if (!"noUpdate".equals(result)) {
        JSONObject reportSdkInstallResult = buildReportInfo(context, sdkPatchFile, "success".equals(result));
        jsonObject.put("reportSdkInstallResult", reportSdkInstallResult);
      }

      String trace = jsonObject.toString() + "\n";
      // The directory is created on demand. If that fails, opening the file throws an IOException,
      // which is caught below, and the line is dropped.
      if (!sdkPatchFile.exists()) {
        sdkPatchFile.mkdirs();
      }
      File file = new File(sdkPatchFile, sHotFixTraceLog);
      FileOutputStream fileOutputStream = null;
      try {
        fileOutputStream = new FileOutputStream(file, true);
        fileOutputStream.write(trace.getBytes());
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        if (fileOutputStream != null) {
          try {
            fileOutputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads patchApiInfo.dat as JSON and returns a device and patch report. It returns null when the
   * file is missing, empty or not valid JSON, when it has no sdkId, when SpConst already holds the
   * record id, or when building the report throws.
   */
  public static JSONObject buildReportInfo(Context context, File sdkPatchFile, boolean isSuccess) {
    JSONObject patchApiInfo = null;
    File patchApiInfoFile = new File(sdkPatchFile, "patchApiInfo.dat");
    if (!patchApiInfoFile.exists()) {
      HotFixUtil.log("readPatchApiInfo file not found");
    } else {
      try (InputStream inputStream = new FileInputStream(patchApiInfoFile)) {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int read;
        // The whole file is read into memory in 8 KB chunks before parsing.
        while ((read = inputStream.read(buffer, 0, 8192)) != -1) {
          outputStream.write(buffer, 0, read);
        }
        String content = outputStream.toString();
        if (!TextUtils.isEmpty(content)) {
          patchApiInfo = new JSONObject(content);
        }
      } catch (Exception e) {
        e.printStackTrace();
        patchApiInfo = null;
      }
    }
    if (patchApiInfo == null || patchApiInfo.opt("sdkId") == null) {
      return null;
    }
    try {
      String md5 = patchApiInfo.optString("packageMd5", "");
      String patchVersion = patchApiInfo.optString("newSdkFixVersion", "");
      String patchVersionCode = patchApiInfo.optString("newSdkFixVersionCode", "");
      // Joins md5, version and version code with underscores, e.g. "ab12_1.0.3_103". Missing
      // fields become empty strings, so a file without all three gives "__".
      String recordId = md5 + "_" + patchVersion + "_" + patchVersionCode;
      // A record id that SpConst already knows yields null, and no report is attached.
      if (SpConst.hasRecord(context, recordId)) {
        return null;
      }
      HashMap<String, Object> reportInfo = new HashMap<>();
      reportInfo.put("recordId", recordId);
      reportInfo.put("androidApiVersion", String.valueOf(Build.VERSION.SDK_INT));
      reportInfo.put("androidVersion", Build.VERSION.RELEASE);
      reportInfo.put("manufacturer", Build.MANUFACTURER);
      reportInfo.put("phoneModel", Build.MODEL);
      reportInfo.put("success", isSuccess);

      Object sdkId = patchApiInfo.opt("sdkId");
      if (sdkId != null) {
        // A Long is stored as it is. Other values are parsed from their string form: an Integer 42
        // or the string "42" becomes 42L. A value such as "abc" or 42.0 fails to parse and leaves
        // sdkId out of the report.
        if (sdkId instanceof Long) {
          reportInfo.put("sdkId", sdkId);
        } else {
          try {
            reportInfo.put("sdkId", Long.parseLong("" + sdkId));
          } catch (NumberFormatException e) {
            HotFixUtil.log("sdkId parseLong error, " + sdkId);
          }
        }
      }
      reportInfo.put("clientCode", Utils.getUniqueCode(context));
      // The full parsed patchApiInfo object is nested inside the report next to the device fields.
      reportInfo.put("patchApiInfo", patchApiInfo);
      return new JSONObject(reportInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 反射获取对象中的属性值(包含类中继承的父类属性)
   */
  public static <T> T getField(Object target, String name) {
    try {
      Class<?> clazz = target.getClass();
      // Matches only instance fields and walks up the superclasses, so a static field with the
      // same name is skipped.
      Field field = findField(clazz, name, false);
      if (field == null) {
        throw new NoSuchFieldException(name);
      }
      // Access is switched on only when it was off, and the finally block switches it back off in
      // that same case.
      boolean accessible = field.isAccessible();
      try {
        if (!accessible) {
          field.setAccessible(true);
        }
        //noinspection unchecked
        return (T) field.get(target);
      } finally {
        if (!accessible) {
          field.setAccessible(accessible);
        }
      }
    } catch (Throwable e) {
      // The original exception is rethrown unwrapped, so callers can receive, for example, a
      // NoSuchFieldException that is not declared.
      throw sneakyThrow(e);
    }
  }

  /**
   * 反射设置对象属性值(包含方法类中继承的父类属性)
   */
  public static void setField(Object target, String name, Object value) {
    try {
      Class<?> clazz = target.getClass();
      // Uses the same instance-field lookup and access handling as getField.
      Field field = findField(clazz, name, false);
      if (field == null) {
        throw new NoSuchFieldException(name);
      }
      boolean accessible = field.isAccessible();
      try {
        if (!accessible) {
          field.setAccessible(true);
        }
        field.set(target, value);
      } finally {
        if (!accessible) {
          field.setAccessible(accessible);
        }
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns the first field with this name whose static flag matches isStatic. It checks the class
   * itself before each superclass in turn, and returns null if nothing matches or clazz is null.
   */
  public static Field findField(Class<?> clazz, String name, boolean isStatic) {
    while (clazz != null) {
      Field[] fields = clazz.getDeclaredFields();
      for (Field field : fields) {
        boolean eqFlag = Modifier.isStatic(field.getModifiers()) == isStatic;
        if (!field.getName().equals(name) || !eqFlag) {
          continue;
        }
        return field;
      }
      clazz = clazz.getSuperclass();
    }
    return null;
  }

  /**
   * A null argument is ignored. An IOException on close is printed and not rethrown.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null)
        closeable.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void loadNativeLibs(Context context, String libCpuAbi) {
    // getDir returns the app-private "lib" directory. It becomes both the redirected native search
    // path and the destination of the copies.
    File vfsCacheDir = context.getDir("lib", Context.MODE_PRIVATE);
    try {
      // The cast and the reflective reads assume a PathClassLoader with a pathList. Any failure is
      // caught below and only logged, and copying still goes ahead.
      PathClassLoader classLoader = (PathClassLoader) context.getClassLoader();
      Object pathList = getField(classLoader, "pathList");
      Object nativeLibraryDirectories = getField(pathList, "nativeLibraryDirectories");
      ApplicationInfo info = context.getApplicationInfo();
      // The field may be a List or a File[]. Either is edited in place, replacing only the first
      // entry whose path equals the installed nativeLibraryDir.
      if (nativeLibraryDirectories instanceof List) {
        List<File> nativeLibraryDirs = (List) nativeLibraryDirectories;
        for (int i = 0; i < nativeLibraryDirs.size(); i++) {
          File nativeLibraryDir = nativeLibraryDirs.get(i);
          if (nativeLibraryDir.getAbsolutePath().equals(info.nativeLibraryDir)) {
            List replace = nativeLibraryDirs;
            replace.set(i, vfsCacheDir);
            break;
          }
        }
      } else if (nativeLibraryDirectories instanceof File[]) {
        File[] nativeLibraryDirs = (File[]) nativeLibraryDirectories;
        for (int i = 0; i < nativeLibraryDirs.length; i++) {
          File nativeLibraryDir = nativeLibraryDirs[i];
          if (nativeLibraryDir.getAbsolutePath().equals(info.nativeLibraryDir)) {
            File[] replace = nativeLibraryDirs;
            replace[i] = vfsCacheDir;
            break;
          }
        }
      }
      setField(pathList, "nativeLibraryDirectories", nativeLibraryDirectories);
    } catch (Throwable e) {
      HotFixUtil.logError("replaceNativeDir 异常" + e.toString());
      e.printStackTrace();
    }
    // Copying runs whether or not the redirection above succeeded.
    String apkLibDir = context.getApplicationInfo().nativeLibraryDir;
    String[] libs = new File(apkLibDir).list();
    if (libs != null && libs.length >= 1) {
      for (String libName : libs) {
        File srcSoFile = new File(apkLibDir, libName);
        // Only regular files are copied; subdirectories are skipped.
        if (srcSoFile.isDirectory() || !srcSoFile.exists()) {
          continue;
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
          if (!vfsCacheDir.exists()) {
            boolean makeDir = vfsCacheDir.mkdirs();
            // If the directory cannot be created, this file is skipped and the next file tries
            // again.
            if (!makeDir) {
              continue;
            }
          }
          File outFile = new File(vfsCacheDir, srcSoFile.getName());
          inChannel = new FileInputStream(srcSoFile).getChannel();
          outChannel = new FileOutputStream(outFile).getChannel();
          // Copies the whole file from position 0 in one transferFrom call. An existing file with
          // the same name is truncated and overwritten.
          outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          // Both channels are closed after each file, whether or not the copy failed.
          closeQuietly(inChannel);
          closeQuietly(outChannel);
        }
      }
    }
    // After the copies, the same three paths from getLibPaths are passed to VFS.pick with the
    // private directory as the target.
    VFS vfs = new VFS(context, libCpuAbi, VFS.VFS_DAT);
    vfs.pick(getLibPaths(libCpuAbi), vfsCacheDir);
    vfs.clear();
  }

  /**
   * Builds paths relative to the ABI. For example, "arm64-v8a" gives "arm64-v8a/libyuv.so",
   * "arm64-v8a/libopenssl.so" and "arm64-v8a/libopus.so". Both loading routes use this list.
   */
  public static String[] getLibPaths(String libCpuAbi) {
    String demoLib = libCpuAbi + "/libyuv.so";
    String coreExtLib = libCpuAbi + "/libopenssl.so";
    String opusLib = libCpuAbi + "/libopus.so";
    return new String[]{demoLib, coreExtLib, opusLib};
  }

  // rethrows checked reflection exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
    // At the call sites E is inferred as RuntimeException, so this cast is unchecked and the
    // throwable propagates unchanged. The RuntimeException return type exists only so callers can
    // write throw.
    throw (E) throwable;
  }

}
