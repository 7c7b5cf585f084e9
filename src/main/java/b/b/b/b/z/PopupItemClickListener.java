/*
 * Handles a click in MaterialAutoCompleteTextView's own popup: it writes the chosen item's text
 * into the field, forwards the click to the field's listener and then dismisses the popup.
 */
package b.b.b.b.z;

import android.view.View;
import android.widget.AdapterView;

// Item click listener of MaterialAutoCompleteTextView's popup: puts the chosen item's text in
// the field
public class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialAutoCompleteTextView dropdown;

    public PopupItemClickListener(MaterialAutoCompleteTextView view) {
        this.dropdown = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
        // A negative position comes from the keyboard: the popup's own selection is then chosen
        Object selectedItem = position < 0 ? dropdown.popup.getSelectedItem() : dropdown.getAdapter().getItem(position);
        MaterialAutoCompleteTextView.setSelectedItemText(dropdown, selectedItem);

        AdapterView.OnItemClickListener userListener = dropdown.getOnItemClickListener();
        if (userListener != null) {
            // For a keyboard pick or a missing view, view, position and id all come from the
            // popup's selection, so the forwarded call describes the row the popup has selected.
            if (selectedView == null || position < 0) {
                selectedView = dropdown.popup.getSelectedView();
                position = dropdown.popup.getSelectedItemPosition();
                id = dropdown.popup.getSelectedItemId();
            }
            userListener.onItemClick(dropdown.popup.getListView(), selectedView, position, id);
        }
        // Dismissed on every click, whether or not a listener was set.
        dropdown.popup.dismiss();
    }
}
