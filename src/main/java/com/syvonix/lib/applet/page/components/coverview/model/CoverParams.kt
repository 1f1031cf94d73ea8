package com.syvonix.lib.applet.page.components.coverview.model

/** A cover view's frame, in dp. */
class Position(val left: Double? = null, val top: Double? = null, val width: Double? = null, val height: Double? = null)

/** A cover view's box style. */
class Style(
    val bgColor: String? = null,
    val borderColor: String? = null,
    val borderWidth: Double? = null,
    val borderRadius: Double? = null,
    val opacity: Float? = null,
    val rotate: Float? = null,
    val scaleX: Float? = null,
    val scaleY: Float? = null,
    val padding: List<Double>? = null
)

/** A cover text view's text and its font. */
class Label(
    val content: String? = null,
    val color: String? = null,
    val fontSize: Double? = null,
    val fontWeight: String? = null,
    val lineBreak: String? = null,
    val whiteSpace: String? = null,
    val textAlign: String? = null,
    val letterSpacing: Double? = null,
    val lineHeight: Double? = null
)

/** What insertXxxView / updateXxxView give for one cover view. */
class CoverParams(
    val viewId: String? = null,
    val parentId: String? = null,
    val fixed: Boolean? = null,
    val position: Position? = null,
    val style: Style? = null,
    val label: Label? = null,
    val url: String? = null,
    var inScrollCoverView: Boolean? = null
)

class RemoveParams(val viewId: String? = null)

/** animateCoverView: where the view ends, over [duration] ms. */
class AnimateParams(val viewId: String? = null, val duration: Long = 0L, val finalStyle: FinalStyle? = null) {
    class FinalStyle(
        val left: Float? = null,
        val top: Float? = null,
        val offsetLeft: Float? = null,
        val offsetTop: Float? = null,
        val rotate: Float? = null,
        val opacity: Float? = null,
        val scaleX: Float? = null,
        val scaleY: Float? = null
    )
}
