/*
 * Reports whether the file type is exactly the lowercase string "png".
 */
package com.syvonix.lib.applet.page.components.canvas._2d

internal class PngCheck(private val fileType: String) : () -> Boolean {

    override operator fun invoke(): Boolean {
        return fileType == "png"
    }

}
