/*
 * Supplies view model creation extras to whoever calls it, preferring the caller's optional
 * lambda.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity, private val creationExtras:(() -> CreationExtras?)?):() -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A missing lambda and a lambda that returns null both fall back to the activity's default
    // extras.
    return creationExtras?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
