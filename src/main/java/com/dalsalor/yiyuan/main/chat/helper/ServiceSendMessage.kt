/*
 * Lazily created singleton holding one UpLoadImageViewModel, made together with the instance and
 * then reused.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.main.chat.viewmodel.UpLoadImageViewModel

/**
 * 通知服务发送消息的帮助类
 */
class ServiceSendMessage {
    val uploadViewModel = UpLoadImageViewModel()

    companion object {
        val instance by lazy { ServiceSendMessage() }
    }

}
