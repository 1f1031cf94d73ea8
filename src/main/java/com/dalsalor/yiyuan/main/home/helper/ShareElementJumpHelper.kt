/*
 * Process-wide helper that opens screens with a shared-element scene transition from a view.
 * openFullAdvertising guards against repeat opens with isJumping. postPopBeanDelayed hands a
 * PopBean to LiveData observers after 200 ms.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.main.home.activity.HomeFullAdvertisingActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import kotlinx.coroutines.launch

class ShareElementJumpHelper {

    /**
     * Set to true by openFullAdvertising; nothing here sets it back to false.
     */
    var isJumping: Boolean = false

    var popBeanLiveData = MutableLiveData<PopBean>()

    fun jumpByTargetView(targetView: View, intent: Intent) {
        val transitionName = targetView.transitionName
        // Without a transition name or an AppCompatActivity context, the call returns silently and
        // no activity starts.
        if (StringUtils2.isEmpty(transitionName)) return
        val context = targetView.context
        if (context !is AppCompatActivity) return
        context.lifecycleScope.launch {
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, targetView, transitionName)
            context.startActivity(intent, optionsCompat.toBundle())
        }
    }

    fun openFullAdvertising(transitionView: View, popBean: PopBean) {
        if (isJumping) return
        // The flag is set before the jump checks, so even a jump that returns early blocks later
        // calls.
        isJumping = true
        val intent = Intent(transitionView.context, HomeFullAdvertisingActivity::class.java).apply {
            putExtra("pop_bean", popBean)
        }
        jumpByTargetView(transitionView, intent)
    }

    fun postPopBeanDelayed(popBean: PopBean) {
        // Checked when called, not when the 200 ms delay ends, so a jump started in between does
        // not cancel the post.
        if (isJumping.not()) {
            TaskUtils.instance.postDelayed2({
                popBeanLiveData.postValue(popBean)
            }, 200L)
        }
    }

    companion object {

        private val sharedInstance by lazy { ShareElementJumpHelper() }

        @JvmStatic
        fun getInstance(): ShareElementJumpHelper = sharedInstance
    }
}
