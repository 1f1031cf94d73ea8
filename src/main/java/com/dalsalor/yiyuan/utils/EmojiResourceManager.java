/*
 * Manages the emoji resource pack: it asks the server for pack info, decides whether a download is
 * needed, and starts an EmojiDownloadTask. It also unzips the finished pack on a new thread,
 * deletes leftovers, and retries a failed extraction with a fresh download. The pack is checked by
 * comparing a stored preference key with the encoded pack URL and by confirming that the unpacked
 * folder exists. The volatile flags and lastPackUrl are shared between the request path,
 * needsDownload and the retry path, and extraction or retry relies on needsDownload having stored
 * lastPackUrl first.
 */
package com.dalsalor.yiyuan.utils;

import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean;
import com.dalsalor.yiyuan.bean.download.EmojiResourceBean;
import com.dalsalor.yiyuan.help.EmojiTagManager;
import com.dalsalor.yiyuan.main.download.DownloadManager;
import com.dalsalor.yiyuan.main.download.EmojiDownloadTask;
import com.dalsalor.yiyuan.main.home.viewmodel.InitViewModel;

import java.io.File;
import java.util.Objects;

import callback.EmojiDownloadCallback;
import codec.Base64Utils;
import net.lingala.zip4j.ZipFile;

public class EmojiResourceManager {
    /**
     * Lazily created with double-checked locking; volatile makes the constructed instance visible
     * to other threads.
     */
    public static volatile EmojiResourceManager instance;
    /**
     * Set to true by handleEmojiResponse and by needsDownload; once true, requestEmojiInfo issues
     * no further server request.
     */
    public volatile boolean emojiInitStarted = false;
    public volatile boolean initRequested = false; // 标志位，防止重复调用downloadEmoji()
    private volatile String lastPackUrl; // 最近一次检查的编码后资源包地址，作为缓存key

