/*
 * Returns the fragment it was built with, so the fragment's own view model store is used.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.fragment.app.Fragment

/**
 * 以fragment自身作为视图模型存储的持有者
 */
internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
