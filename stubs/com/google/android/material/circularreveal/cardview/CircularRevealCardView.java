// Stand-in for com.google.android.material.circularreveal.cardview.CircularRevealCardView: empty,
// only extended by a deprecated class in d.i.b.e.z.
package com.google.android.material.circularreveal.cardview;

/**
 * Not a card view or CircularRevealWidget here, unlike Material's class.
 */
public class CircularRevealCardView {
}
