package com.beldemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import catalog.CatalogServer;

/**
 * The app's start (mvn -q test -Dtest=Start): runs the launcher activity of the manifest with the
 * catalog stand-in up, waits for the home screen's loads and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		HttpServer server = CatalogServer.start();
		Activity home = launch();
		GridView grid = home.findViewById(R.id.v7lb1);
		// Waits for both loads: rows in the grid and the ad text in wb6.
		idleUntil(() -> grid.getCount() > 0 && text(home, R.id.wb6).length() > 0);
		// A short pause and one more idle let anything posted late land before the screen is
		// printed.
		Thread.sleep(500);
		idleUntil(() -> true);
		System.out.println("ads: " + text(home, R.id.wb6) + " | " + text(home, R.id.wb5));
		for (int i = 0; i < grid.getCount(); i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			System.out.println("entry: " + text(row, R.id.wb1) + " | " + text(row, R.id.qq) + " | " + text(row, R.id.wb6));
		}
		server.stop(0);
	}

	/** Starts the activity that the manifest names as the launcher. */
	static Activity launch() throws ReflectiveOperationException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is looked up by name, so a change of launcher in the manifest needs no change
		// here.
		Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(main, intent).setup().get();
	}

	/** Runs what background threads posted to the main thread until done holds, for 10 s at most. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 100 rounds of 100 ms give the 10 s limit; on time-out it returns quietly and the
		// caller's assert reports the failure.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			Thread.sleep(100);
		}
	}

	static String text(Object screen, int id) {
		// screen must be an Activity or a View; anything else throws ClassCastException.
		View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
		return ((TextView) view).getText().toString();
	}
}
