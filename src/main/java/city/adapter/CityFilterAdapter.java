/*
 * Feeds a list view with cities that match a typed keyword, looking them up in the city database
 * on each filter pass. The filter builds a query from the trimmed keyword, reads the rows into
 * City objects through CityDbHelper.queryCities, and hands that list to publishResults.
 * publishResults replaces the displayed list and refreshes the view. getView renders each city's
 * name in a stock one-line row.
 */
package city.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.city.picker.core.CityColor;
import city.db.CityDbHelper;
import city.model.City;
import city.resource.ResourceUtils;

/**
 * 搜索adapter
 */
public class CityFilterAdapter extends BaseAdapter implements Filterable {
	public Context context;
	/**
	 * Replaced as a whole by publishResults; getCount, getItem and getView all read it, so it must
	 * not become null.
	 */
	public List<City> cities;// 城市列表数据
	public CityDbHelper database;

	public CityFilterAdapter(Context context, List<City> cities, CityDbHelper database) {
		super();
		this.context = context;
		this.cities = cities;
		this.database = database;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Filter getFilter() {
		return new Filter() {

			@Override
			public FilterResults performFiltering(CharSequence constraint) {
				String queryKey = constraint.toString().trim();
				FilterResults results = new FilterResults();
				// An empty or blank keyword skips the query, leaving count 0 and values null,
				// which publishResults turns into an empty list.
				if (queryKey.length() != 0) {
					String keyword = constraint.toString().trim();
					StringBuilder selection = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o000oo0(keyword);
					String selectionArg = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(new byte[]{}, 62,
							selection);
					// The same string is passed as both query arguments; the cursor is closed
					// right after queryCities has read every row, because queryCities does not
					// close it.
					Cursor cursor = database.getDatabase()
							.query(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 141), selectionArg, selectionArg);
					List<City> searchList = database.queryCities(cursor);
					cursor.close();

					results.count = searchList.size();

					results.values = searchList;
				}
				return results;
			}

			@Override
			public void publishResults(CharSequence constraint, FilterResults results) {
				// Every result, including a blank query, replaces the list; with zero matches the
				// adapter invalidates instead of just notifying a change.
				cities = results.values != null ? (List<City>) results.values : new ArrayList<City>();
				if (results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}

		};
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id points to a different city after each filter pass.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemHolder holder;
		// Views are recycled through the holder tag, so the text colour is set only once, when a
		// row is first inflated.
		if (convertView == null) {
			holder = new ItemHolder();
			convertView = View.inflate(context, android.R.layout.simple_list_item_1, null);
			holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
			holder.textView.setTextColor(ResourceUtils.getColor2(context, CityColor.black));
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		City city = cities.get(position);
		holder.textView.setText(city.name);
		return convertView;
	}

	public class ItemHolder {
		public TextView textView;
	}
}
