/*
 * Starts Main as the launcher would, with its raw background track made playable. It checks the
 * visible buttons, the looping music that the static Main.player holds across pause and return,
 * the help dialog that stops after its box is ticked, the rating button with its fallback address,
 * and the three Back dialog choices. A shared preference flag, set before each test, keeps the
 * help dialog out of the tests that do not check it.
 */
package ir.dorsarel.baghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

/** Main as the launcher starts it: its buttons, music, help and Back dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Store page the rating button and the Back dialog's negative choice open.
	 */
	static final String STORE = "http://cafebazaar.ir/app/ir.dorsarel.baghi/?l=fa";
	/**
	 * Opened instead when no activity can view STORE.
	 */
	static final String FALLBACK = "http://getbazaar.com/fa/";

	/** The host knows nothing of the raw tracks until they are registered as playable media. */
	public static void registerMedia(int... resIds) {
		for (int resId : resIds) {
			// The key is the android.resource URI that a raw id resolves to. Each track gets a
			// 5000 ms duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ir.dorsarel.baghi/" + resId),
					new ShadowMediaPlayer.MediaInfo(5000, 0));
		}
	}

	/** Starts Main from the launcher's intent and waits until its music has started. */
	public static ActivityController<Main> launch() throws Exception {
		registerMedia(R.raw.baghi);
		// Taken from the package manager so the test also proves the manifest makes Main the
		// launcher entry.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.dorsarel.baghi");
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		ActivityController<Main> main = Robolectric.buildActivity(Main.class, launcher).setup();
		// The 10 second bound makes a stuck background task fail the test instead of hanging it.
		main.get().mBackgroundSound.get(10, TimeUnit.SECONDS);
		return main;
	}

	@Before
	public void helpSeen() {
		// Marks the help as seen so its dialog does not cover Main in the other tests.
		RuntimeEnvironment.getApplication().getSharedPreferences("ir.dorsarel.arbaein", 0)
				.edit().putBoolean("dialogShown", true).commit();
	}

	@Test
	public void launcherStartsMainWithButtonsAndMusic() throws Exception {
		ActivityController<Main> controller = launch();
		Main main = controller.get();
		for (int id : new int[] { R.id.btnziaratname, R.id.btnsokhanan, R.id.btnpanjsetareh,
				R.id.btnmahsulatma, R.id.btndarbarehma }) {
			assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
		}
		assertNotNull(main.nurdarb.getAnimation());
		assertTrue(Main.player.isLooping());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Main.player).getState());

		MediaPlayer played = Main.player;
		controller.pause().stop();
		// Stopping releases the player, which is END in the shadow.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
		// Coming back plays the music again, on a new player.
		controller.restart().resume();
		main.mBackgroundSound.get(10, TimeUnit.SECONDS);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Main.player).getState());

		main.findViewById(R.id.btnsokhanan).performClick();
		assertEquals(KetabMain.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void leavingBeforeTheMusicIsMadeLeavesNonePlaying() throws Exception {
		registerMedia(R.raw.baghi);
		PausedExecutorService background = new PausedExecutorService();
		// Background work waits in this executor until runAll, so the screen can be left before
		// the music is made.
		ShadowPausedAsyncTask.overrideExecutor(background);
		// The field is static, so it is cleared here rather than left holding a player from an
		// earlier launch.
		Main.player = null; // as on the first launch
		Robolectric.buildActivity(Main.class).setup().pause().stop();
		background.runAll();
		// Made after the screen was left, the music is not kept in Main.player.
		assertNull(Main.player);
	}

	@Test
	public void helpShowsUntilTheBoxIsTicked() throws Exception {
		// With the flag cleared, the next launch shows help.
		RuntimeEnvironment.getApplication().getSharedPreferences("ir.dorsarel.arbaein", 0)
				.edit().clear().commit();
		launch();
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		help.findViewById(R.id.motavajeh).performClick();
		// Closing through motavajeh hides the dialog without writing the flag.
		assertFalse(help.isShowing());

		// Closed without the box: it shows again.
		launch();
		Dialog again = ShadowDialog.getLatestDialog();
		assertTrue(again != help && again.isShowing());
		CheckBox box = again.findViewById(R.id.checkBox1);
		box.performClick();
		// Unticking later leaves the flag written.
		box.performClick();

		launch();
		// No new dialog appeared, so the latest is still the one from the second launch.
		assertEquals(again, ShadowDialog.getLatestDialog());
	}

	@Test
	public void rateOpensTheStorePageOrTheFallback() throws Exception {
		Main main = launch().get();
		main.findViewById(R.id.btnpanjsetareh).performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse(STORE), view.getData());

		// When nothing handles the store page, the fallback address is opened.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(FALLBACK)), browser);
		main.findViewById(R.id.btnpanjsetareh).performClick();
		assertEquals(Uri.parse(FALLBACK), shadowOf(main).getNextStartedActivity().getData());
	}

	@Test
	public void backShowsProductsSupportAndExit() throws Exception {
		ActivityController<Main> controller = launch();
		Main main = controller.get();
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog button clicks go through the main looper, so it is run before reading what was
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MahsulatMa.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse(STORE), shadowOf(main).getNextStartedActivity().getData());

		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
