package ir.dorsarel.baghi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class Pavaraghi extends Activity {
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pavaraghi);

		WebView wv = findViewById(R.id.wv);
		// Transparent, so the layout background shows through the page.
		wv.setBackgroundColor(Color.TRANSPARENT);
		wv.setHorizontalScrollBarEnabled(false);
		// Loads the page bundled in the app's assets folder.
		wv.loadUrl("file:///android_asset/pavaraghi.html");
		wv.getSettings().setDefaultFontSize(22);

	}
}
