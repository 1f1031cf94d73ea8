/*
 * Builds DownloadEntity records from the app's different game beans so download code gets one
 * shape of data, and lets callers tag an entity with analytics context. Every from* builder except
 * fromRedEnvelope goes through createEntity, which copies URL, icon, name, md5, package name and
 * type, name prefix and suffix, and sets status to 0. The set* methods write subType, pagerName,
 * eventId and eventName onto an existing entity. fromSpreadGame applies setFloatWindowInfo itself,
 * while the other builders leave tagging to the caller.
 */
package com.dalsalor.yiyuan.utils.analytics

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.download.DownloadDefaultBean
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.SafeNumberParser

object DownloadEntityFactory {

    /** The object itself, for callers that reach it as `DownloadEntityFactory.instance`. */
    val instance: DownloadEntityFactory
        get() = this
    /**
     * Central builder: each entity made here starts with status 0, and prefix and suffix are
     * non-null, so sources lacking them pass empty strings.
     */
    private fun createEntity(
        gameId: Int,
        url: String?,
        icon: String?,
        gameName: String?,
        md5: String?,
        packageName: String?,
        packageType: Int,
        gameNamePrefix: String,
        gameNameSuffix: String
    ): DownloadEntity {
        return DownloadEntity().apply {
            this.gameId = gameId
            this.url = url
            this.icon = icon
            this.gameName = gameName
            this.md5 = md5
            this.packageName = packageName
            this.packageType = packageType
            this.gameNamePrefix = gameNamePrefix
            this.gameNameSuffix = gameNameSuffix
            this.status = 0
        }
    }

    /**
     * gameId comes from the caller as a separate argument; only the other fields are read from the
     * bean.
     */
    fun fromGameInfo(gameId: Int, gameInfo: GameInfoResult.DataBean) = createEntity(
        gameId,
        gameInfo.downloadUrl,
        gameInfo.gameIcon,
        gameInfo.gameName,
        gameInfo.md5code,
        gameInfo.packageName,
        gameInfo.packageType,
        gameInfo.gameNamePrefix,
        gameInfo.gameNameSuffix
    )

    /**
     * Reads the id from the bean itself, then calls setFloatWindowInfo, which overwrites subType
     * and pagerName on the new entity.
     */
    fun fromSpreadGame(spreadGameBean: SingleSpreadGameBean) = createEntity(
        spreadGameBean.gameId,
        spreadGameBean.downloadUrl,
        spreadGameBean.gameIcon,
        spreadGameBean.gameName,
        spreadGameBean.md5code,
        spreadGameBean.packageName,
        spreadGameBean.packageType,
        spreadGameBean.gameNamePrefix,
        spreadGameBean.gameNameSuffix
    ).apply {
        // 浮标悬浮下载
        setFloatWindowInfo(this)
    }

    /**
     * This source supplies no name prefix or suffix, so both are passed as empty strings.
     */
    fun fromDefault(downloadDefaultBean: DownloadDefaultBean) = createEntity(
        downloadDefaultBean.gameId,
        downloadDefaultBean.downloadUrl,
        downloadDefaultBean.gameIcon,
        downloadDefaultBean.gameName,
        downloadDefaultBean.md5code,
        downloadDefaultBean.packageName,
        downloadDefaultBean.packageType,
        "",
        ""
    )

    /**
     * Delegates unchanged to fromTopicBean.
     */
    fun fromTopGame(gameId: Int, topGame: GameTopicBean.DataBeanX.ContentListBean.DataBean) = fromTopicBean(gameId, topGame)

    /**
     * packageType is always 0 for topic entries, and the URL is read from gameDownUrl.
     */
    fun fromTopicBean(gameId: Int, topicBean: GameTopicBean.DataBeanX.ContentListBean.DataBean) =
        createEntity(
            gameId,
            topicBean.gameDownUrl,
            topicBean.gameIcon,
            topicBean.gameName,
            topicBean.md5code,
            topicBean.packageName,
            0,
            topicBean.gameNamePrefix,
            topicBean.gameNameSuffix
        )

    fun fromImCard(data: GetImGameCardBean.Data): DownloadEntity {
        // gameId is forced with !!, so a card whose id is null throws NullPointerException before
        // any entity is built; a null packageType becomes 0.
        return createEntity(
            data.gameId!!,
            data.downloadUrl,
            data.gameIcon,
            data.gameName,
            data.md5code,
            data.packageName,
            data.packageType ?: 0,
            "",
            ""
        )
    }

    fun fromRedEnvelope(redEnvelopeBean: RedEnvelopeBean): DownloadEntity {
        return DownloadEntity().apply {
            // When imGoodGameVo is null no field is assigned, so the entity keeps whatever
            // DownloadEntity's constructor sets; prefix and suffix are not assigned in either
            // case.
            redEnvelopeBean.imGoodGameVo?.let { gameVo ->
                gameId = gameVo.gameId
                url = gameVo.downloadUrl
                icon = gameVo.gameIcon
                gameName = gameVo.gameName
                md5 = gameVo.md5code
                packageName = gameVo.packageName
                packageType = gameVo.packageType
                status = 0
            }
        }
    }

    /**
     * If initModel or its postSubType is null, subType becomes 0; pagerName gets the fixed
     * floating-window label.
     */
    fun setFloatWindowInfo(bean: DownloadEntity) {
        val initModel: InitModel? = InitDataManager.initModel
        bean.subType = initModel?.postSubType ?: 0
        bean.pagerName = "单游戏浮窗"
    }

    /**
     * Uses the current room from NimManager: the room id string is turned into an int by
     * SafeNumberParser.parseInt and becomes eventId, the room name becomes eventName, and
     * pagerName gets the fixed group-chat label.
     */
    fun setChatEventInfo(bean: DownloadEntity, subType: Int) {
        setEventInfo(
            bean, SafeNumberParser.parseInt(NimManager.instance.roomId),
            NimManager.instance.roomName, "群聊", subType
        )
    }

    /**
     * Overwrites all four fields; pagerName receives eventType, so calling this after
     * setFloatWindowInfo replaces that label and subType.
     */
    fun setEventInfo(
        bean: DownloadEntity,
        eventId: Int,
        eventName: String,
        eventType: String,
        subType: Int
    ) {
        bean.eventId = eventId
        bean.eventName = eventName
        bean.pagerName = eventType
        bean.subType = subType
    }
}
