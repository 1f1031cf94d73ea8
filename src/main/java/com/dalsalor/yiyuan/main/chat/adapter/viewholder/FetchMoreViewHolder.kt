/*
 * Wraps the fetch-more row binding; setLoading sets its loading flag only for 1 and clears it for
 * any other value.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding

class FetchMoreViewHolder(fetchBinding: NimFetchMoreItemBinding) :
    BaseViewHolder(fetchBinding){

    private val fetchItemBinding: NimFetchMoreItemBinding = fetchBinding
    fun setLoading(i: Int) {
        fetchItemBinding.setIsLoading(i == 1)
    }

}
