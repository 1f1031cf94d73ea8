package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding

class FetchMoreViewHolder(fetchBinding: NimFetchMoreItemBinding) :
    BaseViewHolder(fetchBinding){

    var binding: NimFetchMoreItemBinding= fetchBinding
    fun setLoading(i: Int) {
        // Only 1 means loading; any other value shows the idle state.
        binding.setIsLoading(i == 1)
    }

}
