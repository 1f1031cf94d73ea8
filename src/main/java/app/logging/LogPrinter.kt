package app.logging

import android.util.Log

/** Prints a collected log batch under its tag. */
object LogPrinter {
    fun print(tag: String, log: String) {
        Log.d(tag, log)
    }
}
