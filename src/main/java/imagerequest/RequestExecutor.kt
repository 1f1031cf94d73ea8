/*
 * Delivers an already finished coil ImageResult to a RequestTarget. start() passes a success
 * drawable to onSuccess and an error drawable to onError. DefaultFactory builds one executor per
 * target and result pair.
 */
package imagerequest

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class RequestExecutor(
    private val target: RequestTarget,
    private val result: ImageResult,
) : RequestHandler {

    override fun start() {
        // A result that is neither SuccessResult nor ErrorResult triggers no target callback.
        if (result is SuccessResult) {
            target.onSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    class DefaultFactory : RequestHandler.RequestFactory {
        override fun create(target: RequestTarget, result: ImageResult): RequestHandler {
            return RequestExecutor(target, result)
        }

        /**
         * Every DefaultFactory counts as equal, and hashCode matches, since the factory holds no
         * state.
         */
        override fun equals(other: Any?): Boolean {
            return other is DefaultFactory
        }

        override fun hashCode(): Int {
            return DefaultFactory::class.java.hashCode()
        }
    }
}
