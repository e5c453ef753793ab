/*
 * Menu screen of five image buttons that all share this activity as their click listener; onClick
 * picks the target by view id and starts Alaaghe, ListDb, Pavaraghi, Search or the Setting screen,
 * each as a new activity on top of this one.
 */
package ir.dorsarel.baghi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ir.dorsarel.database.Setting;

public class KetabMain extends Activity implements View.OnClickListener {

	ImageView btnalaaghe, btnlistsokhanan, btnpavaraghi, btnsearch, btnsetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ketabmain);

		btnalaaghe = findViewById(R.id.btnalaaghe);
		btnlistsokhanan = findViewById(R.id.btnlistsokhanan);
		btnpavaraghi = findViewById(R.id.btnpavaraghi);
		btnsearch = findViewById(R.id.btnsearch);
		btnsetting = findViewById(R.id.btnsetting);

		// Registering the activity itself means every tap funnels into the one onClick below.
		btnalaaghe.setOnClickListener(this);
		btnlistsokhanan.setOnClickListener(this);
		btnpavaraghi.setOnClickListener(this);
		btnsearch.setOnClickListener(this);
		btnsetting.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		Intent addNew;
		// Each case builds an explicit Intent for one class and breaks; a view id that matches no
		// case starts nothing.
		switch (v.getId()) {

		case R.id.btnalaaghe:
			addNew = new Intent(getBaseContext(), Alaaghe.class);
			startActivity(addNew);
			break;

		case R.id.btnlistsokhanan:
			addNew = new Intent(getBaseContext(), ListDb.class);
			startActivity(addNew);
			break;

		case R.id.btnpavaraghi:
			addNew = new Intent(getBaseContext(), Pavaraghi.class);
			startActivity(addNew);
			break;

		case R.id.btnsearch:
			addNew = new Intent(getBaseContext(), Search.class);
			startActivity(addNew);
			break;

		case R.id.btnsetting:
			 // Setting comes from the ir.dorsarel.database package, not this one.
			 addNew = new Intent(getBaseContext(), Setting.class);
			 startActivity(addNew);
			break;
		}

	}
}
