package com.norteria.webgame.domin

/** Progress of the game page behind the splash, as CheckBlackWebView sees it. */
interface WebLoadingFinishListener {
    /** The page shows real content: the splash can go. */
    fun webLoadFinish()

    /** The page is still blank; progress is the percentage to show. */
    fun whiteLoading(progress: Int)
}
