// Stand-in for the runtime library's image view wrapper (no registry serves it): Glide loads the image.
package i.runlibrary.app.v;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class tx {
	public final ImageView st;

	public tx(ImageView st) {
		this.st = st;
	}

	public void tx(String url) {
		Glide.with(st.getContext()).load(url).into(st);
	}
}
