/*
 * Holds a shared mute-time list in a lazily created singleton.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean

class NimConfigManager {

    companion object {

        private val instanceLazy = lazy { NimConfigManager() }

        val instance get() = instanceLazy.value
    }

    /**
     * Every read clears select on all entries before returning the same list.
     */
    var muteTimeList: ArrayList<MuteTimeBean> = arrayListOf()
        get() {
            field.forEach {
                it.select = false
            }
            return field
        }

}
