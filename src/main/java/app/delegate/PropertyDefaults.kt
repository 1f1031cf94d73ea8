/*
 * Declares an empty internal singleton with no members.
 */
package app.delegate

internal object PropertyDefaults
