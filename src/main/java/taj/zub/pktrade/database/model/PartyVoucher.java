/*
 * Maps one row of the SQLite "voucher" table. The row holds a date, a voucher number, remarks, the
 * prepared-by, checked-by and account-manager names, the SBU, the posting account, a description,
 * debit and credit, and total debit and credit. Column constants define the names, CREATE_TABLE
 * builds the schema from them, and the fields and the full constructor follow the same order.
 * Every value except the autoincrement id is a String, with no parsing, validation or arithmetic
 * in the class.
 */
package taj.zub.pktrade.database.model;

public class PartyVoucher {
    public static final String TABLE_NAME = "voucher";

    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_date = "date";
    public static final String COLUMN3_v_no = "v_no";
    public static final String COLUMN4_remarks = "remarks";
    public static final String COLUMN5_prepared_by = "prepared_by";
    public static final String COLUMN6_checked_by = "checked_by";
    public static final String COLUMN7_account_manager  = "account_manager";
    public static final String COLUMN8_sbu    = "sbu";
    public static final String COLUMN9_posting_account     = "posting_account";
    public static final String COLUMN10_description     = "description";
    /**
     * Line amounts and their totals are separate columns. The class stores whatever totals it is
     * given and never computes them from debit and credit or checks them against those values.
     */
    public static final String COLUMN11_debit     = "debit";
    public static final String COLUMN12_credit     = "credit";
    public static final String COLUMN13_total_debit     = "total_debit";
    public static final String COLUMN14_total_credit     = "total_credit";


    /**
     * SQLite assigns id on insert through AUTOINCREMENT. The thirteen String fields start null
     * when the empty constructor is used.
     */
    private int id;
    private String date,v_no,remarks,prepared_by,checked_by,account_manager,sbu,posting_account,description,debit,credit,total_debit,total_credit;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + PartyVoucher.COLUMN1_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + PartyVoucher.COLUMN2_date + " TEXT,"
                    + PartyVoucher.COLUMN3_v_no + " TEXT,"
                    + PartyVoucher.COLUMN4_remarks + " TEXT,"
                    + PartyVoucher.COLUMN5_prepared_by + " TEXT,"
                    + PartyVoucher.COLUMN6_checked_by + " TEXT,"
                    + PartyVoucher.COLUMN7_account_manager + " TEXT,"
                    + PartyVoucher.COLUMN8_sbu + " TEXT,"
                    + PartyVoucher.COLUMN9_posting_account + " TEXT,"
                    + PartyVoucher.COLUMN10_description + " TEXT,"
                    + PartyVoucher.COLUMN11_debit + " TEXT,"
                    + PartyVoucher.COLUMN12_credit + " TEXT,"
                    + PartyVoucher.COLUMN13_total_debit + " TEXT,"
                    + PartyVoucher.COLUMN14_total_credit + " TEXT"
                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it must run only when the voucher table does not yet
     * exist; a second run raises an SQL error.
     */
    public PartyVoucher() {
    }

    /**
     * The thirteen Strings after id must be passed in schema order. Because every parameter has
     * the same type, swapping debit with credit or total_debit with total_credit still compiles.
     */
    public PartyVoucher(int id, String date, String v_no, String remarks, String prepared_by,
                        String checked_by, String account_manager, String sbu, String posting_account,
                        String description, String debit, String credit, String total_debit, String total_credit) {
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

    /**
     * v_no is TEXT, so sorting or comparing voucher numbers in SQL is done by text. For example,
     * "10" orders before "9".
     */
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
