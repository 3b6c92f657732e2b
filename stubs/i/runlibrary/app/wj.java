// Stand-in for the runtime library's file tools (no registry serves it): relative paths resolve
// against the app's files folder.
package i.runlibrary.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class wj {
	private final Activity activity;

	public wj(Activity activity) {
		this.activity = activity;
	}

	static File file(Context context, String path) {
		File f = new File(path);
		return f.isAbsolute() ? f : new File(context.getFilesDir(), path);
	}

	/** Makes the folder path. */
	public boolean sc(String path, boolean folder) {
		return file(activity, path).mkdirs();
	}

	public boolean cz(String path) {
		return file(activity, path).exists();
	}

	/** Opens the file with the system, its type taken from its extension. */
	public void dk(String path) {
		File f = file(activity, path);
		String extension = f.getName().substring(f.getName().lastIndexOf('.') + 1);
		String type = extension.equals("apk") ? "application/vnd.android.package-archive"
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), type));
	}
}
