/*
 * Launch command: handle starts the app named by the entity's package name; no listeners or
 * interceptors are added.
 */
package downloadtask;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.AppUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import app.common.SafeToastUtils;

/**
 * 启动游戏模块
 *
 */
public class LaunchHandler extends DownloadHandler {

    public LaunchHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handle(DownloadEntity entity) {
        final String packageName = entity.getPackageName();
        if (StringUtils2.isEmpty(packageName)) {
            LogUtils.logError(tag, "启动异常");
            // An empty package name returns false before any launch attempt or status change.
            return false;
        }

        //直接启动
        LogUtils.logDebug(tag, "启动 " + entity.getPackageName());
        if(AppUtils.isAppInstalled(context, entity.getPackageName())){

            AppUtils.launchApp(entity.getPackageName());

        }else{
            SafeToastUtils.showToastSafe(context, "游戏已卸载，请重新下载");
            // Setting status 0 drops the entity from isActive, so dispatch sends no status notice
            // for it.
            entity.setStatus(0);
        }
        return true;
    }
}
