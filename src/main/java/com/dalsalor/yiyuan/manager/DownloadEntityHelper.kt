/*
 * Looks up download entities by URL or by game id through the DownloadTaskManager obtained with
 * the application context; either lookup can return null.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.download.DownloadTaskManager

/**
 * 下载实体
 */
object DownloadEntityHelper {

    val instance get() = this
    /**
     * Lets Java callers invoke this without going through the instance.
     */
    @JvmStatic
    fun getDownloadEntityByUrl(url: String): DownloadEntity? {
        return DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByUrl(url);
    }

    fun getDownloadEntityById(id: Int): DownloadEntity? {
        return DownloadTaskManager.getInstance(BTApp.getContext()).getTaskByGameId(id)
    }
}
