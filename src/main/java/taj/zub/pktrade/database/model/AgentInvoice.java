/*
 * Defines the agent_invoice table and carries one of its rows in memory. The string constants name
 * each column, and CREATE_TABLE joins them into a SQLite-style statement whose id column is an
 * auto-incremented integer key and whose 29 other columns are all TEXT. The fields mirror those
 * columns one for one, so code that moves data between a row and an object goes through the
 * constants on the table side and through the getters and setters on the object side. Amount,
 * date, image and location values are therefore stored and carried as text, and nothing here
 * converts them.
 */
package taj.zub.pktrade.database.model;

public class AgentInvoice {
    /**
     * CREATE_TABLE reads this name, so changing it affects only tables created afterwards. An
     * existing table keeps its old name unless it is dropped or migrated.
     */
    public static final String TABLE_NAME = "agent_invoice";

    /**
     * The number in each constant name matches that column's position in CREATE_TABLE, which lets
     * the schema string be checked against this list line by line.
     */
    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_INV_ID = "inv_id";
    public static final String COLUMN3_DATE = "inv_date";
    public static final String COLUMN4_PARTY_NAME = "party_name";
    public static final String COLUMN5_PAYMENT_MODE = "payment_mode";
    public static final String COLUMN6_INV_REMARKS = "inv_remarks";
    public static final String COLUMN7_QURAN_REMARKS = "quran_remarks";
    public static final String COLUMN8_ENG_REMARKS = "eng_remarks";
    public static final String COLUMN9_PAPER_REMARKS = "paper_remarks";
    public static final String COLUMN10_STATIONARY_REMARKS = "stationary_remarks";
    public static final String COLUMN11_SCHEME_REMARKS = "scheme_remarks";
    public static final String COLUMN12_CASH_REMARKS = "cash_remarks";
    public static final String COLUMN13_SALE_REMARKS = "sale_remarks";
    /**
     * The seven category amounts and total_amnt are TEXT columns. Ordering or comparing them in
     * SQL therefore works on text unless they are cast: ordered as text, '100' comes before '90'.
     */
    public static final String COLUMN14_QURAN_AMNT = "quran_amnt";
    public static final String COLUMN15_ENG_AMNT = "eng_amnt";
    public static final String COLUMN16_PAPER_AMNT = "paper_amnt";
    public static final String COLUMN17_STATIONARY_AMNT = "stationary_amnt";
    public static final String COLUMN18_SCHEME_AMNT = "scheme_amnt";
    public static final String COLUMN19_CASH_AMNT = "cash_amnt";
    public static final String COLUMN20_SALE_AMNT = "sale_amnt";
    public static final String COLUMN21_TOTAL_AMNT = "total_amnt";
    public static final String COLUMN22_AGENT_NAME = "agent_name";
    public static final String COLUMN23_REC_IMAGE = "rec_image";
    public static final String COLUMN24_REC_Status = "reveipt_status";
    public static final String COLUMN25_REC_USER_NAME = "user_name";
    public static final String COLUMN26_MANUAL_REC_ID = "manual_receipt_no";
    public static final String COLUMN27_COMPLAINT_ID = "complaintid";
    public static final String COLUMN28_PAYMENT_ID = "paymentid";
    public static final String COLUMN29_CHEQUE_DATE = "cheque_date";
    /**
     * The location is one TEXT column, so latitude and longitude travel together as a single
     * string rather than as two numbers.
     */
    public static final String COLUMN30_location = "lat_lng";

    // Create table SQL query
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN1_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN2_INV_ID + " TEXT,"
            + COLUMN3_DATE + " TEXT,"

            + COLUMN4_PARTY_NAME + " TEXT,"
            + COLUMN5_PAYMENT_MODE + " TEXT,"
            + COLUMN6_INV_REMARKS + " TEXT,"
            + COLUMN7_QURAN_REMARKS + " TEXT,"
            + COLUMN8_ENG_REMARKS + " TEXT,"

            + COLUMN9_PAPER_REMARKS + " TEXT,"
            + COLUMN10_STATIONARY_REMARKS + " TEXT,"
            + COLUMN11_SCHEME_REMARKS + " TEXT,"
            + COLUMN12_CASH_REMARKS + " TEXT,"
            + COLUMN13_SALE_REMARKS + " TEXT,"

