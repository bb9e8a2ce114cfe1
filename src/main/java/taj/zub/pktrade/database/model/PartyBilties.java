/*
 * Maps one row of the SQLite "bilties" table to a plain mutable object, and holds the table name,
 * column names and schema string that other code uses to reach that table. CREATE_TABLE is built
 * from the same column constants, so renaming a constant changes both the schema and any query
 * that uses it. The fields mirror the columns one for one. Values move in and out through getters
 * and setters with no checks or conversion, so counts such as packets and sacks, and both dates,
 * travel as Strings.
 */
package taj.zub.pktrade.database.model;

public class PartyBilties {
    /**
     * CREATE_TABLE uses this name, so SQL elsewhere should take the name from here rather than
     * repeat the literal.
     */
    public static final String TABLE_NAME = "bilties";

    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_biltynumber = "biltynumber";
    public static final String COLUMN3_packets = "packets";
    public static final String COLUMN4_sacks = "sacks";
    public static final String COLUMN5_biltydate = "biltydate";
    public static final String COLUMN6_goodsagency = "goodsagency";
    public static final String COLUMN7_storeid = "storeid";
    public static final String COLUMN8_storeinvid = "storeinvid";
    public static final String COLUMN9_invdate  = "invdate";

    /**
     * The schema declares id as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on insert
     * when none is supplied. The other columns are TEXT with no NOT NULL constraint, so the schema
     * accepts a null string field.
     */
    private int id;
    private String biltynumber,packets,sacks,biltydate,goodsagency,storeid,storeinvid,invdate;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + PartyBilties.COLUMN1_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + PartyBilties.COLUMN2_biltynumber + " TEXT,"
                    + PartyBilties.COLUMN3_packets + " TEXT,"
                    + PartyBilties.COLUMN4_sacks + " TEXT,"
                    + PartyBilties.COLUMN5_biltydate + " TEXT,"
                    + PartyBilties.COLUMN6_goodsagency + " TEXT,"
                    + PartyBilties.COLUMN7_storeid + " TEXT,"
                    + PartyBilties.COLUMN8_storeinvid + " TEXT,"
                    + PartyBilties.COLUMN9_invdate + " TEXT"
                    + ")";

    /**
     * CREATE_TABLE above is a plain CREATE TABLE with no IF NOT EXISTS, so running it on a
     * database that already holds the table raises an SQL error. This constructor leaves id at 0
     * and every string null until the setters fill them.
     */
    public PartyBilties() {
    }

    /**
     * Arguments are stored as given, in schema column order. All eight after id are Strings, so
     * swapping two of them, such as packets and sacks, still compiles but puts the values in the
     * wrong columns.
     */
    public PartyBilties(int id, String biltynumber, String packets, String sacks, String biltydate,
                        String goodsagency, String storeid, String storeinvid, String invdate) {
        this.id = id;
        this.biltynumber = biltynumber;
        this.packets = packets;
        this.sacks = sacks;
        this.biltydate = biltydate;
        this.goodsagency = goodsagency;
        this.storeid = storeid;
        this.storeinvid = storeinvid;
        this.invdate = invdate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBiltynumber() {
        return biltynumber;
    }

    public void setBiltynumber(String biltynumber) {
        this.biltynumber = biltynumber;
    }

    public String getPackets() {
        return packets;
    }

    public void setPackets(String packets) {
        this.packets = packets;
    }

    public String getSacks() {
        return sacks;
    }

    public void setSacks(String sacks) {
        this.sacks = sacks;
    }

    public String getBiltydate() {
        return biltydate;
    }

    public void setBiltydate(String biltydate) {
        this.biltydate = biltydate;
    }

    public String getGoodsagency() {
        return goodsagency;
    }

    public void setGoodsagency(String goodsagency) {
        this.goodsagency = goodsagency;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStoreinvid() {
        return storeinvid;
    }

    public void setStoreinvid(String storeinvid) {
        this.storeinvid = storeinvid;
    }

    public String getInvdate() {
        return invdate;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }
}
