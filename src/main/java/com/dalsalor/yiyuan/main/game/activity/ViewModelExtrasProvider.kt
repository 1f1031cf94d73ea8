/*
 * Supplies CreationExtras for ViewModel creation, taking them from the optional producer and
 * otherwise from the activity's defaultViewModelCreationExtras.
 */
package com.dalsalor.yiyuan.main.game.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The local copy lets the compiler smart-cast the nullable property.
        val extrasProducer = this.extrasProducer
        return if (extrasProducer != null) {
            // fall back to the activity's defaults when the producer yields nothing
            extrasProducer.invoke() ?: activity.defaultViewModelCreationExtras
        } else {
            // With no producer given, the activity defaults are used.
            activity.defaultViewModelCreationExtras
        }
    }
}
