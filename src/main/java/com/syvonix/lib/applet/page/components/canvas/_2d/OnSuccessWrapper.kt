/*
 * Function object that passes the produced File unchanged to onSuccess.
 */
package com.syvonix.lib.applet.page.components.canvas._2d

import java.io.File

internal class OnSuccessWrapper(private val onSuccess: (File) -> Unit) : (File) -> Unit {

    override fun invoke(it: File) {
        onSuccess(it)
    }

}
