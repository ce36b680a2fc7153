// Stand-in for com.google.android.material.circularreveal.CircularRevealFrameLayout: empty, only
// extended by the deprecated TransformationChildLayout.
package com.google.android.material.circularreveal;

public class CircularRevealFrameLayout {
}
