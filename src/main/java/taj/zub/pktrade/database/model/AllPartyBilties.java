/*
 * Describes one row of the all_bilties table in two ways. Static column-name constants are joined
 * into a CREATE TABLE statement. A mutable object has fields that mirror those columns one to one.
 * The constants let query code refer to columns by name, while the constructors and accessors
 * carry a row's values in and out with no checking or conversion.
 */
package taj.zub.pktrade.database.model;

public class AllPartyBilties {

    public static final String TABLE_NAME="all_bilties";
    public static final String COLUMN1_ID="id";
    public static final String COLUMN2_biltynumber="biltynumber";
    public static final String COLUMN3_packets="packets";
    public static final String COLUMN4_sacks="sacks";
    public static final String COLUMN5_biltydate="biltydate";
    public static final String COLUMN6_goodsagency="goodsagency";
    public static final String COLUMN7_storeid="storeid";
    public static final String COLUMN8_storeinvid="storeinvid";
    public static final String COLUMN9_invdate="invdate";

    /**
     * Builds the statement by plain string concatenation, so every column but the last ends with a
     * comma and the closing parenthesis follows the last one. A column added here also needs its
     * own constant, field, constructor slot and accessors. Every column except id is TEXT, so
     * counts such as packets and sacks compare as text: "10" sorts before "9".
     */
    public static final String CREATE_TABLE="CREATE TABLE "+ TABLE_NAME+"("
            +COLUMN1_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +COLUMN2_biltynumber+" TEXT,"
            +COLUMN3_packets+" TEXT,"
            +COLUMN4_sacks+" TEXT,"
            +COLUMN5_biltydate+" TEXT,"
            +COLUMN6_goodsagency+" TEXT,"
            +COLUMN7_storeid+" TEXT,"
            +COLUMN8_storeinvid+" TEXT,"
            +COLUMN9_invdate+" TEXT)";

    /**
     * Holds 0 after the no-arg constructor until it is set. The AUTOINCREMENT key assigns the
     * stored value when a row is inserted without an id.
     */
    private int id;
    private String biltynumber;
    private String packets;
    private String sacks;
    private String biltydate;
    private String goodsagency;
    private String storeid;
    private String storeinvid;
    private String invdate;

    public AllPartyBilties(){
    }
    /**
     * Parameters follow the column order of CREATE_TABLE. All nine values are stored as given,
     * null included, with no parsing of the numeric-looking or date fields.
     */
    public AllPartyBilties(int id, String biltynumber, String packets, String sacks, String biltydate, String goodsagency
            , String storeid, String storeinvid, String invdate) {
        this.id = id;
        this.biltynumber = biltynumber;
        this.packets = packets;
        this.sacks = sacks;
        this.biltydate = biltydate;
        this.goodsagency = goodsagency;
        this.storeid=storeid;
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
