/*
 * Holds one row of the packages table as a plain object and carries the SQL that creates that
 * table. The column-name constants feed CREATE_TABLE, and the 25 instance fields mirror its 25
 * columns in the same order. Only id is typed as an integer; every other column is TEXT, so
 * amounts, times and group lists all travel as raw strings that callers must parse. Other code
 * must execute CREATE_TABLE and map rows to and from objects using these constants, filling either
 * through the full constructor or through the no-argument constructor plus setters.
 */
package taj.zub.pktrade.database.model;

public class TajPackages {
    /**
     * Shared by CREATE_TABLE and by any query that names this table, so both must use this
     * constant for the names to stay in step.
     */
    public static final String TABLE_NAME = "packages";

    public static final String COLUMN_ID = "id";
    /**
     * The number in each constant name is the column's position in CREATE_TABLE, counting id as 1,
     * so package_id is 2 and only_limited_parties is 25.
     */
    public static final String COLUMN2_package_id = "package_id";
    public static final String COLUMN3_package_title = "package_title";
    public static final String COLUMN4_country_id = "country_id";
    public static final String COLUMN5_type = "type";
    public static final String COLUMN6_salesman_commission = "salesman_commission";
    /**
     * Hours, days, months and daysofweek are all declared TEXT, so the table itself applies no
     * numeric range or format check to them.
     */
    public static final String COLUMN7_hours = "hours";
    public static final String COLUMN8_days = "days";
    public static final String COLUMN9_months = "months";
    public static final String COLUMN10_daysofweek = "daysofweek";
    public static final String COLUMN11_item_groups = "item_groups";
    public static final String COLUMN12_isactive = "isactive";
    public static final String COLUMN13_description = "description";
    /**
     * Invoice and order limits are TEXT, so comparing them as strings misorders numbers:
     * "900".compareTo("1000") is positive because '9' sorts after '1'. Parse to a number before
     * checking a total against a limit.
     */
    public static final String COLUMN14_mininvoiceamount = "mininvoiceamount";
    public static final String COLUMN15_maxinvoiceamount = "maxinvoiceamount";
    public static final String COLUMN16_item_profit_groups = "item_profit_groups";
    public static final String COLUMN17_scheme = "scheme";
    public static final String COLUMN18_autoupdate_groups = "autoupdate_groups";
    public static final String COLUMN19_order_isactive = "order_isactive";
    /**
     * update_time is also TEXT, so ordering rows by it as a string matches time order only when
     * every value uses the same fixed-width layout.
     */
    public static final String COLUMN20_update_time = "update_time";
    public static final String COLUMN21_minorderamount = "minorderamount";
    public static final String COLUMN22_maxorderamount = "maxorderamount";
    public static final String COLUMN23_parties_allowed = "parties_allowed";
    public static final String COLUMN24_allowed_groups = "allowed_groups";
    /**
     * This is the last column in CREATE_TABLE, so its piece has no comma before the closing
     * parenthesis; a column added after it needs a comma restored on this entry's line.
     */
    public static final String COLUMN25_only_limited_parties = "only_limited_parties";


    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN2_package_id + " TEXT,"
                    + COLUMN3_package_title + " TEXT,"
                    + COLUMN4_country_id + " TEXT,"
                    + COLUMN5_type + " TEXT,"
                    + COLUMN6_salesman_commission + " TEXT,"
                    + COLUMN7_hours + " TEXT,"
                    + COLUMN8_days + " TEXT,"
                    + COLUMN9_months + " TEXT,"
                    + COLUMN10_daysofweek + " TEXT,"
                    + COLUMN11_item_groups + " TEXT,"
                    + COLUMN12_isactive + " TEXT,"
                    + COLUMN13_description + " TEXT,"
                    + COLUMN14_mininvoiceamount + " TEXT,"
                    + COLUMN15_maxinvoiceamount + " TEXT,"
                    + COLUMN16_item_profit_groups + " TEXT,"
                    + COLUMN17_scheme + " TEXT,"
                    + COLUMN18_autoupdate_groups + " TEXT,"
                    + COLUMN19_order_isactive + " TEXT,"
                    + COLUMN20_update_time + " TEXT,"
                    + COLUMN21_minorderamount + " TEXT,"
                    + COLUMN22_maxorderamount + " TEXT,"
                    + COLUMN23_parties_allowed + " TEXT,"
                    + COLUMN24_allowed_groups + " TEXT,"
                    + COLUMN25_only_limited_parties + " TEXT"
                    + ")";

