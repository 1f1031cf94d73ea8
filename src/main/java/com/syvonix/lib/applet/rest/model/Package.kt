/*
 * Models the store's description of an applet's packages and of a framework pack. A Package names
 * one package's root, file, download URL and MD5. A FrameworkInfo gives a framework version with
 * its download URL and MD5, plus the same descriptive fields a store applet carries. Both are
 * Serializable.
 */
package com.syvonix.lib.applet.rest.model

import java.io.Serializable

/** One package of an applet: the main package (root "__APP__") or a subpackage. */
data class Package(
    var name: String? = null,
    var root: String? = null,
    var filename: String? = null,
    var fileUrl: String? = null,
    var fileMd5: String? = null,
    var independent: Boolean? = null,
    var pages: List<String?>? = null,
    var password: String? = null
) : Serializable

/** A framework (base library) pack as the store describes it. */
data class FrameworkInfo(
    var version: String = "",
    var downUrl: String = "",
    var downMd5: String = ""
) : Serializable {
    /**
     * These body properties lie outside the data class's generated equals, hashCode, toString and
     * copy, which use only version, downUrl and downMd5.
     */
    var id: String? = null
    var name: String? = null
    var appTag: String? = null
    var codeId: String? = null
    var coreDescription: String? = null
    var createdBy: String? = null
    var createdTime: Long = 0
    var description: String? = null
    var developer: String? = null
    var developerStatus: Int = 0
    var extraData: Map<String, Any>? = null
    var file: String? = null
    var fileMd5: String? = null
    var frameworkVersion: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var icon: String? = null
    var inGrayRelease: Boolean = false
    var info: String? = null
    var isNeedCrt: Boolean = false
    var packageConfig: PackageConfig? = null
    var packages: List<Package>? = null
    var password: String? = null
    var privacySettingType: Int = 0
    var projectType: Int = 0
    var sequence: Int = 0
    var thumbnail: String? = null
    var versionDescription: String? = null
    var wechatLoginInfo: WechatLoginInfo? = null
}
