/*
 * Holds one message-center entry, with its category (one of the MSG_TYPE codes), counts and tips,
 * and derives how its badge is shown: a count label while msgCount is positive, otherwise a red
 * point when redpoint is 1.
 */
package com.dalsalor.yiyuan.bean.message

import com.dalsalor.yiyuan.utils.hasText

/**
 * 描述： 消息中心实体类
 */
data class MessageCenterBean(
    var publishTime: String = "",
    var redpoint: Int = 0,
    var icon: String = "",
    var msgCount: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var delete: Int = 0,
    var content: String = "",
    var doNotDisturb :Int = 0,
    var messageTips :String = ""
) {

    companion object{
        /**
         * 官方公告
         */
        const val MSG_TYPE_OFFICIAL = 0
        /**
         * 互动消息
         */
        const val MSG_TYPE_INTERACTIVE = 1
        /**
         * 游戏开服消息
         */
        const val MSG_TYPE_GAME_SERVER = 2
        /**
         * 订单消息
         */
        const val MSG_TYPE_ORDER = 3
        /**
         * 互动@我消息
         */
        const val MSG_TYPE_AIT = 4
        /**
         * 社区小助手
         */
        const val MSG_TYPE_COMMUNITY_ASSISTANT = 5

        /**
         * 社区问答消息
         */
        const val MSG_TYPE_QUESTIONS = 6

        /**
         * 福利消息
         */
        const val MSG_TYPE_WELFARE = 7

    }

    fun showMsgCount(): Boolean{
        return msgCount > 0
    }

    /**
     * 是否显示消息标记
     */
    fun showRedPoint(): Boolean{
        // Count and red point never show together: the point appears only when no count is shown.
        return !showMsgCount()&&redpoint == 1
    }
    val showCountStr:String
        get(){
        // Tips replace the number only while the count is positive; e.g. msgCount 150 with no tips
        // gives "99+", and 0 gives "0".
        return if (messageTips.hasText() and showMsgCount()){
            messageTips
        }else{
            if (msgCount > 99){
                "99+"
            }else{
                msgCount.toString()
            }
        }
    }
}
