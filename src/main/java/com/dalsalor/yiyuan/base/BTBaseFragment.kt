/*
 * Base fragment that stays registered with the event bus from onCreate to onDestroy, forwards
 * hidden, pause, resume and visibility changes to VdsAgent, and shows error messages as toasts. It
 * runs lazyLoad once per view: the flag is cleared on the first resume and set again in
 * onDestroyView, so a recreated view loads again.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.utils.analytics.PageParamsUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import org.simple.eventbus.EventBus
import app.common.ToastUtils2

@Instrumented
open class BTBaseFragment : Fragment(), ErrorMessageHandler<String> {

    private var isCanLoadData: Boolean = true


    /**
     * Walks up the parent chain and returns false as soon as any ancestor is not visible, then
     * requires this fragment itself to be visible and resumed.
     */
    fun isRealResume(): Boolean {
        var parentFragment = parentFragment
        //判断是否是当前显示的fragment
        while (parentFragment != null) {
            if (!parentFragment.isVisible) {
                return false
            }
            parentFragment = parentFragment.parentFragment
        }
        //判断当前fragment的view树是否显示
        return isVisible && isResumed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregistration in onDestroy; dropping either leaves the bus
        // with a stale or missing subscriber.
        EventBus.getDefault().register(this)
        PageParamsUtils.instance.setFragmentPageAlias(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isCanLoadData = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)
    }

    override fun onResume() {
        VdsAgent.onFragmentResume(this)
        if (isCanLoadData) {
            isCanLoadData = false
            // Called before super.onResume, so lazyLoad runs ahead of the base class's own resume
            // handling.
            lazyLoad()
        }
        super.onResume()
    }

    open fun lazyLoad() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


    open fun showToast_(msg: String?) {
        if (!isDetached)
            activity?.let { ToastUtils2.showToast(it, msg) }
    }

    override fun showErrorMsg(msg: String?) {
        showToast_(msg)
    }
}
