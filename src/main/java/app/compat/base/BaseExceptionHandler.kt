package app.compat.base

/** Base of the per-platform exception helpers: without addSuppressed the extra exception is dropped. */
open class BaseExceptionHandler {
    open fun recordSuppressed(cause: Throwable, exception: Throwable) {
    }
}
