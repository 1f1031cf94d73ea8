/*
 * Static entry points for the host app into the hot-fix, crash and skin features, most of them
 * delegating to the HotFixManager, CrashHandler or SkinManager singletons. onCreate must run
 * first: it stores the application, callback and files directory on the manager, sets the patch
 * and skin file names, initialises crash handling, and then either loads patches through
 * HotFixLoader or falls back to the default load and reports a failure event. Crash settings and
 * the hot-fix error flag are written to CrashHandler's SharedPreferences, and those calls do
 * nothing with them while prefs is null. getLayoutView inflates from the skin package when one is
 * loaded and from the app's layouts otherwise.
 */
package com.sq.libhotfix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.sq.libhotfix.HotFixUtil;

import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.consts.HotFixConsts;
import com.sq.libhotfix.consts.HotFixEventCode;
import com.sq.libhotfix.skin.SkinManager;
import com.sq.libhotfix.skin.SkinViewListener;
import com.sq.libhotfix.skin.entity.SkinAttr;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.weishu.reflection.BootstrapClass;
import me.weishu.reflection.Reflection;

/**
 * 开放接口
 */
public class HotFixApi {

    /**
     * 获取版本号
     */
    public static String getVersion() {
        return "1.0";
    }

    /**
     * 初始化热修复
     * @param application Application
     */
    public static void onCreate(Application application, HotFixCallback callback) {
        HotFixManager manager = HotFixManager.getInstance();
        HotFixUtil.logInfo("onCreate");
        try {
            manager.application = application;
            manager.callback = callback;
            manager.baseDir = application.getFilesDir().getAbsolutePath();
            // Names are set before any load or FixInfo.init, since FixInfo falls back to
            // patchJarName when its config cannot be read.
            HotFixConsts.patchJarName = "libUnionCloud_patch_dex.jar";
            HotFixConsts.skinFileName = "libUnionCloud.skin";
            CrashHandler.getInstance().init(manager.application);
            manager.appConfig = HotFixUtil.getAppConfig(application);
            // 申请访问隐藏 API，成功后才加载补丁
            if (Build.VERSION.SDK_INT < 28 || BootstrapClass.exemptAll() || Reflection.unseal(application) == 0) {
                HotFixUtil.logInfo("Apply for hidden api success");
                manager.load(new HotFixLoader(manager));
            } else {
                HotFixUtil.logInfo("Apply for hidden api fail");
                // Fallback: the config is still read so jniLibs is set and old patch files are
                // cleared before the default load; HOT_FIX_FAIL is reported even when loadDefault
                // succeeds, naming the hidden API refusal.
                FixInfo.init(manager.application.getResources());
                HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
                manager.clearOldFiles();
                try {
                    manager.loadDefault();
                    manager.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：Apply for hidden api fail");
                } catch (Throwable e) {
                    e.printStackTrace();
                    manager.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：" + e.getMessage());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            manager.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：" + e.getMessage());
        }
    }

    /**
     * 获取更新信息
     */
    public static void startUpdate(GetPatchParam param, HotFixManager.Callback callback) {
        // manager and patchTask are the same singleton; with a null param nothing runs and the
        // callback is never called, and the application is whatever onCreate stored, null if it
        // has not run.
        HotFixManager manager = HotFixManager.getInstance();
        if (param != null) {
            HotFixUtil.logInfo("getPatchTask start");
            HotFixManager patchTask = HotFixManager.getInstance();
            Application application = manager.application;
            patchTask.startPatch(application, param, new HotFixManager.CallbackWrapper(callback));
        }
    }

    /**
     * 清除更新的补丁
     */
    public static void clearUpdate() {
        HotFixManager.getInstance().clearOldFiles();
    }

    /**
     * 设置 SDK 的包名列表
     * @param sdkPackageList SDK 的包名列表
     */
    public static void setSdkPackageList(String[] sdkPackageList) {
        CrashHandler crashReporter = CrashHandler.getInstance();
        // The in-memory list changes right away; the stored form is comma-joined, e.g.
        // {"a.b","c.d"} becomes "[a.b, c.d]" from Arrays.toString and then "a.b, c.d", with a
        // space after each comma.
        crashReporter.sdkPackageList = sdkPackageList;
        SharedPreferences preferences = crashReporter.prefs;
        if (preferences != null) {
            preferences.edit().putString("sdkPackageList", Arrays.toString(sdkPackageList).replace("[", "").replace("]", ""))
                    .apply();
        }
    }

    /**
     * 设置热修复 APP 发生崩溃之后是否删除热修复的文件
     * @param hotFixErrorClean 是否执行清除文件操作
     */
    public static void setHotFixErrorClean(boolean hotFixErrorClean) {
        CrashHandler crashReporter = CrashHandler.getInstance();
        crashReporter.isHotFixErrorClean = hotFixErrorClean;
        SharedPreferences preferences = crashReporter.prefs;
        if (preferences != null) {
            // apply writes in the background and returns nothing, unlike setHotFixError below,
            // which uses commit.
            preferences.edit().putBoolean("isHotFixErrorClean", hotFixErrorClean).apply();
        }
    }

    /**
     * 添加 Crash 监听器
     * @param listener 监听器
     */
    public static void addCrashHandlerListener(CrashHandler.CrashListener listener) {
        CrashHandler crashReporter = CrashHandler.getInstance();
        // contains relies on equals, so an equal listener added twice is kept once.
        if (!crashReporter.listeners.contains(listener)) {
            crashReporter.listeners.add(listener);
        }
    }

    /**
     * 获取热修复的 Crash 日志文件路径
     * @param context 上下文
     * @return Crash 日志路径，不存在时为 null
     */
    public static String getHotFixCrashLog(Context context) {
        CrashHandler crashReporter = CrashHandler.getInstance();
        try {
            // File.list returns null when the path is not a readable directory; count is then 0
            // and the method returns null.
            File crashDir = new File(crashReporter.getCrashDir(context));
            String[] fileNames = crashDir.list();
            int count = fileNames != null ? fileNames.length : 0;
            for (int i = 0; i < count; i++) {
                // Only the exact name hotFixCrash.log matches; the path is joined with "/".
                if (fileNames[i].equals("hotFixCrash.log")) {
                    return crashDir.getAbsolutePath() + "/" + fileNames[i];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取全部 Crash 日志路径
     * @param context 上下文
     * @return Crash 日志路径
     */
    public static String[] getCrashReportFiles(Context context) {
        CrashHandler crashReporter = CrashHandler.getInstance();
        String[] reportFiles;
        try {
            File crashDir = new File(crashReporter.getCrashDir(context));
            String[] fileNames = crashDir.list();
            // A missing or empty directory yields an empty array; null is returned only when an
            // exception is caught.
            int length = fileNames != null ? fileNames.length : 0;
            reportFiles = new String[length];
            for (int i = 0; i < length; i++) {
                reportFiles[i] = crashDir.getAbsolutePath() + "/" + fileNames[i];
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportFiles = null;
        }
        return reportFiles;
    }

    /**
     * 设置热修复的错误版本和版本号
     * @param hotFixError 是否热修复错误
     * @param hotFixErrorVersion 热修复错误的版本名
     * @param hotFixErrorVersionCode 热修复错误的版本号
     * @return 是否设置成功
     */
    public static boolean setHotFixError(boolean hotFixError, String hotFixErrorVersion, int hotFixErrorVersionCode) {
        SharedPreferences preferences = CrashHandler.getInstance().prefs;
        // All three values go in one commit, which writes synchronously and returns whether it
        // succeeded; without prefs the result is false.
        return preferences != null
                ? preferences.edit().putString("hotFixErrorVersion", hotFixErrorVersion)
                .putInt("hotFixErrorVersionCode", hotFixErrorVersionCode)
                .putBoolean("isHotFixError", hotFixError).commit() : false;
    }

    /**
     * 获取是否热修复错误
     * @return 是否热修复错误
     */
    public static boolean getSpIsHotFixError() {
        SharedPreferences preferences = CrashHandler.getInstance().prefs;
        boolean isHotFixError = false;
        if (preferences != null) {
            try {
                // getBoolean throws ClassCastException if this key holds another type; that is
                // logged and false is returned.
                isHotFixError = preferences.getBoolean("isHotFixError", false);
            } catch (Exception e) {
                HotFixUtil.logError("getSpIsHotFixError Exception " + e.getMessage());
            }
        }
        return isHotFixError;
    }

    /**
     * 清空热修复相关的 SP 数据
     */
    public static void cleanHotFixErrorSp() {
        SharedPreferences preferences = CrashHandler.getInstance().prefs;
        if (preferences != null) {
            // Removes all three keys in one synchronous commit; the getters then return their
            // defaults false, "" and 0.
            preferences.edit().remove("isHotFixError").remove("hotFixErrorVersion").remove("hotFixErrorVersionCode")
                    .commit();
        }
    }

    public static String getSpHotFixErrorVersion() {
        SharedPreferences preferences = CrashHandler.getInstance().prefs;
        String hotFixErrorVersion = "";
        if (preferences != null) {
            try {
                // An empty string is returned when prefs is null, the key is absent or the stored
                // value is not a string.
                hotFixErrorVersion = preferences.getString("hotFixErrorVersion", "");
            } catch (Exception e) {
                HotFixUtil.logError("getSpHotFixErrorVersion Exception " + e.getMessage());
            }
        }
        return hotFixErrorVersion;
    }

    public static int getSpHotFixErrorVersionCode() {
        SharedPreferences preferences = CrashHandler.getInstance().prefs;
        int hotFixErrorVersionCode = 0;
        if (preferences != null) {
            try {
                // 0 is returned when prefs is null, the key is absent or the stored value is not
                // an int.
                hotFixErrorVersionCode = preferences.getInt("hotFixErrorVersionCode", 0);
            } catch (Exception e) {
                HotFixUtil.logError("getSpHotFixErrorVersionCode Exception " + e.getMessage());
            }
        }
        return hotFixErrorVersionCode;
    }

    /**
     * 动态换肤：在控件创建完成之后进行换肤
     * @param activity 换肤的 Activity 实例
     * @param rootView Activity 中根布局、包含根布局
     * @param skinEntity 动态换肤的皮肤实体类
     */
    public static void dynamicAddView(Activity activity, View rootView, SkinAttr skinEntity) {
        SkinManager skinManager = SkinManager.getInstance();
        // Without a skinViewListener nothing happens; the single entity is wrapped in a
        // one-element list so both overloads reach the same listener call.
        if (skinManager.skinViewListener != null) {
            List<SkinAttr> skinEntityList = new ArrayList<>();
            skinEntityList.add(skinEntity);
            skinManager.skinViewListener.dynamicSkinAddView(activity, rootView, skinEntityList);
        }
    }

    /**
     * 动态换肤：在控件创建完成之后进行换肤
     * @param activity 换肤的 Activity 实例
     * @param rootView Activity 中根布局、包含根布局
     * @param skinEntityList 动态换肤的皮肤实体类列表
     */
    public static void dynamicAddView(Activity activity, View rootView, List<SkinAttr> skinEntityList) {
        SkinViewListener skinViewListener = SkinManager.getInstance().skinViewListener;
        if (skinViewListener != null) {
            skinViewListener.dynamicSkinAddView(activity, rootView, skinEntityList);
        }
    }

    /**
     * 优先从皮肤包加载布局，失败时加载默认布局
     */
    public static View getLayoutView(int layoutId) {
        SkinManager skinManager = SkinManager.getInstance();
        Context context = skinManager.context;
        View view = null;
        // A null SkinManager context means skins are not set up; the method then returns null
        // instead of a view.
        if (context == null) {
            HotFixUtil.logError("context is null, skin is not init!");
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is matched by entry name: layoutId for a layout named "main" gives
            // entryName "main", which is then looked up as ("main", "layout", packageName), first
            // in the app's resources and below in the skin resources.
            String entryName = skinManager.context.getResources().getResourceEntryName(layoutId);
            int identifier = skinManager.context.getResources().getIdentifier(entryName, "layout", skinManager.packageName);
            // With no skin loaded the app's own layout is inflated directly by its id.
            if (!skinManager.isSkinLoaded()) {
                view = inflater.inflate(layoutId, null, false);
            } else {
                try {
                    // If this skin lookup throws, identifier keeps the value found in the app's
                    // resources above.
                    identifier = skinManager.skinResources.getIdentifier(entryName, "layout", skinManager.packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 0 means the skin package has no layout with that entry name.
                if (identifier == 0) {
                    HotFixUtil.logError("Failed to obtain the layout in the skin package. The default layout was loaded");
                    view = inflater.inflate(layoutId, null, false);
                } else {
                    View skinView = null;
                    // try-with-resources closes the parser; a parse or inflate error leaves
                    // skinView null so the default layout is inflated below.
                    try (XmlResourceParser parser = skinManager.skinResources.getLayout(identifier)) {
                        skinView = inflater.inflate(parser, null, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        HotFixUtil.logError("Failed to parse the layout in the skin package. The default layout was loaded");
                    }
                    view = skinView == null ? inflater.inflate(layoutId, null, false) : skinView;
                }
            }
        }
        return view;
    }

    /**
     * 将颜色资源id转换为StateList形式
     *
     * @param colorId 颜色资源id
     * @return 颜色状态列表
     */
    public static ColorStateList convertToColorStateList(int colorId) {
        // Forwards to SkinManager, as do the color, string, drawable and mipmap getters below.
        return SkinManager.getInstance().convertToColorStateList(colorId);
    }

    /**
     * 获取控件资源颜色
     *
     * @param colorId 颜色资源id
     */
    public static int getColor(int colorId) {
        return SkinManager.getInstance().getColor(colorId);
    }

    /**
     * 获取文本
     *
     * @param stringId 文本资源id
     * @return 文本内容
     */
    public static String getString(int stringId) {
        return SkinManager.getInstance().getStringValue(stringId);
    }

    /**
     * 获取drawable
     *
     * @param drawableId drawable资源id
     * @return 图片
     */
    public static Drawable getDrawable(int drawableId) {
        // getDrawable and getMipmap differ only in the resource type name passed: "drawable" here,
        // "mipmap" below.
        return SkinManager.getInstance().getResource(drawableId, "drawable");
    }

    /**
     * 获取图片资源文件
     *
     * @param mipmapId mipmap资源id
     * @return 图片
     */
    public static Drawable getMipmap(int mipmapId) {
        return SkinManager.getInstance().getResource(mipmapId, "mipmap");
    }
}
