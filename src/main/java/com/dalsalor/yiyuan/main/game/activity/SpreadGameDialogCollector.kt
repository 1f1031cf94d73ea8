/*
 * While the owner's lifecycle is at least minActiveState, collects spread-game dialog data through
 * the project's repeatOnLifecycle extension and opens a SpreadGameDialog on the activity for each
 * accepted value. collect() suspends, so the caller must launch it from a coroutine.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.main.game.dialog.SpreadGameDialog
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycle
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SpreadGameDialogCollector(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val collectFlow: Flow<SpreadGameDialogData>,
    private val activity: GameInfoActivity
) {

    suspend fun collect() {
        owner.lifecycle.repeatOnLifecycle(minActiveState) {
            collectFlow.collectLatest {
                // A value arriving while the previous dialog is still visible is dropped, not
                // queued, so it never gets its own dialog.
                if (activity.spreadGameDialog?.isShowing == true) {
                    return@collectLatest
                }
                // The activity's field is replaced before show, so the isShowing check above sees
                // this dialog when the next value arrives.
                activity.spreadGameDialog = SpreadGameDialog(
                    activity,
                    it
                )
                activity.spreadGameDialog?.let { dialog ->
                    dialog.show()
                    VdsAgent.showDialog(dialog)
                }
            }
        }
    }
}
