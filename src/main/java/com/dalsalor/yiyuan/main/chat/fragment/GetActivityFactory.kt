package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment

/*
 * Provides the default factory that is scoped to the [Activity] that owns this [Fragment].
 */
private fun getActivityFactory(fragment: Fragment) = { fragment.requireActivity().defaultViewModelProviderFactory }
