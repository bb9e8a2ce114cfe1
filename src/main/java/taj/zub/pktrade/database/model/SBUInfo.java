/*
 * Maps one row of the SQLite "sbu_info" table, which holds an SBU id, a title, a business type and
 * a relaxation-days value. The class supplies the column names and a CREATE_TABLE schema built
 * from them. Every field except the autoincrement id is an unchecked String.
 */
package taj.zub.pktrade.database.model;

public class SBUInfo {
    public static final String TABLE_NAME = "sbu_info";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN2_sbu_id = "sbu_id";
    public static final String COLUMN3_title = "title";
    public static final String COLUMN4_business_type = "business_type";
    public static final String COLUMN5_relaxation_days = "relaxation_days";


    /**
     * id is the local autoincrement key, while sbu_id is an ordinary TEXT column. Nothing here
     * links the two or makes sbu_id unique.
     */
    private int id;
    private String sbu_id,title,business_type,relaxation_days;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + SBUInfo.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + SBUInfo.COLUMN2_sbu_id + " TEXT,"
                    + SBUInfo.COLUMN3_title + " TEXT,"
                    + SBUInfo.COLUMN4_business_type + " TEXT,"
                    + SBUInfo.COLUMN5_relaxation_days + " TEXT"
                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it must run only once per database.
     */
    public SBUInfo() {
    }

    public SBUInfo(int id, String sbu_id, String title, String business_type, String relaxation_days) {
        this.id = id;
        this.sbu_id = sbu_id;
        this.title = title;
        this.business_type = business_type;
        this.relaxation_days = relaxation_days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSbu_id() {
        return sbu_id;
    }

    public void setSbu_id(String sbu_id) {
        this.sbu_id = sbu_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * Returned as text. A caller that uses it as a day count must parse it and handle null or
     * non-numeric values.
     */
    public String getRelaxation_days() {
        return relaxation_days;
    }

    public void setRelaxation_days(String relaxation_days) {
        this.relaxation_days = relaxation_days;
    }
}
