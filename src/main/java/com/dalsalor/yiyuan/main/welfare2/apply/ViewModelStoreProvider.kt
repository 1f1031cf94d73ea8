/*
 * Supplies the activity's view model store, reading the property again on each call.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity):() ->ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
