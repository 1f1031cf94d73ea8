/*
 * Fragment that inflates FragmentEmptyBinding and holds an optional DetailTipsBean set by its
 * owner. newInstance passes no arguments, so the bean lives only in the field: the owner must call
 * setTipsBean, and getTipsBean returns null before that.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.details.DetailTipsBean
import com.dalsalor.yiyuan.databinding.FragmentEmptyBinding

class EmptyFragment: BTBaseFragment(){
    private var binding: FragmentEmptyBinding? = null
    private var detailTips: DetailTipsBean? = null
    companion object{
        fun newInstance(): EmptyFragment{
            val fragment = EmptyFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned on this line, so the !! on the next line cannot fail.
        binding = FragmentEmptyBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    fun getTipsBean(): DetailTipsBean? {
        return detailTips
    }

    fun setTipsBean(bean: DetailTipsBean) {
        detailTips = bean
    }
}
