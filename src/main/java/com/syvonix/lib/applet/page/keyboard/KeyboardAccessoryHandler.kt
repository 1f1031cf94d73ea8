/*
 * Declares what a page uses to manage keyboard accessories: insert, update and remove them from
 * JSON params with a callback id, show or hide the one tied to an input id, read the accessory
 * height, and clear everything on destroy.
 */
package com.syvonix.lib.applet.page.keyboard

/**
 * 处理和 [com.syvonix.lib.applet.model.KeyboardAccessoryParams] 相关的接口调用
 * 和键盘绑定相关逻辑
 */
internal interface KeyboardAccessoryHandler {

    /**
     * 插入 KeyboardAccessory
     */
    fun insertKeyboardAccessory(bottomMargin: Int, paramsJson: String?, callbackId: String?)

    /**
     * 更新KeyboardAccessory
     */
    fun updateKeyboardAccessory(paramsJson: String?, callbackId: String?)

    /**
     * 删除KeyboardAccessory
     */
    fun removeKeyboardAccessory(paramsJson: String?, callbackId: String?)

    fun showKeyboardAccessory(inputId: Long, bottomMargin: Int): Boolean

    fun hideByInputId(inputId: Long)

    fun getAccessory(inputId: Long): KeyboardAccessoryView?

    /**
     * 获取工具条高度
     */
    fun getKeyboardHeight(): Int

    fun onDestroy()
}
