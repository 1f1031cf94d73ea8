/*
 * Reports whether the WeChat and Alipay apps are installed, each by asking the package manager for
 * that package's launch intent.
 */
package com.norteria.webgame.util

import android.content.Context

object PackUtils {
    /**
     * 微信包名
     */
    private const val WECHAT_PACKAGE_NAME = "com.tencent.mm"
    /**
     * 支付宝包名
     */
    private const val ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone"

    /**
     * @return 微信是否安装
     */
    fun isWeixinAvilible(context: Context): Boolean {
        // A null intent or any exception caught by runCatching both yield false.
        return runCatching { context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE_NAME) }.getOrNull() != null
    }


    /**
     * @return 支付宝是否安装
     */
    fun isZFBAvilible(context: Context): Boolean {
        return runCatching { context.packageManager.getLaunchIntentForPackage(ALIPAY_PACKAGE_NAME) }.getOrNull() != null
    }
}
