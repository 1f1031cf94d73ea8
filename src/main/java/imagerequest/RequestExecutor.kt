package imagerequest

import coil.request.d_2
import coil.request.f_2
import coil.request.m_2

class RequestExecutor(
    private val target: RequestTarget,
    private val result: f_2,
) : RequestHandler {

    override fun start() {
        // A result that is neither m_2 nor d_2 triggers no target callback.
        if (result is m_2) {
            target.onSuccess(result.a())
        } else if (result is d_2) {
            target.onError(result.a())
        }
    }

    /**
     * All instances are equal, and the hash comes from the class, so it stays consistent with
     * equals.
     */
    class DefaultFactory : RequestHandler.RequestFactory {
        override fun create(target: RequestTarget, result: f_2): RequestHandler {
            return RequestExecutor(target, result)
        }

        override fun equals(other: Any?): Boolean {
            return other is DefaultFactory
        }

        override fun hashCode(): Int {
            return DefaultFactory::class.java.hashCode()
        }
    }
}
