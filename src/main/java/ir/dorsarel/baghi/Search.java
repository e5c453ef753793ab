/*
 * Filters the sayings live as the user types into et. ListDb supplies the database, the list,
 * faslha and row taps, and this subclass only swaps the query that fills the list. Every text
 * change runs a fresh search and builds a new adapter.
 */
package ir.dorsarel.baghi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import ir.dorsarel.database.DBAdapter;

/**
 * Lists the rows whose text holds what is typed in et. ListDb's onCreate opens the database and
 * copies the bundled one when it is empty; its onResume and a tap on a row work on faslha as here.
 */
public class Search extends ListDb implements TextWatcher {

	EditText et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);

		lst = getListView();
		et = findViewById(R.id.et);
		et.addTextChangedListener(this);
	}

	@Override
	public void refreshDisplay() {
		// Runs on every edit and from ListDb's resume. With et empty, all three bundled rows are
		// listed, as BookTest checks. It needs db to be open, which super.onCreate has done.
		faslha = db.findFaslha(et.getText().toString(), DBAdapter.KEY_MATN);
		setListAdapter(new FaslhaAdapter(Search.this, faslha));
	}

	@Override
	public void afterTextChanged(Editable s) {
		// By this callback the Editable already holds the new text, so refreshDisplay reads the
		// current query.
		refreshDisplay();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
