/*
 * Checks Build.MANUFACTURER against one fixed maker name, ignoring letter case.
 */
package com.dalsalor.yiyuan.utils

import android.os.Build

class BrandUtils {

    companion object {

        /**
         * 是否是华为手机
         */
        fun isHuawei(): Boolean {
            val brand = Build.MANUFACTURER
            return "HUAWEI".equals(brand, true)
        }
    }

}
