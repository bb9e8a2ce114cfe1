/*
 * Holds one row of the parties table as a plain object and carries the SQL that creates that
 * table. The 13 column-name constants feed CREATE_TABLE in order, and the instance fields mirror
 * them, with id as the only integer and every other column TEXT. Objects are built either from the
 * full constructor or from the no-argument constructor plus setters; other code must run
 * CREATE_TABLE and map rows using these constants.
 */
package taj.zub.pktrade.database.model;

public class TajParties {
    public static final String TABLE_NAME = "parties";

    public static final String COLUMN_ID = "id";
    /**
     * The number in each constant name is the column's position in CREATE_TABLE, counting id as 1,
     * so name is 2 and type1 is 13.
     */
    public static final String COLUMN2_name = "name";
    public static final String COLUMN3_party_id = "party_id";
    public static final String COLUMN4_address = "address";
    public static final String COLUMN5_bazarname = "bazarname";
    public static final String COLUMN6_cityname = "cityname";
    public static final String COLUMN7_office = "office";
    public static final String COLUMN8_bazar_id = "bazar_id";
    public static final String COLUMN9_account = "account";
    public static final String COLUMN10_phone = "phone";
    /**
     * Phone2 and Mobile keep capital letters in both the column name and the field name; SQLite
     * matches column names without regard to case, but Java field names must match exactly.
     */
    public static final String COLUMN11_Phone2 = "Phone2";
    public static final String COLUMN12_Mobile = "Mobile";
    /**
     * Last column in CREATE_TABLE, so its piece has no comma before the closing parenthesis; a
     * column added after it needs that comma restored.
     */
    public static final String COLUMN13_type1 = "type1";

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN2_name + " TEXT,"
                    + COLUMN3_party_id + " TEXT,"
                    + COLUMN4_address + " TEXT,"
                    + COLUMN5_bazarname + " TEXT,"
                    + COLUMN6_cityname + " TEXT,"
                    + COLUMN7_office + " TEXT,"
                    + COLUMN8_bazar_id + " TEXT,"
                    + COLUMN9_account + " TEXT,"
                    + COLUMN10_phone + " TEXT,"
                    + COLUMN11_Phone2 + " TEXT,"
                    + COLUMN12_Mobile + " TEXT,"
                    + COLUMN13_type1 + " TEXT"
                    + ")";

    /**
     * Only id is an int, matching INTEGER PRIMARY KEY AUTOINCREMENT; it stays 0 until setId is
     * called.
     */
    private int id;
    private String name;
    private String party_id;
    private String address;
    private String bazarname;
    private String cityname;
    private String office;
    private String bazar_id;
    private String account;
    private String phone;
    private String Phone2;
    private String Mobile;
    private String type1;

    public TajParties() {
    }

    /**
     * Arguments follow the column order of CREATE_TABLE; with twelve String parameters in a row,
     * swapping two still compiles and stores values in the wrong fields.
     */
    public TajParties(int id, String name, String party_id, String address, String bazarname, String cityname, String office, String bazar_id, String account, String phone, String phone2, String mobile, String type1) {
        this.id = id;
        this.name = name;
        this.party_id = party_id;
        this.address = address;
        this.bazarname = bazarname;
        this.cityname = cityname;
        this.office = office;
        this.bazar_id = bazar_id;
        this.account = account;
        this.phone = phone;
        // No this. is needed because the lower-case parameters phone2 and mobile differ from the
        // capitalised fields Phone2 and Mobile, and Java names are case-sensitive.
        Phone2 = phone2;
        Mobile = mobile;
        this.type1 = type1;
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

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBazarname() {
        return bazarname;
    }

    public void setBazarname(String bazarname) {
        this.bazarname = bazarname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getBazar_id() {
        return bazar_id;
    }

    public void setBazar_id(String bazar_id) {
        this.bazar_id = bazar_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone2() {
        return Phone2;
    }

    /**
     * Assigns the capitalised field directly for the same case-sensitivity reason as in the
     * constructor.
     */
    public void setPhone2(String phone2) {
        Phone2 = phone2;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }
}
