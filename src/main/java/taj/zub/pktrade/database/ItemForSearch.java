/*
 * Defines the items_for_search SQLite table and models one row of it. The constants hold the
 * column names and the CREATE TABLE statement, and an object carries a row's integer id, name,
 * code and item id.
 */
package taj.zub.pktrade.database;

public class ItemForSearch {
    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_NAME = "name";
    public static final String COLUMN3_CODE = "code";

    public static final String COLUMN4_ITEMID = "itemId";


    /**
     * The id column is filled by AUTOINCREMENT and the other three columns are TEXT. The column is
     * spelled itemId while the field is itemID, so queries should use the COLUMN constants.
     */
    public static final String CREATE_TABLE = "CREATE TABLE items_for_search(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,code TEXT,itemId TEXT)";
    public static final String TABLE_NAME = "items_for_search";

    private int id;
    private String name;
    private String code;
    private String itemID;

    public ItemForSearch(int id, String name, String code, String itemID) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.itemID = itemID;
    }

    public ItemForSearch() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }
}
