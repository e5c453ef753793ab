package ir.dorsarel.baghi;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import ir.dorsarel.database.DBAdapter;
import ir.dorsarel.database.Faslha;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Lists the rows returned by findFavFaslha. Tapping a row opens ShowJeldha with that row passed
 * as the "thisfasl" extra.
 */
public class Alaaghe extends ListActivity {

	ListView lst;
	DBAdapter db;
	List<Faslha> faslha;
	Context context;
	boolean isALL;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listdb);

		isALL = true;

		context = this;

		lst = getListView();
		db = new DBAdapter(getBaseContext());
		db.open();
		// copy the bundled database when nothing is found
		faslha = db.findFavFaslha();
		// An empty result is taken to mean the bundled database has not been copied yet. The
		// "mydb" asset is then written over databases/faslha and the query is run again. If the
		// copy throws, faslha keeps the empty list and onResume still calls refreshDisplay.
		if (faslha.size() == 0) {
			String databasePathString = getDatabasePath(DBAdapter.DATABASE_NAME)
					.getParent();

			try {

				CopyDB(getBaseContext().getAssets().open("mydb"),
						new FileOutputStream(databasePathString + "/" + "faslha"));
				Log.i("jahad", "db copy shod");
				faslha = db.findFavFaslha();
				refreshDisplay();
				Log.i("jahad", faslha.size() + "= tedad dastanha");

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			refreshDisplay();
		}

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// position indexes the faslha field, the list that refreshDisplay last showed.
		Faslha fasl = faslha.get(position);

		Intent next = new Intent(this, ShowJeldha.class);
		next.putExtra("thisfasl", fasl);
		startActivity(next);
	}

	/**
	 * Copies until read returns no more bytes, then closes both streams.
	 */
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	public void refreshDisplay() {
		Log.i("jahad", faslha.size() + "= tedad dastanha");
		// Each call builds a new adapter, so the list shown is the faslha that a tap indexes.
		ArrayAdapter<Faslha> aa = new FaslhaAdapter(Alaaghe.this, faslha);

		setListAdapter(aa);

	}

	@Override
	public void onBackPressed() {
		db.close();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		super.onResume();

		if (isALL) {

			faslha = db.findFavFaslha();
		} else {

			faslha = db.findFavFaslha();

		}
		refreshDisplay();
	}
}
