/*
 * Robolectric tests of the home screen, which the manifest's launcher intent starts. The tests
 * cover the ad texts, the catalog grid, the category tiles and key handling, with the catalog
 * server started before each test and stopped after it. One test moves the proxy away from the
 * server to show what happens when the catalog cannot be reached.
 */
package com.beldemex;

import static com.beldemex.Start.idleUntil;
import static com.beldemex.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/** The catalog's entries; the text before the first "{" is no entry and gets no row. */
	static final List<String> ALL = Arrays.asList("星创助手", "星创桌面", "影视大全", "跳一跳", "记事本");

	private HttpServer server;
	private Activity home;
	private GridView grid;

	@Before
	public void open() throws Exception {
		server = CatalogServer.start();
	}

	@After
	public void close() {
		server.stop(0);
	}

	private void launch() throws Exception {
		home = Start.launch();
		grid = home.findViewById(R.id.v7lb1);
		// The grid and the ad text load separately, so the wait needs both to be ready.
		idleUntil(() -> grid.getCount() == ALL.size() && text(home, R.id.wb6).length() > 0);
	}

	private List<String> titles() {
		List<String> titles = new ArrayList<>();
		// Passing a null convertView inflates each row anew, so wb1 is read from a freshly filled
		// row.
		for (int i = 0; i < grid.getCount(); i++) titles.add(text(grid.getAdapter().getView(i, null, grid), R.id.wb1));
		return titles;
	}

	@Test
	public void opensWithAdsAndTheCatalogInTheGrid() throws Exception {
		launch();
		assertTrue(home instanceof shouye);
		assertNotEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNotNull(home.findViewById(R.id.wb5).getAnimation());
		assertEquals("新品上架", text(home, R.id.wb6));
		assertEquals("欢迎光临", text(home, R.id.wb5));
		assertTrue(new File(home.getFilesDir(), "down/save").isDirectory());
		assertEquals(3, grid.getNumColumns());
		assertEquals(ALL, titles());
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("1.2M", text(row, R.id.qq));
		assertEquals("星创官方", text(row, R.id.wb6));
		// wb2 holds the raw entry text that list2 passes on to the entry screen.
		assertTrue(text(row, R.id.wb2).contains("\"baoming\":\"com.example.helper\""));
	}

	@Test
	public void opensWithAnEmptyGridWhenTheCatalogIsUnreachable() throws Exception {
		// This overrides the port that open() set, so catalog requests no longer reach the server.
		System.setProperty("http.proxyPort", "1");
		home = Start.launch();
		// With nothing to wait for, the test sleeps so the background load can fail, and
		// idleUntil(() -> true) then runs the posted main-thread work once.
		Thread.sleep(1000);
		idleUntil(() -> true);
		assertEquals(0, ((GridView) home.findViewById(R.id.v7lb1)).getCount());
		assertEquals("", text(home, R.id.wb6));
	}

	@Test
	public void tilesReloadTheGridWithTheirCategory() throws Exception {
		launch();
		int[] tiles = {R.id.zbj1, R.id.xdbj3, R.id.xdbj4, R.id.xdbj1};
		// Each tile maps to a slice of ALL: zbj1 to the first two, xdbj3 to the third, xdbj4 to
		// the fourth and xdbj1 to all five.
		List<List<String>> expected = Arrays.asList(ALL.subList(0, 2), ALL.subList(2, 3), ALL.subList(3, 4), ALL);
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			idleUntil(() -> grid.getCount() > 0);
			assertEquals(expected.get(i), titles());
		}
	}

	@Test
	public void keyOnTheGridRestartsTheAnimationAndIsNotConsumed() throws Exception {
		launch();
		assertTrue(grid.requestFocus());
		// false means the grid did not consume the key.
		assertFalse(grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(400, home.findViewById(R.id.xxbj10).getAnimation().getDuration());
	}
}
