/*
 * Extracts the tips list from a response, giving an empty list when data is null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

object RedEnvelopeTipsMapper : (BaseDataModel<List<String>>) -> List<String> {
    override fun invoke(t: BaseDataModel<List<String>>): List<String> = t.data ?: listOf()
}
