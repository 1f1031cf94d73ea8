/*
 * Reports a click on the item at the given position.
 */
package app.comment.listener

interface IndexClickListener {
    fun onClick(position: Int)
}
