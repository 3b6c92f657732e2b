// Stand-in for the runtime library's system tools (no registry serves it).
package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class xt {
	private final Activity activity;

	public xt(Activity activity) {
		this.activity = activity;
	}

	/** The screen. */
	public xt pm() {
		return this;
	}

	/** Shows or hides the status bar. */
	public void ztl(boolean show) {
		int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		activity.getWindow().setFlags(show ? 0 : flag, flag);
	}

	/** The installed packages, system ones only when withSystem. */
	public List<yylb> yylb(boolean withSystem) {
		List<yylb> list = new ArrayList<>();
		for (PackageInfo p : activity.getPackageManager().getInstalledPackages(0)) {
			if (withSystem || p.applicationInfo == null || (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				list.add(new yylb(p.packageName));
			}
		}
		return list;
	}

	/** Launches the installed package. */
	public void dkyy(Object pkg) {
		Intent launch = activity.getPackageManager().getLaunchIntentForPackage(String.valueOf(pkg));
		if (launch != null) activity.startActivity(launch);
	}

	/** Asks the system to uninstall the package. */
	public void xzyy(Object pkg) {
		activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg)));
	}

	public static class yylb {
		/** Package name. */
		public final String bm;

		yylb(String bm) {
			this.bm = bm;
		}
	}
}
