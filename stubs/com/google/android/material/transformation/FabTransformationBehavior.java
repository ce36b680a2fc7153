// Stand-in for com.google.android.material.transformation.FabTransformationBehavior: empty, only
// named as a type by the listeners in d.i.b.e.z.
package com.google.android.material.transformation;

/**
 * Not a CoordinatorLayout behavior here, unlike Material's class.
 */
public class FabTransformationBehavior {
}
