// Stand-in for the runtime library's view finder (no registry serves it): wraps views of the activity.
package i.runlibrary.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import i.runlibrary.app.v.an;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

public class st {
	private final Activity activity;

	public st(Activity activity) {
		this.activity = activity;
	}

	public wb wb(int id) {
		return new wb((TextView) activity.findViewById(id));
	}

	public tx tx(int id) {
		return new tx((ImageView) activity.findViewById(id));
	}

	public an an(int id) {
		return new an((Button) activity.findViewById(id));
	}

	public xxbj xxbj(int id) {
		return new xxbj(activity.findViewById(id));
	}

	public v7lb v7lb(int id) {
		return new v7lb(activity, (RecyclerView) activity.findViewById(id));
	}
}
