// Stand-in for the runtime library's base screen (no registry serves it): only what the screens call.
package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public abstract class iActivity extends Activity {
	public final st st = new st(this);
	public final gj gj = new gj(this);
	public final zf zf = new zf();
	public final wl wl = new wl(this);
	public final wj wj = new wj(this);
	public final sj sj = new sj(this);
	public final xt xt = new xt(this);

	public abstract void __layoutIsLoaded(Activity activity, View view);

	public abstract void _$_viewAutomaticSettingEvent(Activity activity, View view);

	/** Looks in view when it is not null, else in the activity. */
	public View findViewById(Activity activity, View view, int id) {
		return view != null ? view.findViewById(id) : activity.findViewById(id);
	}
}
