// Stand-in for the runtime library's thread tools (no registry serves it).
package i.runlibrary.app;

import android.app.Activity;
import android.util.Log;

public class gj {
	private final Activity activity;

	public gj(Activity activity) {
		this.activity = activity;
	}

	public void xc(Thread thread) {
		thread.start();
	}

	/** Runs runnable on the UI thread. */
	public void jmxc(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}

	public void zt(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void sc(Object value) {
		Log.i("gj", String.valueOf(value));
	}
}
