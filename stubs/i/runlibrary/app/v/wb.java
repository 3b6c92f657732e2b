// Stand-in for the runtime library's text view wrapper (no registry serves it).
package i.runlibrary.app.v;

import android.widget.TextView;

public class wb {
	public final TextView st;

	public wb(TextView st) {
		this.st = st;
	}

	public void zf(String text) {
		st.setText(text);
	}
}
