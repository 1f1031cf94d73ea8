/*
 * Updates the model when a panel is selected. The emoji keyboard counts as shown only for the
 * emoji panel. For every call, atTipShowing and noticeVisible are set true.
 */
package com.dalsalor.yiyuan.main.chat.model

import kotlin.jvm.functions.Function1
import com.effective.android.panel.view.panel.PanelView
import com.mixiyou.xunwang7.R
import com.effective.android.panel.view.panel.IPanelView

internal class PanelSelectedListener(
    private val model: ChartInputModel
) : Function1<IPanelView?, Unit> {
    override fun invoke(panelItem: IPanelView?) {
        // A null item, a non-PanelView item or any other panel id gives false.
        val show =
            panelItem is PanelView && panelItem.id == R.id.panel_chart_emoji
        model.setEmojiKeyboardShown(show)
        model.atTipShowing = true
        model.mViewModel.noticeVisible.set(true)
    }
}
