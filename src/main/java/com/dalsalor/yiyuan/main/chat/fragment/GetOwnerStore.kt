package com.dalsalor.yiyuan.main.chat.fragment

import androidx.lifecycle.ViewModelStoreOwner

/*
 * Returns the ViewModelStore based on the value returned by [ownerProducer].
 */
private fun getOwnerStore(ownerProducer: () -> Any) = {
   (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
