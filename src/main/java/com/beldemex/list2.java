package com.beldemex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import i.app.iActivity;

/**
 * Item class of the home screen's grid: tapping a row opens xiazai with the row's raw entry text
 * (wb2) as extra "k1".
 */
public class list2 extends iActivity {
	/**
	 * Set by _$_viewAutomaticSettingEvent just before the click listener goes on, so onRowClick
	 * always finds it set.
	 */
	private Activity main;
	private View.OnClickListener rowClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onRowClick(arg0);
		}
	};
	private void onRowClick(View v) {
		// Looks inside the tapped row v rather than the whole activity, so each row passes its own
		// wb2 text.
		TextView wb2=(TextView)findViewById(main,v,R.id.wb2);
		main.startActivity(new Intent(main,xiazai.class).putExtra("k1",wb2.getText().toString()));
	}
	@Override
	public void __layoutIsLoaded
	(Activity context ,View views) {
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity main ,View views) {
		this.main=main;
		views.setOnClickListener(rowClickListener);
		__layoutIsLoaded(main,views);
	}
}
