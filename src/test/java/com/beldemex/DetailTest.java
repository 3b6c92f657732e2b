/*
 * Robolectric tests of the entry screen xiazai, reached by tapping the first row of the home grid
 * or by building it directly from an intent whose "k1" extra holds raw entry text. Each test runs
 * against a catalog server that open() starts and close() stops. The tests cover the shown fields,
 * a download that is saved and then opened, a failed download, and opening and uninstalling a
 * package that is already installed.
 */
package com.beldemex;

import static com.beldemex.Start.idleUntil;
import static com.beldemex.Start.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	private HttpServer server;

	@Before
	public void open() throws Exception {
		// CatalogServer.start() binds a free local port and points the http.proxyHost and
		// http.proxyPort properties at it, so the app's catalog URLs are served from files under
		// stubs/catalog.
		server = CatalogServer.start();
	}

	@After
	public void close() {
		// The proxy properties stay set after the stop, and the next test's start() overwrites
		// them.
		server.stop(0);
	}

	/** Taps the home grid's row of 星创助手 and starts the screen that the tap asks for. */
	private xiazai openHelperEntry() throws Exception {
		Activity home = Start.launch();
		GridView grid = home.findViewById(R.id.v7lb1);
		// Waiting for all five rows makes sure that row 0 is 星创助手 and not part of a list that is
		// still loading.
		idleUntil(() -> grid.getCount() == HomeTest.ALL.size());
		// getView inflates a new row and gives it list2's click listener, so the click starts
		// xiazai from the home activity with the row's wb2 text as "k1".
		grid.getAdapter().getView(0, null, grid).performClick();
		// Robolectric records the started intent instead of showing the screen, so the test builds
		// xiazai from that intent itself.
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(xiazai.class, intent).setup().get();
	}

	@Test
	public void tappingARowShowsItsEntry() throws Exception {
		xiazai entry = openHelperEntry();
		assertEquals("星创助手", text(entry, R.id.wb1));
		assertEquals("1.2M", text(entry, R.id.wb4));
		assertEquals("官方助手", text(entry, R.id.wb5));
		assertEquals("2026-11-02", text(entry, R.id.wb3));
		assertEquals("下载", text(entry, R.id.an1));
		// In this test no package is registered, so the entry counts as not installed and an2
		// stays hidden.
		assertEquals(View.GONE, entry.findViewById(R.id.an2).getVisibility());
		ImageView image = entry.findViewById(R.id.tx6);
		// The image loads asynchronously, so the main looper is run until a drawable is set.
		idleUntil(() -> image.getDrawable() != null);
		assertNotNull(image.getDrawable());
	}

	@Test
	public void downloadOpensTheSavedApkAndASavedApkOpensAtOnce() throws Exception {
		xiazai entry = openHelperEntry();
		entry.findViewById(R.id.an1).performClick();
		// The download runs on its own thread, and the only sign that it has finished is the view
		// intent for the saved file.
		idleUntil(() -> shadowOf(entry).peekNextStartedActivity() != null);
		// The saved file is the title plus ".apk", placed under down/save in the app's files
		// folder.
		File apk = new File(entry.getFilesDir(), "down/save/星创助手.apk");
		Intent open = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("application/vnd.android.package-archive", open.getType());
		assertEquals(Uri.fromFile(apk), open.getData());
		assertEquals("100%下载中", text(entry, R.id.an1));
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/catalog/apk/helper.apk")), Files.readAllBytes(apk.toPath()));
		// The apk now exists, so a second tap opens it at once, with no idle wait and no new
		// download.
		entry.findViewById(R.id.an1).performClick();
		assertEquals(Uri.fromFile(apk), shadowOf(entry).getNextStartedActivity().getData());
	}

	@Test
	public void aFailedDownloadSaysSoAndCanBeTriedAgain() throws Exception {
		// The entry text is written by hand in the same "key":"value" form, and the server has no
		// file at missing.apk, so it answers 404 and the download fails.
		Intent bad = new Intent(RuntimeEnvironment.getApplication(), xiazai.class)
				.putExtra("k1", "\"title\":\"坏链接\",\"url\":\"http://catalog.example/apk/missing.apk\"");
		xiazai entry = Robolectric.buildActivity(xiazai.class, bad).setup().get();
		entry.findViewById(R.id.an1).performClick();
		idleUntil(() -> text(entry, R.id.an1).equals("下载失败"));
		assertEquals("下载失败", text(entry, R.id.an1));
		// downloading returns to 0 after the failure, which lets the next tap try again.
		assertEquals(0, entry.downloading);
	}

	@Test
	public void anInstalledPackageIsOpenedAndUninstalled() throws Exception {
		// The launcher activity with a MAIN/LAUNCHER filter makes com.example.helper, the package
		// the first entry names, count as installed and launchable.
		ComponentName launcher = new ComponentName("com.example.helper", "com.example.helper.Main");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(launcher, filter);

		xiazai entry = openHelperEntry();
		// The installed check finishes later, so the test waits until the uninstall button shows.
		idleUntil(() -> entry.findViewById(R.id.an2).getVisibility() == View.VISIBLE);
		assertEquals("打开", text(entry, R.id.an1));
		entry.findViewById(R.id.an1).performClick();
		assertEquals(launcher, shadowOf(entry).getNextStartedActivity().getComponent());
		entry.findViewById(R.id.an2).performClick();
		Intent uninstall = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
		assertEquals("package:com.example.helper", uninstall.getDataString());
	}
}
