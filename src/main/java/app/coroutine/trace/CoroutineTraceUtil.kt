/*
 * Makes a StackTraceElement whose class is COROUTINE_TAG, a dot and a given name, whose method is
 * "_", and whose file and line come from a throwable's top frame.
 */
package app.coroutine.trace

object CoroutineTraceUtil {

    @JvmField
    val COROUTINE_TAG = "_COROUTINE"

    @JvmStatic
    fun buildTraceElement(e: Throwable, name: String): StackTraceElement {
        return buildTraceElementWithTag(e, name)
    }

    @JvmStatic
    fun buildTraceElementWithTag(e: Throwable, name: String): StackTraceElement {
        // Throws if the throwable carries an empty stack trace.
        val traceElement = e.getStackTrace()[0]
        return StackTraceElement(
            COROUTINE_TAG + "." + name, "_",
            traceElement.getFileName(), traceElement.getLineNumber()
        )
    }

}