            + COLUMN14_QURAN_AMNT + " TEXT,"
            + COLUMN15_ENG_AMNT + " TEXT,"
            + COLUMN16_PAPER_AMNT + " TEXT,"
            + COLUMN17_STATIONARY_AMNT + " TEXT,"
            + COLUMN18_SCHEME_AMNT + " TEXT,"
            + COLUMN19_CASH_AMNT + " TEXT,"
            + COLUMN20_SALE_AMNT + " TEXT,"
            + COLUMN21_TOTAL_AMNT + " TEXT,"
            + COLUMN22_AGENT_NAME + " TEXT,"
            + COLUMN23_REC_IMAGE + " TEXT,"

            + COLUMN24_REC_Status + " TEXT,"
            + COLUMN25_REC_USER_NAME + " TEXT,"
            + COLUMN26_MANUAL_REC_ID + " TEXT,"
            + COLUMN27_COMPLAINT_ID + " TEXT,"
            + COLUMN28_PAYMENT_ID + " TEXT,"
            + COLUMN29_CHEQUE_DATE + " TEXT,"
            + COLUMN30_location + " TEXT"

            + ")";
    /**
     * Mirrors the auto-incremented key. An object built with the no-argument constructor holds 0
     * until setId or the full constructor supplies a value, while SQLite starts AUTOINCREMENT keys
     * at 1.
     */
    private int id;
    private String inv_id;
    private String inv_date;
    private String party_name;
    private String payment_mode;
    private String inv_remarks;
    private String quran_remarks;
    private String eng_remarks;

    private String paper_remarks;
    private String stationary_remarks;
    private String scheme_remarks;
    private String cash_remarks;
    private String sale_remarks;

    private String quran_amnt;
    private String eng_amnt;
    private String paper_amnt;
    private String stationary_amnt;
    private String scheme_amnt;
    private String cash_amnt;
    private String sale_amnt;
    private String total_amnt;
    private String agent_name;
    private String rec_image;
    /**
     * Three fields are named differently from their columns: rec_status is stored under the name
     * in COLUMN24_REC_Status, chequeDate under cheque_date, and lat_lng under COLUMN30_location.
     * Any mapping between rows and objects must therefore use the constants, not the field names.
     */
    private String rec_status;
    private String user_name;
    private String manual_receipt_no;
    private String complaintid;
    private String paymentid;
    private String chequeDate;
    private String lat_lng;

    // constructors and getter/setter methods

    public AgentInvoice() {
    }

    /**
     * Takes id followed by 29 Strings in column order, with the last one, location, filling
     * lat_lng. All the String parameters share one type, so swapping two of them, such as
     * quran_amnt and eng_amnt, still compiles and silently puts each value in the other's field.
     */
    public AgentInvoice(int id, String inv_id, String inv_date, String party_name, String payment_mode,
                        String inv_remarks, String quran_remarks, String eng_remarks, String paper_remarks,
                        String stationary_remarks, String scheme_remarks, String cash_remarks, String sale_remarks,
                        String quran_amnt, String eng_amnt, String paper_amnt, String stationary_amnt,
                        String scheme_amnt, String cash_amnt, String sale_amnt,
                        String total_amnt, String agent_name, String rec_image, String rec_status, String user_name,
                        String manual_receipt_no, String complaintid, String paymentid, String chequeDate, String location) {
        this.id = id;
        this.inv_id = inv_id;
        this.inv_date = inv_date;
        this.party_name = party_name;
        this.payment_mode = payment_mode;
        this.inv_remarks = inv_remarks;
        this.quran_remarks = quran_remarks;
        this.eng_remarks = eng_remarks;
        this.paper_remarks = paper_remarks;
        this.stationary_remarks = stationary_remarks;
        this.scheme_remarks = scheme_remarks;
        this.cash_remarks = cash_remarks;
        this.sale_remarks = sale_remarks;
        this.quran_amnt = quran_amnt;
        this.eng_amnt = eng_amnt;
        this.paper_amnt = paper_amnt;
        this.stationary_amnt = stationary_amnt;
        this.scheme_amnt = scheme_amnt;
        this.cash_amnt = cash_amnt;
        this.sale_amnt = sale_amnt;
        this.total_amnt = total_amnt;
        this.agent_name = agent_name;
        this.rec_image = rec_image;
        this.rec_status = rec_status;
        this.user_name = user_name;
        this.manual_receipt_no = manual_receipt_no;
        this.complaintid = complaintid;
        this.paymentid = paymentid;
        this.chequeDate = chequeDate;
        // location is the only parameter whose name differs from the field it fills. It is copied
        // into lat_lng, the field matching COLUMN30_location.
        this.lat_lng = location;

    }

