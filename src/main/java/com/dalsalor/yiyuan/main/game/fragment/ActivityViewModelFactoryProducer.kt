/*
 * Supplies, on each call, the host activity's default view model factory, so view models can be
 * created at activity scope.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 宿主Activity的默认视图模型工厂
 */
internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
