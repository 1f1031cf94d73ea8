package app.callback

/** The comment manager sheet's items: type 0 edits, type 1 deletes. */
interface CommentManagerListener {
    fun onEdit()

    fun onDelete()

    fun onClickTypeZero() = onEdit()

    fun onClickTypeOne() = onDelete()
}
