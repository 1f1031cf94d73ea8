/*
 * Holds one process-wide mutable switch, off until code sets it.
 */
package config

object FeatureFlags {
    @JvmField
    var enabled = false
}
