/*
 * Provides a view-less fragment that is attached to an activity once, under a fixed tag, and
 * passes that activity's configuration changes on to registered listeners. obtain finds or adds
 * the fragment, addListener and removeListener manage the listener list, and
 * onConfigurationChanged forwards each new Configuration to the listeners. Visibility, resume and
 * pause events are also reported to VdsAgent, and destruction clears the listeners and the cache.
 */
package com.syvonix.lib.applet.adaptive

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syvonix.lib.applet.support.copyForEach
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import java.util.LinkedList

@Instrumented
class HookFragment : Fragment() {

    val listeners = LinkedList<ConfigurationListener>()
    var cache: HashMap<*, *>? = null
        private set

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        VdsAgent.onFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping every listener here releases the references the fragment held to them once it
        // is destroyed.
        listeners.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        listeners.copyForEach { it.onConfigurationChanged(newConfig) }
    }

    fun clearCache() {
        // Does nothing while cache is null.
        cache?.clear()
    }

    fun addListener(callback: ConfigurationListener) {
        // Listeners are compared by equals, so adding the same one again leaves the list unchanged
        // and it is still notified once per change.
        if (listeners.contains(callback)) {
            return
        }
        listeners.add(callback)
    }

    fun removeListener(callback: ConfigurationListener) {
        listeners.remove(callback)
    }

    companion object {
        
        private const val TAG = "com.syvonix.lib.applet.TAG_HOOKER"

        fun obtain(activity: FragmentActivity): HookFragment {
            val fragmentManager = activity.supportFragmentManager
            var fragment = fragmentManager.findFragmentByTag(TAG) as? HookFragment
            if (fragment == null) {
                fragment = HookFragment()
                val transaction = fragmentManager.beginTransaction()
                val added = transaction.add(fragment, TAG)
                VdsAgent.onFragmentTransactionAdd(transaction, fragment, TAG, added)
                // commitNow attaches the fragment synchronously, so an obtain call made right
                // after this one finds it by tag instead of adding a second instance.
                added.commitNow()
            }
            return fragment
        }

    }

    interface ConfigurationListener {

        fun onConfigurationChanged(newConfig: Configuration)

    }

}
