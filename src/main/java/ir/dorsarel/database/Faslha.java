/*
 * Holds one row's id, onvan (the title shown in lists), matn (the text that is searched and read)
 * and fav, the favourite mark. Being Serializable lets it ride in an Intent extra.
 */
package ir.dorsarel.database;

import java.io.Serializable;

/**
 * One row of table faslha. It is passed between screens as the "thisfasl" extra.
 */
public class Faslha implements Serializable {

	int id;
	String onvan;
	String matn;
	int fav;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOnvan() {
		return onvan;
	}

	public void setOnvan(String onvan) {
		this.onvan = onvan;
	}

	public String getMatn() {
		return matn;
	}

	public void setMatn(String matn) {
		this.matn = matn;
	}

	public int getFav() {
		return fav;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}

}
