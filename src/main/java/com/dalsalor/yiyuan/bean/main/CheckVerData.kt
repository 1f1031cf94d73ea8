package com.dalsalor.yiyuan.bean.main

/**
 * A newer app version from the version check: must 1 forces the update, status is the update
 * type, isWifiStatus tells the apk was already downloaded on wifi.
 */
class CheckVerData {
    var versionCode: Int = 0
    var versionName: String = ""
    var url: String = ""
    var desc: String = ""
    var must: Int = 0
    var status: Int = 0
    var isWifiStatus: Boolean = false
}
