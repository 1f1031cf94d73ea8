/*
 * Mutable holder of two default and two custom privacy text fields.
 */
package com.syvonix.lib.applet.model

class PrivacyInfo {
    var defaultPrivacyName: String = ""
    var defaultPrivacyContent: String = ""
    var customPrivacyName: String = ""
    var customPrivacyUrl: String = ""
}
