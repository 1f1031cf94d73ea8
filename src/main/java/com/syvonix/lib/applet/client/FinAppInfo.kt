/*
 * Carries the store's description of an applet together with how and from where it was launched,
 * all as mutable fields. Derived flags (isGame, isOfflineWeb, isApplet, isLazyLoading) are
 * computed from projectType and packageConfig on every read. toFinApplet converts the record to
 * the stored FinApplet form, and FinApplet.toFinAppInfo converts it back. Launch-time fields such
 * as from, startTime, schemes, startParams and debugInfo have no FinApplet counterpart, so they
 * are lost on a round trip, and the store config survives only as its apiServer.
 */
package com.syvonix.lib.applet.client

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.model.DebugInfo
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.rest.model.PackageConfig
import com.syvonix.lib.applet.rest.model.WechatLoginInfo
import java.io.Serializable

/**
 * What the engine knows about the applet it runs: the store's description of it, the store it
 * comes from and how it was started. It travels between activities as JSON.
 */
class FinAppInfo : Serializable {
    var appId: String? = null
    var codeId: String? = null
    var appTitle: String? = null
    var appAvatar: String? = null
    var appDescription: String? = null
    var appThumbnail: String? = null
    var appTag: String? = null
    var appType: String? = null
    var appPath: String? = null
    var url: String? = null
    var appVersion: String? = null
    var appVersionDescription: String? = null
    var coreDescription: String? = null
    var createdBy: String? = null
    var createdTime: Long = 0
    var developerStatus: Int = 0
    var extraData: Map<String, Any>? = null
    var md5: String? = null
    var frameworkVersion: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var isGrayVersion: Boolean = false
    var info: String? = null
    var packageConfig: PackageConfig? = null
    var packages: List<Package>? = null
    var privacySettingType: Int = 0
    var projectType: Int = 0
    var requestType: String? = null
    var sequence: Int = 0
    var userId: String? = null
    var wechatLoginInfo: WechatLoginInfo? = null
    var cryptInfo: String? = null
    var fromAppId: String? = null
    var from: String? = null
    var isFromManager: Boolean = false
    var isForceUpdate: Boolean = false
    var startTime: Long = 0
    var launchTime: Long = 0
    var schemes: List<String>? = null
    var hideMiniProgramCloseButton: Boolean = false
    var hideMiniProgramMoreButton: Boolean = false
    var debugInfo: DebugInfo? = null
    var startParams: StartParams? = null
    var grayAppletVersionConfigs: List<GrayAppletVersionConfig>? = null
    /**
     * A fresh FinStoreConfig with its defaults rather than null, which lets toFinApplet read
     * finStoreConfig.apiServer without a null check.
     */
    var finStoreConfig: FinStoreConfig = FinStoreConfig()

    /**
     * Kotlin names the setter of isGrayVersion setGrayVersion, and this property's setter would
     * get the same JVM name. Renaming it to setGrayVersionAlias avoids that signature clash.
     */
    @set:JvmName("setGrayVersionAlias")
    var grayVersion: Boolean
        get() = isGrayVersion
        set(value) {
            // No backing field of its own: reads and writes go straight to isGrayVersion, so the
            // two names can never disagree.
            isGrayVersion = value
        }

    /**
     * Same setter-name clash as grayVersion, here with the setter of isForceUpdate.
     */
    @set:JvmName("setForceUpdateAlias")
    var forceUpdate: Boolean
        get() = isForceUpdate
        set(value) {
            isForceUpdate = value
        }

    /** projectType 1 is a mini-game, 3 an offline web app; 0 an ordinary applet. */
    val isGame: Boolean
        get() = projectType == 1

    val isOfflineWeb: Boolean
        get() = projectType == 3

    /** The applet's packages load page by page (lazy code loading). */
    val isLazyLoading: Boolean
        get() = packageConfig?.isLazyLoading == true

    /**
     * True for any projectType other than 1 and 3, so an unknown value such as 2 also counts as an
     * applet.
     */
    val isApplet: Boolean
        get() = !isGame && !isOfflineWeb

    /**
     * Returns an empty string instead of null when appType is unset.
     */
    fun getAppTypeText(): String = appType ?: ""

    /**
     * Copies the fields into a new FinApplet under its names: appTitle becomes name, appAvatar
     * icon, userId developer, md5 fileMd5 and isGrayVersion inGrayRelease. Lists and maps are
     * assigned by reference, so both objects share them. url and launch state are not copied.
     */
    fun toFinApplet(): FinApplet {
        // Inside apply, this is the FinApplet, which has its own info property, so the alias is
        // needed to reach the FinAppInfo's fields.
        val info = this
        return FinApplet().apply {
            // FinApplet.id is non-null, so a missing appId becomes an empty string.
            id = info.appId ?: ""
            codeId = info.codeId
            name = info.appTitle
            icon = info.appAvatar
            description = info.appDescription
            thumbnail = info.appThumbnail
            appTag = info.appTag
            appletType = info.appType
            path = info.appPath
            version = info.appVersion
            versionDescription = info.appVersionDescription
            coreDescription = info.coreDescription
            createdBy = info.createdBy
            createdTime = info.createdTime
            developer = info.userId
            developerStatus = info.developerStatus
            extraData = info.extraData
            fileMd5 = info.md5
            frameworkVersion = info.frameworkVersion
            groupId = info.groupId
            groupName = info.groupName
            inGrayRelease = info.isGrayVersion
            // this.info is the FinApplet's field and info.info is the source's, which is why the
            // line needs both forms.
            this.info = info.info
            packageConfig = info.packageConfig
            packages = info.packages
            privacySettingType = info.privacySettingType
            projectType = info.projectType
            requestType = info.requestType
            sequence = info.sequence
            wechatLoginInfo = info.wechatLoginInfo
            apiUrl = info.finStoreConfig.apiServer
        }
    }

    /**
     * This getter and the two below return null whenever wechatLoginInfo is unset.
     */
    fun getPhoneUrl(): String? = wechatLoginInfo?.phoneUrl

    fun getProfileUrl(): String? = wechatLoginInfo?.profileUrl

    fun getWechatOriginId(): String? = wechatLoginInfo?.wechatOriginId

    /**
     * How the applet is opened: the page and its query, the launch parameters, the scene number
     * and the opener's information.
     */
    class StartParams(
        var pageURL: String?,
        var launchParams: String?,
        var scene: String?,
        var referrerInfo: JsonElement?
    ) : Serializable {
        /**
         * Declared outside the constructor, so it stays null until set. Gson still includes it in
         * deepCopy.
         */
        var shareDepth: Int? = null

        constructor() : this(null, null, null, null)

        /**
         * Round-trips through JSON, so the copy gets new objects all the way down, including
         * referrerInfo. Each call creates two Gson instances.
         */
        fun deepCopy(): StartParams =
            Gson().fromJson(Gson().toJson(this), StartParams::class.java)

        /**
         * "pages/a?x=1" gives "pages/a"; a URL with no "?" is returned whole; a null pageURL gives
         * null.
         */
        fun getPath(): String? = pageURL?.substringBefore("?")

        /**
         * A non-null launchParams wins even when pageURL has a query, and an empty launchParams is
         * returned as empty. Otherwise "pages/a?x=1" gives "x=1", while "pages/a" and "pages/a?"
         * both give null through ifEmpty.
         */
        fun getQuery(): String? = launchParams ?: pageURL?.substringAfter("?", "")?.ifEmpty { null }
    }
}
