package com.google.android.material.transformation;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Deprecated. It adds no members, so it behaves exactly as its superclass.
 */
@Deprecated
public class TransformationChildCard extends CircularRevealCardView {
}
