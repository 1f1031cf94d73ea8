/*
 * Hiding or showing the fragment caps its lifecycle at STARTED or RESUMED through a transaction,
 * so pause and resume follow visibility.
 */
package com.dalsalor.yiyuan.base

import androidx.lifecycle.Lifecycle
import crash.CrashReporter

open class BTBaseTransactionFragment : BTBaseFragment() {
    var isFirstResume = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //处理onHiddenChanged 和onResume 重影
        if (isFirstResume) return
        try {
            parentFragmentManager
                .beginTransaction()
                .setMaxLifecycle(this, if (hidden) Lifecycle.State.STARTED else Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        } catch(e:Exception){
            e.printStackTrace()
            CrashReporter.report(e)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume){
            isFirstResume = false
        }
    }
}
