// Stand-in for the runtime library's data tools (no registry serves it).
package i.runlibrary.app;

import android.app.Activity;

public class sj {
	private final Activity activity;

	public sj(Activity activity) {
		this.activity = activity;
	}

	/** The starting intent's string extra key. */
	public String hqtz(String key) {
		return activity.getIntent().getStringExtra(key);
	}
}
