/*
 * Reuses the game topic screen as its own class and adds a launcher that checks connectivity, then
 * starts it with the topic id and optional download-tracking data as intent extras.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import app.common.ToastUtils2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.AccountUtils

class TopicHistoryDetailActivity : GameTopicActivity() {
    companion object {
        fun startWithTrack(context: Context, id: String, trackData: TrackData?) {
            if (!AccountUtils.isConnected(context)) {
                ToastUtils2.showToast(context, "请检查网络状态")
                return
            }
            val i = Intent(context, TopicHistoryDetailActivity::class.java)
            i.putExtra("id", id)
            i.putExtra("key_download_track", trackData)
            context.startActivity(i)
        }
    }
}
