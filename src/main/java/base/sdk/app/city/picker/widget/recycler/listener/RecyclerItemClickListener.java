package base.sdk.app.city.picker.widget.recycler.listener;

import android.view.View;

/** Told when a row of a list is clicked: its view, its item and its position among the items. */
public interface RecyclerItemClickListener {
    void onItemClick(View view, Object data, int position);
}
