/*
 * Blanks the end icon of a TextInputLayout: setup passes null for its click listener, drawable and
 * content description, so the icon neither shows a picture nor reacts to taps.
 */
package com.google.android.material.textfield;

/**
 * A delegate whose setup clears the end icon's click listener, drawable and description.
 */
public class NoEndIconDelegate extends EndIconDelegate {
    public NoEndIconDelegate(TextInputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void initialize() {
        // Remove the end icon's click listener, drawable and description:
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
