/*
 * Shows every Faslha row from DBAdapter and opens ShowJeldha for a tapped row. onCreate opens the
 * database and, when getAllFaslha comes back empty, copies the bundled asset into the database
 * directory and queries again, but sets no adapter. onResume reopens the database, reloads faslha
 * and calls refreshDisplay, and onPause closes it, so queries run between those two calls.
 */
package ir.dorsarel.baghi;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
 * Lists all rows from getAllFaslha. Tapping a row opens ShowJeldha with that row passed as
 * "thisfasl".
 */
public class ListDb extends ListActivity {

	ListView lst;
	Context ctx;
	DBAdapter db;
	List<Faslha> faslha;
	Context context;
	boolean isALL;
	String title;
	ListView lv;

	ImageView img_search, img_menu;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

		setContentView(R.layout.listdb);

		isALL = true;

		context = this;

		lst = getListView();
		db = new DBAdapter(getBaseContext());
		db.open();
		// copy the bundled database when it is empty
		faslha = db.getAllFaslha();
		if (faslha.size() == 0) {
			String databasePathString = getDatabasePath(DBAdapter.DATABASE_NAME)
					.getParent();

			try {

				// The asset mydb is written as a file named faslha in the directory holding
				// DBAdapter.DATABASE_NAME, as given by getDatabasePath; an IOException is only
				// printed, leaving faslha as the empty result.
				CopyDB(getBaseContext().getAssets().open("mydb"),
						new FileOutputStream(databasePathString + "/" + "faslha"));
				Log.i("jahad", "db copy shod");
				faslha = db.getAllFaslha();

				Log.i("jahad", faslha.size() + "= tedad dastanha");

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Faslha fasl = faslha.get(position);

		Intent next = new Intent(this, ShowJeldha.class);
		next.putExtra("thisfasl", fasl);
		startActivity(next);
	}

	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes just the bytes
		// read, e.g. a 2500-byte asset goes out as 1024, 1024 and 452.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	public void refreshDisplay() {
		// Only the first call installs an adapter; later calls keep it, and it holds the list
		// object that faslha referred to at that first call.
		if (lst.getAdapter() == null) {
			ArrayAdapter<Faslha> aa = new FaslhaAdapter(ListDb.this, faslha);

			setListAdapter(aa);
		}

	}

	@Override
	public void onBackPressed() {
		db.close();
		super.onBackPressed();
	}

	@Override
	protected void onResume() {

		super.onResume();
		db.open();

		// isALL is only ever set to true in this class, so getAllFaslha is the branch taken.
		if (isALL) {

			faslha = db.getAllFaslha();
		} else {

			faslha = db.findFavFaslha();

		}
		refreshDisplay();
	}

	@Override
	protected void onPause() {
		super.onPause();
		db.close();
	}
}
