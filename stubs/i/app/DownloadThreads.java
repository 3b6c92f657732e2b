// Stand-in for the runtime library's download manager (no registry serves it): each queued url is
// fetched on its own thread into the temp folder, then moved to the save folder.
package i.app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadThreads {
	/** status is 1 when the file stands in the save folder, -1 when the download failed (o: the error). */
	public interface OnDownloadThreadsListener {
		void resultStatus(int status, String filePath, Object o, DownloadThread downloadThread);
	}

	private final File tempDir, saveDir;
	private final int timeoutMs;
	private final OnDownloadThreadsListener listener;
	private final Map<String, DownloadThread> downloads = new ConcurrentHashMap<>();

	public DownloadThreads(File tempDir, File saveDir, int timeoutMs, OnDownloadThreadsListener listener) {
		this.tempDir = tempDir;
		this.saveDir = saveDir;
		this.timeoutMs = timeoutMs;
		this.listener = listener;
	}

	/** Queues url, to be saved as name. */
	public void j(String url, String name) {
		downloads.put(url, new DownloadThread(url, name));
	}

	public DownloadThread hqxz(String url) {
		return downloads.get(url);
	}

	/** Starts every queued download not started yet. */
	public void ks() {
		for (DownloadThread t : downloads.values()) {
			if (t.getState() == Thread.State.NEW) t.start();
		}
	}

	public class DownloadThread extends Thread {
		/** Percent done; 100 only once the file stands in the save folder. */
		public volatile int xzbfb;
		/** Speed in bytes a second. */
		public volatile int xzsd;
		private final String url, name;

		DownloadThread(String url, String name) {
			this.url = url;
			this.name = name;
		}

		@Override
		public void run() {
			File temp = new File(tempDir, name), saved = new File(saveDir, name);
			try {
				URLConnection c = new URL(url).openConnection();
				c.setConnectTimeout(timeoutMs);
				c.setReadTimeout(timeoutMs);
				long size = c.getContentLengthLong(), done = 0, start = System.currentTimeMillis();
				tempDir.mkdirs();
				saveDir.mkdirs();
				try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0; ) {
						out.write(buffer, 0, n);
						done += n;
						xzsd = (int) (done * 1000 / Math.max(1, System.currentTimeMillis() - start));
						if (size > 0) xzbfb = (int) Math.min(99, done * 100 / size);
					}
				}
				if (!temp.renameTo(saved)) throw new IOException("cannot move " + temp + " to " + saved);
				xzbfb = 100;
				listener.resultStatus(1, saved.getPath(), null, this);
			} catch (IOException e) {
				listener.resultStatus(-1, saved.getPath(), e, this);
			}
		}
	}
}
