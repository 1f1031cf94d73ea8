/*
 * Gson model of an applet's details, with each field mapped by its JSON key. Only appId is
 * declared non-null, yet Gson fills fields without Kotlin's null checks, so a missing key can
 * still leave it null.
 */
package com.syvonix.lib.applet.sdk.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Nested values such as packages, menuInfo and apiInfo are parsed into their own model types,
 * while extInfo stays a raw JsonObject whose keys are not fixed here.
 */
internal data class FetchAppletInfo(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("appDescription")
    val appDescription: String?,
    @SerializedName("fileMd5")
    val fileMd5: String?,
    @SerializedName("packages")
    val packages: List<FetchPackage>?,
    @SerializedName("packageConfig")
    val packageConfig: FetchPackageConfig?,
    @SerializedName("versionDescription")
    val versionDescription: String?,
    @SerializedName("whiteListDomains")
    val whiteListDomains: List<String>?,
    @SerializedName("blackListDomains")
    val blackListDomains: List<String>?,
    @SerializedName("menuInfo")
    val menuInfo: List<FetchMenuInfoItem>?,
    @SerializedName("apiInfo")
    val apiInfo: List<FetchApi>?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("inGrayRelease")
    val inGrayRelease: Boolean?,
    @SerializedName("wechatLoginInfo")
    val wechatLoginInfo: FetchWechatLoginInfo?,
    @SerializedName("appTag")
    val appTag: List<String>?,
    @SerializedName("extInfo")
    val extInfo: JsonObject?,
    @SerializedName("projectType")
    val projectType: Int?
)
