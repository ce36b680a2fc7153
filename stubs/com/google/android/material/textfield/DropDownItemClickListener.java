// Stand-in for the item click listener of MaterialAutoCompleteTextView: puts the chosen item in
// the text and closes the popup.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AdapterView;

public class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    private final MaterialAutoCompleteTextView view;

    public DropDownItemClickListener(MaterialAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        MaterialAutoCompleteTextView.updateText(view, parent.getItemAtPosition(position));
        view.modalListPopup.dismiss();
    }
}
