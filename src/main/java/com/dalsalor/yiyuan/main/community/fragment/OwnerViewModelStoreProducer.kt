/*
 * Lazily resolves a ViewModelStore from whatever owner the producer yields at invoke time.
 */
package com.dalsalor.yiyuan.main.community.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer internal constructor(
    private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The cast throws if the producer returns null or a value that is not a
        // ViewModelStoreOwner.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
