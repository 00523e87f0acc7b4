/*
 * Shows cities in a RecyclerView row with the name and an optional first-letter header. Each row
 * gets a click listener that carries its City. The header appears only where an item's letter
 * differs from the one before it, so letters group correctly only when the items come sorted by
 * letter.
 */
package city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.ui.city.picker.core.AdManagerHolder;
import app.ui.city.picker.core.CountdownHost;
import city.model.City;
import app.ui.city.picker.core.view.holder.CityClickListener;
import app.ui.city.picker.core.view.holder.SimpleViewHolder;

/**
 * 城市列表Adapter
 */
public class CityListAdapter extends SimpleBaseAdapter<City> {
	/**
	 * Colour applied to the letter header only, not to the name.
	 */
	public int textColor;

	public CityListAdapter(Context context, int textColor) {
		super(context);
		this.textColor = textColor;
	}

	@Override
	public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		return new SimpleViewHolder(parent, AdManagerHolder.city_item) {
			public TextView nameView, letterView;

			@Override
			public void findViews() {
				letterView = (TextView) itemView.findViewById(CountdownHost.c_item_py_tv);
				nameView = (TextView) itemView.findViewById(CountdownHost.c_item_name_tv);
			}

			@Override
			public void bind(final Object dataObj, int position) {
				final City city = (City) dataObj;
				itemView.setOnClickListener(new CityClickListener(this, city));
				nameView.setText(city.name);

				// 首字母与上一项不同时才显示
				boolean showLetter;
				// For letters A, A, B the header shows at positions 0 and 2; the first item always
				// shows it, since it has no item before it.
				if (position > 0) {
					City preCity = items.get(position - 1);
					showLetter = !TextUtils.equals(preCity.letter, city.letter);
				} else {
					showLetter = true;
				}

				if (showLetter) {
					letterView.setTextColor(textColor);
					letterView.setVisibility(View.VISIBLE);
					letterView.setText(city.letter);
				} else {
					letterView.setVisibility(View.GONE);
				}
			}
		};
	}
}
