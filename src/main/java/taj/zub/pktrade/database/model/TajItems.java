/*
 * Holds one row of the items table as a plain object and carries the SQL that creates that table.
 * The column-name constants and CREATE_TABLE describe the schema, and the instance fields mirror
 * those columns one for one. Fields are filled either by the full constructor or by the
 * no-argument constructor followed by setters. Nothing here touches a database: other code must
 * run CREATE_TABLE and copy values between rows and fields using these same constants.
 */
package taj.zub.pktrade.database.model;

public class TajItems {
    public static final String TABLE_NAME = "items";

    public static final String COLUMN_ID = "id";
    /**
     * The number in each constant name is the column's position in CREATE_TABLE, counting id as
     * column 1, so bookcode is 2 and direction_store is 14.
     */
    public static final String COLUMN2_bookcode = "bookcode";
    public static final String COLUMN3_bookname = "bookname";
    public static final String COLUMN4_group_id = "group_id";
    public static final String COLUMN5_bookid = "bookid";
    public static final String COLUMN6_title = "title";
    public static final String COLUMN7_qty = "qty";
    public static final String COLUMN8_allprices = "allprices";
    public static final String COLUMN9_order_allowed = "order_allowed";
    public static final String COLUMN10_billing_allowed = "billing_allowed";
    public static final String COLUMN11_sbu = "sbu";
    public static final String COLUMN12_orders_enabled = "orders_enabled";
    public static final String COLUMN13_billing_enabled = "billing_enabled";
    /**
     * This is the last column in CREATE_TABLE, so its piece ends with " TEXT" and no comma before
     * the closing parenthesis; a column added after it needs a comma restored on this entry's
     * line.
     */
    public static final String COLUMN14_direction_store = "direction_store";

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN2_bookcode + " TEXT,"
                    + COLUMN3_bookname + " TEXT,"
                    + COLUMN4_group_id + " TEXT,"
                    + COLUMN5_bookid + " TEXT,"
                    + COLUMN6_title + " TEXT,"
                    + COLUMN7_qty + " TEXT,"
                    + COLUMN8_allprices + " TEXT,"
                    + COLUMN9_order_allowed + " TEXT,"
                    + COLUMN10_billing_allowed + " TEXT,"
                    + COLUMN11_sbu + " TEXT,"
                    + COLUMN12_orders_enabled + " TEXT,"
                    + COLUMN13_billing_enabled + " TEXT,"
                    + COLUMN14_direction_store + " TEXT"
                    + ")";

    /**
     * Only id is numeric, matching the INTEGER PRIMARY KEY AUTOINCREMENT column; an insert that
     * omits it lets SQLite assign the value, and the object keeps 0 until setId is called.
     */
    private int id;
    private String bookcode;
    private String bookname;
    private String group_id;
    private String bookid;
    private String title;
    /**
     * Stored as TEXT and held as a String, so a quantity such as "12" must be parsed before any
     * arithmetic.
     */
    private String qty;
    private String allprices;
    private String order_allowed;
    private String billing_allowed;
    private String sbu;
    private String orders_enabled;
    private String billing_enabled;
    private String direction_store;

    /**
     * Leaves id at 0 and every String field null.
     */
    public TajItems() {
    }

    /**
     * Arguments follow the column order of CREATE_TABLE, and all but id are Strings, so two
     * swapped arguments still compile and land in the wrong fields.
     */
    public TajItems(int id, String bookcode, String bookname, String group_id, String bookid, String title, String qty, String allprices, String order_allowed, String billing_allowed, String sbu, String orders_enabled, String billing_enabled, String direction_store) {
        this.id = id;
        this.bookcode = bookcode;
        this.bookname = bookname;
        this.group_id = group_id;
        this.bookid = bookid;
        this.title = title;
        this.qty = qty;
        this.allprices = allprices;
        this.order_allowed = order_allowed;
        this.billing_allowed = billing_allowed;
        this.sbu = sbu;
        this.orders_enabled = orders_enabled;
        this.billing_enabled = billing_enabled;
        this.direction_store = direction_store;
    }

    /**
     * The direction_store accessors sit out of column order but are plain read and write with no
     * checks, so null is accepted.
     */
    public String getDirection_store() {
        return direction_store;
    }

    public void setDirection_store(String direction_store) {
        this.direction_store = direction_store;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBookcode() {
        return bookcode;
    }

    public void setBookcode(String bookcode) {
        this.bookcode = bookcode;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAllprices() {
        return allprices;
    }

    public void setAllprices(String allprices) {
        this.allprices = allprices;
    }

    public String getOrder_allowed() {
        return order_allowed;
    }

    public void setOrder_allowed(String order_allowed) {
        this.order_allowed = order_allowed;
    }

    public String getBilling_allowed() {
        return billing_allowed;
    }

    public void setBilling_allowed(String billing_allowed) {
        this.billing_allowed = billing_allowed;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
    }

    public String getOrders_enabled() {
        return orders_enabled;
    }

    public void setOrders_enabled(String orders_enabled) {
        this.orders_enabled = orders_enabled;
    }

    public String getBilling_enabled() {
        return billing_enabled;
    }

    public void setBilling_enabled(String billing_enabled) {
        this.billing_enabled = billing_enabled;
    }
}
