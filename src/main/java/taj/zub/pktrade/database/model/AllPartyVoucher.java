/*
 * Defines the all_voucher table and a row object holding its fourteen columns. Constants give the
 * column names, CREATE_TABLE joins them into the statement, and the fields, constructors and
 * accessors move one row's values exactly as given. A row carries its own debit and credit
 * alongside total_debit and total_credit. No code here computes or checks the totals against those
 * values, so the code that fills the object must keep them consistent.
 */
package taj.zub.pktrade.database.model;

public class AllPartyVoucher {

    public static final String TABLE_NAME="all_voucher";
    public static final String COLUMN1_ID="id";
    public static final String COLUMN2_date="date";
    public static final String COLUMN3_v_no="v_no";
    public static final String COLUMN4_remarks="remarks";
    public static final String COLUMN5_prepared_by="prepared_by";
    public static final String COLUMN6_checked_by="checked_by";
    public static final String COLUMN7_account_manager="account_manager";
    public static final String COLUMN8_sbu="sbu";
    public static final String COLUMN9_posting_account="posting_account";
    public static final String COLUMN10_description="description";
    public static final String COLUMN11_debit="debit";
    public static final String COLUMN12_credit="credit";
    public static final String COLUMN13_total_debit="total_debit";
    public static final String COLUMN14_total_credit="total_credit";


    /**
     * Every column after id is TEXT, including the amount and total columns, so "1000" sorts
     * before "950". The last entry has no comma and ")" is appended after it, so a new column
     * needs a comma on total_credit's line. Executing this where all_voucher already exists raises
     * an error.
     */
    public static final String CREATE_TABLE="CREATE TABLE "+ TABLE_NAME+"("
            +COLUMN1_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
            +COLUMN2_date+" TEXT,"
            +COLUMN3_v_no+" TEXT,"
            +COLUMN4_remarks+" TEXT,"
            +COLUMN5_prepared_by+" TEXT,"
            +COLUMN6_checked_by+" TEXT,"
            +COLUMN7_account_manager+" TEXT,"
            +COLUMN8_sbu+" TEXT,"
            +COLUMN9_posting_account+" TEXT,"
            +COLUMN10_description+" TEXT,"
            +COLUMN11_debit+" TEXT,"
            +COLUMN12_credit+" TEXT,"
            +COLUMN13_total_debit+" TEXT,"
            +COLUMN14_total_credit+" TEXT"+")";

    /**
     * Left at 0 by the no-arg constructor. The AUTOINCREMENT key supplies the stored value when a
     * row is inserted without one.
     */
    private int id;
    /**
     * date is free text, so queries order it by character order. Only a format that starts with
     * the largest unit sorts chronologically.
     */
    private String date;
    private String v_no;
    private String remarks;
    private String prepared_by;
    private String checked_by;
    private String account_manager;
    private String sbu;
    private String posting_account;
    private String description;
    /**
     * debit and credit are independent of total_debit and total_credit. Setting one leaves the
     * others unchanged.
     */
    private String debit;
    private String credit;
    private String total_debit;
    private String total_credit;

    public AllPartyVoucher(){
    }

    /**
     * Fourteen parameters in the same order as the columns of CREATE_TABLE. All of them except id
     * are Strings, so passing total_debit where debit belongs compiles and is stored without
     * complaint.
     */
    public AllPartyVoucher(int id, String date, String v_no, String remarks, String prepared_by, String checked_by
            , String account_manager, String sbu, String posting_account, String description, String debit, String credit
            , String total_debit, String total_credit) {
        this.id = id;
        this.date = date;
        this.v_no = v_no;
        this.remarks = remarks;
        this.prepared_by = prepared_by;
        this.checked_by = checked_by;
        this.account_manager = account_manager;
        this.sbu = sbu;
        this.posting_account = posting_account;
        this.description = description;
        this.debit = debit;
        this.credit = credit;
        this.total_debit = total_debit;
        this.total_credit = total_credit;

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

    public String getV_no() {
        return v_no;
    }

    public void setV_no(String v_no) {
        this.v_no = v_no;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPrepared_by() {
        return prepared_by;
    }

    public void setPrepared_by(String prepared_by) {
        this.prepared_by = prepared_by;
    }

    public String getChecked_by() {
        return checked_by;
    }

    public void setChecked_by(String checked_by) {
        this.checked_by = checked_by;
    }

    public String getAccount_manager() {
        return account_manager;
    }

    public void setAccount_manager(String account_manager) {
        this.account_manager = account_manager;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
    }

    public String getPosting_account() {
        return posting_account;
    }

    public void setPosting_account(String posting_account) {
        this.posting_account = posting_account;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getTotal_debit() {
        return total_debit;
    }

    public void setTotal_debit(String total_debit) {
        this.total_debit = total_debit;
    }

    public String getTotal_credit() {
        return total_credit;
    }

    public void setTotal_credit(String total_credit) {
        this.total_credit = total_credit;
    }
}
