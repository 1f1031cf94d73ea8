/*
 * Builds a suspend loader that chooses which bottom-bar entry a chat group shows. It reads every
 * local download task on the IO dispatcher while the group's bottom-bar list is fetched by tid. It
 * then picks the type 0 or type 1 entry and publishes the choice to the view model.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.collection.arrayMapOf

import com.dalsalor.common.db.db.DownloadDataBase
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal typealias BottomNavigatorLoader =
            suspend (CoroutineScope, String, Int?) -> Unit

internal fun ChartRoomViewModel.createBottomNavigatorLoader(): BottomNavigatorLoader {
    // The database read is started with async before the fetch, so it can run during the fetch,
    // and await is reached only afterwards.
    return { coroutineScope, tid, gid ->
        val typeAsync: Deferred<List<DownloadEntity>>
        = coroutineScope.async(Dispatchers.IO) {
            DownloadDataBase.getInstance(BTApp.getContext()).downloadTaskDao.allDownloadTask
        }
        val p = arrayMapOf<String, Any>("tid" to tid)
        val data = BTApp.getInstances().httpServerKt
            .getImGroupBottomBar(BasePresenter.setGetParams(p)).data
        val list = typeAsync.await()
        val type0Bean = data?.firstOrNull { it?.type == 0 }
        val type1Bean = data?.firstOrNull { it?.type == 1 }
        // The type 0 entry is used only while the game is not among the download tasks
        val bean: ImGroupBottomNavigatorBean? = if (type0Bean != null) {
            val voiceList = list.filter { it.gameId == gid }
            if (voiceList.isNotEmpty()) {
                type1Bean
            } else {
                type0Bean
            }
        } else {
            type1Bean
        }

        // The mute control is visible only when some entry was chosen; if none was, the LiveData
        // keeps its old value.
        muteVisible.set(bean != null)
        if (bean != null)
            bottomNavigatorLiveData.value = bean
    }
}
