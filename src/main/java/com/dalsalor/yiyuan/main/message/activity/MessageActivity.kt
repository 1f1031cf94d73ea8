package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.main.message.fragment.MessageFragment

/**
 * The system messages page: hosts MessageFragment, which reports its unread count here for the
 * page's label.
 */
class MessageActivity : BaseActivity() {

    companion object {
        /** The label index of the system messages. */
        const val LABEL_SYSTEM = 3

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageActivity::class.java))
        }
    }

    private val labelNums = HashMap<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment()).commitNow()
        }
        showLabel()
    }

    override fun initData() {}

    override fun initViewProperty() {}

    /** The first count a label gets. */
    fun addMessageNumView(label: Int, num: Int) = updateMessageLabelNum(label, num)

    /** A label's unread count changed (a message was read or a page loaded). */
    fun updateMessageLabelNum(label: Int, num: Int) {
        labelNums[label] = num.coerceAtLeast(0)
        showLabel()
    }

    private fun showLabel() {
        val num = labelNums[LABEL_SYSTEM] ?: 0
        title = if (num > 0) "系统消息($num)" else "系统消息"
    }
}
