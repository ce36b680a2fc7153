// Stand-in for com.google.android.material.circularreveal.CircularRevealFrameLayout: empty, only
// extended by a deprecated class in d.i.b.e.z.
package com.google.android.material.circularreveal;

/**
 * Not a FrameLayout or CircularRevealWidget here, unlike Material's class.
 */
public class CircularRevealFrameLayout {
}
