/*
 * Returns a lambda that yields the activity's ViewModelStore when invoked.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.ViewModelStoreProducer(): Function0<ViewModelStore> = {
    viewModelStore
}
