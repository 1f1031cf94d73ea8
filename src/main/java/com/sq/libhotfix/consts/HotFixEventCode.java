/*
 * Outcomes passed to HotFixCallback: nothing to apply, patch applied, or patch failed.
 */
package com.sq.libhotfix.consts;

public enum HotFixEventCode {
    NO_UPDATE,
    HOT_FIX_SUCCESS,
    HOT_FIX_FAIL
}
