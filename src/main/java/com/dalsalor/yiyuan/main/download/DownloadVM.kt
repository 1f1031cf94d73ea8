/*
 * Publishes the download task list, reading it directly when a DownloadTaskManager already exists
 * and otherwise creating the manager inside NetworkUtils.execute before publishing it.
 */
package com.dalsalor.yiyuan.main.download

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.utils.NetworkUtils

class DownloadVM : BaseVM<List<DownloadEntity>>() {

    fun check(activity: DownloadActivity) {
        if (DownloadTaskManager.getExistingInstance() != null) {
            setData(DownloadTaskManager.getInstance(activity).tasks)
        }

        if (DownloadTaskManager.getExistingInstance() == null) {
            //初始化下载列表
            NetworkUtils.execute {
                setData(DownloadTaskManager.getInstance(activity).tasks)
            }
        }
    }
}
