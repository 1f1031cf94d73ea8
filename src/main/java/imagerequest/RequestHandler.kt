/*
 * Defines a handler whose start() is annotated for the main thread, and a factory that builds one
 * from a target and an ImageResult. DEFAULT yields RequestExecutor.
 */
package imagerequest

import androidx.annotation.MainThread
import coil.request.ImageResult

interface RequestHandler {
    @MainThread
    fun start()

    interface RequestFactory {

        fun create(
            target: RequestTarget,
            result: ImageResult,
        ): RequestHandler

        companion object {

            @JvmField
            val DEFAULT: RequestFactory = RequestExecutor.DefaultFactory()
        }
    }
}
