package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment

/*
 * Returns the [Fragment].
 */
private fun getFragment(fragment: Fragment) = { fragment }
