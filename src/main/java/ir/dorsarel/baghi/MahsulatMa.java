/*
 * Opened from Main's products button and from the positive button of Main's Back dialog, this
 * screen keeps no state and reads no data.
 */
package ir.dorsarel.baghi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that only shows the mahsulatma layout.
 */
public class MahsulatMa extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mahsulatma);

	}

}
