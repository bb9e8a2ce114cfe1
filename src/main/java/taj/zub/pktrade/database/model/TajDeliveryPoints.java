/*
 * Maps one row of the SQLite "delivery" table, which describes a store with its name, short code,
 * type, sales and main-store settings, phone numbers, linked party and billing ids, packages, user
 * store, credit and restriction settings, voucher type, country, petty-cash party, cash-in-hand,
 * and commission head. Column constants name the twenty columns, CREATE_TABLE builds the schema
 * from them, and the fields and the full constructor follow the same order. The class only carries
 * values: it gives no meaning to any setting and keeps all nineteen non-key values as Strings.
 */
package taj.zub.pktrade.database.model;

public class TajDeliveryPoints {
    /**
     * The table name "delivery" differs from the class name. SQL should use this constant rather
     * than a literal.
     */
    public static final String TABLE_NAME = "delivery";

    /**
     * The key constant has no number and storeid is COLUMN2, so each COLUMNn names the nth column
     * of the schema, with id as the first.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN2_storeid = "storeid";
    public static final String COLUMN3_storename = "storename";
    public static final String COLUMN4_shortcode     = "shortcode";
    public static final String COLUMN5_type     = "type";
    public static final String COLUMN6_store_sales = "store_sales";
    public static final String COLUMN7_mainstore   = "mainstore";
    public static final String COLUMN8_phoneno     = "phoneno";
    /**
     * Phone numbers are kept as TEXT. A leading zero or plus sign survives, which it would not in
     * an INTEGER column.
     */
    public static final String COLUMN9_mobileno     = "mobileno";
    public static final String COLUMN10_cashsaleparty  = "cashsaleparty";
    public static final String COLUMN11_party_billing_id   = "party_billing_id";
    public static final String COLUMN12_packages   = "packages";
    public static final String COLUMN13_user_store   = "user_store";
    /**
     * creditallowed and the other setting-like columns are plain strings. Any check on them is a
     * string comparison whose accepted values are decided by the calling code.
     */
    public static final String COLUMN14_creditallowed   = "creditallowed";
    public static final String COLUMN15_restrict_store_party   = "restrict_store_party";
    public static final String COLUMN16_voucher_type   = "voucher_type";
    public static final String COLUMN17_country_id   = "country_id";
    public static final String COLUMN18_pettycashparty   = "pettycashparty";
    public static final String COLUMN19_cashinhand   = "cashinhand";
    public static final String COLUMN20_storecomissionhead   = "storecomissionhead";

    /**
     * id is the SQLite autoincrement key and is separate from storeid, which is ordinary text. The
     * bilties, invoice_images and partyledger tables also hold storeid as TEXT, so matches across
     * those tables are exact string matches, and "07" does not equal "7".
     */
    private int id;
    private String storeid,storename,shortcode,type,store_sales,mainstore,phoneno,mobileno,cashsaleparty,
            party_billing_id,packages,user_store,creditallowed,restrict_store_party,voucher_type,country_id,
            pettycashparty,cashinhand,storecomissionhead;


    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + TajDeliveryPoints.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + TajDeliveryPoints.COLUMN2_storeid + " TEXT,"
                    + TajDeliveryPoints.COLUMN3_storename + " TEXT,"
                    + TajDeliveryPoints.COLUMN4_shortcode + " TEXT,"
                    + TajDeliveryPoints.COLUMN5_type + " TEXT,"
                    + TajDeliveryPoints.COLUMN6_store_sales + " TEXT,"
                    + TajDeliveryPoints.COLUMN7_mainstore + " TEXT,"
                    + TajDeliveryPoints.COLUMN8_phoneno + " TEXT,"
                    + TajDeliveryPoints.COLUMN9_mobileno + " TEXT,"
                    + TajDeliveryPoints.COLUMN10_cashsaleparty + " TEXT,"
                    + TajDeliveryPoints.COLUMN11_party_billing_id + " TEXT,"
                    + TajDeliveryPoints.COLUMN12_packages + " TEXT,"
                    + TajDeliveryPoints.COLUMN13_user_store + " TEXT,"
                    + TajDeliveryPoints.COLUMN14_creditallowed + " TEXT,"
                    + TajDeliveryPoints.COLUMN15_restrict_store_party + " TEXT,"
                    + TajDeliveryPoints.COLUMN16_voucher_type + " TEXT,"
                    + TajDeliveryPoints.COLUMN17_country_id + " TEXT,"
                    + TajDeliveryPoints.COLUMN18_pettycashparty + " TEXT,"
                    + TajDeliveryPoints.COLUMN19_cashinhand + " TEXT,"
                    + TajDeliveryPoints.COLUMN20_storecomissionhead + " TEXT"

                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it fails on a database that already has the delivery
     * table. The empty constructor leaves id at 0 and all nineteen strings null.
     */
    public TajDeliveryPoints() {
    }

