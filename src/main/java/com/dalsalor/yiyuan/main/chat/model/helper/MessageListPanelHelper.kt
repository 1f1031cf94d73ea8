/*
 * Keeps one shared list of listeners and passes a message string to each in registration order.
 * registerListener adds a listener when the flag is true and otherwise removes it. Adding the same
 * listener twice makes it receive each message twice, and one removal drops only one entry.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

class MessageListPanelHelper {

    companion object{
        val INSTANCE: MessageListPanelHelper by lazy { MessageListPanelHelper() }

        fun getInstance(): MessageListPanelHelper = INSTANCE
    }

    val listeners: MutableList<Listener> = ArrayList()

    fun notifyListeners(message: String?) {
        listeners.forEach{
            it.onMessage(message)
        }
    }

    fun registerListener(o: Listener, regist: Boolean) {
        if (regist) {
            listeners.add(o)
        } else {
            listeners.remove(o)
        }
    }

    interface Listener {
        /**
         * 发送自定义唯一的MessageId, 例如: 热门话题
         */
        fun onMessage(message: String?)
    }
}
