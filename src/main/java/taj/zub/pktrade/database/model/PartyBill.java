/*
 * Defines the bill table and a row object with its twenty-eight columns. Constants name the
 * columns, CREATE_TABLE joins them into the statement, and the fields, constructors and accessors
 * carry one row's values with no conversion or checks. A single row holds the bill-level details,
 * one item's code, name, qty, price, discount and total, the bill's summary totals, and the store,
 * year, employee and local invoice references side by side. Every value except id is a String, and
 * this class computes none of the totals from the others.
 */
package taj.zub.pktrade.database.model;

public class PartyBill {

    public static final String TABLE_NAME="bill";
    public static final String COLUMN1_ID="id";
    public static final String COLUMN2_date="date";
    public static final String COLUMN3_b_no="b_no";
    public static final String COLUMN4_client="client";
    public static final String COLUMN5_remarks="remarks";
    /**
     * The constant name and its value differ here: COLUMN6_package holds "package_name", which is
     * the name SQL uses and the one the field matches.
     */
    public static final String COLUMN6_package="package_name";
    /**
     * "quotaion_no" is the exact column name in the table. A query must use this spelling, and the
     * field and accessors use it too.
     */
    public static final String COLUMN7_quotaion_no="quotaion_no";
    public static final String COLUMN8_manual="manual";
    public static final String COLUMN9_bilty_no="bilty_no";
    public static final String COLUMN10_packets="packets";
    public static final String COLUMN11_checker="checker";
    public static final String COLUMN12_filled_by="filled_by";

    /**
     * These item columns sit in the same row as the bill-level ones, so each row carries one
     * item's code, name, qty, price, discount and total.
     */
    public static final String COLUMN13_code="code";
    public static final String COLUMN14_name="name";
    public static final String COLUMN15_qty="qty";
    public static final String COLUMN16_price="price";
    public static final String COLUMN17_discount="discount";
    public static final String COLUMN18_total="total";

    /**
     * Nothing here ties net_total to gross_total, discount_total, delivery_charges or
     * extra_discount. Whatever writes a row sets each of them separately.
     */
    public static final String COLUMN19_gross_total="gross_total";
    public static final String COLUMN20_discount_total="discount_total";
    public static final String COLUMN21_delivery_charges="delivery_charges";
    public static final String COLUMN22_extra_discount="extra_discount";
    public static final String COLUMN23_comments="comments";
    public static final String COLUMN24_net_total="net_total";


    /**
     * The constant name ends in storeId, but its value is "storeid", which is what SQL and the
     * field use.
     */
    public static final String COLUMN25_storeId="storeid";
    public static final String COLUMN26_year="year";
    public static final String COLUMN27_employeeid="employeeid";
    public static final String COLUMN28_localinvno="localinvno";

    /**
     * All twenty-seven columns after id are TEXT, so qty, price and the totals compare as text:
     * "12" sorts before "9". The blank lines only separate the concatenated operands. localinvno
     * has no comma and ")" is appended after it, so a new column needs a comma on that line plus a
     * constant, field, constructor slot and accessors. Executing this where bill already exists
     * raises an error, and editing it affects only tables created afterwards.
     */
    public static final String CREATE_TABLE="CREATE TABLE "+ TABLE_NAME+"("
            +COLUMN1_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +COLUMN2_date+" TEXT,"
            +COLUMN3_b_no+" TEXT,"
            +COLUMN4_client+" TEXT,"
            +COLUMN5_remarks+" TEXT,"
            +COLUMN6_package+" TEXT,"
            +COLUMN7_quotaion_no+" TEXT,"
            +COLUMN8_manual+" TEXT,"
            +COLUMN9_bilty_no+" TEXT,"
            +COLUMN10_packets+" TEXT,"
            +COLUMN11_checker+" TEXT,"
            +COLUMN12_filled_by+" TEXT,"

            +COLUMN13_code+" TEXT,"
            +COLUMN14_name+" TEXT,"
            +COLUMN15_qty+" TEXT,"
            +COLUMN16_price+" TEXT,"
            +COLUMN17_discount+" TEXT,"
            +COLUMN18_total+" TEXT,"

