/*
 * Forwards a row click, with its city and the holder's position, to the holder's listener; nothing
 * happens when none is set.
 */
package app.ui.city.picker.core.view.holder;

import android.view.View;

import city.model.City;

/** Hands a clicked city row to its list's click listener. */
public class CityClickListener implements View.OnClickListener {
    public final SimpleViewHolder holder;
    public final City city;

    public CityClickListener(SimpleViewHolder holder, City city) {
        this.holder = holder;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            // The position is read at click time, not when this listener was made.
            holder.clickListener.onItemClick(v, city, holder.itemPosition);
        }
    }
}