    public static EmojiResourceManager getInstance() {
        if (instance == null) {
            synchronized (EmojiResourceManager.class) {
                if (instance == null) {
                    instance = new EmojiResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 若未进入SplashActivity，则请求服务器获取表情包信息及下载地址。
     */
    public final void requestEmojiInfo() {
        // Both flags must be false, so at most one request starts through this path even when
        // getEmojiFilePath is called many times.
        if (!emojiInitStarted && !initRequested) {
            initRequested = true;
            LogUtils.logError("----EmojiUtils----", "没有进入splashActivity的下载");
            // 如果没有经过SplashActivity,则请求表情包资源包下载
            InitViewModel initViewModel = new InitViewModel();
            // observeForever has no lifecycle owner, so handleEmojiResponse runs for every value
            // the LiveData posts; the emojiInitStarted check there drops the repeats.
            initViewModel.getEmojiLiveData().observeForever(this::handleEmojiResponse);
            initViewModel.downloadEmoji();
        }
    }

    private void handleEmojiResponse(BaseDataModel model) {
        if (emojiInitStarted) {
            return; // 防止重复处理
        }
        // The flag is set before the response is inspected, so even a failed response blocks later
        // handling and later requests.
        emojiInitStarted = true;
        if (model.isSuccess()) {
            if (EmojiResourceManager.getInstance().needsDownload((OnLineEmojiBean) model.getData())) {
                // The pack URL arrives Base64-encoded: the decoded form is the download address,
                // and the still-encoded form is handed to the task as the cache key that
                // needsDownload compares against.
                String url = new String(Base64Utils.decode(((OnLineEmojiBean) model.getData()).getPackUrl()));
                // 子线程中下载表情包资源
                EmojiDownloadTask downloadTask = new EmojiDownloadTask(url, ((OnLineEmojiBean) model.getData()).getPackName(), ((OnLineEmojiBean) model.getData()).getPackUrl(), new EmojiDownloadCallback());
                downloadTask.execute();
            } else {
                LogUtils.logError("downloadEmoji", "无需下载表情包资源");
            }
            // The common emoji list is saved whether or not a download was started.
            if (model.getData() != null) {
                EmojiTagManager.getInstance().saveCommonEmojiList(((OnLineEmojiBean) model.getData()).getDataList());
            }
        } else {
            LogUtils.logError("----EmojiUtils----", "下载资源包请求错误" + model.getMessage());
        }
    }

    /**
     * 判断是否需要下载表情包资源。
     *
     * @return 本地已有与下载地址一致的资源时返回false，否则true
     */
    public boolean needsDownload(OnLineEmojiBean emojiBean) {
        try {
            // Calling this marks initialisation as started and records the encoded URL that
            // deleteAndRetry later prefers as the cache key.
            emojiInitStarted = true;
            lastPackUrl = emojiBean.getPackUrl();
            String key = PreferenceUtils.getString("emoji_download_key", "");
            File emojiDir = new File(DownloadManager.downloadPath + File.separator + "emoji/resource" + File.separator + "download_emoji");
            // A download is skipped only when both checks hold: the stored key equals the encoded
            // pack URL and the unpacked folder exists. If the folder was deleted, the same key
            // still returns true.
            if (key.equals(emojiBean.getPackUrl()) && emojiDir.exists()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            LogUtils.logError("canDownLoadEmojiResource", "判断出现错误 = " + e);
            // Any exception, such as a null bean, is treated as needing a download.
            return true;
        }
    }


    /**
     * 在子线程中解压下载完成的表情包资源包。
     *
     * @param emojiResourceBean 下载任务的包含完整信息
     */
    public void startExtract(EmojiResourceBean emojiResourceBean) {
        new Thread(() -> extractEmojiPack(emojiResourceBean)).start();
    }

    private void extractEmojiPack(EmojiResourceBean emojiResourceBean) {
        // The output folder matches the one needsDownload checks when saveFileDirPath equals
        // getEmojiResourceDir.
        String outputDir = emojiResourceBean.getSaveFileDirPath() + "/download_emoji";
        try {
            if (emojiResourceBean.getFile() != null) {
                ZipFile zipFile = new ZipFile(emojiResourceBean.getFile());
                zipFile.extractAll(outputDir);
                LogUtils.logError("----EmojiUtils----", "解压表情包资源 = " + emojiResourceBean.getFile().getAbsolutePath());
                // After a successful unzip the zip itself is removed; because it is a file,
                // deleteAndRetry only deletes it and never retries.
                deleteAndRetry(emojiResourceBean.getDownloadUrl(), emojiResourceBean.getPackName(), emojiResourceBean.getFile(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the key makes needsDownload return true on the next check. Then the whole
            // save folder is removed and a new download is requested, subject to the retry limit.
            PreferenceUtils.putString("emoji_download_key", "");
            if (emojiResourceBean.getFile() != null) {
                LogUtils.logError("----EmojiUtils----", "解压表情包资源出现错误 = " + emojiResourceBean.getFile().getAbsolutePath());
            }
            LogUtils.logError("----EmojiUtils----", "解压表情包资源出现错误");
            deleteAndRetry(emojiResourceBean.getDownloadUrl(), emojiResourceBean.getPackName(), new File(emojiResourceBean.getSaveFileDirPath()), true);
        }
    }

    /**
     * Counts retries started by deleteAndRetry; once it reaches 5, further extraction failures
     * only delete the folder.
     */
    public static int downloadRetryCount = 0;

    /**
     * 删除资源文件或目录；删除目录且需要重试时重新下载（最多5次）。
     *
     * @param downloadUrl  下载地址
     * @param packName     包名
     * @param fileToDelete 待删除的文件
     * @param isRetry      是否重新下载
     */
    public final void deleteAndRetry(String downloadUrl, String packName, File fileToDelete, boolean isRetry) {
        try {
            if (fileToDelete != null && fileToDelete.exists()) {
                if (fileToDelete.isDirectory()) {
                    deleteRecursively(fileToDelete);
                    // Retries happen only for directories, which is the case from the extraction
                    // failure path; file deletions never trigger a download.
                    if (isRetry && downloadRetryCount < 5) {
                        // Prefers the encoded URL recorded by the last needsDownload call, so the
                        // retried task carries the same key as the first attempt.
                        String cacheKey = lastPackUrl != null ? lastPackUrl : downloadUrl;
                        EmojiDownloadTask downloadTask = new EmojiDownloadTask(downloadUrl, packName, cacheKey, new EmojiDownloadCallback());
                        downloadTask.execute();
                        downloadRetryCount++;
                    }
                } else if (fileToDelete.isFile()) {
                    fileToDelete.delete();
                }
            }
        } catch (Exception e) {
            LogUtils.logError("----EmojiUtils----", "删除压缩包出现错误, e = " + e);
        }
    }

    /**
     * 递归删除指定目录下的所有文件和子目录。
     *
     * @param directory 待删除的目录
     */
    public final void deleteRecursively(File directory) {
        if (directory == null) return;
        try {
            // listFiles returns null for a non-directory or on an I/O error; requireNonNull then
            // throws, the exception is caught, and the directory is left in place.
            for (File file : Objects.requireNonNull(directory.listFiles())) {
                if (file != null && file.exists()) {
                    if (file.isFile()) {
                        file.delete();
                    } else if (file.isDirectory()) {
                        deleteRecursively(file);
                    }
                }
            }
            // The directory is deleted last because File.delete fails on a directory that is not
            // empty.
            directory.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取表情资源文件的完整路径，必要时触发表情包信息请求。
     *
     * @param zipFileName 资源文件名
     * @return 资源文件完整路径
     */
    public String getEmojiFilePath(String zipFileName) {
        // Getting a path also triggers the one-time pack request as a side effect. The path is
        // returned whether or not the file exists yet.
        requestEmojiInfo();
        return getEmojiResourceDir() + File.separator + "download_emoji" + File.separator + zipFileName;
    }

    /**
     * 获取表情包资源根目录路径。
     *
     * @return 表情包资源目录完整路径
     */
    public String getEmojiResourceDir() {
        return DownloadManager.downloadPath + File.separator + "emoji/resource";
    }

    /**
     * Path of a single emoji image saved after an online download; the folder is created on demand.
     */
    public String getEmojiDownPath(String emojiFileName) {
        File dir = new File(getEmojiResourceDir(), "emoji_down");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator + emojiFileName;
    }
}
