/*
 * Wraps the given fragment in a lambda that returns it unchanged.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import androidx.fragment.app.Fragment

private fun getFragment(fragment: Fragment) = { fragment }
