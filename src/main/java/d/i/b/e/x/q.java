package d.i.b.e.x;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A delegate whose setup clears the end icon's click listener, drawable and description.
 */
public class q extends m {
    public q(TextInputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void a() {
        // Remove the end icon's click listener, drawable and description:
        a_4.setEndIconOnClickListener(null);
        a_4.setEndIconDrawable(null);
        a_4.setEndIconContentDescription(null);
    }
}
