package com.dalsalor.yiyuan.main.community.viewmodel

/**
 * Read state of a post sent to the server: started when the page opens, finished when it is read
 * through. Sent as a query value, so toString gives the server's number.
 */
enum class ArticleReadType(val value: Int) {
    Started(0),
    Finished(1);

    override fun toString(): String = value.toString()
}
