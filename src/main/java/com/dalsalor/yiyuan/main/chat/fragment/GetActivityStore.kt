package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment

/*
 * Returns the ViewModelStore that is scoped to the [Activity] that owns this [Fragment].
 */
private fun getActivityStore(fragment: Fragment) = { fragment.requireActivity().viewModelStore }
