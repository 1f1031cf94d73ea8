package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment

/*
 * Returns a store that is scoped to the [Activity] that owns this [Fragment].
 */
private fun Fragment.activityStore() = { requireActivity().viewModelStore }
