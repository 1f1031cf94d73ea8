/*
 * Decides whether a URL an applet wants to request, download, upload, open as a socket or load as
 * a business page is allowed, by prefix-matching it against domain lists in AppRuntimeDomain.
 * Every public check goes through checkDomain, which first records the latest URL per type for
 * getRecordedUrl. It then applies, in order: the temp and local bypass, the empty check, the
 * blacklist, the local-interface bypass, the ".*" wildcard, and finally the per-type list joined
 * with the whitelist. openExternalUrl separately hands tel, sms, mailto and configured-scheme URLs
 * to external activities.
 */
package app.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.support.domain.DomainCheckResult
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.AppRuntimeDomain
import java.net.URLDecoder
import java.util.Locale

/**
 * 校验宿主App的各个url是否合法
 */
class DomainChecker(
    private val appContext: FinAppContext,
    private val appRuntimeDomain: AppRuntimeDomain?,
    private val isTemp: Boolean
) {

    companion object {
        private const val TAG = "DomainChecker"
    }

    fun checkRequestUrl(url: String?): DomainCheckResult {
        return checkDomain("request", appRuntimeDomain?.service?.request, url)
    }

    fun checkDownloadUrl(url: String?): DomainCheckResult {
        return checkDomain("download", appRuntimeDomain?.service?.download, url)
    }

    fun checkUploadUrl(url: String?): DomainCheckResult {
        return checkDomain("upload", appRuntimeDomain?.service?.upload, url)
    }

    fun checkSocketUrl(url: String?): DomainCheckResult {
        return checkDomain("socket", appRuntimeDomain?.service?.socket, url)
    }

    /**
     * URLUtil.isNetworkUrl is true only for http and https URLs. Anything else, such as
     * "about:blank", returns LEGAL without reaching checkDomain and is not recorded.
     */
    fun checkUrl(url: String?): DomainCheckResult {
        return if (URLUtil.isNetworkUrl(url)) {
            checkDomain("business", appRuntimeDomain?.business?.domains, url)
        } else {
            DomainCheckResult.LEGAL
        }
    }

    /**
     * Keyed by the type name passed to checkDomain ("request", "download", "upload", "socket",
     * "business"). Each check overwrites that key, so the map keeps only the most recent URL per
     * type, including null.
     */
    private val checkedUrls = linkedMapOf<String, String?>()

    /**
     * Returns null both for a type never checked and for one last checked with a null URL.
     */
    fun getRecordedUrl(type: String) = checkedUrls[type]

    /**
     * 1、临时版本，或者没有 domain 配置的本地 applet，返回 LEGAL
     * 2、如果 url 为空，或者 url 字符串为 "null"，返回 ILLEGAL_NOT_IN_DOMAIN_LIST
     * 3、如果 url 在黑名单中，返回 ILLEGAL_IN_BLACKLIST
     * 4、如果 url 在传入的 domains 中，或者在 whitelist.domains 中，返回 LEGAL
     * 5、default, ILLEGAL_NOT_IN_DOMAIN_LIST
     */
    private fun checkDomain(name: String, domains: List<String>?, url: String?): DomainCheckResult {
        FLog.d(TAG, "checkDomain : $name $domains $url")
        // Recording happens before any early return, so temp and local applets still record their
        // URLs.
        checkedUrls[name] = url
        if (isTemp) {
            // 临时版本，不做校验
            return DomainCheckResult.LEGAL
        } else if (appContext.isLocalApplet && appRuntimeDomain == null) {
            // 本地的 applet 没有 domain 配置
            return DomainCheckResult.LEGAL
        }

        if (url.isNullOrBlank() || url == "null") {
            return DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST
        }
        // The blacklist is checked before any whitelist, so a URL present in both lists yields
        // ILLEGAL_IN_BLACKLIST.
        if (matchesAnyDomain(url, appRuntimeDomain?.blacklist?.domains)) {
            FLog.d(TAG, "url in blacklist")
            return DomainCheckResult.ILLEGAL_IN_BLACKLIST
        }
        // 如果是局域网版本，不控制 whitelist
        if (appContext.isLocalInterfaceApplet && appRuntimeDomain?.whitelist == null) {
            return DomainCheckResult.LEGAL
        }
        // .*代表不管任何域名都合法
        if (appRuntimeDomain?.whitelist?.domains?.contains(".*") == true) {
            FLog.d(TAG, "url is legal")
            return DomainCheckResult.LEGAL
        }
        // A null per-type list or null whitelist counts as empty. Entries other than the exact
        // ".*" handled above are compared as literal prefixes, not as patterns.
        return if (matchesAnyDomain(url, (domains ?: emptyList()) + (appRuntimeDomain?.whitelist?.domains ?: emptyList()))) {
            FLog.d(TAG, "url is legal")
            DomainCheckResult.LEGAL
        } else {
            FLog.d(TAG, "url not in domain list")
            DomainCheckResult.ILLEGAL_NOT_IN_DOMAIN_LIST
        }
    }

    private fun matchesAnyDomain(url: String, domains: List<String>?): Boolean {
        // With no entries nothing matches, so a URL passing the earlier steps becomes
        // ILLEGAL_NOT_IN_DOMAIN_LIST.
        if (domains.isNullOrEmpty()) return false
        for (domain in domains) {
            //转成小写后匹配
            if (matchesDomain(url.lowercase(Locale.getDefault()), domain)) {
                return true
            }
        }
        return false
    }

    /**
     * url 以 domain 开头，且 domain 之后的部分不能延续主机名（只允许端口、路径、查询或片段）
     */
    private fun matchesDomain(url: String, domain: String): Boolean {
        if (!url.startsWith(domain)) return false
        val authority = domain.substringAfter("://")
        if (authority.isEmpty() || authority.any { it == '/' || it == '?' || it == '#' }) return true
        val rest = url.substring(domain.length)
        val end = rest.indexOfFirst { it == '/' || it == '?' || it == '#' }
        val tail = if (end == -1) rest else rest.substring(0, end)
        // A bare ":" with no digits is rejected by the length > 1 check.
        return tail.isEmpty() || (tail.length > 1 && tail[0] == ':' && tail.substring(1).all { it.isDigit() })
    }

    /**
     * 打开外部链接
     */
    fun openExternalUrl(context: Context, url: String): Boolean {
        val urlSchema = context.getString(R.string.fin_applet_router_url_scheme)

        if (url.startsWith("tel:")) {
            // 拨打电话
            try {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
            // Each branch returns true even if startActivity threw, since the exception is caught
            // and only logged.
            return true
        } else if (url.startsWith("sms:")) {
            // 发送短信
            try {
                val launchUrl = normalizeUrl(url, "sms://", "sms:")
                val body = getBody2(launchUrl)
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(launchUrl))
                intent.putExtra("sms_body", body)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
            return true
        } else if (url.startsWith("mailto:")) {
            // 发送邮件
            try {
                val launchUrl = normalizeUrl(url, "mailto://", "mailto:")
                val body = getBody2(launchUrl)
                val data = Uri.parse(launchUrl)
                val intent = Intent(Intent.ACTION_SENDTO, data)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
            return true
        } else if (
            (StringUtils2.isNotEmpty(urlSchema) && url.startsWith(urlSchema))
            || url.startsWith("alipay") || url.startsWith("weixin")
        ) {
            // 打开跳转外部
            try {
                val action = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse(url))
                context.startActivity(action)
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
            }
            return true
        } else {
            // The app info's schemes win, and the config's list is used only when that list is
            // null. The first non-empty scheme that prefixes the URL is chosen.
            val schemes = appContext.finAppInfo.schemes ?: appContext.finAppConfig.schemes
            var checkScheme: String? = null
            if (schemes != null) {
                for (scheme in schemes) {
                    if (StringUtils2.isNotEmpty(scheme) && url.startsWith(scheme)) {
                        checkScheme = scheme
                        break
                    }
                }
            }

            if (checkScheme != null) {
                try {
                    // Only this branch adds FLAG_ACTIVITY_NEW_TASK.
                    val action = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(Uri.parse(url))
                    context.startActivity(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FLog.e(TAG, "start intent with url : $url failed, ${e.localizedMessage}")
                }
                return true
            }
        }
        // Reached when no branch launched anything. http(s) URLs and "about:blank" return false,
        // and any other unmatched URL returns true.
        return !url.startsWith("http") && url != "about:blank"
    }

    //规范化url，把schemeReceive改成schemeReplace
    private fun normalizeUrl(url: String, schemeReceive: String, schemeReplace: String): String {
        var url = url
        url = url.replace(schemeReceive, schemeReplace)
        //防止"?"出现在"&"之后导致的收件人地址被去掉
        val tmpIdx = url.indexOf("?")
        if (tmpIdx == -1 || tmpIdx > url.indexOf("&")) {
            url = url.replaceFirst("&", "?")
        }
        return url
    }

    private fun getBody2(uri: String): String? {
        val uriContent = uri.substringAfter("?", "")
        if (uriContent.isEmpty()) {
            return null
        }

        val query = uriContent.split("&")
        var decodeBody: String? = null
        for (i in query.indices) {
            val index = query[i].indexOf("=")
            // Skips pairs without "=", with an empty key (index 0) or with an empty value ("="
            // last). So "body=" gives null rather than "".
            if (index <= 0 || index >= query[i].length - 1) {
                continue
            }
            val key = query[i].substring(0, index)
            // The key match ignores case, and the first body pair wins.
            if (key.equals("body", true)
            ) {
                decodeBody =query[i].substring(index + 1)
                // URLDecoder turns "+" and "%20" into spaces. A malformed "%" escape throws
                // IllegalArgumentException, which the caller's catch logs, so no intent is
                // started.
                decodeBody = if (decodeBody.isNotBlank()) URLDecoder.decode(decodeBody, "UTF-8") else ""
                break
            }
        }
        return decodeBody
    }
}
