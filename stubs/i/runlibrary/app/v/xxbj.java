// Stand-in for the runtime library's layout wrapper (no registry serves it).
package i.runlibrary.app.v;

import android.view.View;

public class xxbj {
	public final View st;

	public xxbj(View st) {
		this.st = st;
	}
}
