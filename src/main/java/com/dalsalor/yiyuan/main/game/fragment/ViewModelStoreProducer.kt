/*
 * Resolves the owner lazily on each call and returns that owner's view model store. The owner is
 * therefore looked up only when a store is requested.
 */
package com.dalsalor.yiyuan.main.game.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 持有者的视图模型存储仓库
 */
internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
