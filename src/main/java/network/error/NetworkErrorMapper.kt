/*
 * Maps a Throwable to a NetworkError with a code and a user-facing message. HTTP failures keep
 * their status code, four connection failures get the fixed codes 1001 to 1004, and anything else
 * gets -1.
 */
package network.error

import com.dalsalor.yiyuan.http.helper.NetworkError
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 *    desc   : 将异常映射为全局的 NetworkError
 */
class NetworkErrorMapper(private val throwable: Throwable) {

    fun toNetworkError(): NetworkError {
        // The branches are checked in order, so the first matching type wins. For the last case, a
        // null message produces text ending in "null".
        return when(throwable) {
            is HttpException -> toHttpExceptionError(throwable)
            is UnknownHostException -> NetworkError(1001, "网络错误")
            is TimeoutException -> NetworkError(1002, "网络连接超时")
            is SocketTimeoutException -> NetworkError(1003, "网络连接超时")
            is SSLHandshakeException -> NetworkError(1004, "证书验证失败")
            else -> NetworkError(-1, "其它错误: ${throwable.message}")
        }
    }

    private fun toHttpExceptionError(httpException: HttpException): NetworkError {
        return when (httpException.code()) {
            // Only 489 gets its own message; for example, a 404 becomes code 404 with the generic
            // network-error text.
            489 -> NetworkError(httpException.code(), "HttpException 489")
            else -> NetworkError(httpException.code(), "网络错误")
        }
    }

}