    /**
     * The nineteen Strings after id are taken in schema order. With this many same-typed
     * parameters, a swap such as phoneno with mobileno compiles without complaint and stores each
     * value under the wrong column.
     */
    public TajDeliveryPoints(int id, String storeid, String storename, String shortcode, String type,
                             String store_sales, String mainstore, String phoneno, String mobileno,
                             String cashsaleparty, String party_billing_id, String packages, String user_store,
                             String creditallowed, String restrict_store_party, String voucher_type, String country_id,
                             String pettycashparty, String cashinhand, String storecomissionhead) {
        this.id = id;
        this.storeid = storeid;
        this.storename = storename;
        this.shortcode = shortcode;
        this.type = type;
        this.store_sales = store_sales;
        this.mainstore = mainstore;
        this.phoneno = phoneno;
        this.mobileno = mobileno;
        this.cashsaleparty = cashsaleparty;
        this.party_billing_id = party_billing_id;
        this.packages = packages;
        this.user_store = user_store;
        this.creditallowed = creditallowed;
        this.restrict_store_party = restrict_store_party;
        this.voucher_type = voucher_type;
        this.country_id = country_id;
        this.pettycashparty = pettycashparty;
        this.cashinhand = cashinhand;
        this.storecomissionhead = storecomissionhead;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStore_sales() {
        return store_sales;
    }

    public void setStore_sales(String store_sales) {
        this.store_sales = store_sales;
    }

    public String getMainstore() {
        return mainstore;
    }

    public void setMainstore(String mainstore) {
        this.mainstore = mainstore;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getCashsaleparty() {
        return cashsaleparty;
    }

    public void setCashsaleparty(String cashsaleparty) {
        this.cashsaleparty = cashsaleparty;
    }

    public String getParty_billing_id() {
        return party_billing_id;
    }

    public void setParty_billing_id(String party_billing_id) {
        this.party_billing_id = party_billing_id;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getUser_store() {
        return user_store;
    }

    public void setUser_store(String user_store) {
        this.user_store = user_store;
    }

    public String getCreditallowed() {
        return creditallowed;
    }

    public void setCreditallowed(String creditallowed) {
        this.creditallowed = creditallowed;
    }

    public String getRestrict_store_party() {
        return restrict_store_party;
    }

    public void setRestrict_store_party(String restrict_store_party) {
        this.restrict_store_party = restrict_store_party;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getPettycashparty() {
        return pettycashparty;
    }

    public void setPettycashparty(String pettycashparty) {
        this.pettycashparty = pettycashparty;
    }

    public String getCashinhand() {
        return cashinhand;
    }

    public void setCashinhand(String cashinhand) {
        this.cashinhand = cashinhand;
    }

    public String getStorecomissionhead() {
        return storecomissionhead;
    }

    public void setStorecomissionhead(String storecomissionhead) {
        this.storecomissionhead = storecomissionhead;
    }
}
