/*
 * Maps permission and scope strings onto a fixed set of authorization categories. Android
 * permission names and scope identifiers that grant the same access resolve to one AuthEnum value.
 */
package com.syvonix.lib.applet.modules.auth.constant

import android.Manifest

/**
 * AUTH_UNKNOWN is the result for any string the mapping does not recognise.
 */
enum class AuthEnum {
    AUTH_USERINFO,
    AUTH_USER_LOCATION,
    AUTH_RECORD,
    AUTH_READ_EXTERNAL_STORAGE,
    AUTH_WRITE_EXTERNAL_STORAGE,
    AUTH_CAMERA,
    AUTH_BLUETOOTH,
    AUTH_CONTACT,
    AUTH_PHONE_NUMBER,
    AUTH_ADD_CALENDAR,
    AUTH_UNKNOWN;

     companion object {

         /**
          * Uses an exact, case-sensitive string match. Several inputs can share one result, and no
          * input throws.
          */
         @JvmStatic
         fun getAuthEnumFromValue(value: String): AuthEnum {
             return when (value) {
                 // Coarse and fine location permissions and both location scopes all yield
                 // AUTH_USER_LOCATION.
                 Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, "scope.userLocation", "scope.userLocationBackground" -> {
                     AUTH_USER_LOCATION
                 }
                 "scope.record" -> {
                     AUTH_RECORD
                 }
                 // The media-specific read permissions are grouped with READ_EXTERNAL_STORAGE, so
                 // any of the four yields AUTH_READ_EXTERNAL_STORAGE.
                 Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO -> {
                     AUTH_READ_EXTERNAL_STORAGE
                 }
                 // The photo album scope counts as external storage write access.
                 Manifest.permission.WRITE_EXTERNAL_STORAGE, "scope.writePhotosAlbum" -> {
                     AUTH_WRITE_EXTERNAL_STORAGE
                 }
                 Manifest.permission.CAMERA, "scope.camera" -> {
                     AUTH_CAMERA
                 }
                 "scope.bluetooth" -> {
                     AUTH_BLUETOOTH
                 }
                 "scope.userInfo" -> {
                     AUTH_USERINFO
                 }
                 "scope.getPhoneNumber" -> {
                     AUTH_PHONE_NUMBER
                 }
                 "scope.addPhoneContact" -> {
                     AUTH_CONTACT
                 }
                 "scope.addPhoneCalendar" -> {
                     AUTH_ADD_CALENDAR
                 }
                 else -> {
                     AUTH_UNKNOWN
                 }

             }
         }
     }

}
