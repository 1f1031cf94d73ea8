/*
 * Keeps an applet as stored locally: the store's description under its own field names, plus usage
 * fields such as numberUsed and timeLastUsed. toFinAppInfo and toFinStoreApp copy overlapping but
 * different subsets into the other two models, so a field added here reaches them only if it is
 * added to each mapping. The smaller records below hold usage counts, domain certificates, extra
 * info, cached rendering content and queued APM events, each keyed by an id or store name.
 */
package com.syvonix.lib.applet.db.entity

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.rest.model.FinStoreApp
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.rest.model.PackageConfig
import com.syvonix.lib.applet.rest.model.WechatLoginInfo

/** An applet as the engine keeps it locally: the store's description plus where and how it is used. */
class FinApplet {
    /**
     * Non-null, with an empty default, so toFinApplet turns a missing appId into an empty string
     * here.
     */
    var id: String = ""
    var name: String? = null
    var icon: String? = null
    var description: String? = null
    var thumbnail: String? = null
    var appTag: String? = null
    var appletType: String? = null
    /**
     * Filled from the store config's apiServer by FinAppInfo.toFinApplet. Neither conversion below
     * copies it back out.
     */
    var apiUrl: String? = null
    var finStoreName: String? = null
    var url: String? = null
    var path: String? = null
    var codeId: String? = null
    var coreDescription: String? = null
    var createdBy: String? = null
    var createdTime: Long = 0
    var developer: String? = null
    var developerStatus: Int = 0
    var extraData: Map<String, Any>? = null
    var fileMd5: String? = null
    var frameworkVersion: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var hashcode: String? = null
    var inGrayRelease: Boolean = false
    var info: String? = null
    var isNeedCrt: Boolean = false
    /**
     * This field and timeLastUsed are not copied by either conversion, so usage counts stay only
     * in this record.
     */
    var numberUsed: Int = 0
    var timeLastUsed: Long = 0
    var packageConfig: PackageConfig? = null
    var packages: List<Package>? = null
    var privacySettingType: Int = 0
    var projectType: Int = 0
    var requestType: String? = null
    var sequence: Int = 0
    var version: String? = null
    var versionDescription: String? = null
    var wechatLoginInfo: WechatLoginInfo? = null

    /**
     * The reverse of FinAppInfo.toFinApplet: developer becomes userId, fileMd5 md5 and
     * inGrayRelease isGrayVersion. url, apiUrl, finStoreName and usage counts are dropped, and
     * finStoreConfig keeps its default.
     */
    fun toFinAppInfo(): FinAppInfo {
        // Inside apply, this is the new FinAppInfo, and an unqualified info means its own info
        // field, so the alias is needed to read this applet's values.
        val applet = this
        return FinAppInfo().apply {
            appId = applet.id
            codeId = applet.codeId
            appTitle = applet.name
            appAvatar = applet.icon
            appDescription = applet.description
            appThumbnail = applet.thumbnail
            appTag = applet.appTag
            appType = applet.appletType
            appPath = applet.path
            appVersion = applet.version
            appVersionDescription = applet.versionDescription
            coreDescription = applet.coreDescription
            createdBy = applet.createdBy
            createdTime = applet.createdTime
            developerStatus = applet.developerStatus
            extraData = applet.extraData
            md5 = applet.fileMd5
            frameworkVersion = applet.frameworkVersion
            groupId = applet.groupId
            groupName = applet.groupName
            // Sets isGrayVersion directly. grayVersion would write the same field through its
            // renamed setter.
            isGrayVersion = applet.inGrayRelease
            info = applet.info
            packageConfig = applet.packageConfig
            packages = applet.packages
            privacySettingType = applet.privacySettingType
            projectType = applet.projectType
            requestType = applet.requestType
            sequence = applet.sequence
            userId = applet.developer
            wechatLoginInfo = applet.wechatLoginInfo
        }
    }

    /**
     * Unlike toFinAppInfo, this copies url and isNeedCrt but leaves out appletType, path,
     * extraData, requestType and apiUrl. Lists are shared by reference.
     */
    fun toFinStoreApp(): FinStoreApp {
        val applet = this
        return FinStoreApp().apply {
            appId = applet.id
            name = applet.name
            icon = applet.icon
            description = applet.description
            thumbnail = applet.thumbnail
            appTag = applet.appTag
            codeId = applet.codeId
            coreDescription = applet.coreDescription
            createdBy = applet.createdBy
            createdTime = applet.createdTime
            developer = applet.developer
            developerStatus = applet.developerStatus
            fileMd5 = applet.fileMd5
            url = applet.url
            frameworkVersion = applet.frameworkVersion
            groupId = applet.groupId
            groupName = applet.groupName
            inGrayRelease = applet.inGrayRelease
            info = applet.info
            isNeedCrt = applet.isNeedCrt
            packageConfig = applet.packageConfig
            packages = applet.packages
            privacySettingType = applet.privacySettingType
            projectType = applet.projectType
            sequence = applet.sequence
            version = applet.version
            versionDescription = applet.versionDescription
            wechatLoginInfo = applet.wechatLoginInfo
        }
    }
}

/** How often and when a user last opened an applet. */
data class UsedApplet(val id: String, val timeLastUsed: Long, val numberUsed: Int, val userId: String?)

/** A certificate the store issued for a domain of an organisation. */
data class DomainCrt(val storeName: String, var domain: String, var crt: String, val expired: Boolean)

/**
 * Both classes here default id to an empty string, so an instance built with no arguments is keyed
 * by "".
 */
class FinAppletExtInfo(val id: String = "", var extInfo: String? = null)

class RenderingCache(val id: String = "", var content: String? = null)

/** One stored APM event waiting to be uploaded to its store. */
class ReportEvent(
    var id: Long = 0,
    var apiUrl: String? = null,
    var eventType: String? = null,
    var content: String? = null
) {
    /**
     * Counts UTF-16 chars, not bytes: "abc" gives 3. A null content gives 0.
     */
    val size: Int
        get() = content?.length ?: 0
}
