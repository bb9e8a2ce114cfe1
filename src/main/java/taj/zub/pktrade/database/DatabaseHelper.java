/*
 * Keeps a local SQLite store with two tables: cart, whose rows map to Note objects, and
 * items_for_search, whose rows map to ItemForSearch objects. SQLiteOpenHelper creates both tables
 * on first open and, when DATABASE_VERSION is raised, drops and recreates them, so stored rows do
 * not survive an upgrade. Callers add cart lines with insertNote and read them back singly by id,
 * by code, or by code plus scheme id, or as lists filtered by scheme fields. They change or remove
 * lines with updateNote and the delete methods. Scheme totals come from SQL aggregates (SUM and
 * GROUP BY on scheme_pkgid) rather than Java arithmetic. Every method takes its handle from the
 * helper, and some close it afterwards, which closes the helper's cached connection until the next
 * call reopens it.
 */
package taj.zub.pktrade.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Column names are repeated as string literals in the schema, the projections, the setters and the
 * ContentValues of every method, so renaming or adding a column means changing each of those
 * places and raising DATABASE_VERSION.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{


    // Database Version
    private static final int DATABASE_VERSION = 5;
    /**
     * Used as the database file name in the app's private databases directory; changing it opens a
     * new, empty database rather than renaming the old one.
     */
    private static final String DATABASE_NAME = "tcl_pk_catalog";


    public static ArrayList<String> packagesNameList;

    public DatabaseHelper(Context context)
    {
        // The null cursor factory selects the default cursors; no database is opened here, only
        // lazily on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME,null, DATABASE_VERSION);
    }


    /**
     * Runs only when the database file does not yet exist, and again from onUpgrade after both
     * tables are dropped.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

        // Every cart column except total is TEXT, so quantities, prices and discounts come back as
        // strings. total is NUMERIC so the SUM queries add real numbers. AUTOINCREMENT keeps ids
        // growing even after deletes, which is what lets ORDER BY id DESC in getAllNotes put the
        // latest insert first.
        String CREATE_CART_TABLE="CREATE TABLE cart(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,code TEXT,qty TEXT,price TEXT,discount TEXT,remarks TEXT,directionstore TEXT,sbu TEXT,pkgid TEXT,applied_price TEXT,scheme_discount TEXT,scheme_pkgid TEXT,total_min_amount TEXT,scheme_id TEXT,scheme_string TEXT,scheme_show_data TEXT,scheme_pkg_group_id TEXT,img_url TEXT,total NUMERIC)";
        db.execSQL(CREATE_CART_TABLE);

        // The search table holds only a name, a code and an itemId string, with no uniqueness on
        // code.
        String CREATE_TABLE = "CREATE TABLE items_for_search(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,code TEXT,itemId TEXT)";
        db.execSQL(CREATE_TABLE);

    }

    /**
     * Whatever oldVersion and newVersion are, both tables are dropped and rebuilt empty, so cart
     * lines and search items stored under the previous version are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

        // IF EXISTS lets the drop succeed even when a table is already missing, so onCreate can
        // always follow.
        db.execSQL("DROP TABLE IF EXISTS cart");
        db.execSQL("DROP TABLE IF EXISTS items_for_search");
        // Create tables again
        onCreate(db);
    }

    /**
     * Writes one cart row from the given values; total is stored as a number while the rest are
     * stored as text. Returns the new row id, or -1 when SQLiteDatabase.insert fails, so callers
     * need to check for -1 before using the result as an id.
     */
    public long insertNote(String name, String code, String qty, String price, String discount,
                           String remarks, String directionStore, String sbu , String pkgId,
                           String applied_price, String scheme_discount, String scheme_pkgid, String total_min_amount,
                           String scheme_id, String scheme_string, String scheme_show_data ,String scheme_pkg_group_id, String img_url,
                           float total)
    {
        // get writable database as we want to write data
        SQLiteDatabase db = this.getWritableDatabase();

        // Each key must equal a column name in the cart schema exactly; an unknown key makes
        // insert fail and return -1.
        ContentValues values = new ContentValues();
        // `id` will be inserted automatically.
        // no need to add it
        values.put("name", name);
        values.put("code", code);
        values.put("qty", qty);
        values.put("price", price);
        values.put("discount", discount);
        values.put("remarks", remarks);
        values.put("directionstore", directionStore);
        values.put("sbu", sbu);
        values.put("pkgid", pkgId);
        values.put("applied_price", applied_price);
        values.put("scheme_discount", scheme_discount);
        values.put("scheme_pkgid", scheme_pkgid);
        values.put("total_min_amount", total_min_amount);
        values.put("scheme_id", scheme_id);
        values.put("scheme_string", scheme_string);
        values.put("scheme_show_data", scheme_show_data);
        values.put("scheme_pkg_group_id", scheme_pkg_group_id);
        values.put("img_url", img_url);
        // The float overload of put keeps total numeric, which getSumBySchemeId and
        // getSumPkgIdsByGroupId rely on when they add totals.
        values.put("total", total);


        // insert row
        long id = db.insert("cart", null, values);

        // close db connection
        db.close();

        // return newly inserted row id
        return id;
    }

    /**
     * The id is the primary key, so at most one row matches. This returns null when no row has
     * the id.
     */
    public Note getNote(long id)
    {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();


        // The projection lists every column, and getColumnIndex below resolves each name to its
        // position in this projection, so a column left out here would give index -1.
        Cursor cursor = db.query("cart", new String[] { "id", "name", "code", "qty", "price", "discount","remarks", "directionstore", "sbu","pkgid","applied_price","scheme_discount","scheme_pkgid","total_min_amount","scheme_id","scheme_string","scheme_show_data","scheme_pkg_group_id","img_url", "total"}, "id=?", new String[] { String.valueOf(id) }, null, null, null, null);

        // moveToFirst returns false on an empty cursor, which is the no-match case; the cursor is
        // closed on this path too so it is not leaked.
        if (!cursor.moveToFirst())
        {
            // close the cursor
            cursor.close();
            return null;
        }

        // The argument order must match the Note constructor's parameter order; two swapped String
        // arguments would still compile but fill the wrong fields.
        Note note = new Note(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("code")),cursor.getString(cursor.getColumnIndex("qty")), cursor.getString(cursor.getColumnIndex("price")),
                cursor.getString(cursor.getColumnIndex("discount")), cursor.getString(cursor.getColumnIndex("remarks")),
                cursor.getString(cursor.getColumnIndex("directionstore")), cursor.getString(cursor.getColumnIndex("sbu")),
                cursor.getString(cursor.getColumnIndex("pkgid")), cursor.getString(cursor.getColumnIndex("applied_price")),
                cursor.getString(cursor.getColumnIndex("scheme_discount")), cursor.getString(cursor.getColumnIndex("scheme_pkgid")),
                cursor.getString(cursor.getColumnIndex("total_min_amount")), cursor.getString(cursor.getColumnIndex("scheme_id")),
                cursor.getString(cursor.getColumnIndex("scheme_string")), cursor.getString(cursor.getColumnIndex("scheme_show_data")), cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")), cursor.getString(cursor.getColumnIndex("img_url")), cursor.getFloat(cursor.getColumnIndex("total")));

        // close the cursor
        cursor.close();

        return note;
    }

    /**
     * code is not unique in cart, so when several rows share a book code this returns only the
     * first row SQLite yields, with no ORDER BY to decide which; null means no row has that code.
     */
    public Note getNoteByBookCode(String bookCode)
    {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();


        // A null bookCode passes through String.valueOf as the text "null", so the query then
        // looks for a row whose code is literally that text.
        Cursor cursor = db.query("cart", new String[] { "id", "name", "code", "qty", "price", "discount","remarks", "directionstore", "sbu","pkgid","applied_price","scheme_discount","scheme_pkgid","total_min_amount","scheme_id","scheme_string","scheme_show_data", "scheme_pkg_group_id", "img_url", "total"}, "code=?", new String[] { String.valueOf(bookCode) }, null, null, null, null);

        // getCount runs the query and counts the matches; zero takes the else branch, which closes
        // the cursor and returns null.
        if(cursor.getCount() > 0)
        {
            if (cursor != null)
                cursor.moveToFirst();


            // Built the same way as in getNote, so the same constructor order applies.
            Note note = new Note(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("qty")), cursor.getString(cursor.getColumnIndex("price")),
                    cursor.getString(cursor.getColumnIndex("discount")), cursor.getString(cursor.getColumnIndex("remarks")),
                    cursor.getString(cursor.getColumnIndex("directionstore")), cursor.getString(cursor.getColumnIndex("sbu")),
                    cursor.getString(cursor.getColumnIndex("pkgid")), cursor.getString(cursor.getColumnIndex("applied_price")),
                    cursor.getString(cursor.getColumnIndex("scheme_discount")), cursor.getString(cursor.getColumnIndex("scheme_pkgid")),
                    cursor.getString(cursor.getColumnIndex("total_min_amount")), cursor.getString(cursor.getColumnIndex("scheme_id")),
                    cursor.getString(cursor.getColumnIndex("scheme_string")), cursor.getString(cursor.getColumnIndex("scheme_show_data")), cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")), cursor.getString(cursor.getColumnIndex("img_url")), cursor.getFloat(cursor.getColumnIndex("total")));

            // close the cursor
            cursor.close();
            return note;
        }
        else
        {
            // close the cursor
            cursor.close();

            return null;
        }
    }

    // get order by book code and scheme id
    public Note getNoteByBookCodeSchememId(String bookCode, String schemeId)
    {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();


        // Both conditions must hold, so two lines with the same code under different scheme ids
        // are found separately; a code stored under another scheme id gives null. A null schemeId
        // becomes the text "null" and never matches a NULL column.
        Cursor cursor = db.query("cart", new String[] { "id", "name", "code", "qty", "price", "discount","remarks", "directionstore", "sbu","pkgid","applied_price","scheme_discount","scheme_pkgid","total_min_amount","scheme_id","scheme_string","scheme_show_data", "scheme_pkg_group_id", "img_url", "total"}, "code =? AND scheme_id =? ", new String[] { String.valueOf(bookCode) , String.valueOf(schemeId) }, null, null, null, null);

        if(cursor.getCount() > 0)
        {
            if (cursor != null)
                cursor.moveToFirst();


            Note note = new Note(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("qty")), cursor.getString(cursor.getColumnIndex("price")),
                    cursor.getString(cursor.getColumnIndex("discount")), cursor.getString(cursor.getColumnIndex("remarks")),
                    cursor.getString(cursor.getColumnIndex("directionstore")), cursor.getString(cursor.getColumnIndex("sbu")),
                    cursor.getString(cursor.getColumnIndex("pkgid")), cursor.getString(cursor.getColumnIndex("applied_price")),
                    cursor.getString(cursor.getColumnIndex("scheme_discount")), cursor.getString(cursor.getColumnIndex("scheme_pkgid")),
                    cursor.getString(cursor.getColumnIndex("total_min_amount")), cursor.getString(cursor.getColumnIndex("scheme_id")),
                    cursor.getString(cursor.getColumnIndex("scheme_string")), cursor.getString(cursor.getColumnIndex("scheme_show_data")), cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")), cursor.getString(cursor.getColumnIndex("img_url")), cursor.getFloat(cursor.getColumnIndex("total")));

            // close the cursor
            cursor.close();
            return note;
        }
        else
        {
            // close the cursor
            cursor.close();

            return null;
        }
    }

    /**
     * Returns every cart row as a Note, latest insert first; an empty cart gives an empty list,
     * never null.
     */
    public List<Note> getAllNotes()
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT  * FROM cart ORDER BY id DESC";

        // The writable handle serves this read as well.
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            // The do-while is entered only after moveToFirst succeeded, so each pass reads a valid
            // row, and moveToNext returning false ends the loop after the last one.
            do
            {
                // Fields are filled through setters here rather than the constructor used by
                // getNote, so a new column needs adding in both styles of mapping.
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                note.setName(cursor.getString(cursor.getColumnIndex("name")));
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty(cursor.getString(cursor.getColumnIndex("qty")));
                note.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                note.setDiscount(cursor.getString(cursor.getColumnIndex("discount")));
                note.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                note.setDirectionStore(cursor.getString(cursor.getColumnIndex("directionstore")));
                note.setSbu(cursor.getString(cursor.getColumnIndex("sbu")));
                note.setPkgId(cursor.getString(cursor.getColumnIndex("pkgid")));
                note.setApplied_price(cursor.getString(cursor.getColumnIndex("applied_price")));
                note.setScheme_discount(cursor.getString(cursor.getColumnIndex("scheme_discount")));
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id(cursor.getString(cursor.getColumnIndex("scheme_id")));
                note.setScheme_string(cursor.getString(cursor.getColumnIndex("scheme_string")));
                note.setScheme_show_data(cursor.getString(cursor.getColumnIndex("scheme_show_data")));
                note.setScheme_pkg_group_id(cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")));
                note.setImg_url(cursor.getString(cursor.getColumnIndex("img_url")));
                // getFloat reads total as a float, so values are rounded to float precision.
                note.setTotal(cursor.getFloat(cursor.getColumnIndex("total")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Closing the helper's database here means the next call to any method reopens it.
        db.close();

        // return notes list
        return notes;
    }

    /**
     * Returns all cart rows whose scheme_pkgid equals the argument. Every returned row shares that
     * value, so ORDER BY scheme_pkgid leaves their relative order to SQLite.
     */
    public List<Note> getAllNotesBySchemePkgId(String schemePkgId)
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery =  "SELECT  * FROM cart WHERE scheme_pkgid = ? ORDER BY scheme_pkgid DESC";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(schemePkgId) });

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                note.setName(cursor.getString(cursor.getColumnIndex("name")));
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty(cursor.getString(cursor.getColumnIndex("qty")));
                note.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                note.setDiscount(cursor.getString(cursor.getColumnIndex("discount")));
                note.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                note.setDirectionStore(cursor.getString(cursor.getColumnIndex("directionstore")));
                note.setSbu(cursor.getString(cursor.getColumnIndex("sbu")));
                note.setPkgId(cursor.getString(cursor.getColumnIndex("pkgid")));
                note.setApplied_price(cursor.getString(cursor.getColumnIndex("applied_price")));
                note.setScheme_discount(cursor.getString(cursor.getColumnIndex("scheme_discount")));
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id(cursor.getString(cursor.getColumnIndex("scheme_id")));
                note.setScheme_string(cursor.getString(cursor.getColumnIndex("scheme_string")));
                note.setScheme_show_data(cursor.getString(cursor.getColumnIndex("scheme_show_data")));
                note.setScheme_pkg_group_id(cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")));
                note.setImg_url(cursor.getString(cursor.getColumnIndex("img_url")));
                note.setTotal(cursor.getFloat(cursor.getColumnIndex("total")));

                notes.add(note);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        // return notes list
        return notes;
    }

    /**
     * Narrows by scheme_id and scheme_pkgid together; pkgId is compared against the scheme_pkgid
     * column, not the pkgid column.
     */
    public List<Note> getAllNotesBySchemeAndPkgID(String schemeId, String pkgId)
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery =  "SELECT  * FROM cart WHERE scheme_id = ? AND scheme_pkgid = ? ORDER BY scheme_pkgid DESC";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(schemeId), String.valueOf(pkgId) });

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                note.setName(cursor.getString(cursor.getColumnIndex("name")));
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty(cursor.getString(cursor.getColumnIndex("qty")));
                note.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                note.setDiscount(cursor.getString(cursor.getColumnIndex("discount")));
                note.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                note.setDirectionStore(cursor.getString(cursor.getColumnIndex("directionstore")));
                note.setSbu(cursor.getString(cursor.getColumnIndex("sbu")));
                note.setPkgId(cursor.getString(cursor.getColumnIndex("pkgid")));
                note.setApplied_price(cursor.getString(cursor.getColumnIndex("applied_price")));
                note.setScheme_discount(cursor.getString(cursor.getColumnIndex("scheme_discount")));
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id(cursor.getString(cursor.getColumnIndex("scheme_id")));
                note.setScheme_string(cursor.getString(cursor.getColumnIndex("scheme_string")));
                note.setScheme_show_data(cursor.getString(cursor.getColumnIndex("scheme_show_data")));
                note.setScheme_pkg_group_id(cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")));
                note.setImg_url(cursor.getString(cursor.getColumnIndex("img_url")));
                note.setTotal(cursor.getFloat(cursor.getColumnIndex("total")));

                notes.add(note);
            }
            while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        // return notes list
        return notes;
    }


    /**
     * Counts cart rows by running a full SELECT and asking the cursor for its size, so the cost
     * grows with the number of rows; an empty cart gives 0.
     */
    public int getNotesCount()
    {
        String countQuery = "SELECT  * FROM cart";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        // getCount makes the cursor step through the whole result to count it.
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Number of cart lines with the given scheme_id, counted the same way; a null argument matches
     * only rows whose scheme_id is the text "null".
     */
    public int getNotesCountBySchemeId(String schemeId)
    {
        String countQuery = "SELECT  * FROM cart WHERE scheme_id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[] { String.valueOf(schemeId) });

        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Updating a single note row
     */
    public int updateNote(Note note)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        // Every column except id is overwritten from the Note, so a Note returned by
        // getSumPkgIdsByGroupId, whose fields are mostly "0", would replace a real row's values
        // with those placeholders.
        ContentValues values = new ContentValues();
        values.put("name", note.getName());
        values.put("code", note.getCode());
        values.put("qty", note.getQty());
        values.put("price", note.getPrice());
        values.put("discount", note.getDiscount());
        values.put("remarks", note.getRemarks());
        values.put("directionstore", note.getDirectionStore());
        values.put("sbu", note.getSbu());
        values.put("pkgid", note.getPkgId());
        values.put("applied_price", note.getApplied_price());
        values.put("scheme_discount", note.getScheme_discount());
        values.put("scheme_pkgid", note.getScheme_pkgid());
        values.put("total_min_amount", note.getTotal_min_amount());
        values.put("scheme_id", note.getScheme_id());
        values.put("scheme_string", note.getScheme_string());
        values.put("scheme_show_data", note.getScheme_show_data());
        values.put("scheme_pkg_group_id", note.getScheme_pkg_group_id());
        values.put("img_url", note.getImg_url());
        values.put("total", note.getTotal());

        // updating row
        return db.update("cart", values, "id = ?", new String[] { String.valueOf(note.getId()) });
    }

    /**
     * Only note.getId() is used; the other fields are ignored, and an id with no row deletes
     * nothing without raising an error.
     */
    public void deleteNote(Note note)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("cart", "id = ?", new String[] { String.valueOf(note.getId()) });
        db.close();
    }

    public void deleteAllNotes()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every cart row; AUTOINCREMENT still keeps later inserts from
        // reusing the deleted ids.
        db.delete("cart", null, null);
        db.close();
    }

    /**
     * Adds the total column over cart rows with the given scheme_id. Example: two rows under
     * scheme S with totals 120.5 and 79.5 give 200.0.
     */
    public float getSumBySchemeId(String schemeId)
    {
        // -1 is returned only if the cursor has no row; an aggregate without GROUP BY yields one
        // row even when nothing matches, with a NULL sum in that case.
        float sum = -1;
        String sumQuery = "SELECT  SUM(total) FROM cart WHERE scheme_id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sumQuery, new String[] { String.valueOf(schemeId) });

        if (cursor.moveToFirst()) {
            // Column 0 is the only result column, the SUM expression.
            sum = cursor.getFloat(0);
        }
        cursor.close();

        // return sum
        return sum;
    }

    /**
     * Returns one Note per distinct scheme_pkgid among the rows with the given scheme_id. With
     * SELECT * and GROUP BY, SQLite fills the non-grouped columns from one row of each group, so
     * name, qty, total and the rest describe a single line, not the whole group. Example: rows
     * with scheme_pkgid A, A and B give two Notes.
     */
    public List<Note> getPkgIdsByGroupId(String schemeId)
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery =  "SELECT * FROM cart WHERE scheme_id = ? GROUP BY scheme_pkgid";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(schemeId) });

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                note.setName(cursor.getString(cursor.getColumnIndex("name")));
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty(cursor.getString(cursor.getColumnIndex("qty")));
                note.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                note.setDiscount(cursor.getString(cursor.getColumnIndex("discount")));
                note.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                note.setDirectionStore(cursor.getString(cursor.getColumnIndex("directionstore")));
                note.setSbu(cursor.getString(cursor.getColumnIndex("sbu")));
                note.setPkgId(cursor.getString(cursor.getColumnIndex("pkgid")));
                note.setApplied_price(cursor.getString(cursor.getColumnIndex("applied_price")));
                note.setScheme_discount(cursor.getString(cursor.getColumnIndex("scheme_discount")));
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id(cursor.getString(cursor.getColumnIndex("scheme_id")));
                note.setScheme_string(cursor.getString(cursor.getColumnIndex("scheme_string")));
                note.setScheme_show_data(cursor.getString(cursor.getColumnIndex("scheme_show_data")));
                note.setScheme_pkg_group_id(cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")));
                note.setImg_url(cursor.getString(cursor.getColumnIndex("img_url")));
                note.setTotal(cursor.getFloat(cursor.getColumnIndex("total")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return notes list
        return notes;
    }

    /**
     * Same grouping over the whole cart, regardless of scheme_id; rows whose scheme_pkgid is NULL
     * fall into a single group.
     */
    public List<Note> getAllPkgIdsByGroupId()
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery =  "SELECT * FROM cart GROUP BY scheme_pkgid";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                note.setName(cursor.getString(cursor.getColumnIndex("name")));
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty(cursor.getString(cursor.getColumnIndex("qty")));
                note.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                note.setDiscount(cursor.getString(cursor.getColumnIndex("discount")));
                note.setRemarks(cursor.getString(cursor.getColumnIndex("remarks")));
                note.setDirectionStore(cursor.getString(cursor.getColumnIndex("directionstore")));
                note.setSbu(cursor.getString(cursor.getColumnIndex("sbu")));
                note.setPkgId(cursor.getString(cursor.getColumnIndex("pkgid")));
                note.setApplied_price(cursor.getString(cursor.getColumnIndex("applied_price")));
                note.setScheme_discount(cursor.getString(cursor.getColumnIndex("scheme_discount")));
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id(cursor.getString(cursor.getColumnIndex("scheme_id")));
                note.setScheme_string(cursor.getString(cursor.getColumnIndex("scheme_string")));
                note.setScheme_show_data(cursor.getString(cursor.getColumnIndex("scheme_show_data")));
                note.setScheme_pkg_group_id(cursor.getString(cursor.getColumnIndex("scheme_pkg_group_id")));
                note.setImg_url(cursor.getString(cursor.getColumnIndex("img_url")));
                note.setTotal(cursor.getFloat(cursor.getColumnIndex("total")));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return notes list
        return notes;
    }

    /**
     * For the given scheme_id, returns one Note per scheme_pkgid whose total is that group's
     * summed total, while id, code and total_min_amount come from one row of the group. Example:
     * rows under scheme S with scheme_pkgid P and totals 100.0 and 50.5 give one Note with total
     * 150.5.
     */
    public List<Note> getSumPkgIdsByGroupId(String schemeId)
    {
        List<Note> notes = new ArrayList<>();

        // Select All Query
        String selectQuery =  "SELECT id, code, scheme_pkgid, total_min_amount,  SUM(total) FROM cart WHERE scheme_id = ? GROUP BY scheme_pkgid";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(schemeId) });

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Note note = new Note();
                note.setId(cursor.getInt(cursor.getColumnIndex("id")));
                // Columns not in the SELECT are filled with the placeholder "0" so no String field
                // of the Note is left null.
                note.setName("0");
                note.setCode(cursor.getString(cursor.getColumnIndex("code")));
                note.setQty("0");
                note.setPrice("0");
                note.setDiscount("0");
                note.setRemarks("0");
                note.setDirectionStore("0");
                note.setSbu("0");
                note.setPkgId("0");
                note.setApplied_price("0");
                note.setScheme_discount("0");
                note.setScheme_pkgid(cursor.getString(cursor.getColumnIndex("scheme_pkgid")));
                note.setTotal_min_amount(cursor.getString(cursor.getColumnIndex("total_min_amount")));
                note.setScheme_id("0");
                note.setScheme_string("0");
                note.setScheme_show_data("0");
                note.setScheme_pkg_group_id("0");
                note.setImg_url("0");
                // The SUM column has no plain name, so it is read by position: index 4 in the
                // select list, after id, code, scheme_pkgid and total_min_amount.
                note.setTotal(cursor.getFloat(4));

                notes.add(note);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return notes list
        return notes;
    }

    /**
     * Looks up a search item by code and returns the first matching row, or null when none
     * matches; with duplicate codes SQLite's row order decides which one is returned.
     */
    public ItemForSearch getItemForSearchByBookCode(String bookCode)
    {
        // get readable database as we are not inserting anything
        SQLiteDatabase db = this.getReadableDatabase();


        Cursor cursor = db.query("items_for_search", new String[] { "id", "name", "code", "itemId"}, "code=?", new String[] { String.valueOf(bookCode) }, null, null, null, null);

        if(cursor.getCount() > 0)
        {
            if (cursor != null)
                cursor.moveToFirst();


            // The constructor takes id, name, code and itemId in that order.
            ItemForSearch item = new ItemForSearch(cursor.getInt(cursor.getColumnIndex("id")), cursor.getString(cursor.getColumnIndex("name")),
                    cursor.getString(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("itemId")));

            // close the cursor
            cursor.close();
            return item;
        }
        else
        {
            // close the cursor
            cursor.close();

            return null;
        }
    }

    /**
     * Returns all search items in ascending id order, which follows insertion order; an empty
     * table gives an empty list.
     */
    public List<ItemForSearch> getAllItemForSearch()
    {
        List<ItemForSearch> notes = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM items_for_search ORDER BY id";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                ItemForSearch item = new ItemForSearch();
                item.setId(cursor.getInt(cursor.getColumnIndex("id")));
                item.setName(cursor.getString(cursor.getColumnIndex("name")));
                item.setCode(cursor.getString(cursor.getColumnIndex("code")));
                item.setItemID(cursor.getString(cursor.getColumnIndex("itemId")));

                notes.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // return notes list
        return notes;
    }

    /**
     * Builds one display string per search item as code, a space, then name, in ascending id
     * order. Example: code "B12" and name "Atlas" give "B12 Atlas"; a NULL column appears as the
     * text "null" through string concatenation.
     */
    public ArrayList<String> getAllSearItemsName()
    {
        ArrayList<String> items = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT  * FROM items_for_search ORDER BY id ASC", null);

        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    items.add(cursor.getString(cursor.getColumnIndex("code")) + " " + cursor.getString(cursor.getColumnIndex("name")));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return items;
    }

    /**
     * Empties items_for_search and leaves the cart untouched.
     */
    public void deleteAllSearchItems()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("items_for_search", null, null);
        db.close();
    }

    /**
     * Counts search items the same way getNotesCount counts cart rows; an empty table gives 0.
     */
    public int getAllSearchItemsCount()
    {
        String countQuery = "SELECT  * FROM items_for_search";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }



}
