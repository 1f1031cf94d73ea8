/*
 * Holds an item binding and adds nothing to the base view holder it extends.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import com.dalsalor.yiyuan.databinding.NimGoneItemBinding

class GoneViewHolder(val nimGoneItemBinding: NimGoneItemBinding) : com.dalsalor.yiyuan.main.chat.adapter.viewholder.BaseViewHolder(nimGoneItemBinding)
{

}
