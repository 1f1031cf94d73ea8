/*
 * Handles a new-user gift result for the given GameInfoActivity. On failure it toasts the model's
 * message. On success it shows a gift dialog for the given money.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Dialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import org.simple.eventbus.EventBus

class DrawNewUserGiftObserver(private val data: LiveData<BaseDataModel<Any>>, private val activity: GameInfoActivity, private val money: Long) : Observer<BaseDataModel<Any>>{
    
    override fun onChanged(model: BaseDataModel<Any>) {
        // Detaching before any handling makes this observer react only to the first value
        // delivered, so a later emission cannot toast or open a second dialog.
        data.removeObserver(this)
        if (model.isFail) {
            activity.showToast(model.message)
            return
        }
        val dialog: Dialog = GetNewUserGiftDialog(
            activity,
            money,
            {
                // The dialog's callback jumps to MainActivity, then posts the tab_welfare_center
                // event on the default EventBus, using the same string as its tag.
                MainActivity.jump(activity)
                EventBus.getDefault().post("tab_welfare_center", "tab_welfare_center")
            }
        )
        dialog.show()
        VdsAgent.showDialog(dialog)
    }
}
