package app.coroutine.trace

/**
 * Marker classes: their simple names label the artificial stack frames CoroutineTraceSource builds
 * for where a coroutine was started and where it resumed.
 */
class HttpServer

class HttpServerKt
