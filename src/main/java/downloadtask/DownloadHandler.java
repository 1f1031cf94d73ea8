/*
 * Base of every download command: dispatch runs one entity through a fixed pipeline, and
 * subclasses supply only handle. The order is platform cleanup, then each listener, then each
 * interceptor in insertion order, then handle, then a status notice. Subclass constructors fill
 * the per-instance listener and interceptor lists through addListener and addInterceptor. The
 * entity field holds the last dispatched entity.
 */
package downloadtask;

import android.content.Context;
import android.os.Environment;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.FileUtils2;
import com.dalsalor.yiyuan.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import status.DownloadStatusNotifier;

/**
 * 下载模块的Controller
 * 用来处理一系列下载的命令
 *
 */
public abstract class DownloadHandler {

    public String tag = getClass().getSimpleName();

    //处理的上下文
    public Context context;

    //实体
    public DownloadEntity entity;

    //观察者列表，在拦截器和业务逻辑之前通知
    public List<DownloadListener2> listeners = new ArrayList<>();

    //过滤器，所有的都满足返回true，否则返回false 不再向下执行
    public List<DownloadInterceptor> interceptors = new ArrayList<>();

    public DownloadHandler(Context context) {
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    //具体业务逻辑，返回处理的结果
    public abstract boolean handle(DownloadEntity entity);


    /**
     * Returns true only for status 1, 6, 7 or 14. dispatch uses it to decide whether the notifier
     * hears of the entity after handle.
     */
    public final boolean isActive(DownloadEntity task) {

        if (task.getStatus() == 1) {
            return true;
        } else if (task.getStatus() == 7) {
            return true;
        } else if (task.getStatus() == 14) {
            return true;
        } else if (task.getStatus() == 6) {
            return true;
        }
        return false;
    }

    public void dispatch(DownloadEntity entity) {

        this.entity = entity;

        //TT渠道：删除TTGameSDK文件夹
        if (entity.getPlatformId() == 14) {
            LogUtils.logError("TT","TT删除渠道文件夹");
            //sd卡判断
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Runs only when external storage is mounted; otherwise the folder is left as it
                // is and dispatch goes on unchanged.
                File file = new File(Environment.getExternalStorageDirectory(), "TTGameSDK");
                if (file.exists()) {
                    FileUtils2.deleteFile(file);
                    LogUtils.logError("TT","开始删除TT文件夹");
                } else {
                    LogUtils.logError("TT","文件不存在 ");
                }
            }
        }

        //广播告诉观察者，which has be changed
        for (DownloadListener2 listener : listeners) {
            // Listeners hear of every dispatched entity, even one that an interceptor stops later.
            listener.onDownload(entity);
        }

        //先经过拦截器处理，然后再执行业务逻辑
        for (DownloadInterceptor interceptor : interceptors) {
            if (!interceptor.intercept(entity)) {// 拦截器返回false表示拦截，下面的代码都不再执行
                LogUtils.logError(tag, "拦截器生效不再向下执行  " + interceptor.toString());
                // Returning here skips both handle and the status notice.
                return;
            }
        }

        //处理业务流程，如果所有的interceptor都执行了，才去执行handle业务
        handle(entity);

        //仅仅针对游戏执行这个广播
        if (entity.getIsGame() == 1) {
            //广播告诉观察者，which has be changed
            if(isActive(entity)) {
                // Uses the status that handle left behind: pause sets 7 and is announced, while
                // launching an uninstalled game sets 0 and is not. handle's boolean result plays
                // no part.
                DownloadStatusNotifier.getInstance(context).notifyStatus(entity);
            }
        }
    }

    //添加观察者
    public void addListener(DownloadListener2 listener) {
        listeners.add(listener);
    }

    //添加拦截器
    public void addInterceptor(DownloadInterceptor interceptor) {
        interceptors.add(interceptor);
    }
}
