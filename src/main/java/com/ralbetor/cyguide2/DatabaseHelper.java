/*
 * Keeps a prebuilt SQLite file, shipped in the app's assets, at the app's database path and reads
 * guide content from it. createDataBase copies the asset on first run; when DB_VERSION rises, the
 * open it triggers makes onUpgrade write a fresh asset copy beside the file with a ".new" suffix,
 * which createDataBase renames over the old file after closing the helper. Each retrieve method
 * opens the database, reads one table into package fields for callers to read afterwards, and
 * closes it again. Columns holding translated text carry the locale suffix chosen in the
 * constructor.
 */
package com.ralbetor.cyguide2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class DatabaseHelper extends SQLiteOpenHelper {
 
    private static String DB_NAME = "cydatabaseNew";
 
    /**
     * Set by openDataBase and replaced by each retrieve method; insert and delete act on whichever
     * handle it holds.
     */
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext; 
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, whose asset copy
     * replaces the device file in createDataBase.
     */
    private static final int DB_VERSION = 30;
    /**
     * Used as a column-name suffix, e.g. history plus gr gives historygr; the constructor narrows
     * it to en_US or gr.
     */
    String loc = Locale.getDefault().toString(); //gets the locale
 
    /**
     * Constructor
     */
    public DatabaseHelper(Context context) {
    	super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    	// With el_GR the suffix becomes gr; with en_GB or de_DE it becomes en_US; en_US stays as
    	// it is, and so does a raw locale string of exactly gr.
    	if (Locale.getDefault().getLanguage().equals("el")) //Greek, language code el, reads the columns ending in gr
    		loc = "gr";
    	else if (!Locale.getDefault().toString().equals("en_US") && !Locale.getDefault().toString().equals("gr")) //if locale is not English or Greek it is set to Enghlish
			loc = "en_US";
    }	
 
    /**
     * Copies the database from the assets if it doesn't exist yet
     */
    public void createDataBase() throws IOException{
 
    	boolean dbExist = checkDataBase();
 
    	if(dbExist){
    		// Opening an existing file lets SQLiteOpenHelper compare DB_VERSION and run onUpgrade
    		// if it rose. onUpgrade leaves the asset's copy beside the file, and it takes the
    		// file's place once the helper is closed.
    		this.getWritableDatabase();
    		// The suffix matches the path onUpgrade writes to; when no upgrade ran, or the asset
    		// could not be copied, no such file exists and the current file is kept.
    		File update = new File(myContext.getDatabasePath(DB_NAME).getPath() + ".new");
    		if(update.exists()){
    			// Closing first means no connection from getWritableDatabase is still open on the
    			// file being replaced.
    			this.close();
    			update.renameTo(myContext.getDatabasePath(DB_NAME));
    		}
    	}
        // Checked again rather than reusing dbExist. When the file is absent, getReadableDatabase
        // first creates an empty database at that path, which is closed before copyDataBase
        // overwrites it.
        if(!checkDataBase()){
    		this.getReadableDatabase();
    		this.close();
	        try {
	    		copyDataBase();
	    	} catch (IOException e) {
	        	// A failed copy becomes an unchecked Error, so a caller's IOException handling
	        	// does not catch it.
	        	throw new Error("Error copying database");
	        }
        }
    }
 
    /**
     * Check if the database already exist
     */
    private boolean checkDataBase(){
 
    	File dbFile = myContext.getDatabasePath(DB_NAME);
        // Only existence is checked, not contents or version; version handling is left to
        // SQLiteOpenHelper.
        return dbFile.exists();
 
    }
 
    
    private void copyDataBase() throws IOException{
 
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
    	String outFileName = myContext.getDatabasePath(DB_NAME).getPath();
 
    	OutputStream myOutput = new FileOutputStream(outFileName);
 
    	// Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte asset is
    	// written as 1024, 1024 and 452 bytes.
    	byte[] buffer = new byte[1024];
    	int length;
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
 
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    }
 
    public void openDataBase() throws SQLException{
    	String myPath = myContext.getDatabasePath(DB_NAME).getPath();
    	// Opens read-write by path, apart from the handle SQLiteOpenHelper caches; close releases
    	// both.
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
 
    	}
 
    @Override
    public synchronized void close() {//closes the database
 
    	    // Closes the handle from openDataBase or a retrieve method, then lets the superclass
    	    // close its own cached database.
    	    if(myDataBase != null)
    		    myDataBase.close();
 
    	    super.close();
 
    	}
 
	/**
	 * Left empty because content comes from the asset: when createDataBase causes a blank file to
	 * be created, copyDataBase overwrites it straight after.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
 
 
	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try { //copies the database from the assets beside the open file, which createDataBase replaces with it
	        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower, so this
	        // check holds whenever it runs. The copy goes to the .new path because db is still
	        // open on the original file.
	        if(newVersion > oldVersion){
	            InputStream is = myContext.getAssets().open(DB_NAME);
	            String path = myContext.getDatabasePath(DB_NAME).getPath() + ".new";
	            OutputStream os = new FileOutputStream(path);
	            byte[] buffer = new byte[1024];
	            int length;
	            while((length = is.read(buffer))>0){
	                os.write(buffer, 0, length);
	            }
	            os.flush();
	            os.close();
	            is.close();
	        }
	    } catch (IOException e) { 
	        // Errors are only printed; if the asset cannot be opened, no .new file is made and
	        // createDataBase keeps the old database.
	        e.printStackTrace();
	    }
	}
	public void insert(String table, ContentValues c) throws SQLException {
    	// Acts on the handle that openDataBase set in myDataBase.
    	myDataBase.insert(table, null, c);
    }
	 
    public void delete(String table, String column) throws SQLException {
        // column is passed as the WHERE clause with no arguments, so it must be a complete
        // condition; null removes every row.
        myDataBase.delete(table, column, null);
    }
 
  	TextView tvTitleHistory;
  	TextView tvHistory;
  	String history;
  	public void retrievehis() { //retrieves the history
  		
  		myDataBase = getReadableDatabase();
  		// With loc gr this reads column historygr; each row overwrites history, so only the last
  		// row's text remains, and an empty table leaves the previous value.
  		Cursor c = myDataBase.rawQuery("SELECT  history" + loc + " FROM History", null ); //column name according to locale
  		if (c != null) {
  			if  (c.moveToFirst()) {
  				do {
  					 history = c.getString(c.getColumnIndex("history" + loc));
  				}while (c.moveToNext());
  			}
  		}
  		c.close();
  		myDataBase.close();
  		
  	}
  	
  	String general;
  	String directions;
  	String transport;
  	String time;
  	String accommodation;
  	String places;
  	String shopping;
  	String meals;
  	String drinks;
  	String food;
  	public void retrievePhrase () { //retrieves phraese from the database
  		
  		myDataBase = getReadableDatabase();
  		Cursor c = myDataBase.rawQuery("SELECT  general, directions, transport, time, accommodation, places, shopping, meals, drinks, food "
  									 + "FROM Phrasebook" , null ); //the same columns are used for every locale
  		if (c != null) {
  			// Each row overwrites all ten fields, so they end up holding the last row; with no
  			// rows they keep their earlier values, null at first.
  			if  (c.moveToFirst()) {
  				do {
  					 general = c.getString(c.getColumnIndex("general"));
  					 directions = c.getString(c.getColumnIndex("directions"));
  					 transport = c.getString(c.getColumnIndex("transport"));
  					 time = c.getString(c.getColumnIndex("time"));
  					 accommodation = c.getString(c.getColumnIndex("accommodation"));
  					 places = c.getString(c.getColumnIndex("places"));
  					 shopping = c.getString(c.getColumnIndex("shopping"));
  					 meals = c.getString(c.getColumnIndex("meals"));
  					 drinks = c.getString(c.getColumnIndex("drinks"));
  					 food = c.getString(c.getColumnIndex("food"));
  				}while (c.moveToNext());
  			}
  		}
  		c.close();
  		myDataBase.close();
  		
  		
  	}
  	
  String capital;
  String area;
  String countrycode;
  String dialcode;
  String currency;
  String population;
  String government;
  String language;
  String religions;
  String transportation;
  String climate;
  public void retrieveUsefulInfo() { //retrieves from the database useful information
  		
  		myDataBase = getReadableDatabase();
  		// Area, CountryCode and DialCode have no suffix and are shared by all languages; the rest,
  		// e.g. Capitalgr, vary with loc.
  		Cursor c = myDataBase.rawQuery("SELECT  Capital" + loc + ", Area, CountryCode, DialCode, Currency" + loc + ", Population" + loc + ", Government" + loc + ", Language" + loc + ", Religions" + loc 
  									 + ", Transportation" + loc + ", Climate" + loc + " FROM UsefulInfo" , null ); //column names according to locale
  		if (c != null) {
  			if  (c.moveToFirst()) {
  				do {
  					 capital = c.getString(c.getColumnIndex("Capital" + loc));
  					 area = c.getString(c.getColumnIndex("Area"));
  					 population = c.getString(c.getColumnIndex("Population" + loc));
  					 countrycode = c.getString(c.getColumnIndex("CountryCode"));
  					dialcode = c.getString(c.getColumnIndex("DialCode"));
  					 currency = c.getString(c.getColumnIndex("Currency" + loc));
  					 transportation = c.getString(c.getColumnIndex("Transportation" + loc));
  					government = c.getString(c.getColumnIndex("Government" + loc));
  					climate = c.getString(c.getColumnIndex("Climate" + loc));
  					religions = c.getString(c.getColumnIndex("Religions" + loc));
  					language = c.getString(c.getColumnIndex("Language" + loc));
  				}while (c.moveToNext());
  			}
  		}
  		c.close();
  		myDataBase.close();
  		
  		
  	}
  
  String Emergency;
  String PolLef;
  String PolLem;
  String PolLar;
  String PolPaphos;
  String PolFam;
  String AirLar;
  String AirPaphos;
  String HosLef;
  String HosLem;
  String HosLar;
  String HosPaphos;
  String TouristInfo;
  String CustSer;
  String InfoCenter;
  String Citizen;
  String FireLine;
  public void retrievePhones() { //retrieves the important phone numbers
		
		myDataBase = getReadableDatabase();
		// Some field names differ from their columns: Customer fills CustSer, CitizenLine fills
		// Citizen and ForestLine fills FireLine.
		Cursor c = myDataBase.rawQuery("SELECT  Emergency, PolLefkosia, PolLemesos, PolLarnaca, PolPaphos, PolFamagusta, AirLarnaca, AirPaphos, HosLefkosia, HosLemesos,"
									 + " HosLarnaca, HosPaphos, TouristInfo, Customer,"
									 + "	InformationCenter, CitizenLine, ForestLine FROM Telephones" , null );
		if (c != null) {
			if  (c.moveToFirst()) {
				// As in the other retrieve methods, only the last row's values survive the loop.
				do {
					 Emergency = c.getString(c.getColumnIndex("Emergency"));
					 PolLef = c.getString(c.getColumnIndex("PolLefkosia"));
					 PolLem = c.getString(c.getColumnIndex("PolLemesos"));
					 PolLar = c.getString(c.getColumnIndex("PolLarnaca"));
					 PolPaphos = c.getString(c.getColumnIndex("PolPaphos"));
					 PolFam = c.getString(c.getColumnIndex("PolFamagusta"));
					 AirLar = c.getString(c.getColumnIndex("AirLarnaca"));
					 AirPaphos = c.getString(c.getColumnIndex("AirPaphos"));
					 HosLef = c.getString(c.getColumnIndex("HosLefkosia"));
					 HosLem = c.getString(c.getColumnIndex("HosLemesos"));
					 HosLar = c.getString(c.getColumnIndex("HosLarnaca"));
					 HosPaphos = c.getString(c.getColumnIndex("HosPaphos"));
					 TouristInfo = c.getString(c.getColumnIndex("TouristInfo"));
					 CustSer = c.getString(c.getColumnIndex("Customer"));
					 InfoCenter = c.getString(c.getColumnIndex("InformationCenter"));
					 Citizen = c.getString(c.getColumnIndex("CitizenLine"));
					 FireLine = c.getString(c.getColumnIndex("ForestLine"));
					}while (c.moveToNext());
			}
		}
		c.close();
		// Callers read the fields only after this returns; the next retrieve reopens the database
		// through getReadableDatabase.
		myDataBase.close();
		
		
	}
}