            +COLUMN19_gross_total+" TEXT,"
            +COLUMN20_discount_total+" TEXT,"
            +COLUMN21_delivery_charges+" TEXT,"
            +COLUMN22_extra_discount+" TEXT,"
            +COLUMN23_comments+" TEXT,"
            +COLUMN24_net_total+" TEXT,"

            +COLUMN25_storeId+" TEXT,"
            +COLUMN26_year+" TEXT,"
            +COLUMN27_employeeid+" TEXT,"
            +COLUMN28_localinvno+" TEXT"+")";

    /**
     * Stays 0 after the no-arg constructor until it is set. The AUTOINCREMENT key gives the stored
     * value when a row is inserted without one.
     */
    private int id;
    private String date;
    private String b_no;
    private String client;
    private String remarks;
    private String package_name;
    private String quotaion_no;
    private String manual;
    private String bilty_no;
    private String packets;
    private String checker;
    private String filled_by;

    private String code;
    private String name;
    /**
     * qty, price, discount and total are text, so working out a line total means parsing them.
     * Empty or null strings need handling before that.
     */
    private String qty;
    private String price;
    private String discount;
    private String total;

    private String gross_total;
    private String discount_total;
    private String delivery_charges;
    private String extra_discount;
    private String comments;
    private String net_total;

    private String storeid;
    private String year;
    private String employeeid;
    private String localinvno;

    public PartyBill(){
    }

    /**
     * Takes twenty-eight parameters in CREATE_TABLE order, twenty-seven of them Strings. Swapping
     * two neighbours, such as price and discount, compiles and stores each value exactly as
     * passed.
     */
    public PartyBill(int id, String date, String b_no, String client, String remarks, String package_name, String quotaion_no, String manual, String bilty_no, String packets, String checker, String filled_by, String code, String name, String qty, String price, String discount, String total, String gross_total, String discount_total, String delivery_charges, String extra_discount, String comments, String net_total, String storeid, String year, String employeeid, String localinvno) {
        this.id = id;
        this.date = date;
        this.b_no = b_no;
        this.client = client;
        this.remarks = remarks;
        this.package_name = package_name;
        this.quotaion_no = quotaion_no;
        this.manual = manual;
        this.bilty_no = bilty_no;
        this.packets = packets;
        this.checker = checker;
        this.filled_by = filled_by;
        this.code = code;
        this.name = name;
        this.qty = qty;
        this.price = price;
        this.discount = discount;
        this.total = total;
        this.gross_total = gross_total;
        this.discount_total = discount_total;
        this.delivery_charges = delivery_charges;
        this.extra_discount = extra_discount;
        this.comments = comments;
        this.net_total = net_total;
        this.storeid = storeid;
        this.year = year;
        this.employeeid = employeeid;
        this.localinvno = localinvno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getB_no() {
        return b_no;
    }

    public void setB_no(String b_no) {
        this.b_no = b_no;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getQuotaion_no() {
        return quotaion_no;
    }

    public void setQuotaion_no(String quotaion_no) {
        this.quotaion_no = quotaion_no;
    }

    public String getManual() {
        return manual;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public String getBilty_no() {
        return bilty_no;
    }

    public void setBilty_no(String bilty_no) {
        this.bilty_no = bilty_no;
    }

    public String getPackets() {
        return packets;
    }

    public void setPackets(String packets) {
        this.packets = packets;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getFilled_by() {
        return filled_by;
    }

    public void setFilled_by(String filled_by) {
        this.filled_by = filled_by;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getGross_total() {
        return gross_total;
    }

    public void setGross_total(String gross_total) {
        this.gross_total = gross_total;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getDelivery_charges() {
        return delivery_charges;
    }

    public void setDelivery_charges(String delivery_charges) {
        this.delivery_charges = delivery_charges;
    }

    public String getExtra_discount() {
        return extra_discount;
    }

    public void setExtra_discount(String extra_discount) {
        this.extra_discount = extra_discount;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getNet_total() {
        return net_total;
    }

    public void setNet_total(String net_total) {
        this.net_total = net_total;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getLocalinvno() {
        return localinvno;
    }

    public void setLocalinvno(String localinvno) {
        this.localinvno = localinvno;
    }
}
