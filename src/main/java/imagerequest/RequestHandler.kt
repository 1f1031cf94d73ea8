package imagerequest

import androidx.annotation.MainThread
import coil.request.f_2

interface RequestHandler {
    /**
     * RequestExecutor calls the target synchronously inside start.
     */
    @MainThread
    fun start()

    interface RequestFactory {

        fun create(
            target: RequestTarget,
            result: f_2,
        ): RequestHandler

        companion object {

            @JvmField
            val DEFAULT: RequestFactory = RequestExecutor.DefaultFactory()
        }
    }
}
