/*
 * Callbacks for the actions that can be taken on a chat message.
 */
package com.dalsalor.yiyuan.main.chat.model

interface MessageActionListener {
    fun recall()
    fun reply()
    fun copy()
    fun collect()
    fun delete()
    fun report()
    fun shutUp()
    fun kickOut()
}
