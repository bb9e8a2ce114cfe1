/*
 * Defines the cart table and models one cart line. The constants name its twenty columns and hold
 * the CREATE TABLE statement, and the object carries one row's values through getters and setters.
 * Every column is TEXT except the autoincrement integer id and total. Total is NUMERIC in the
 * table and a float in the object, so it is the only value SQL compares and orders as a number.
 */
package taj.zub.pktrade.database;

public class Note {
    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_NAME = "name";
    public static final String COLUMN3_CODE = "code";
    public static final String COLUMN4_QTY = "qty";
    public static final String COLUMN5_PRICE = "price";
    public static final String COLUMN6_DISCOUNT = "discount";
    public static final String COLUMN7_REMARKS = "remarks";
    /**
     * Column strings are lowercase while the matching fields are camelCase (directionStore,
     * pkgId), so SQL must use these constants, not the field names.
     */
    public static final String COLUMN8_directionStore = "directionstore";
    public static final String COLUMN9_sbu = "sbu";
    public static final String COLUMN10_pkgId = "pkgid";
    public static final String COLUMN11_applied_price = "applied_price";
    public static final String COLUMN12_scheme_discount = "scheme_discount";
    public static final String COLUMN13_scheme_pkgid = "scheme_pkgid";
    public static final String COLUMN14_total_min_amount = "total_min_amount";
    public static final String COLUMN15_scheme_id = "scheme_id";
    public static final String COLUMN16_scheme_string = "scheme_string";
    public static final String COLUMN17_scheme_show_data = "scheme_show_data";
    public static final String COLUMN18_scheme_pkg_group_id = "scheme_pkg_group_id";
    public static final String COLUMN19_img_url = "img_url";
    public static final String COLUMN20_total = "total";
    /**
     * Spellings here must match the COLUMN constants. A new column also needs a constant, a field,
     * a constructor parameter and accessors. This statement only creates a new table; it does not
     * alter an existing one.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE cart(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,code TEXT,qty TEXT,price TEXT,discount TEXT,remarks TEXT," +
                    "directionstore TEXT,sbu TEXT,pkgid TEXT,applied_price TEXT,scheme_discount TEXT,scheme_pkgid TEXT,total_min_amount TEXT" +
                    ",scheme_id TEXT,scheme_string TEXT,scheme_show_data TEXT,scheme_pkg_group_id TEXT,img_url TEXT,total NUMERIC)";
    public static final String TABLE_NAME = "cart";

    /**
     * Filled by AUTOINCREMENT in the table; it is 0 in an object built with the no-argument
     * constructor until set.
     */
    private int id;
    private String name;
    private String code;
    /**
     * Quantity, prices and discounts are text both here and in the table. They must be parsed
     * before arithmetic, and in SQL they compare as text, so "10" orders before "9".
     */
    private String qty;
    private String price;
    private String discount;
    private String remarks;
    private String directionStore;
    private String sbu;
    private String pkgId;
    /**
     * applied_price and the scheme fields keep the snake_case spelling of their columns, and their
     * accessors follow it, as in getScheme_id.
     */
    private String applied_price;
    private String scheme_discount;
    private String scheme_pkgid;
    private String total_min_amount;
    private String scheme_id;
    private String scheme_string;
    private String scheme_show_data;
    private String scheme_pkg_group_id;
    private String img_url;
    /**
     * A float keeps about seven significant digits: a total of 1234567.89 is held as 1234567.875
     * and prints as 1234567.9.
     */
    private float total;

    /**
     * Leaves the strings null, id 0 and total 0.0 until setters fill them.
     */
    public Note() {
    }

    /**
     * Takes twenty arguments by position, eighteen of them String, in column order. Swapping two
     * text arguments compiles and stores the values in the wrong columns.
     */
    public Note(int id, String name, String code, String qty, String price,
                String discount, String remarks, String directionStore, String sbu, String pkgId,

                String applied_price,
                String scheme_discount,
                String scheme_pkgid,
                String total_min_amount,
                String scheme_id,
                String scheme_string,
                String scheme_show_data,
                String scheme_pkg_group_id,
                String img_url,
                float total) {

        this.id = id;
        this.name = name;
        this.code = code;
        this.qty = qty;
        this.price = price;
        this.discount = discount;
        this.remarks = remarks;
        this.directionStore = directionStore;
        this.sbu = sbu;
        this.pkgId = pkgId;

        this.applied_price=applied_price;
        this.scheme_discount=scheme_discount;
        this.scheme_pkgid=scheme_pkgid;
        this.total_min_amount=total_min_amount;
        this.scheme_id=scheme_id;
        this.scheme_string=scheme_string;
        this.scheme_show_data=scheme_show_data;
        this.scheme_pkg_group_id=scheme_pkg_group_id;
        this.img_url=img_url;
        this.total=total;
    }

    /**
     * ItemData keeps its total as a String, so moving a total between the two classes needs
     * parsing or formatting.
     */
    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getApplied_price() {
        return applied_price;
    }

    public void setApplied_price(String applied_price) {
        this.applied_price = applied_price;
    }

    public String getScheme_discount() {
        return scheme_discount;
    }

    public void setScheme_discount(String scheme_discount) {
        this.scheme_discount = scheme_discount;
    }

    public String getScheme_pkgid() {
        return scheme_pkgid;
    }

    public void setScheme_pkgid(String scheme_pkgid) {
        this.scheme_pkgid = scheme_pkgid;
    }

    public String getTotal_min_amount() {
        return total_min_amount;
    }

    public void setTotal_min_amount(String total_min_amount) {
        this.total_min_amount = total_min_amount;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getScheme_string() {
        return scheme_string;
    }

    public void setScheme_string(String scheme_string) {
        this.scheme_string = scheme_string;
    }

    public String getScheme_show_data() {
        return scheme_show_data;
    }

    public void setScheme_show_data(String scheme_show_data) {
        this.scheme_show_data = scheme_show_data;
    }

    public String getScheme_pkg_group_id() {
        return scheme_pkg_group_id;
    }

    public void setScheme_pkg_group_id(String scheme_pkg_group_id) {
        this.scheme_pkg_group_id = scheme_pkg_group_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getDirectionStore() {
        return directionStore;
    }

    public void setDirectionStore(String directionStore) {
        this.directionStore = directionStore;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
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

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
