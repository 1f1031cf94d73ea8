/*
 * Builds analytics payloads for a game download's lifecycle and sends each one to the matching
 * EventTracker report. Download events start from buildTrackJson, which parses the entity's stored
 * tracking string and adds game identity, login status and package type. The completion and
 * install events also add timing, size and backstage flags. Detail-page events start instead from
 * TrackData supplied by the caller. One instance is shared through a lazily initialized holder.
 */
package app.download.tracking

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.EventTracker
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.UserManager
import org.json.JSONObject

/**
 * 下载列表追踪
 */
class DownloadStatTracker private constructor() {

    /**
     * A nested object is initialized on first access, so the shared instance is created when any
     * accessor first runs.
     */
    private object Holder {
        private val tracker = DownloadStatTracker()
        fun getInstance() = tracker
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.getInstance()

        @JvmStatic
        fun getTracker() = Holder.getInstance()

        @JvmStatic
        fun get() = Holder.getInstance()
    }

    fun buildTrackJson(task: DownloadEntity): JSONObject {
        val gioTrack = task.gioTrack ?: ""
        // Login status code is 2 when the user holds a token and 1 otherwise.
        val imUserStatus = if (UserManager.getInstance().hasToken()) 2 else 1
        val trackData = TrackData.FACTORY.getParser().parseTrackData(gioTrack)
        // If parsing yields null, the payload starts as an empty object, so the game fields are
        // still added.
        val jsonObject = trackData?.toJson() ?: JSONObject()
        jsonObject.put("game_ID", task.gameId)
        jsonObject.put("game_name", task.gameName)
        jsonObject.put("im_user_status", imUserStatus)
        jsonObject.put("game_pack_type", task.packageType)
        return jsonObject
    }

    /**
     * A null bean makes the game values null, and JSONObject.put with null removes the key instead
     * of storing it.
     */
    fun reportGameInfo(track: TrackData, bean: GameInfoResult.DataBean?) {
        val imUserStatus = if (UserManager.getInstance().hasToken()) 2 else 1
        val jsonObject = track.toJson()
        jsonObject.put("game_ID", bean?.gameId)
        jsonObject.put("game_name", bean?.gameName)
        jsonObject.put("im_user_status", imUserStatus)
        jsonObject.put("game_pack_type",  bean?.packageType)
        EventTracker.trackNewDetailsDownloadButtonClick(jsonObject)
    }

    /**
     * Sends the same payload as reportGameInfo plus the game system, reported as a details page
     * view instead of a button click.
     */
    fun reportGameInfoWithSystem(track: TrackData, bean: GameInfoResult.DataBean?) {
        val imUserStatus = if (UserManager.getInstance().hasToken()) 2 else 1
        val jsonObject = track.toJson()
        jsonObject.put("game_ID", bean?.gameId)
        jsonObject.put("game_name", bean?.gameName)
        jsonObject.put("game_system", bean?.gameOs)
        jsonObject.put("im_user_status", imUserStatus)
        jsonObject.put("game_pack_type",  bean?.packageType)
        EventTracker.reportNewDetailsPageView(jsonObject)
    }

    fun reportDownloadStart(task: DownloadEntity) {
        EventTracker.reportStartInstallClick(buildTrackJson(task))
    }

    fun reportDownloadComplete(task: DownloadEntity) {
        val jsonObject = buildTrackJson(task)
        //下载安装耗时
        EventTracker.putInstallDuration(jsonObject, task)
        //包体大小
        EventTracker.putPackageSize(jsonObject, task.total)
        // Both flags come from DownloadManager lookups keyed by the task URL: one for pending
        // install and one for already installed.
        EventTracker.addBackstageFlags(
            jsonObject,
            DownloadManager.getInstance(BTApp.getContext()).isPendingInstall(task.url),
            DownloadManager.getInstance(BTApp.getContext()).isInstalled(task.url)
        )
        EventTracker.reportNewDetailsInstallSuccess(jsonObject)

    }

    fun reportDownloadPause(task: DownloadEntity) {
        EventTracker.reportPauseDownloadClick(buildTrackJson(task))
    }

    fun reportDownloadCancel(task: DownloadEntity) {
        EventTracker.reportContinueDownloadClick(buildTrackJson(task))
    }

    fun reportStoragePermission(task: DownloadEntity) {
        //未授予=1，已授予=2
        val ret =
            if (ContextCompat.checkSelfPermission(
                    BTApp.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) 2 else 1

        // The permission code is added on top of the shared download payload before the report is
        // sent.
        val jsonObject = buildTrackJson(task)
        jsonObject.put("storage_permission", ret)
        EventTracker.reportStartDownloadClick(jsonObject)
    }

    /**
     * Follows reportDownloadComplete but records load duration instead of install duration and
     * reports a download success.
     */
    fun reportDownloadInstall(task: DownloadEntity) {
        val jsonObject = buildTrackJson(task)

        EventTracker.addGameLoadDuration(jsonObject, task)
        //包体大小
        EventTracker.putPackageSize(jsonObject, task.total)
        EventTracker.addBackstageFlags(
            jsonObject,
            DownloadManager.getInstance(BTApp.getContext()).isPendingInstall(task.url),
            DownloadManager.getInstance(BTApp.getContext()).isInstalled(task.url)
        )
        EventTracker.reportNewDetailsDownloadSuccess(jsonObject)
    }
}
