/*
 * Declares a contract that turns any nullable value into text.
 */
package format

interface Formatter {
    fun format(`object`: Any?): String
}
