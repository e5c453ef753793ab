/*
 * Reaches the recitation, products and about screens through Main's buttons, and the footnotes
 * screen through KetabMain's. The recitation test checks play, pause, the SeekBar following the
 * 5000 ms test track, seeking by hand, and the player being paused and released with the screen.
 * The other screens are checked only for the content they show.
 */
package ir.dorsarel.baghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The recitation, other products, about and footnotes screens, each from its button. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Taps a button on Main and starts the screen it asks for. */
	static <T extends Activity> ActivityController<T> fromMain(int button, Class<T> screen) throws Exception {
		// Marks help as seen so its dialog does not appear over Main before the button is tapped.
		RuntimeEnvironment.getApplication().getSharedPreferences("ir.dorsarel.arbaein", 0)
				.edit().putBoolean("dialogShown", true).commit();
		Main main = MainTest.launch().get();
		main.findViewById(button).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup();
	}

	@Test
	public void ziaratPlaysPausesFollowsAndSeeks() throws Exception {
		// Registered before the screen is built, because onCreate creates the player.
		MainTest.registerMedia(R.raw.ziaratnameimamhasan);
		ActivityController<Ziarat> controller = fromMain(R.id.btnziaratname, Ziarat.class);
		Ziarat ziarat = controller.get();
		ImageView play = ziarat.findViewById(R.id.play);
		SeekBar sb = (SeekBar) ziarat.findViewById(R.id.sb);
		MediaPlayer mp = ziarat.mp;

		play.performClick();
		assertTrue(mp.isPlaying());
		assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
		// 2.5 s of 5 s played: sb follows at 40 (whole seconds).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertEquals(40, sb.getProgress());

		// Calls the listener directly with fromUser true, as a drag would. 60 of 5000 ms is 3000
		// ms.
		shadowOf(sb).getOnSeekBarChangeListener().onProgressChanged(sb, 60, true);
		// Runs the main looper's queue before the position is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3000, mp.getCurrentPosition());

		play.performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
		assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());

		play.performClick();
		// Playing again, then leaving, must leave the player paused.
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mp).getState());
		controller.stop().destroy();
		// Destroying the screen releases the player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	@Test
	public void productsAboutAndFootnotesOpenWithTheirLayouts() throws Exception {
		Activity products = fromMain(R.id.btnmahsulatma, MahsulatMa.class).get();
		// Each of these layouts is a single TextView, so the content view is read as one.
		assertEquals("سایر محصولات ما", ((TextView) shadowOf(products).getContentView()).getText().toString());
		Activity about = fromMain(R.id.btndarbarehma, DarbarehMa.class).get();
		assertEquals("درباره ما", ((TextView) shadowOf(about).getContentView()).getText().toString());

		Pavaraghi footnotes = BookTest.open(R.id.btnpavaraghi, Pavaraghi.class).get();
		// The footnotes come from a bundled HTML asset loaded into the WebView.
		assertEquals("file:///android_asset/pavaraghi.html",
				shadowOf((android.webkit.WebView) footnotes.findViewById(R.id.wv)).getLastLoadedUrl());
	}
}
