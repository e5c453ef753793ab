package ir.dorsarel.baghi;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that only shows the darbarehma layout.
 */
public class DarbarehMa extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.darbarehma);

	}

}
