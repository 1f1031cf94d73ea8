/*
 * Fills the pattern, using the default locale, with a subclass's transform of the value; null
 * gives an empty string.
 */
package format

import java.util.Locale

open class PatternFormatter<T>(@JvmField val format: String = "%s") : Formatter {

    override fun format(`object`: Any?): String {
        return `object`?.let { String.format(Locale.getDefault(), format, transform(it as T)) } ?: ""
    }

    open fun transform(`object`: T): Any {
        throw NullPointerException()
    }
}