    /**
     * Each getter and setter only reads or writes its field, with no validation or trimming, so an
     * empty string and null stay distinct values.
     */
    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getManual_receipt_no() {
        return manual_receipt_no;
    }

    public void setManual_receipt_no(String manual_receipt_no) {
        this.manual_receipt_no = manual_receipt_no;
    }

    public String getComplaintid() {
        return complaintid;
    }

    public void setComplaintid(String complaintid) {
        this.complaintid = complaintid;
    }

    public String getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRec_status() {
        return rec_status;
    }

    public void setRec_status(String rec_status) {
        this.rec_status = rec_status;
    }

    /**
     * Returns the mirrored key, which stays 0 until setId or the full constructor supplies one.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInv_id() {
        return inv_id;
    }

    public void setInv_id(String inv_id) {
        this.inv_id = inv_id;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getInv_remarks() {
        return inv_remarks;
    }

    public void setInv_remarks(String inv_remarks) {
        this.inv_remarks = inv_remarks;
    }

    public String getQuran_remarks() {
        return quran_remarks;
    }

    public void setQuran_remarks(String quran_remarks) {
        this.quran_remarks = quran_remarks;
    }

    public String getEng_remarks() {
        return eng_remarks;
    }

    public void setEng_remarks(String eng_remarks) {
        this.eng_remarks = eng_remarks;
    }

    public String getPaper_remarks() {
        return paper_remarks;
    }

    public void setPaper_remarks(String paper_remarks) {
        this.paper_remarks = paper_remarks;
    }

    public String getStationary_remarks() {
        return stationary_remarks;
    }

    public void setStationary_remarks(String stationary_remarks) {
        this.stationary_remarks = stationary_remarks;
    }

    public String getScheme_remarks() {
        return scheme_remarks;
    }

    public void setScheme_remarks(String scheme_remarks) {
        this.scheme_remarks = scheme_remarks;
    }

    public String getCash_remarks() {
        return cash_remarks;
    }

    public void setCash_remarks(String cash_remarks) {
        this.cash_remarks = cash_remarks;
    }

    public String getSale_remarks() {
        return sale_remarks;
    }

    public void setSale_remarks(String sale_remarks) {
        this.sale_remarks = sale_remarks;
    }

    public String getQuran_amnt() {
        return quran_amnt;
    }

    public void setQuran_amnt(String quran_amnt) {
        this.quran_amnt = quran_amnt;
    }

    public String getEng_amnt() {
        return eng_amnt;
    }

    public void setEng_amnt(String eng_amnt) {
        this.eng_amnt = eng_amnt;
    }

    public String getPaper_amnt() {
        return paper_amnt;
    }

    public void setPaper_amnt(String paper_amnt) {
        this.paper_amnt = paper_amnt;
    }

    public String getStationary_amnt() {
        return stationary_amnt;
    }

    public void setStationary_amnt(String stationary_amnt) {
        this.stationary_amnt = stationary_amnt;
    }

    public String getScheme_amnt() {
        return scheme_amnt;
    }

    public void setScheme_amnt(String scheme_amnt) {
        this.scheme_amnt = scheme_amnt;
    }

    public String getCash_amnt() {
        return cash_amnt;
    }

    public void setCash_amnt(String cash_amnt) {
        this.cash_amnt = cash_amnt;
    }

    public String getSale_amnt() {
        return sale_amnt;
    }

    public void setSale_amnt(String sale_amnt) {
        this.sale_amnt = sale_amnt;
    }

    /**
     * total_amnt is stored exactly as given. Nothing in this class recomputes it from the seven
     * category amounts, so a caller that changes any of those amounts must also keep this total
     * consistent.
     */
    public String getTotal_amnt() {
        return total_amnt;
    }

    public void setTotal_amnt(String total_amnt) {
        this.total_amnt = total_amnt;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    /**
     * rec_image maps to a TEXT column, so the image is carried as a string value, not as raw
     * bytes.
     */
    public String getRec_image() {
        return rec_image;
    }

    public void setRec_image(String rec_image) {
        this.rec_image = rec_image;
    }

    public String getLat_lng() {
        return lat_lng;
    }

    public void setLat_lng(String lat_lng) {
        this.lat_lng = lat_lng;
    }
}
