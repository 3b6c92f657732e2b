// Stand-in for the support library's RecyclerView (no registry serves it): a GridView whose
// column count comes from its GridLayoutManager.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Unlike the support library's RecyclerView, a plain ViewGroup, this stub is a GridView.
 */
public class RecyclerView extends GridView {
	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayoutManager(GridLayoutManager manager) {
		setNumColumns(manager.spanCount);
	}
}
