/*
 * Builds stack-trace elements that mark coroutine start and resume points, each tagged with a
 * different class's simple name.
 */
package app.coroutine.trace

class CoroutineTraceSource {
    fun getStartTrace(): StackTraceElement =
        CoroutineTraceUtil.buildTraceElement(Exception(), HttpServer::class.java.simpleName)

    fun getResumeTrace(): StackTraceElement =
        CoroutineTraceUtil.buildTraceElement(Exception(), HttpServerKt::class.java.simpleName)
}
