package com.cylara.acsdk.widget;

/**
 * Widgets the streaming server may ask the player to show.
 */
public enum AcsWidget {
    SOFT_INPUT,
    TOAST,
    DIALOG
}
