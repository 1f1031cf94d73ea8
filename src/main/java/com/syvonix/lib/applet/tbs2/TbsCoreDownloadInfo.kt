/*
 * Holds a download URL and its optional ETag as a value to cache. Two instances are equal, and
 * hash the same, only when both fields match.
 */
package com.syvonix.lib.applet.tbs2

/**
 * 下载信息，用于保存到缓存
 */
class TbsCoreDownloadInfo(val url: String, val eTag: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is TbsCoreDownloadInfo) {
            if (url == other.url && eTag == other.eTag) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null eTag adds 0, which agrees with equals treating two null eTags as equal.
        result = 31 * result + (eTag?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TbsCoreDownloadInfoCache(url=$url, eTag=$eTag)"
    }
}
