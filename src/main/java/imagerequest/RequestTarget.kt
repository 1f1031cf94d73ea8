package imagerequest

import imagetarget.ImageTarget

/**
 * An [ImageTarget] that a [RequestHandler] delivers results to.
 */
interface RequestTarget : ImageTarget
