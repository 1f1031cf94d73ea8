package com.dalsalor.yiyuan;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The phone's page switcher: Robolectric's own shadow of ViewAnimator switches pages at once and starts no in and out
 * animation, so a screen that waits for a switch's animation to end (the applet scope dialog's notice page) waits for
 * ever. This shadow leaves every method to the framework, whose animations the host runs frame by frame.
 */
@Implements(ViewAnimator.class)
public class PhoneViewAnimator extends ShadowViewGroup {
}
