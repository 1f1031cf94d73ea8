/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * with the activity.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer internal constructor(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Fails if invoked before the fragment is attached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
