// Stand-in for the material library's R.styleable (d.i.b.e.b_2): k holds the attributes read
// by MaterialAutoCompleteTextView (d.i.b.e.x.p).
package d.i.b.e;

public class b_2 {
    public static final int[] k = {android.R.attr.inputType};
}
