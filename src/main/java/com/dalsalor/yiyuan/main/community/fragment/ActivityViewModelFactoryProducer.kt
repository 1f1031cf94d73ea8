/*
 * Lazily supplies the host activity's default ViewModel factory for activity-scoped ViewModels.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer internal constructor(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // only after attachment.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
