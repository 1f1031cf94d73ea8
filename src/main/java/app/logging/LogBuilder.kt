/*
 * Accumulates "key = value" lines, padding shorter keys with spaces to keyWidth so the "=" signs
 * align. flush hands the whole block to LogPrinter under a tag and then empties the buffer, so the
 * builder can be reused.
 */
package app.logging

class LogBuilder(keyLength: Int) {
    private val builder = StringBuilder()
    private val padding = "                                                                                                    "
    private var keyWidth = 0

    init {
        keyWidth = keyLength
    }

    fun append2(key: String = "", value: String): LogBuilder {
        if (key.isEmpty())
            builder.append("$value \n")
        else if (key.length < keyWidth)
            // For example, with keyWidth 10 the key "id" gets 8 spaces of padding. Keys of
            // keyWidth or more characters get no padding.
            builder.append("$key${padding.subSequence(0, keyWidth - key.length)} = $value \n")
        else
            builder.append("$key = $value \n")
        return this
    }

    fun flush(tag: String) {
        val log = builder.toString()
        LogPrinter.print(tag, log)
        builder.clear()
    }

    companion object Factory {
        fun create(keyLength: Int=50): LogBuilder {
            return LogBuilder(keyLength)
        }
    }
}
