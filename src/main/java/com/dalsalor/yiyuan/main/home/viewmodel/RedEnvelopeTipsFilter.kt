/*
 * Lets a red-envelope tips response through only when its isSuccess flag is true.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

object RedEnvelopeTipsFilter : (BaseDataModel<List<String>>) -> Boolean {
    override fun invoke(t: BaseDataModel<List<String>>): Boolean = t.isSuccess
}
