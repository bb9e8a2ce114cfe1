/*
 * Maps one row of the SQLite "driver" table, which holds a driver's name, phone number and driver
 * id. The class supplies the column names and a CREATE_TABLE schema built from them. The three
 * values are unchecked Strings.
 */
package taj.zub.pktrade.database.model;

public class TajDriver {
    public static final String TABLE_NAME = "driver";

    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_driver_name = "driver_name";
    /**
     * Stored as TEXT, so leading zeros and plus signs in a phone number are kept.
     */
    public static final String COLUMN3_phone_num = "phone_num";
    public static final String COLUMN4_driver_id = "driver_id";


    /**
     * id is the SQLite autoincrement key and is set on insert. driver_id is a separate TEXT column
     * that nothing here ties to it.
     */
    private int id;
    private String driver_name,phone_num,driver_id;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + TajDriver.COLUMN1_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + TajDriver.COLUMN2_driver_name + " TEXT,"
                    + TajDriver.COLUMN3_phone_num + " TEXT,"
                    + TajDriver.COLUMN4_driver_id + " TEXT"
                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it must run only once per database.
     */
    public TajDriver() {
    }

    public TajDriver(int id, String driver_name, String phone_num, String driver_id) {
        this.id = id;
        this.driver_name = driver_name;
        this.phone_num = phone_num;
        this.driver_id = driver_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }
}
