package com.sq.libhotfix;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import util.HotFixUtil;

import com.sq.libhotfix.consts.HotFixConsts;
import com.sq.libhotfix.consts.HotFixEventCode;
import com.sq.libhotfix.skin.SkinActivityLifecycle;
import com.sq.libhotfix.skin.SkinManager;
import com.sq.libhotfix.skin.config.SkinConfig;
import com.sq.libhotfix.skin.listener.SkinLoadListener;
import com.sq.libhotfix.skin.listener.SkinObserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotFixManager {


    /**
     * cpu类型
     */
    public String cpuType;

    public Application application = null;

    public String baseDir;

    public HotFixCallback callback;


    public static volatile HotFixManager instance = null;

    public static HotFixManager getInstance() {
        if (instance == null) {
            synchronized (HotFixManager.class) {
                if (instance == null) {
                    instance = new HotFixManager();
                }
            }
        }
        return instance;
    }


    public HotFixManager() {
        cpuType = HotFixUtil.getCpuType();
        HotFixUtil.logInfo("cpuType:" + cpuType);
    }

    public void notifyEvent(final HotFixEventCode eventCode, final String message) {
        synchronized (HotFixManager.class) {
            if (callback != null) {
                callback.onEvent(eventCode, message);
            }
        }
    }

    /**
     * checkFile
     */
    public final boolean hasSoFile() {
        HotFixUtil.log("checkFileExist");
        if (HotFixConsts.jniLibs.length > 0) {
            final String soName = HotFixConsts.jniLibs[0];
            File file = new File(baseDir + "/sdkPatch/" + "jni/" + cpuType + "/lib" + soName + ".so");
            if (file.exists()) {
                HotFixUtil.log("so File exists:" + file.getAbsolutePath());
                return true;
            } else {
                HotFixUtil.log("so File not found");
                return false;
            }
        }
        return false;
    }

    public final boolean hasJarFile() {
        HotFixUtil.log("checkJarInFileExist" + baseDir + "/sdkPatch/");
        File file = new File(baseDir + "/sdkPatch/" + "/" + HotFixConsts.patchJarName);
        if (file.exists()) {
            HotFixUtil.log("jar File exists:" + file.getAbsolutePath());
            return true;
        } else {
            HotFixUtil.log("jar File not found");
            return false;
        }
    }

    public final boolean hasSkinFile() {
        HotFixUtil.log("checkSkinInFileExist");
        File file = new File(baseDir + "/sdkPatch/" + "/" + HotFixConsts.skinFileName);
        if (file.exists()) {
            HotFixUtil.log("Skin File exists:" + file.getAbsolutePath());
            return true;
        } else {
            HotFixUtil.log("Skin File not found");
            return false;
        }
    }

    public void clearPatch() {
        if (hasSoFile()) {
            HotFixUtil.log("clearSoInFiles");
            try {
                File file = new File(baseDir + "/sdkPatch/" + "jni");
                HotFixUtil.deleteDir(file);
                if (hasSoFile()) {
                    HotFixUtil.log("so删除失败");
                } else {
                    HotFixUtil.log("so已删除");
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        loadLibs();

        if (hasJarFile()) {
            HotFixUtil.log("clearJarInFiles");
            try {
                new File(baseDir + "/sdkPatch/" + "/" + HotFixConsts.patchJarName).delete();
                if (hasJarFile()) {
                    HotFixUtil.log("Jar删除失败");
                } else {
                    HotFixUtil.log("Jar已删除");
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        if (hasSkinFile()) {
            HotFixUtil.log("clearSkinInFiles");
            try {
                new File(baseDir + "/sdkPatch/" + "/" + HotFixConsts.skinFileName).delete();
                if (hasSkinFile()) {
                    HotFixUtil.log("Skin删除失败");
                } else {
                    HotFixUtil.log("Skin已删除");
                }
                SkinManager skinManager = SkinManager.getInstance();
                SkinActivityLifecycle lifecycle = skinManager.lifecycle;
                if (lifecycle != null) {
                    lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle.lifecycleCallbacks);
                    List<SkinObserver> observers = SkinManager.getInstance().observers;
                    if (observers != null) {
                        observers.remove(lifecycle);
                    }
                }
                if (skinManager.skinResources != null) {
                    skinManager.skinResources = null;
                }
                skinManager.isDefaultSkin = true;
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        FixInfo.init(application.getResources());

    }

    /**
     * start load jni
     */
    public final void loadLibs() {
        HotFixUtil.log("loadLibsSo" + Arrays.toString(HotFixConsts.jniLibs));
        final String[] soName = HotFixConsts.jniLibs;
        for (String so : soName) {
            try {
                System.loadLibrary(so);
            } catch (UnsatisfiedLinkError | Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads all jni libs from the system library path; the name is only logged.
     *
     * @param name name of the so that could not be loaded from the patch
     */
    public final void loadLibsByName(String name) {
        HotFixUtil.log("loadLibsSo by name " + name);
        final String[] soName = HotFixConsts.jniLibs;
        for (String so : soName) {
            try {
                System.loadLibrary(so);
            } catch (UnsatisfiedLinkError | Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void runPatch(HotFixManager hotFixManager) {
        HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
        StringBuilder soSb = new StringBuilder();
        boolean catchSoFile = false;
        boolean catchJarFile = false;
        String jarError = "";
        String soError = "";
        if (hotFixManager.hasJarFile()) {
            catchJarFile = true;
            HotFixUtil.log("loadClassFromJar");
            StringBuilder jarSb = new StringBuilder();
            try {

                File jarZip = new File(hotFixManager.baseDir + "/sdkPatch/" + "/" + HotFixConsts.patchJarName);
                File odex = hotFixManager.application.getDir("sdkPatch", Context.MODE_PRIVATE);
                HotFixUtil.prepareJar(jarZip.getAbsolutePath());

                HotFixUtil.loadPatch(hotFixManager.application, jarZip.getAbsolutePath(), odex, null, "com.sq.libhotfix.FixInfo");

            } catch (Throwable error) {
                error.printStackTrace();
                HotFixUtil.log("cp-sqHotfix", "HotFix try patch, throw RuntimeException " + error.getMessage());
                jarSb.append(error.getMessage());
            }
            jarError = jarSb.toString();
        }
        if (hotFixManager.hasSoFile()) {
            catchSoFile = true;
            HotFixUtil.log("loadFilesSo " + Arrays.toString(HotFixConsts.jniLibs));
            final File odex = hotFixManager.application.getDir("sdkPatch", Context.MODE_PRIVATE);
            for (String soName : HotFixConsts.jniLibs) {
                //update so
                File updateFile = new File(hotFixManager.baseDir + "/sdkPatch/" + "jni/" + hotFixManager.cpuType + "/lib" + soName + ".so");
                //update so copy or delete so the same name
                File optFile = new File(odex, "lib" + soName + ".so");
                if (optFile.exists()) {
                    boolean res = optFile.delete();
                    HotFixUtil.log("prepareToInternalStorage delete " + res);
                }
                BufferedInputStream bufferedInputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(updateFile));
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(optFile));
                    byte[] bytes = new byte[2048];
                    int len;
                    while ((len = bufferedInputStream.read(bytes, 0, bytes.length)) > 0) {
                        bufferedOutputStream.write(bytes, 0, len);
                    }
                    bufferedOutputStream.close();
                    bufferedInputStream.close();
                } catch (IOException e) {
                    if (bufferedOutputStream != null) {
                        try {
                            bufferedOutputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }

                    }
                }
                if (optFile.exists()) {
                    try {
                        HotFixUtil.log("loadFilesSo " + optFile.getAbsolutePath());
                        System.load(optFile.getAbsolutePath());
                    } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                        unsatisfiedLinkError.printStackTrace();
                        optFile.delete();
                        updateFile.delete();
                        hotFixManager.loadLibsByName(soName);
                        unsatisfiedLinkError.printStackTrace();
                        soSb.append(unsatisfiedLinkError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        soSb.append(e.getMessage());
                    }
                } else {
                    HotFixUtil.log("File not found " + soName);
                    hotFixManager.loadLibsByName(soName);
                }
            }
            soError = soSb.toString();
        } else {
            //Check the current so is not exists,it will start and load local so
            hotFixManager.loadLibs();
        }


        if (!catchJarFile && !catchSoFile) {
            hotFixManager.notifyEvent(HotFixEventCode.NO_UPDATE, "No patch");
        }

        if (catchJarFile || catchSoFile) {
            boolean isSuccess = soError.isEmpty() && jarError.isEmpty();
            hotFixManager.notifyEvent(isSuccess ? HotFixEventCode.HOT_FIX_SUCCESS : HotFixEventCode.HOT_FIX_FAIL, isSuccess ? "success" : "fail：" + soError + "\n" + jarError);
        }

    }


    public final void loadSkin(final SkinLoadListener listener) {
        SkinManager skinManager = SkinManager.getInstance();
        Application app = this.application;
        if (app == null) {
            HotFixUtil.logError("application is null");
        } else {
            skinManager.context = app;
            SkinConfig.enabled = false;
            SkinActivityLifecycle lifecycle = new SkinActivityLifecycle();
            skinManager.lifecycle = lifecycle;
            lifecycle.application = app;
            app.registerActivityLifecycleCallbacks(lifecycle.lifecycleCallbacks);
            SkinManager observerHolder = SkinManager.getInstance();
            if (observerHolder.observers == null) {
                observerHolder.observers = new ArrayList<>();
            }
            if (!observerHolder.observers.contains(lifecycle)) {
                observerHolder.observers.add(lifecycle);
            }
        }
        String skinPath = baseDir + "/sdkPatch/" + "/" + HotFixConsts.skinFileName;

        if (!hasSkinFile()) {
            HotFixUtil.log("There are no skin pack " + skinPath);
            if (listener != null) {
                listener.onFailed("There are no skin pack ");
            }
            return;
        }

        SkinManager loader = SkinManager.getInstance();
        SkinLoadListener loadListener = new SkinLoadListener() {
            @Override
            public void onSuccess(Resources suffixResources) {
                HotFixUtil.log("Skin pack loaded successfully");
                if (listener != null) {
                    listener.onSuccess(suffixResources);
                }
            }

            @Override
            public void onFailed(String error) {
                HotFixUtil.log("Failed to load skin pack " + error);
                if (listener != null) {
                    listener.onFailed("Failed to load skin pack " + error);
                }
            }
        };
        try {
            if (loader.context == null) {
                HotFixUtil.logError("context is null");
                loadListener.onFailed("context is null, skin is not init!");
            } else if (!new File(skinPath).exists()) {
                loadListener.onFailed("There are no skin pack");
            } else {
                PackageInfo packageArchiveInfo = loader.context.getPackageManager().getPackageArchiveInfo(skinPath, 1);
                if (packageArchiveInfo != null) {
                    loader.skinPackageName = packageArchiveInfo.packageName;
                    // open the skin apk's resources through a separate AssetManager
                    AssetManager assetManager = AssetManager.class.newInstance();
                    assetManager.getClass().getMethod("addAssetPath", String.class).invoke(assetManager, skinPath);
                    Resources appResources = loader.context.getResources();
                    Resources skinResources = new Resources(assetManager, appResources.getDisplayMetrics(),
                            appResources.getConfiguration());
                    loader.isDefaultSkin = false;
                    loader.skinResources = skinResources;
                    if (HotFixUtil.readAsset(skinResources, "patchConfig.json") == null) {
                        loader.isDefaultSkin = true;
                        loader.skinResources = loader.context.getResources();
                        loadListener.onFailed("The skin package is incomplete");
                    } else {
                        loadListener.onSuccess(loader.skinResources);
                        List<SkinObserver> observers = loader.observers;
                        if (observers != null) {
                            for (SkinObserver observer : observers) {
                                observer.onSkinUpdate();
                            }
                        }
                    }
                } else {
                    loadListener.onFailed("Failed to obtain skin bag name");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            loader.isDefaultSkin = true;
            loadListener.onFailed(e.getMessage());
        }
    }

}
