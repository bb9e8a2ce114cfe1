/*
 * Defines the all_partyledger table and a matching row object. Constants name its nineteen
 * columns, CREATE_TABLE joins them into the statement, and the fields, constructors and accessors
 * carry one row's values. Apart from the integer id, every value travels as a String, including
 * amounts, dates, years and a receipt image. Nothing here parses, validates or links the values to
 * each other, so the code that fills a row decides what debit, credit or sold_quantity hold.
 */
package taj.zub.pktrade.database.model;

public class AllPartyLedger {

    public static final String TABLE_NAME="all_partyledger";
    public static final String COLUMN_ID="id";
    /**
     * Each constant name carries a sequence number and the column name, but only the string value
     * appears in SQL. Renaming a constant leaves the schema unchanged, while editing its value
     * changes the column name and breaks any existing table that uses the old one.
     */
    public static final String COLUMN1_voucherid="voucherid";
    public static final String COLUMN2_invdate="invdate";
    public static final String COLUMN3_debit="debit";
    public static final String COLUMN4_credit="credit";
    public static final String COLUMN5_year="year";
    public static final String COLUMN6_partyid="partyid";
    public static final String COLUMN7_sbu="sbu";
    public static final String COLUMN8_remarks="remarks";
    public static final String COLUMN9_subhead="subhead";
    public static final String COLUMN10_typee="typee";

    public static final String COLUMN11_storeid="storeid";
    public static final String COLUMN12_invoicetype="invoicetype";
    public static final String COLUMN13_quotationno="quotationno";
    public static final String COLUMN14_package_id="package_id";

    public static final String COLUMN15_on_sale_stock="on_sale_stock";
    public static final String COLUMN16_sold_quantity="sold_quantity";
    public static final String COLUMN17_receiptdate="receiptdate";
    public static final String COLUMN18_receiptImage="receiptImage";


    /**
     * Column order in this string is the table's column order. The blank lines only split the
     * concatenated operands and add nothing to the SQL. The final column has no trailing comma and
     * ")" is appended separately, so a new column needs a comma added to receiptImage's line.
     * Running this where the table already exists raises an error, and editing the string affects
     * only tables created from it afterwards.
     */
    public static final String CREATE_TABLE="CREATE TABLE "+ TABLE_NAME+"("
            +COLUMN_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +COLUMN1_voucherid+" TEXT,"
            +COLUMN2_invdate+" TEXT,"
            +COLUMN3_debit+" TEXT,"
            +COLUMN4_credit+" TEXT,"
            +COLUMN5_year+" TEXT,"
            +COLUMN6_partyid+" TEXT,"
            +COLUMN7_sbu+" TEXT,"
            +COLUMN8_remarks+" TEXT,"
            +COLUMN9_subhead+" TEXT,"
            +COLUMN10_typee+" TEXT,"

            +COLUMN11_storeid+" TEXT,"
            +COLUMN12_invoicetype+" TEXT,"

            +COLUMN13_quotationno+" TEXT,"
            +COLUMN14_package_id+" TEXT,"

            +COLUMN15_on_sale_stock+" TEXT,"
            +COLUMN16_sold_quantity+" TEXT,"

            +COLUMN17_receiptdate+" TEXT,"
            +COLUMN18_receiptImage+" TEXT"
            +")";

    /**
     * Fields mirror the columns one to one. id defaults to 0 and every String field defaults to
     * null until the constructor or a setter assigns it.
     */
    private int id;
    private String voucherid;
    private String invdate;
    /**
     * debit and credit are held as text, so any balance or total needs parsing first. As text,
     * "100" sorts before "99".
     */
    private String debit;
    private String credit;
    private String year;
    private String partyid;
    private String sbu;
    private String remarks;
    private String subhead;
    private String typee;
    private String storeid;
    private String invoicetype;
    private String quotationno;
    private String package_id;

    /**
     * on_sale_stock and sold_quantity are quantities kept as Strings. Arithmetic on them needs
     * parsing, and empty or null values must be handled before that.
     */
    private String on_sale_stock;
    private String sold_quantity;
    private String receiptdate;
    /**
     * Matches a TEXT column, so whatever represents the image must already be a String when it is
     * set.
     */
    private String receiptImage;

    public AllPartyLedger(){
    }

    /**
     * Takes nineteen parameters in CREATE_TABLE order. Neighbouring String parameters share a
     * type, so swapping two of them, such as debit and credit, compiles without error and stores
     * each in the other's field.
     */
    public AllPartyLedger(int id, String voucherid, String invdate, String debit, String credit, String year, String partyid
            , String sbu, String remarks, String subhead, String typee, String storeid, String invoicetype, String quotationno
            , String package_id, String on_sale_stock, String sold_quantity, String receiptdate, String receiptImage) {
        this.id = id;
        this.voucherid = voucherid;
        this.invdate = invdate;
        this.debit = debit;
        this.credit = credit;
        this.year = year;
        this.partyid = partyid;
        this.sbu = sbu;
        this.remarks = remarks;
        this.subhead = subhead;
        this.typee = typee;
        this.storeid=storeid;
        this.invoicetype = invoicetype;
        this.quotationno = quotationno;
        this.package_id = package_id;

        this.on_sale_stock = on_sale_stock;
        this.sold_quantity = sold_quantity;
        this.receiptdate = receiptdate;
        this.receiptImage = receiptImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVoucherid() {
        return voucherid;
    }

    public void setVoucherid(String voucherid) {
        this.voucherid = voucherid;
    }

    public String getInvdate() {
        return invdate;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }

    public String getDebit() {
        return debit;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPartyid() {
        return partyid;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getTypee() {
        return typee;
    }

    public void setTypee(String typee) {
        this.typee = typee;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getQuotationno() {
        return quotationno;
    }

    public void setQuotationno(String quotationno) {
        this.quotationno = quotationno;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getOn_sale_stock() {
        return on_sale_stock;
    }

    public void setOn_sale_stock(String on_sale_stock) {
        this.on_sale_stock = on_sale_stock;
    }

    public String getSold_quantity() {
        return sold_quantity;
    }

    public void setSold_quantity(String sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public String getReceiptdate() {
        return receiptdate;
    }

    public void setReceiptdate(String receiptdate) {
        this.receiptdate = receiptdate;
    }

    public String getReceiptImage() {
        return receiptImage;
    }

    public void setReceiptImage(String receiptImage) {
        this.receiptImage = receiptImage;
    }
}
