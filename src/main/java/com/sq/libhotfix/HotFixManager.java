/*
 * Finds patch files under baseDir/sdkPatch and applies them: a native library for the current
 * cpuType, a patch jar, and a skin package. runPatch loads the jar first, then copies each listed
 * library into a private directory and loads it from there, falling back to System.loadLibrary,
 * and reports one outcome through notifyEvent. loadSkin opens the skin package as a separate
 * Resources object and tells SkinManager observers about it. startPatch downloads a new package on
 * executor, then startUnzip and unzipPatch back up filesDir/sdkPatch, record the patch and restore
 * the backup on error, reporting each stage to a Callback. clearPatch removes applied files and
 * resets skin state.
 */
package com.sq.libhotfix;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.sq.libhotfix.HotFixUtil;

import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.bean.LastFixBean;
import com.sq.libhotfix.consts.HotFixConsts;
import com.sq.libhotfix.consts.HotFixEventCode;
import com.sq.libhotfix.skin.SkinActivityLifecycle;
import com.sq.libhotfix.skin.SkinManager;
import com.sq.libhotfix.skin.config.SkinConfig;
import com.sq.libhotfix.skin.listener.SkinLoadListener;
import com.sq.libhotfix.skin.listener.SkinObserver;
import com.sq.libhotfix.download.DownloadExecutor;
import com.sq.libhotfix.download.DownloadListener;
import com.sq.libhotfix.download.DownloadManager;
import com.sq.libhotfix.download.DownloadTask;
import com.sq.libhotfix.download.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HotFixManager {


    /**
     * cpu类型
     */
    public String cpuType;

    /**
     * Must be set before clearPatch, runPatch or loadDefault run, since they dereference it.
     * loadSkin only logs an error when it is null.
     */
    public Application application = null;

    /**
     * Root for every runtime file check; paths are built as baseDir + "/sdkPatch/...". Downloads
     * instead go to getSdkPatchDir(appContext), which is filesDir/sdkPatch, so the two agree only
     * when baseDir is the files directory path.
     */
    public String baseDir;

    /**
     * Receives every event passed to notifyEvent and reportEvent; a null value silently drops
     * events.
     */
    public HotFixCallback callback;

    /**
     * The host app's patch settings read at onCreate (assets/patchConfig.json), or null.
     */
    public org.json.JSONObject appConfig;

    /**
     * Cached pool that runs runTask and unzipPatch, so the download setup and the backup/record
     * step never run on the caller's thread.
     */
    public Executor executor = Executors.newCachedThreadPool();

    /**
     * Per-download record handed to every Callback method. bean is set first, downloadTask by
     * buildDownloadTask, filePath and targetDir by startUnzip, and error by whichever step fails.
     */
    public static class PatchState {
        public LastFixBean bean;
        public DownloadTask downloadTask;
        public String filePath, targetDir;
        public Throwable error;
    }

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built manager
     * to another thread.
     */
    public static volatile HotFixManager instance = null;

    /**
     * Lazily creates the shared manager, locking only while instance is still null. The
     * constructor stays public, so other instances can still be created directly.
     */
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


    /**
     * Reads the CPU type once; every so path built later uses this value.
     */
    public HotFixManager() {
        cpuType = HotFixUtil.getCpuType();
        HotFixUtil.logInfo("cpuType:" + cpuType);
    }

    /**
     * Invokes the callback while holding the class lock, so events from different threads are
     * delivered one at a time.
     */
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
        // Only the first entry of jniLibs is checked. For jniLibs[0] = "foo" the file is
        // baseDir/sdkPatch/jni/<cpuType>/libfoo.so. An empty list returns false without touching
        // disk.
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
        // The doubled slash from "/sdkPatch/" + "/" is collapsed by java.io.File, so this names
        // baseDir/sdkPatch/<patchJarName>.
        File file = new File(baseDir + "/sdkPatch/" + "/" + HotFixConsts.patchJarName);
        if (file.exists()) {
            HotFixUtil.log("jar File exists:" + file.getAbsolutePath());
            return true;
        } else {
            HotFixUtil.log("jar File not found");
            return false;
        }
    }

    /**
     * Uses the same path shape as hasJarFile, with skinFileName in place of the jar name.
     */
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

    /**
     * Removes the so directory, the jar and the skin package, logging whether each deletion took
     * effect, and swallows any exception so later steps still run. After the so files are gone,
     * the libraries are reloaded from the app's own library path.
     */
    public void clearPatch() {
        if (hasSoFile()) {
            HotFixUtil.log("clearSoInFiles");
            try {
                // Deletes the whole jni tree, covering every cpuType directory, even though
                // hasSoFile checked only the first library.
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
        // Runs even when nothing was deleted, so the libraries in jniLibs are always loaded from
        // the system path.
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
                // Undoes loadSkin: it unregisters the lifecycle callbacks, drops the lifecycle
                // from the observer list and falls back to the default skin. This runs only when a
                // skin file existed.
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

        // Reinitialises FixInfo with the application's own resources; a null application throws
        // here.
        FixInfo.init(application.getResources());

    }

    /**
     * start load jni
     */
    public final void loadLibs() {
        HotFixUtil.log("loadLibsSo" + Arrays.toString(HotFixConsts.jniLibs));
        // Each failure, including UnsatisfiedLinkError, is only printed, so one missing library
        // never stops the rest from loading.
        for (String so : HotFixConsts.jniLibs) {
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
        for (String so : HotFixConsts.jniLibs) {
            try {
                System.loadLibrary(so);
            } catch (UnsatisfiedLinkError | Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void runPatch(HotFixManager hotFixManager) {
        // The library list is refreshed from FixInfo before hasSoFile and the copy loop read it,
        // so both use the same names.
        HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
        StringBuilder soSb = new StringBuilder();
        boolean catchSoFile = false;
        boolean catchJarFile = false;
        String jarError = "";
        String soError = "";
        // The jar is loaded before any so file. Any Throwable from prepareJar or loadPatch is
        // caught, and its message becomes jarError, which marks the run as failed.
        if (hotFixManager.hasJarFile()) {
            catchJarFile = true;
            HotFixUtil.log("loadClassFromJar");
            StringBuilder jarSb = new StringBuilder();
            try {

                File jarZip = new File(hotFixManager.baseDir + "/sdkPatch/" + "/" + HotFixConsts.patchJarName);
                // Context.getDir gives a private app directory named with an "app_" prefix. It
                // holds the optimised jar output and the copied so files, separate from
                // baseDir/sdkPatch.
                File odex = hotFixManager.application.getDir("sdkPatch", Context.MODE_PRIVATE);
                HotFixUtil.prepareJar(jarZip.getAbsolutePath());

                // The last argument names the class that HotFixUtil.loadPatch is given for this
                // jar.
                HotFixUtil.loadPatch(hotFixManager.application, jarZip.getAbsolutePath(), odex, null, "com.sq.libhotfix.FixInfo");

            } catch (Throwable error) {
                error.printStackTrace();
                HotFixUtil.log("cp-sqHotfix", "HotFix try patch, throw RuntimeException " + error.getMessage());
                jarSb.append(error.getMessage());
            }
            jarError = jarSb.toString();
        }
        // When the first library is present, every listed library goes through copy-then-load. If
        // it is absent, the else branch loads all of them from the system path.
        if (hotFixManager.hasSoFile()) {
            catchSoFile = true;
            HotFixUtil.log("loadFilesSo " + Arrays.toString(HotFixConsts.jniLibs));
            final File odex = hotFixManager.application.getDir("sdkPatch", Context.MODE_PRIVATE);
            // Any earlier copy is deleted first, so a stale library from a previous patch is never
            // loaded when the new copy fails.
            for (String soName : HotFixConsts.jniLibs) {
                //update so
                File updateFile = new File(hotFixManager.baseDir + "/sdkPatch/" + "jni/" + hotFixManager.cpuType + "/lib" + soName + ".so");
                //update so copy or delete so the same name
                File optFile = new File(odex, "lib" + soName + ".so");
                if (optFile.exists()) {
                    boolean res = optFile.delete();
                    HotFixUtil.log("prepareToInternalStorage delete " + res);
                }
                // Streams are opened input first, so a missing source file throws before optFile
                // is created, and the load step then takes the fallback branch.
                BufferedInputStream bufferedInputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    bufferedInputStream = new BufferedInputStream(new FileInputStream(updateFile));
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(optFile));
                    byte[] bytes = new byte[2048];
                    int len;
                    // read returns -1 at end of file, which ends the loop; each pass copies up to
                    // 2048 bytes.
                    while ((len = bufferedInputStream.read(bytes, 0, bytes.length)) > 0) {
                        bufferedOutputStream.write(bytes, 0, len);
                    }
                    bufferedOutputStream.close();
                    bufferedInputStream.close();
                } catch (IOException e) {
                    // A copy error is recorded in soSb, which marks the whole run as failed, but
                    // later libraries are still processed.
                    e.printStackTrace();
                    soSb.append(e.getMessage());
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
                        // Loading from the private copy by absolute path makes the patched library
                        // take the place of the one bundled with the app.
                        System.load(optFile.getAbsolutePath());
                    } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                        unsatisfiedLinkError.printStackTrace();
                        // On a link failure both the copy and the patch source are deleted, so the
                        // next run finds no so patch, and the libraries are then loaded from the
                        // system path.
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
                    // Reached when the copy failed or the source was missing; the app's own
                    // libraries are loaded instead.
                    HotFixUtil.log("File not found " + soName);
                    hotFixManager.loadLibsByName(soName);
                }
            }
            soError = soSb.toString();
        } else {
            //Check the current so is not exists,it will start and load local so
            hotFixManager.loadLibs();
        }


        // NO_UPDATE is sent only when neither a jar nor a first so file was found.
        if (!catchJarFile && !catchSoFile) {
            hotFixManager.notifyEvent(HotFixEventCode.NO_UPDATE, "No patch");
        }

        if (catchJarFile || catchSoFile) {
            // Success requires both error strings to stay empty. A Throwable with a null message
            // still appends "null", so it counts as a failure. The fail message joins soError and
            // jarError with a newline.
            boolean isSuccess = soError.isEmpty() && jarError.isEmpty();
            hotFixManager.notifyEvent(isSuccess ? HotFixEventCode.HOT_FIX_SUCCESS : HotFixEventCode.HOT_FIX_FAIL, isSuccess ? "success" : "fail：" + soError + "\n" + jarError);
        }

    }


    /**
     * Always installs a new SkinActivityLifecycle as an observer when application is set, before
     * checking for a skin file. It then opens the skin package as Resources and reports the result
     * through the wrapped listener.
     */
    public final void loadSkin(final SkinLoadListener listener) {
        SkinManager skinManager = SkinManager.getInstance();
        Application app = this.application;
        if (app == null) {
            HotFixUtil.logError("application is null");
        } else {
            skinManager.context = app;
            SkinConfig.enabled = false;
            // Each call registers another set of activity lifecycle callbacks. The contains check
            // stops the same lifecycle object from being added twice, but does not stop repeated
            // calls from adding new ones.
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

        // A missing skin package is reported through the caller's listener directly, without the
        // "Failed to load skin pack" prefix that loadListener adds.
        if (!hasSkinFile()) {
            HotFixUtil.log("There are no skin pack " + skinPath);
            if (listener != null) {
                listener.onFailed("There are no skin pack ");
            }
            return;
        }

        SkinManager loader = SkinManager.getInstance();
        // Wraps the caller's listener so each outcome is logged and the listener may be null.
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
            // context comes from the setup above, so it stays null only when application was null.
            if (loader.context == null) {
                HotFixUtil.logError("context is null");
                loadListener.onFailed("context is null, skin is not init!");
            } else if (!new File(skinPath).exists()) {
                loadListener.onFailed("There are no skin pack");
            } else {
                // The skin must be a package archive; its package name is stored for later
                // resource lookups.
                PackageInfo packageArchiveInfo = loader.context.getPackageManager().getPackageArchiveInfo(skinPath, 1);
                if (packageArchiveInfo != null) {
                    loader.skinPackageName = packageArchiveInfo.packageName;
                    // open the skin apk's resources through a separate AssetManager
                    AssetManager assetManager = AssetManager.class.newInstance();
                    // addAssetPath is not public API, so it is called by reflection to attach the
                    // skin file to a fresh AssetManager. The new Resources copies the app's
                    // display metrics and configuration.
                    assetManager.getClass().getMethod("addAssetPath", String.class).invoke(assetManager, skinPath);
                    Resources appResources = loader.context.getResources();
                    Resources skinResources = new Resources(assetManager, appResources.getDisplayMetrics(),
                            appResources.getConfiguration());
                    // The skin is made current before it is validated. A package without a
                    // patchConfig.json asset is rejected, and the app's own resources are
                    // restored.
                    loader.isDefaultSkin = false;
                    loader.skinResources = skinResources;
                    if (HotFixUtil.readAsset(skinResources, "patchConfig.json") == null) {
                        loader.isDefaultSkin = true;
                        loader.skinResources = loader.context.getResources();
                        loadListener.onFailed("The skin package is incomplete");
                    } else {
                        // Observers are told to refresh only after the listener has received the
                        // new resources.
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
            // After any exception the default skin is flagged, but skinResources keeps whatever
            // value it already held.
            loader.isDefaultSkin = true;
            loadListener.onFailed(e.getMessage());
        }
    }


    public void reportEvent(HotFixEventCode eventCode, String message) {
        notifyEvent(eventCode, message);
    }

    /**
     * Runs the patch loader: the skin pack first, then the jar and so patches.
     */
    public void load(Runnable loader) {
        // Runs the Runnable on the calling thread, with no threading or error handling of its own.
        loader.run();
    }

    /**
     * Loads the app's own libraries, used when no patch may be applied.
     */
    public void loadDefault() {
        // FixInfo is initialised first, so the library list is read afterwards and then loaded
        // from the system path.
        FixInfo.init(application.getResources());
        HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
        loadLibs();
    }

    /**
     * Same effect as clearPatch, including the reload of the system libraries and the FixInfo
     * reset.
     */
    public void clearOldFiles() {
        clearPatch();
    }

    /**
     * Loads the current jniLibs from the system path without reading any patch file.
     */
    public void prepareFix() {
        loadLibs();
    }

    public void clearFixState() {
        clearPatch();
    }

    /**
     * Deletes the whole patch directory after a crash that the patch caused.
     */
    public void cleanHotFix() {
        // A null baseDir makes this a no-op. Otherwise the whole sdkPatch tree is removed,
        // including the jni, jar and skin files.
        if (baseDir != null) {
            HotFixUtil.deleteDir(new File(baseDir + "/sdkPatch/"));
        }
    }

    /**
     * Stages of one download-and-apply task in the order they can fire: onTaskStart, download
     * start/progress/error/finish, unzip start/finish, then onTaskEnd. onTaskEnd is the final call
     * in every shown path.
     */
    public interface Callback {
        void onTaskStart(PatchState state);

        void onDownloadStart(PatchState state, DownloadTask task);

        void onDownloadProgress(PatchState state, DownloadTask task, int progress);

        void onDownloadError(PatchState state, DownloadTask task, Throwable e);

        void onDownloadFinish(PatchState state, DownloadTask task, boolean isSuccessful);

        void onUnzipStart(PatchState state, String filePath, String targetDir);

        void onUnzipFinish(PatchState state, String filePath, String targetDir, Throwable e);

        void onTaskEnd(PatchState state);
    }

    /**
     * Logs each stage and forwards it to delegate; a null delegate turns it into a log-only
     * callback.
     */
    public static class CallbackWrapper implements Callback {
        public Callback delegate;

        public CallbackWrapper(Callback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onTaskStart(PatchState state) {
            Log.d("cp-sqHotfix", "onTaskStart");
            if (delegate != null) {
                delegate.onTaskStart(state);
            }
        }

        @Override
        public void onTaskEnd(PatchState state) {
            HotFixUtil.logInfo("cp-sqHotfix", "onTaskEnd end");
            if (delegate != null) {
                delegate.onTaskEnd(state);
            }
        }

        @Override
        public void onDownloadStart(PatchState state, DownloadTask task) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadStart", task.md5);
            if (delegate != null) {
                delegate.onDownloadStart(state, task);
            }
        }

        @Override
        public void onDownloadProgress(PatchState state, DownloadTask task, int progress) {

            // Unlike the other stages, progress is forwarded without logging.
            if (delegate != null) {
                delegate.onDownloadProgress(state, task, progress);
            }
        }

        @Override
        public void onDownloadError(PatchState state, DownloadTask task, Throwable e) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadError", task.md5, e.getMessage(),
                    "isFastDownload:", task.fastDownload);
            if (delegate != null) {
                delegate.onDownloadError(state, task, e);
            }
        }

        @Override
        public void onDownloadFinish(PatchState state, DownloadTask task, boolean isSuccessful) {
            HotFixUtil.logInfo("cp-sqHotfix", "onDownloadFinish", task.md5, isSuccessful, "isFastDownload:", task.fastDownload);
            if (delegate != null) {
                delegate.onDownloadFinish(state, task, isSuccessful);
            }
        }

        @Override
        public void onUnzipStart(PatchState state, String filePath, String targetDir) {
            HotFixUtil.logInfo("cp-sqHotfix", "onUnZipStart", filePath, targetDir);
            if (delegate != null) {
                delegate.onUnzipStart(state, filePath, targetDir);
            }
        }

        @Override
        public void onUnzipFinish(PatchState state, String filePath, String targetDir, Throwable e) {
            // On success it logs the file names now in targetDir; an empty targetDir logs null
            // instead of listing anything.
            if (e == null) {
                HotFixUtil.logInfo("cp-sqHotfix", "onUnzipFinish, sdk patch pkg unzip files：",
                        !TextUtils.isEmpty(targetDir) ? new File(targetDir).list() : null);
            } else {
                HotFixUtil.logInfo("cp-sqHotfix", "onUnzipFinish", filePath, targetDir, e);
            }
            if (delegate != null) {
                delegate.onUnzipFinish(state, filePath, targetDir, e);
            }
        }
    }

    /**
     * Builds the download task, reports the start and queues the download. If building or queueing
     * throws, the error goes into state and onTaskEnd is sent through notifyEnd; when building
     * itself fails, onTaskStart is skipped.
     */
    private void runTask(LastFixBean bean, Context context, final GetPatchParam param, final Callback callback) {
        Throwable error = null;
        final PatchState state = new PatchState();
        try {
            state.bean = bean;
            // state.bean must be set before this call, because buildDownloadTask reads the URL and
            // md5 from it.
            final DownloadTask task = buildDownloadTask(context, param, state, callback);
            if (callback != null) {
                callback.onTaskStart(state);
            }
            DownloadManager.getInstance().enqueue(task);
        } catch (Exception e) {
            error = e;
            e.printStackTrace();
        }

        if (error != null) {
            state.error = error;
            notifyEnd(state, callback);
        }

    }

    /**
     * Backs up the current sdkPatch directory, then calls HotFixApi.clearUpdate and
     * HotFixUtil.recordPatch. An exception from those restores the backup; otherwise the backup is
     * deleted. onUnzipFinish and onTaskEnd then follow through finishTask.
     */
    private void unzipPatch(final Callback callback, PatchState state, String filePath, String targetDir) {
        Exception error = null;
        try {
            if (callback != null) {
                callback.onUnzipStart(state, filePath, targetDir);
            }

            try {
                // The old backup is wiped before copying, so it holds exactly the present sdkPatch
                // contents. A failure here is only printed and does not stop the update.
                File tmpDir = getTmpDir();

                FileUtils.deleteDir(tmpDir);
                FileUtils.copyDir(getSdkPatchDir(HotFixUtil.appContext), tmpDir, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Exceptions from these two calls are the ones that trigger restorePatchDir below.
            HotFixApi.clearUpdate();
            HotFixUtil.recordPatch(filePath, targetDir);
        } catch (Exception e) {
            HotFixUtil.logError("cp-sqHotfix", "executeUnZipPatchPkgTask: ", e);
            error = e;
        }

        // The backup is copied back only on error; on success it is removed through
        // FileUtils.deleteBackupDir.
        if (error != null) {
            restorePatchDir();
        } else {
            try {
                File tmpDir = getTmpDir();
                FileUtils.deleteBackupDir(tmpDir);
                HotFixUtil.logInfo("cp-sqHotfix", "cleanBackupPatchDir success: " + tmpDir.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (error != null) {
            state.error = error;
        }
        // Runs in both outcomes, so the callback always receives onUnzipFinish then onTaskEnd.
        finishTask(state, callback);
    }

    /**
     * Returns quickly: it records the app context, checks the task bean and hands the rest to
     * executor. Any exception, including a null param, is printed and not passed on.
     */
    public final void startPatch(Context context, final GetPatchParam param, final Callback callback) {
        try {
            //仅初始化任务管理器
            DownloadManager.getInstance();

            // The shared context is set only once, with the Application preferred; later calls
            // never replace it.
            if (context != null && HotFixUtil.appContext == null) {
                if (context instanceof Application) {
                    HotFixUtil.appContext = context;
                } else {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        HotFixUtil.appContext = context;
                    } else {
                        HotFixUtil.appContext = applicationContext;
                    }
                }
            }
            // Without a LastFixBean nothing is queued and no callback fires at all.
            final LastFixBean lastFixBean = param.getLastFixBean();
            if (lastFixBean == null) {
                HotFixUtil.logError("cp-sqHotfix", "taskBean is null");
                return;
            }

            // context is captured here, so the caller's Context, not HotFixUtil.appContext, is
            // used for choosing the download directory.
            executor.execute(() -> runTask(lastFixBean, context, param, callback));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Derives the download path and configuration from state.bean. Its listener links the download
     * to the rest of the task: a successful finish starts startUnzip, and a failed one ends the
     * task with the download error.
     */
    public final DownloadTask buildDownloadTask(Context context, GetPatchParam param, final PatchState state, final Callback callback) {
        LastFixBean taskBean = state.bean;
        String url = taskBean.getPackageUrl();
        String md5 = taskBean.getPackageMd5();
        String taskName;
        // The file name comes from the URL when one can be guessed; otherwise the package md5 is
        // used.
        String tmpName = URLUtil.guessFileName(url, "", "");
        if (TextUtils.isEmpty(tmpName)) {
            taskName = taskBean.getPackageMd5();
        } else {
            taskName = tmpName;
        }
        // External cache is tried first. If the patch_download directory still does not exist
        // after mkdirs, the internal cache is used instead.
        File cacheDir = context.getExternalCacheDir();
        File patchDirFile = new File(cacheDir, "patch_download");
        if (!patchDirFile.exists()) {
            patchDirFile.mkdirs();
        }
        if (!patchDirFile.exists()) {
            cacheDir = context.getCacheDir();
            patchDirFile = new File(cacheDir, "patch_download");
            if (!patchDirFile.exists()) {
                patchDirFile.mkdirs();
            }
        }

        String fileName = new File(patchDirFile, taskName).getAbsolutePath();
        int retryCount = param.getDownloadRetryCount();
        long retryInterval = param.getDownloadRetryInterval();
        // A negative retry interval is clamped to 0; retryCount is passed through unchanged.
        if (retryInterval <= 0) retryInterval = 0;
        String expectedMD5 = taskBean.getPackageMd5();

        // onCancel and onSuccess only log. onFinish alone drives the next step, so a cancelled
        // download ends the task only if onFinish also fires for it.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onStart(DownloadTask task) {
                if (callback != null) {
                    callback.onDownloadStart(state, task);
                }
            }

            @Override
            public void onProgress(DownloadTask task, int percent) {
                if (callback != null) {
                    callback.onDownloadProgress(state, task, percent);
                }
            }

            @Override
            public void onError(DownloadTask task, Throwable e) {
                if (callback != null) {
                    callback.onDownloadError(state, task, e);
                }
            }

            @Override
            public void onCancel(DownloadTask task) {
                HotFixUtil.logInfo("cp-sqHotfix", "onCancel: " + task.md5);
            }

            @Override
            public void onSuccess(DownloadTask task) {
                HotFixUtil.logInfo("cp-sqHotfix", "onSuccess: " + task.md5);
            }

            @Override
            public void onFinish(DownloadTask task, boolean isSuccess) {
                if (callback != null) {
                    callback.onDownloadFinish(state, task, isSuccess);
                }
                // The md5 check is done by the download layer through expectedMd5, so reaching
                // this branch means the package has already been verified.
                if (isSuccess) {
                    //下载成功，后续解压并更新
                    startUnzip(state, callback);
                } else {
                    // task.error carries the download failure into state before onTaskEnd is sent.
                    state.error = task.error;
                    notifyEnd(state, callback);
                }
            }
        };

        String path;

        if (TextUtils.isEmpty(fileName)) {
            String fileName2 = URLUtil.guessFileName(url, "", "");
            File fileDir = HotFixUtil.appContext.getExternalCacheDir();
            if (!fileDir.exists()) {
                try {
                    fileDir.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!fileDir.exists()) {
                    fileDir = HotFixUtil.appContext.getCacheDir();
                }
            }
            File downloadDir = new File(fileDir.getAbsoluteFile() + "/download");
            path = new File(downloadDir, fileName2).getAbsolutePath();
        } else {
            path = fileName;
        }

        // The task id and the expected checksum are both the package md5.
        DownloadTask task = new DownloadTask(md5, url,
                path, listener);
        task.retryCount = retryCount;
        // With resume off, each attempt downloads from the start. Both timeouts are 30000 ms, and
        // no proxy, referer or free-space check is set.
        task.resume = false;
        task.proxy = null;
        task.connectTimeout = 30000;
        task.readTimeout = 30000;
        task.referer = null;
        task.checkSpace = false;
        task.expectedMd5 = expectedMD5;
        task.ignoreMd5 = false;
        DownloadTask.setFastDownload(task, true);
        task.retryInterval = retryInterval;
        state.downloadTask = task;
        return task;
    }

    /**
     * Records the downloaded file and the target sdkPatch directory in state before scheduling, so
     * finishTask can report them even if unzipPatch fails.
     */
    public final void startUnzip(final PatchState state, final Callback callback) {
        LastFixBean taskBean = state.bean;
        String filePath = state.downloadTask.path;
        String targetDir = getSdkPatchDir(HotFixUtil.appContext).getAbsolutePath();
        state.filePath = filePath;
        state.targetDir = targetDir;
        executor.execute(() -> unzipPatch(callback, state, filePath, targetDir));
    }

    /**
     * Delivers onUnzipFinish with state.error, then onTaskEnd, as one job on DownloadExecutor
     * rather than on the caller's thread.
     */
    public final void finishTask(PatchState state, Callback callback) {
        DownloadExecutor.execute(() -> {
            if (callback != null) {
                callback.onUnzipFinish(state, state.filePath, state.targetDir, state.error);
                callback.onTaskEnd(state);
            }
        });
    }

    /**
     * Used on paths that end before unzipping; it sends only onTaskEnd, through DownloadExecutor.
     */
    public final void notifyEnd(PatchState state, Callback callback) {
        DownloadExecutor.execute(() -> {
            if (callback != null) {
                callback.onTaskEnd(state);
            }
        });
    }

    /**
     * Copies the backup made by unzipPatch over filesDir/sdkPatch. The lambda logs each pair it is
     * given and returns true for every one. A failure is only printed.
     */
    public final void restorePatchDir() {
        try {
            File tmpDir = getTmpDir();
            FileUtils.copyDir(tmpDir, getSdkPatchDir(HotFixUtil.appContext), (srcDir, destDir) -> {
                HotFixUtil.logInfo("cp-sqHotfix", "restorePatchDir onReplace: " + srcDir.getAbsolutePath() +
                        " -> " + destDir.getAbsolutePath());
                return true;
            });
            HotFixUtil.logInfo("cp-sqHotfix", "restorePatchDir success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Backup copy of the patch directory, restored when applying a new patch fails
    public final File getTmpDir() {
        File workDir = getSdkPatchDir(HotFixUtil.appContext);
        // For filesDir /data/x/files, the work dir resolves to /data/x/files/sdkPatch and the
        // backup to /data/x/files/sdkPatch_tmp, a sibling directory rather than a child.
        return new File(workDir.getAbsolutePath() + "_tmp");
    }

    /**
     * Static and context-based, independent of baseDir. A null context, such as an unset
     * HotFixUtil.appContext, throws here.
     */
    public static File getSdkPatchDir(Context context) {
        return new File(context.getFilesDir(), "/sdkPatch/");
    }

}
