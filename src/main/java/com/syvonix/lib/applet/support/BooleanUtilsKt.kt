/*
 * Null-tolerant Boolean checks: null is neither true nor false, so isNotFalse and isNotTrue both
 * hold for null.
 */
@file:JvmName("BooleanUtilsKt")

package com.syvonix.lib.applet.support

fun Boolean?.isFalse() = this == false

fun Boolean?.isNotFalse() = this != false

fun Boolean?.isNotTrue() = this != true
