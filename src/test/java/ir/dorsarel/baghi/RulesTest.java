/*
 * Covers DBAdapter's lookups and update rule against the bundled data, and the timer text from
 * Utilities.
 */
package ir.dorsarel.baghi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the screens that no screen's test reaches. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void dbAdapterReadsByIdAndQueryAndUpdatesOnlyKnownIds() {
		// The list screen copies the bundled database in.
		Robolectric.buildActivity(ListDb.class).setup();
		// open returns the adapter itself, so it can be chained.
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();

		assertEquals("سخن دوم", db.getFaslha(2).getOnvan());
		// Ids above 1 leave two of the three rows.
		assertEquals(2, db.queryFaslha("SELECT * FROM faslha WHERE id > 1").size());

		Faslha unknown = db.getFaslha(1);
		unknown.setId(99);
		unknown.setFav(1);
		// No row has id 99, so the update reports false and marks nothing as a favourite.
		assertFalse(db.updateFaslha(unknown));
		assertEquals(0, db.findFavFaslha().size());
		db.close();
	}

	@Test
	public void timerShowsHoursOnlyWhenThereAreAny() {
		Utilities utils = new Utilities();
		assertEquals("1:15", utils.milliSecondsToTimer(75000));
		// 3723000 ms is 1 h 2 min 3 s. Minutes are not padded here, and seconds are padded to two
		// digits.
		assertEquals("1:2:03", utils.milliSecondsToTimer(3723000));
	}
}
