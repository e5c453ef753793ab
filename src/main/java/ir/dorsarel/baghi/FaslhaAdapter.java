/*
 * Builds list rows for Faslha items: getView reads the constructor's list by position and shows
 * each item's getOnvan text.
 */
package ir.dorsarel.baghi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.dorsarel.database.Faslha;

import java.util.List;

public class FaslhaAdapter extends ArrayAdapter<Faslha> {

	Context c;
	List<Faslha> faslha;

	public FaslhaAdapter(Context context, List<Faslha> faslha) {
		super(context, android.R.id.content, faslha);

		this.c = context;
		this.faslha = faslha;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Every call inflates a fresh itemlistnava row; convertView is not reused, and the
		// resource given to super never shapes the rows.
		View itemView = inflater.inflate(R.layout.itemlistnava, null);

		Faslha fasl = faslha.get(position);

		TextView tvDastan = itemView.findViewById(R.id.itm_namDastan);
		tvDastan.setText(fasl.getOnvan());

		return itemView;
	}

}
