/*
 * Shows a calendar reservation tip for a game. The tip closes only through its close button or the
 * back key. An analytics event carrying the game name is reported when the dialog is created.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.dalsalor.yiyuan.databinding.DialogReserveCalendarTipBinding
import com.mixiyou.xunwang7.R

class ReserveGameCalendarTipDialog(private val context: AppCompatActivity, var calendarBean: CalendarBean) :
    Dialog(context, R.style.customDialog_1) {

    /**
     * Lazily inflated, so the first access in onCreate creates the view hierarchy before
     * setContentView.
     */
    val binding: DialogReserveCalendarTipBinding by lazy {
        DialogReserveCalendarTipBinding.inflate(layoutInflater)
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View){
        dismiss()
    }

    fun initClickListeners(){
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initClickListeners()

        // onCreate runs once per dialog instance, so reshowing the same instance does not report
        // the view again.
        GGSMD.reportReservationPopupView(calendarBean.gameName)
    }

}
