/*
 * Returns the host activity's view model store on each call, so view models are shared by that
 * activity's fragments.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 宿主Activity的视图模型存储仓库
 */
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if called while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
