/*
 * Shows the complaints-and-report screen, whose content comes entirely from its inflated layout.
 * No data is loaded and no handlers are set, and start opens it from a Context.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActComplaintsReportBinding

class ComplaintsReportActivity : BaseActivity() {
    override fun initViewProperty() {
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is not kept, so later code cannot reach these views through it.
        setContentView(ActComplaintsReportBinding.inflate(layoutInflater).root)
    }

    companion object {
        /**
         * 跳转投诉举报
         * @param context 上下文
         */
        fun start(context: Context){
            context.startActivity(Intent(context, ComplaintsReportActivity::class.java))
        }
    }
}
