package com.google.android.material.transformation;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Deprecated. It adds no members, so it behaves exactly as its superclass.
 */
@Deprecated
public class TransformationChildLayout extends CircularRevealFrameLayout {
}
