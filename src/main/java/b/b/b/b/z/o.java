package b.b.b.b.z;

import android.view.View;
import android.widget.AdapterView;

// Item click listener of p's popup: puts the chosen item's text in the field
public class o implements AdapterView.OnItemClickListener {
    public final p a;

    public o(p view) {
        this.a = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
        // A negative position comes from the keyboard: the popup's own selection is then chosen
        Object selectedItem = position < 0 ? a.e.getSelectedItem() : a.getAdapter().getItem(position);
        p.a(a, selectedItem);

        AdapterView.OnItemClickListener userListener = a.getOnItemClickListener();
        if (userListener != null) {
            if (selectedView == null || position < 0) {
                selectedView = a.e.getSelectedView();
                position = a.e.getSelectedItemPosition();
                id = a.e.getSelectedItemId();
            }
            userListener.onItemClick(a.e.getListView(), selectedView, position, id);
        }
        a.e.dismiss();
    }
}
