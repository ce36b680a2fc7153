// Stand-in for the item click listener of MaterialAutoCompleteTextView (d.i.b.e.x.o): puts the
// chosen item in the text and closes the popup.
package d.i.b.e.x;

import android.view.View;
import android.widget.AdapterView;

public class o implements AdapterView.OnItemClickListener {
    private final p view;

    public o(p view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        p.a(view, parent.getItemAtPosition(position));
        view.e.dismiss();
    }
}
