/*
 * Holds the APK URL string returned for an upload.
 */
package com.dalsalor.yiyuan.bean.upload

data class ApkUploadBean(
    val apkUrl: String
)
