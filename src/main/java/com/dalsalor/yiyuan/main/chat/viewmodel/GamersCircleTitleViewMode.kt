/*
 * Holds data-binding state for a gamers circle title bar: the red-dot flag, the title text and the
 * online-count line. visible and subtitle return the same field objects under binding names, so a
 * change through either name shows in both. readCommunityRed tells the server the circle's dot was
 * read, but only when an id is given and the dot is not already off. setRed decides whether the
 * response updates the local flag.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.databinding.ObservableField
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2

class GamersCircleTitleViewMode : BaseViewModel(){

    val redFlag = ObservableField<Boolean>(false)

    val title = ObservableField<String>("")

    val onlineCount = ObservableField<String>("0人在线")

    /** Binding names: visible is the red dot flag, subtitle the online count line. */
    val visible: ObservableField<Boolean> get() = redFlag
    val subtitle: ObservableField<String> get() = onlineCount


    /**
     * @param communityId 圈子id
     * @param setRed 是否更新红点UI
     */
    fun readCommunityRed(communityId: String?, setRed: Boolean = true) {

        if (StringUtils2.isEmpty(communityId)) {
            return
        }
        // Only an explicit false skips the call, so a null flag still sends the request.
        if (redFlag.get() == false) {
            return
        }

        val params = hashMapOf<String, Any>()
        params["communityId"] = communityId ?: ""

        RxUtils.disposeIfNeeded(subscriptionMap["yunXinImApp/readCommunityRed"])

        val disposable = BTApp.getInstances().httpServer.readCommunityRed(setPostParams(params)).subscribe({
            if (setRed) {
                // On success the dot is hidden; with setRed false the server is told but the UI
                // keeps its current state.
                redFlag.set(false)
            }
        }, {
            if (setRed) {
                // Failure puts the dot back to shown, which is the state it had to be in for the
                // request to go out.
                redFlag.set(true)
            }
        })

        subscriptionMap["yunXinImApp/readCommunityRed"] = disposable
    }
}
