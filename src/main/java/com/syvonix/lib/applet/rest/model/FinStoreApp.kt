/*
 * Holds an applet's description as the store returns it, filled by Gson from the JSON, and turns
 * it into the engine's local FinApplet record. toFinApplet copies the store fields over one to one
 * and looks up the stored record of the same id through the dao, so the use count, last-use time
 * and path survive a refresh. It also stamps the record with the request type, applet type, API
 * server, extra data and hashcode the caller supplies.
 */
package com.syvonix.lib.applet.rest.model

import com.google.gson.annotations.SerializedName
import com.syvonix.lib.applet.cache.AppletDao
import com.syvonix.lib.applet.db.entity.FinApplet

/** An applet as the store's app-info endpoint describes it. */
class FinStoreApp {
    /**
     * Gson fills this from either the "appId" or the "id" key, so both response shapes give the
     * same id.
     */
    @SerializedName("appId", alternate = ["id"])
    var appId: String? = null
    var name: String? = null
    var icon: String? = null
    var description: String? = null
    var thumbnail: String? = null
    var appTag: String? = null
    var codeId: String? = null
    var coreDescription: String? = null
    var createdBy: String? = null
    /**
     * Primitive fields keep these defaults (0, false) when the JSON lacks the key.
     */
    var createdTime: Long = 0
    var developer: String? = null
    var developerStatus: Int = 0
    var fileMd5: String? = null
    var url: String? = null
    var frameworkVersion: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var inGrayRelease: Boolean = false
    var info: String? = null
    var isNeedCrt: Boolean = false
    var packageConfig: PackageConfig? = null
    var packages: List<Package>? = null
    var privacySettingType: Int = 0
    var projectType: Int = 0
    var sequence: Int = 0
    var version: String? = null
    var versionDescription: String? = null
    var wechatLoginInfo: WechatLoginInfo? = null

    /**
     * The local record of this applet: the store's fields, the use count and last-use time kept
     * from the stored record, and where it came from.
     */
    fun toFinApplet(
        requestType: String?,
        dao: AppletDao<FinApplet>?,
        appType: String?,
        apiServer: String?,
        extraData: Map<String, Any>?,
        hashcode: String?
    ): FinApplet {
        // A null appId becomes an empty id, and an empty id skips the dao lookup, so the record
        // starts with a use count of 0, a last-use time of 0 and no path.
        val id = appId.orEmpty()
        val local = if (id.isNotEmpty()) dao?.findById(id) else null
        // Inside apply, this is the new FinApplet and bare names such as name resolve to its
        // properties, so the store object is read through app.
        val app = this
        return FinApplet().apply {
            this.id = id
            name = app.name
            icon = app.icon
            description = app.description
            thumbnail = app.thumbnail
            this.appTag = app.appTag
            codeId = app.codeId
            coreDescription = app.coreDescription
            createdBy = app.createdBy
            createdTime = app.createdTime
            developer = app.developer
            developerStatus = app.developerStatus
            fileMd5 = app.fileMd5
            url = app.url
            frameworkVersion = app.frameworkVersion
            groupId = app.groupId
            groupName = app.groupName
            inGrayRelease = app.inGrayRelease
            info = app.info
            isNeedCrt = app.isNeedCrt
            packageConfig = app.packageConfig
            packages = app.packages
            privacySettingType = app.privacySettingType
            projectType = app.projectType
            sequence = app.sequence
            version = app.version
            versionDescription = app.versionDescription
            wechatLoginInfo = app.wechatLoginInfo
            this.requestType = requestType
            appletType = appType
            apiUrl = apiServer
            this.extraData = extraData
            this.hashcode = hashcode
            // Usage data comes from the stored record, not the store: an applet used 5 times keeps
            // numberUsed 5 after its info is fetched again.
            numberUsed = local?.numberUsed ?: 0
            timeLastUsed = local?.timeLastUsed ?: 0
            path = local?.path
        }
    }
}
