/*
 * Keeps a replaceable list of per-domain certificates, picks the entry whose domain pattern
 * matches a host, and turns that entry's Base64 text into a byte stream. No lookup finds anything
 * until setCerts supplies a list.
 */
package app.domain

import android.util.Base64
import com.syvonix.lib.applet.db.entity.DomainCrt
import java.io.ByteArrayInputStream
import java.io.InputStream

class DomainCertStore {
    private var certs: List<DomainCrt>? = null

    /**
     * 判断url对应的证书是否配置
     */
    fun findCertByDomain(domain: String?): DomainCrt? {
        return if (domain.isNullOrBlank()) {
            null
        } else certs?.find {
            val findDomain = it.domain.removePrefix("http://")
                .removePrefix("https://")
                .substringBefore("/")
                .substringBefore(":")
                .substringBefore("：")
                .replace(".", "\\.")
                .replace("*", ".*")
            Regex(findDomain).matches(domain)
        }
    }

    /**
     * 获取证书对应的输入流
     */
    fun openCertStream(domainCrt: DomainCrt): InputStream? {
        // Spaces and newlines are removed before decoding; a blank result or a decode failure
        // returns null.
        val cert = domainCrt.crt.replace(" ".toRegex(), "").replace("\n".toRegex(), "")
        return if (cert.isBlank()) {
            null
        } else try {
            ByteArrayInputStream(Base64.decode(cert, Base64.DEFAULT))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setCerts(certs: List<DomainCrt>?) {
        this.certs = certs
    }
}
