/*
 * Returns a lambda that reads the activity's default ViewModel factory each time it is invoked.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.ViewModelFactoryProducer(): Function0<ViewModelProvider.Factory> = {
    defaultViewModelProviderFactory
}
