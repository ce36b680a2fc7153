// Stand-in for com.google.android.material.circularreveal.cardview.CircularRevealCardView: empty,
// only extended by the deprecated TransformationChildCard.
package com.google.android.material.circularreveal.cardview;

public class CircularRevealCardView {
}
