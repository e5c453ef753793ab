/*
 * Lets the user set text size, screen-light mode and font, previews each on a sample text view,
 * and keeps them in the "setting" preferences. onCreate reads the stored values (defaults 20, true
 * and "1"), loads the typeface from the asset named font plus ".ttf", and matches the spinner to
 * it. The click handlers and the spinner listener then change the shared fields size, rushan and
 * font, and onPause writes them back.
 */
package ir.dorsarel.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import ir.dorsarel.baghi.R;

import java.util.List;

public class Setting extends Activity {
	TextView txt_test;
	int size;
	boolean rushan ;
	String font;
	Typeface  my_font;
	SharedPreferences sh;
	Context context;
	DBAdapter db;
	Faslha faslha;
	List<Faslha> faslhaa;
	ImageView img_menu;
	boolean isALL;
	ListView lv;



	Context ctx;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx=this;
		setContentView(R.layout.setting);		
		ImageView img_nur=findViewById(R.id.sett_nur);
		ImageView img_mosbat=findViewById(R.id.sett_mosbat);
		ImageView img_manfi=findViewById(R.id.sett_manfi);
	Spinner sp_font=findViewById(R.id.sett_font);
		txt_test = findViewById(R.id.sett_test);
		//baray fonte nemone


		sp_font.setOnItemSelectedListener(new FontSelectedListener());

		
		sh =getSharedPreferences("setting", MODE_PRIVATE);
    	size=sh.getInt("size?",20);
    	rushan=sh.getBoolean("rushan?",true);
    	font=sh.getString("font?","1");
    	my_font = Typeface.createFromAsset(getAssets(),font+".ttf");


    	// A stored font name n selects spinner position n-1, so "3" selects position 2; any other
    	// name leaves the selection unchanged.
    	if (font.equals("2")){
			sp_font.setSelection(1);
		}else if (font.equals("1")){
			sp_font.setSelection(0);
		}else if (font.equals("3")){
			sp_font.setSelection(2);
		}else if (font.equals("4")){
			sp_font.setSelection(3);
		}else if (font.equals("5")){
			sp_font.setSelection(4);
		}


    	
    	Log.i("jahad","size="+size+"nure safhe rushan ="+ rushan+"font:"+font);
    	
    	
    	
    	txt_test.setTextSize(size);
		// baray taghir dadane font matn
    
		txt_test.setTypeface(my_font);
		
		
		if (rushan == false){
			img_nur.setImageResource(R.drawable.lampoff);
		}

    	
    	
    	img_mosbat.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// The new size is only previewed here; it is stored when onPause runs.
				size++;
				Log.i("jahad","size="+size);
				txt_test.setTextSize(size);
			}
		});
    	
      	img_manfi.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Same as the increase handler, one point smaller, with no bound checked here.
				size--;
				Log.i("jahad","size="+size);
				txt_test.setTextSize(size);
			}
		});
    	

	
	

		// Flips rushan, swaps the lamp image and tells the user the new mode; the flag is stored
		// in onPause.
		img_nur.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (rushan==true){
					rushan=false;				
					img_nur.setImageResource(R.drawable.lampoff);
					Log.i("jahad", "nur khamush mishavad");
					Toast.makeText(getBaseContext(), "نور صفحه بعد از مدتی خاموش می شود", Toast.LENGTH_SHORT).show();

				}else{

					rushan=true;					
					img_nur.setImageResource(R.drawable.lampon);
					Log.i("jahad", "nur rushan mimanad");
					Toast.makeText(getBaseContext(), "نور صفحه روشن می ماند", Toast.LENGTH_SHORT).show();

				}

			}
		});

    }
	
	/**
	 * Storing here keeps the choices however the activity is left; commit writes them before
	 * returning.
	 */
	protected void onPause() {
		super.onPause();
		SharedPreferences.Editor ed =sh.edit();
		ed.putInt("size?", size);
		ed.putBoolean("rushan?", rushan);

		ed.putString("font?", font);
		ed.commit();
		Log.i("jahad","size= "+size+" rushan= "+rushan+"font= "+font);
		
	}
	public class FontSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View arg1, int position,
								   long id) {
			// The chosen item's text becomes the asset name, so an item "3" loads "3.ttf", and
			// that text is what onPause stores.
			font=parent.getItemAtPosition(position).toString();
			Log.i("jahad", font);
			
			my_font = Typeface.createFromAsset(getAssets(),
					font+".ttf");
					txt_test.setTypeface(my_font);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	}
}
