/*
 * Drives the book screens through the real button taps. KetabMain is built for each step, the
 * Intent it records is taken instead of being started, and the target screen is then built with
 * that Intent so extras arrive as in the app. All tests read the three bundled sayings, and they
 * check the list, reading, favourites, search and settings, including what carries between screens
 * through the database and saved settings.
 */
package ir.dorsarel.baghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.dorsarel.database.Faslha;
import ir.dorsarel.database.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The book's screens, each started from KetabMain's button. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

	/** Taps a button on KetabMain and starts the screen it asks for. */
	static <T extends Activity> ActivityController<T> open(int button, Class<T> screen) {
		KetabMain ketab = Robolectric.buildActivity(KetabMain.class).setup().get();
		// Robolectric only records the started Intent, so the next line takes it and the target
		// must be built by hand.
		ketab.findViewById(button).performClick();
		Intent next = shadowOf(ketab).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// setup runs create, start and resume, so the screen is fully shown before it is returned.
		return Robolectric.buildActivity(screen, next).setup();
	}

	static String title(ListView list, int position) {
		// Builds the row view straight from the adapter. Rows need not be laid out on screen for
		// this to work.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.itm_namDastan)).getText().toString();
	}

	@Test
	public void listShowsEveryBundledSayingAndOpensOne() {
		ListDb listDb = open(R.id.btnlistsokhanan, ListDb.class).get();
		ListView list = listDb.getListView();
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("سخن دوم", title(list, 1));

		// Taps the second row. The read Intent must carry that row's Faslha under "thisfasl" for
		// ShowJeldha to show it.
		shadowOf(list).performItemClick(1);
		Intent read = shadowOf(listDb).getNextStartedActivity();
		assertEquals(ShowJeldha.class.getName(), read.getComponent().getClassName());
		assertEquals("سخن دوم", ((Faslha) read.getSerializableExtra("thisfasl")).getOnvan());
	}

	/** Opens the reading screen from the list, as a tap on row position does. */
	static ActivityController<ShowJeldha> read(int position) {
		ListDb listDb = open(R.id.btnlistsokhanan, ListDb.class).get();
		shadowOf(listDb.getListView()).performItemClick(position);
		return Robolectric.buildActivity(ShowJeldha.class, shadowOf(listDb).getNextStartedActivity()).setup();
	}

	static int shown(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void readingScreenSharesAndKeepsTheFavourite() {
		ActivityController<ShowJeldha> controller = read(0);
		ShowJeldha show = controller.get();
		TextView text = show.findViewById(R.id.show_faslha);
		// With no saved settings, the text shows at size 20 and the screen is kept on.
		assertEquals("متن نمونهٔ نخست: جای سخن اول کتاب.", text.getText().toString());
		assertEquals(20f, text.getTextSize(), 0.01);
		assertTrue((show.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		show.findViewById(R.id.show_share).performClick();
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is the title, a newline, then the saying's text, wrapped in a chooser.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("سخن نخست\nمتن نمونهٔ نخست"));

		ImageView fav = show.findViewById(R.id.show_fav);
		fav.performClick();
		assertEquals(R.drawable.favon, shown(fav));
		// Paused as leaving would do, before the favourites list reads the table.
		controller.pause();

		ActivityController<Alaaghe> favourites = open(R.id.btnalaaghe, Alaaghe.class);
		ListView list = favourites.get().getListView();
		// Only the row just marked is listed.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("سخن نخست", title(list, 0));

		shadowOf(list).performItemClick(0);
		favourites.pause();
		ActivityController<ShowJeldha> again = Robolectric.buildActivity(ShowJeldha.class,
				shadowOf(favourites.get()).getNextStartedActivity()).setup();
		ImageView favAgain = (ImageView) again.get().findViewById(R.id.show_fav);
		// Opened from the favourites list, the same row comes back already marked.
		assertEquals(R.drawable.favon, shown(favAgain));
		favAgain.performClick();
		assertEquals(R.drawable.favoff, shown(favAgain));
		again.pause();

		// Resuming rereads the table, so the row unmarked on the reading screen drops out.
		favourites.resume();
		assertEquals(0, favourites.get().getListView().getAdapter().getCount());
	}

	@Test
	public void searchListsTheSayingsWhoseTextHoldsIt() {
		Search search = open(R.id.btnsearch, Search.class).get();
		ListView list = search.getListView();
		assertEquals(3, list.getAdapter().getCount());

		((EditText) search.findViewById(R.id.et)).setText("صبر");
		// Only the second saying's text holds this word. The list is rebuilt on each setText
		// through afterTextChanged.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("سخن دوم", title(list, 0));

		((EditText) search.findViewById(R.id.et)).setText("دانش");
		shadowOf(list).performItemClick(0);
		Intent read = shadowOf(search).getNextStartedActivity();
		assertEquals(ShowJeldha.class.getName(), read.getComponent().getClassName());
		// For this word the first match is the third saying, and tapping it passes that row on.
		assertEquals("سخن سوم", ((Faslha) read.getSerializableExtra("thisfasl")).getOnvan());
	}

	@Test
	public void settingsAreSavedOnLeavingAndReadByTheReadingScreen() {
		ActivityController<Setting> controller = open(R.id.btnsetting, Setting.class);
		Setting setting = controller.get();
		TextView sample = setting.findViewById(R.id.sett_test);
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_manfi).performClick();
		// From the default 20, plus one, plus one, minus one gives 21, so each tap moves the size
		// by one.
		assertEquals(21f, sample.getTextSize(), 0.01);

		ImageView lamp = setting.findViewById(R.id.sett_nur);
		lamp.performClick();
		assertEquals(R.drawable.lampoff, shown(lamp));
		assertEquals("نور صفحه بعد از مدتی خاموش می شود", ShadowToast.getTextOfLatestToast());

		((Spinner) setting.findViewById(R.id.sett_font)).setSelection(2);
		// Spinner selection reaches its listener through the main looper, so the queue is run
		// before the font is checked.
		shadowOf(Looper.getMainLooper()).idle();
		Typeface sans = Typeface.createFromAsset(setting.getAssets(), "1.ttf");
		assertTrue(sample.getTypeface() != null && !sans.equals(sample.getTypeface()));
		// Leaving the screen fully is what saves the choices read back below.
		controller.pause().stop().destroy();

		// The saved font name "3" puts the spinner back at position 2.
		Setting again = open(R.id.btnsetting, Setting.class).get();
		assertEquals(2, ((Spinner) again.findViewById(R.id.sett_font)).getSelectedItemPosition());
		assertEquals(R.drawable.lampoff, shown((ImageView) again.findViewById(R.id.sett_nur)));

		ShowJeldha show = read(0).get();
		TextView text = show.findViewById(R.id.show_faslha);
		assertEquals(21f, text.getTextSize(), 0.01);
		assertEquals(Typeface.createFromAsset(show.getAssets(), "3.ttf"), text.getTypeface());
		// The reading screen picks up the size, the font file named by the saved choice, and the
		// lamp being off, which clears keep-screen-on.
		assertEquals(0, show.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
