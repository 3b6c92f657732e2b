// Stand-in for the runtime library's network tools (no registry serves it).
package i.runlibrary.app;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import i.app.DownloadThreads;

public class wl {
	private final Activity activity;

	public wl(Activity activity) {
		this.activity = activity;
	}

	/** The body of a GET of url, null on failure. */
	public String hq(String url, String charset) {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), charset);
		} catch (IOException e) {
			return null;
		}
	}

	/** A download manager; threads, retries and connections are taken but this stand-in uses one thread a file. */
	public DownloadThreads xzglq(String tempDir, String saveDir, int threads, int retries, int connections,
			int timeoutMs, DownloadThreads.OnDownloadThreadsListener listener) {
		return new DownloadThreads(wj.file(activity, tempDir), wj.file(activity, saveDir), timeoutMs, listener);
	}
}
