package ir.dorsarel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter {
	
	public static final String KEY_ID = "id";
	public static final String KEY_ONVAN = "onvan";
	public static final String KEY_MATN = "matn";
	public static final String KEY_FAV = "fav";
	
	public static final String TAG = "jahad";
	public static final String DATABASE_NAME = "faslha";
	public static final String DATABASE_TABLE = "faslha";

	/**
	 * The fav column defaults to 0, and findFavFaslha treats 1 as marked.
	 */
	static final String CREATE_TABLE = "CREATE  TABLE faslha (id INTEGER PRIMARY KEY  NOT NULL , onvan TEXT, matn TEXT, fav INTEGER NOT NULL  DEFAULT 0)";
	private static class DatabaseHelper extends SQLiteOpenHelper{

		DatabaseHelper(Context context) { //ورودی متود سازنده
			// Version 1; raising it runs onUpgrade, which deletes every stored row.
			super(context, DATABASE_NAME, null, 1);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {  // جدول ایجاد میشود
			try{
				db.execSQL(CREATE_TABLE);
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion 
					+ " to "
					+ newVersion + ", which will destroy all old data"); 
			
			// Upgrading keeps no data: the table is dropped and rebuilt empty.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);  //agar jadvale ghabli vojod dashte bashad hazf mishavad
		
		onCreate(db);
		}
		
	}
	
	SQLiteDatabase db;
	DatabaseHelper DBHelper;
	final Context context;
	String[] columns={"id","onvan","matn","fav"};
	
	public  DBAdapter (Context ctx){
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
	
	/**
	 * Must be called before any query or update, because db stays null until then.
	 */
	public DBAdapter open() throws SQLException{  // function baraye baz kardane database
		db = DBHelper.getWritableDatabase();     //  amadeye neveshtan
		return this;
	}
	
	public void close(){
		DBHelper.close();
	}
	
	
	public List<Faslha> getAllFaslha(){ //baraye gereftane list asami asharha
		Cursor cursor=db.query(DATABASE_TABLE, columns, null,  //table ra az database mikhanad be surate yek cursor
				null, null, null, null);
		return cursorToList(cursor);
	}
	
	
	/**
	 * The query must select the id, onvan, matn and fav columns, since cursorToList reads each of
	 * them by name.
	 */
	public List<Faslha> queryFaslha(String query){ //baraye gereftane list ba query delkhah
		Cursor cursor=db.rawQuery(query, null);
		return cursorToList(cursor);
	}
	
	
	/**
	 * An empty cursor gives an empty list, never null. The cursor is closed once read.
	 */
	private List<Faslha> cursorToList(Cursor cursor){
		List<Faslha> faslha=new ArrayList<Faslha>();
		
		if (cursor.getCount()>0){
			while (cursor.moveToNext()) {

					Faslha fasl=new Faslha();
					fasl.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
					fasl.setOnvan(cursor.getString (cursor.getColumnIndex(KEY_ONVAN)));
					fasl.setMatn(cursor.getString(cursor.getColumnIndex(KEY_MATN)));
					fasl.setFav(cursor.getInt(cursor.getColumnIndex(KEY_FAV)));


				faslha.add(fasl);
			}
			cursor.close();
			return faslha;
		}else {
			cursor.close();
			return faslha;
		}
		
	}
	

	/**
	 * The id must exist: the first matching row is returned.
	 */
	public Faslha getFaslha( int id) throws SQLException //  baraye khandane yek nafar az database
	{
		List<Faslha>faslha=new ArrayList<Faslha>();
		Cursor cursor=db.query(true, DATABASE_TABLE,columns ,  //distinct=true     column=columns     table=DATABASE_TABLE
				KEY_ID + " == '" + id + "'", null, null, null, null, null);
		Faslha fasl = new Faslha();
		if (cursor != null) {
			faslha=cursorToList(cursor);
		}
		Log.i(TAG, fasl.getOnvan() + ",database");
		return	 faslha.get(0);
	}

	/**
	 * The text is wrapped in % so that any substring matches. column is put into the SQL as a column
	 * name.
	 */
	public List<Faslha> findFaslha( String text, String column) throws SQLException //  baray peyda kardane yek nafar az database
	{

		Cursor cursor=db.query(true, DATABASE_TABLE,columns ,  //distinct=true     column=columns     table=DATABASE_TABLE
				 column + " LIKE ?", new String[]{"%" + text + "%"}, null, null, null, null);

		return cursorToList(cursor);
	}

	public List<Faslha> findFavFaslha() throws SQLException //  baray khandane favorite-ha az database
	{

		Cursor cursor=db.query(true, DATABASE_TABLE,columns ,  //distinct=true     column=columns     table=DATABASE_TABLE
				KEY_FAV + " == 1", null, null, null, null, null);

		return cursorToList(cursor);
	}




	/**
	 * Every column is written, so fields left unset on fasl overwrite stored values. Returns
	 * true only if a row with that id was changed.
	 */
	public boolean updateFaslha ( Faslha fasl) { 
		ContentValues args = new ContentValues();  // baraye zakhire asharha dar database
		args.put(KEY_ID, fasl.getId());
		args.put(KEY_ONVAN, fasl.getOnvan());
		args.put(KEY_MATN, fasl.getMatn());
		args.put(KEY_FAV, fasl.getFav());

		return db.update(DATABASE_TABLE, args, KEY_ID + "=" + fasl.getId(), null) > 0;

	}

}