    /**
     * Only id is an int, matching INTEGER PRIMARY KEY AUTOINCREMENT; an insert that omits it lets
     * SQLite choose the value, and the object keeps 0 until setId is called.
     */
    private int id;
    private String package_id;
    private String package_title;
    private String country_id;
    /**
     * The column name is plain "type", used unquoted in CREATE_TABLE.
     */
    private String type;
    private String salesman_commission;
    private String hours;
    private String days;
    private String months;
    private String daysofweek;
    private String item_groups;
    private String isactive;
    private String description;
    private String mininvoiceamount;
    private String maxinvoiceamount;
    private String item_profit_groups;
    private String scheme;
    private String autoupdate_groups;
    private String order_isactive;
    private String update_time;
    private String minorderamount;
    private String maxorderamount;
    private String parties_allowed;
    private String allowed_groups;
    private String only_limited_parties;


    /**
     * Leaves id at 0 and all 24 String fields null, so reading any field before its setter runs
     * gives null.
     */
    public TajPackages() {
    }

    /**
     * Takes all 25 values in column order; with 24 String parameters in a row, two swapped
     * arguments still compile and silently store values under the wrong columns.
     */
    public TajPackages(int id, String package_id, String package_title, String country_id, String type, String salesman_commission, String hours, String days, String months, String daysofweek, String item_groups, String isactive, String description, String mininvoiceamount, String maxinvoiceamount, String item_profit_groups, String scheme, String autoupdate_groups, String order_isactive, String update_time, String minorderamount, String maxorderamount, String parties_allowed, String allowed_groups, String only_limited_parties) {
        this.id = id;
        this.package_id = package_id;
        this.package_title = package_title;
        this.country_id = country_id;
        this.type = type;
        this.salesman_commission = salesman_commission;
        this.hours = hours;
        this.days = days;
        this.months = months;
        this.daysofweek = daysofweek;
        this.item_groups = item_groups;
        this.isactive = isactive;
        this.description = description;
        this.mininvoiceamount = mininvoiceamount;
        this.maxinvoiceamount = maxinvoiceamount;
        this.item_profit_groups = item_profit_groups;
        this.scheme = scheme;
        this.autoupdate_groups = autoupdate_groups;
        this.order_isactive = order_isactive;
        this.update_time = update_time;
        this.minorderamount = minorderamount;
        this.maxorderamount = maxorderamount;
        this.parties_allowed = parties_allowed;
        this.allowed_groups = allowed_groups;
        this.only_limited_parties = only_limited_parties;
    }

    /**
     * Every accessor below is a plain read or write with no validation, so empty strings, null and
     * non-numeric text in numeric-looking fields are all stored as given.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSalesman_commission() {
        return salesman_commission;
    }

    public void setSalesman_commission(String salesman_commission) {
        this.salesman_commission = salesman_commission;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getDaysofweek() {
        return daysofweek;
    }

    public void setDaysofweek(String daysofweek) {
        this.daysofweek = daysofweek;
    }

    public String getItem_groups() {
        return item_groups;
    }

    public void setItem_groups(String item_groups) {
        this.item_groups = item_groups;
    }

    public String getIsactive() {
        return isactive;
    }

    public void setIsactive(String isactive) {
        this.isactive = isactive;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMininvoiceamount() {
        return mininvoiceamount;
    }

    public void setMininvoiceamount(String mininvoiceamount) {
        this.mininvoiceamount = mininvoiceamount;
    }

    public String getMaxinvoiceamount() {
        return maxinvoiceamount;
    }

    public void setMaxinvoiceamount(String maxinvoiceamount) {
        this.maxinvoiceamount = maxinvoiceamount;
    }

    public String getItem_profit_groups() {
        return item_profit_groups;
    }

    public void setItem_profit_groups(String item_profit_groups) {
        this.item_profit_groups = item_profit_groups;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAutoupdate_groups() {
        return autoupdate_groups;
    }

    public void setAutoupdate_groups(String autoupdate_groups) {
        this.autoupdate_groups = autoupdate_groups;
    }

    public String getOrder_isactive() {
        return order_isactive;
    }

    public void setOrder_isactive(String order_isactive) {
        this.order_isactive = order_isactive;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMinorderamount() {
        return minorderamount;
    }

    public void setMinorderamount(String minorderamount) {
        this.minorderamount = minorderamount;
    }

    public String getMaxorderamount() {
        return maxorderamount;
    }

    public void setMaxorderamount(String maxorderamount) {
        this.maxorderamount = maxorderamount;
    }

    public String getParties_allowed() {
        return parties_allowed;
    }

    public void setParties_allowed(String parties_allowed) {
        this.parties_allowed = parties_allowed;
    }

    public String getAllowed_groups() {
        return allowed_groups;
    }

    public void setAllowed_groups(String allowed_groups) {
        this.allowed_groups = allowed_groups;
    }

    public String getOnly_limited_parties() {
        return only_limited_parties;
    }

    /**
     * The setter for the last column follows the same pattern; a new column needs a field, a
     * constructor parameter in matching position, and its own getter and setter.
     */
    public void setOnly_limited_parties(String only_limited_parties) {
        this.only_limited_parties = only_limited_parties;
    }
}
