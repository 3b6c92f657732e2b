// Stand-in for the runtime library's button wrapper (no registry serves it).
package i.runlibrary.app.v;

import android.widget.Button;

public class an {
	public final Button st;

	public an(Button st) {
		this.st = st;
	}

	public void zf(String text) {
		st.setText(text);
	}

	/** Sets the visibility (0: View.VISIBLE). */
	public void kjd(int visibility) {
		st.setVisibility(visibility);
	}
}
