package attributes

/**
 * The attributes a canvas drawing context was created with (the web canvas
 * getContextAttributes() answer); a 2d context has the defaults.
 */
data class ContextAttributes(
    val alpha: Boolean = true,
    val antialias: Boolean = true,
    val depth: Boolean = true,
    val stencil: Boolean = false,
    val premultipliedAlpha: Boolean = true,
    val preserveDrawingBuffer: Boolean = false,
    val desynchronized: Boolean = false
)
