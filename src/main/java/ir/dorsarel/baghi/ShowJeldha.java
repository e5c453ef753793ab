/*
 * Shows one section's text, taken from an intent extra, styled by saved settings, and lets the
 * user share it or toggle its favourite mark. Font size, the keep-screen-on flag and the font
 * asset come from the "setting" preferences in onCreate. The favourite toggle changes only the
 * in-memory section and its icon. onPause writes the section back through the database adapter and
 * closes it, and onResume reopens it.
 */
package ir.dorsarel.baghi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;

import java.util.List;

public class ShowJeldha extends Activity {
	Faslha faslha;
	Context context;
	Context ctx;
	Typeface my_font;
	RelativeLayout back;
	ListView lv;
	DBAdapter db;
	List<Faslha> faslhaa ;
	SharedPreferences sh;
	int size;
	String font;
	ImageView img_menu;
	boolean rushan,isALL;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	   ctx=this;
		setContentView(R.layout.showjeldha);
	     sh  = getSharedPreferences("setting", MODE_PRIVATE);
	     // If no setting has been saved, the defaults are size 20, screen kept on, and font "1",
	     // so the asset loaded is "1.ttf".
	     size =sh.getInt("size?", 20);
	     rushan=sh.getBoolean("rushan?", true);
	     font = sh.getString("font?", "1");
	     my_font = Typeface.createFromAsset(getAssets(), font+".ttf");
		
		context = getBaseContext();
		db= new DBAdapter(context);
		db.open();
		// The intent must carry a Faslha under "thisfasl", or the extras lookup or the cast fails.
		faslha = (Faslha) getIntent().getExtras().get("thisfasl");
		Log.i("jahad", "fasl khunde shod"+faslha.getOnvan());
		final TextView txt_matn = findViewById(R.id.show_faslha);
		final ImageView img_share = findViewById(R.id.show_share);
		final ImageView img_fav = findViewById(R.id.show_fav);
		
		txt_matn.setTextSize(size);
		txt_matn.setTypeface(my_font);
		if(rushan){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		txt_matn.setText(faslha.getMatn());
		// Only a fav value of 1 switches to the filled icon; any other value leaves the icon
		// unchanged here.
		if(faslha.getFav()==1){
			img_fav.setImageResource(R.drawable.favon);
		}
		img_share.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");

				// The shared text is the title, a newline, the body, a newline, then a fixed
				// signature line.
				shareIntent.putExtra(Intent.EXTRA_TEXT, 
						faslha.getOnvan()+"\n"+faslha.getMatn()+"\n"+
								" تیم نمونه");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, faslha.getOnvan());
				startActivity(Intent.createChooser(shareIntent, "اشتراک... "));

			}
		});
		img_fav.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Any value other than 0 counts as set and is cleared to 0.
				if(faslha.getFav()==0){
					faslha.setFav(1);
					img_fav.setImageResource(R.drawable.favon);
				}
				else {
					faslha.setFav(0);
					img_fav.setImageResource(R.drawable.favoff);
				}
				
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The save must run before close, while the adapter is open, so the toggled fav flag is
		// stored.
		db.updateFaslha(faslha);
		db.close();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reopens the adapter closed in onPause so that a later pause can save again.
		db.open();
	}
	

}
