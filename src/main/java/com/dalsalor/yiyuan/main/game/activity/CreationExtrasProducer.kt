/*
 * Builds a lazy extras source that returns the given producer's result if one is passed, otherwise
 * the activity's default ViewModel creation extras.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.CreationExtrasProducer(extrasProducer: (() -> CreationExtras)?): Function0<CreationExtras> = {
    extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras
}
