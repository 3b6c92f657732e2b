// Stand-in for the runtime library's list wrapper (no registry serves it).
package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import i.app.iActivity;

public class v7lb {
	public final RecyclerView st;
	private final Activity activity;

	public v7lb(Activity activity, RecyclerView st) {
		this.activity = activity;
		this.st = st;
	}

	/** A new adapter of rows of layout, each handed to a new itemClass; set on the list. */
	public UserAdapter v7lbspq(Class<? extends iActivity> itemClass, int layout) {
		UserAdapter adapter = new UserAdapter(itemClass, layout);
		st.setAdapter(adapter);
		return adapter;
	}

	public class UserAdapter extends BaseAdapter {
		private final Class<? extends iActivity> itemClass;
		private final int layout;
		private final List<int[]> addedIds = new ArrayList<>();
		private final List<String[]> addedValues = new ArrayList<>();
		private List<int[]> ids = new ArrayList<>();
		private List<String[]> values = new ArrayList<>();

		UserAdapter(Class<? extends iActivity> itemClass, int layout) {
			this.itemClass = itemClass;
			this.layout = layout;
		}

		/** Adds a row: values[i] goes to the row's view ids[i] (View.NO_ID: no view). */
		public synchronized void j(int[] ids, String[] values) {
			addedIds.add(ids);
			addedValues.add(values);
		}

		/** Shows the rows added so far. */
		public synchronized void sx() {
			ids = new ArrayList<>(addedIds);
			values = new ArrayList<>(addedValues);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return ids.size();
		}

		@Override
		public Object getItem(int position) {
			return values.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = LayoutInflater.from(activity).inflate(layout, parent, false);
			int[] rowIds = ids.get(position);
			for (int i = 0; i < rowIds.length; i++) {
				if (rowIds[i] != View.NO_ID) ((TextView) row.findViewById(rowIds[i])).setText(values.get(position)[i]);
			}
			try {
				itemClass.getDeclaredConstructor().newInstance()._$_viewAutomaticSettingEvent(activity, row);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			return row;
		}
	}
}
