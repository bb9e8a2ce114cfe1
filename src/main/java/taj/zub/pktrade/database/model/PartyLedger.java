/*
 * Maps one entry of the SQLite "partyledger" table. The entry holds a voucher id, an invoice date,
 * debit and credit amounts, year, party, SBU, remarks and sub-head, type, store, invoice type,
 * quotation and package ids, on-sale stock and sold quantity, and a receipt date and image. The
 * column constants feed CREATE_TABLE, and the fields and the full constructor follow the same
 * order. Every column except the autoincrement id is TEXT, so amounts and quantities are kept as
 * Strings. Nothing here parses, totals or checks them.
 */
package taj.zub.pktrade.database.model;

public class PartyLedger {
    public static final String TABLE_NAME = "partyledger";

    /**
     * The key constant has no number, so numbering starts at COLUMN1 with voucherid. Each number
     * therefore gives a column's position after id.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN1_voucherid = "voucherid";
    public static final String COLUMN2_invdate = "invdate";
    /**
     * debit and credit are TEXT columns, so SQLite compares them as text. An ORDER BY debit puts
     * "100" before "9", because the first character '1' sorts before '9'. Numeric ordering or
     * range filters need a CAST in the query.
     */
    public static final String COLUMN3_debit = "debit";
    public static final String COLUMN4_credit = "credit";
    public static final String COLUMN5_year  = "year";
    public static final String COLUMN6_partyid    = "partyid";
    public static final String COLUMN7_sbu     = "sbu";
    public static final String COLUMN8_remarks     = "remarks";
    public static final String COLUMN9_subhead     = "subhead";
    public static final String COLUMN10_typee     = "typee";
    public static final String COLUMN11_storeid     = "storeid";
    public static final String COLUMN12_invoicetype     = "invoicetype";
    public static final String COLUMN13_quotationno     = "quotationno";
    public static final String COLUMN14_package_id     = "package_id";

    /**
     * These four columns come last in CREATE_TABLE, in the fields and in the constructor. A new
     * column should also be added at the end of all three, so that the schema order and the
     * constructor order stay the same.
     */
    public static final String COLUMN15_on_sale_stock     = "on_sale_stock";
    public static final String COLUMN16_sold_quantity     = "sold_quantity";
    public static final String COLUMN17_receiptdate     = "receiptdate";
    public static final String COLUMN18_receiptImage     = "receiptImage";


    /**
     * SQLite assigns id on insert through AUTOINCREMENT. The eighteen String fields carry no
     * defaults, so a row built with the empty constructor has every one null until it is set.
     */
    private int id;
    private String voucherid,invdate,debit,credit,year,partyid,sbu,remarks,subhead,typee,storeid,invoicetype,quotationno,package_id,
    on_sale_stock,sold_quantity,receiptdate,receiptImage;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + PartyLedger.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + PartyLedger.COLUMN1_voucherid + " TEXT,"
                    + PartyLedger.COLUMN2_invdate + " TEXT,"
                    + PartyLedger.COLUMN3_debit + " TEXT,"
                    + PartyLedger.COLUMN4_credit + " TEXT,"
                    + PartyLedger.COLUMN5_year + " TEXT,"
                    + PartyLedger.COLUMN6_partyid + " TEXT,"
                    + PartyLedger.COLUMN7_sbu + " TEXT,"
                    + PartyLedger.COLUMN8_remarks + " TEXT,"
                    + PartyLedger.COLUMN9_subhead + " TEXT,"
                    + PartyLedger.COLUMN10_typee + " TEXT,"
                    + PartyLedger.COLUMN11_storeid + " TEXT,"
                    + PartyLedger.COLUMN12_invoicetype + " TEXT,"
                    + PartyLedger.COLUMN13_quotationno + " TEXT,"
                    + PartyLedger.COLUMN14_package_id + " TEXT,"
                    + PartyLedger.COLUMN15_on_sale_stock + " TEXT,"
                    + PartyLedger.COLUMN16_sold_quantity + " TEXT,"
                    + PartyLedger.COLUMN17_receiptdate + " TEXT,"
                    + PartyLedger.COLUMN18_receiptImage + " TEXT"

                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it errors if partyledger already exists. Schema setup
     * must run it only once per database.
     */
    public PartyLedger() {
    }

    /**
     * The constructor takes eighteen Strings after id, in schema order. The compiler cannot catch
     * two swapped arguments, such as debit and credit, and the mistake would reverse the entry's
     * sign in any balance worked out from it.
     */
    public PartyLedger(int id, String voucherid, String invdate, String debit, String credit, String year,
                       String partyid, String sbu, String remarks, String subhead, String typee, String storeid,
                       String invoicetype, String quotationno, String package_id, String on_sale_stock, String sold_quantity,
                       String receiptdate,String receiptImage) {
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
        this.storeid = storeid;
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

    /**
     * Returns the stored text unchanged. A caller that adds amounts must parse it, and parsing a
     * null value or non-numeric text with the standard Java parsers throws an exception.
     */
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
