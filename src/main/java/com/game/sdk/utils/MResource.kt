/*
 * Resolves resource ids by type and name in the context's own package, and a color by name as an
 * int.
 */
package com.game.sdk.utils

import android.content.Context
import androidx.core.content.ContextCompat

/** Resources looked up by type and name in the host's package. */
object MResource {
    /**
     * Returns 0 when the package has no resource of that type and name. For getColorInt, a 0 id
     * makes ContextCompat.getColor throw Resources.NotFoundException.
     */
    @JvmStatic
    fun getIdentifier(context: Context, type: String, name: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    @JvmStatic
    fun getLayoutID(context: Context, name: String): Int = getIdentifier(context, "layout", name)

    @JvmStatic
    fun getColorInt(context: Context, name: String): Int =
        ContextCompat.getColor(context, getIdentifier(context, "color", name))
}
