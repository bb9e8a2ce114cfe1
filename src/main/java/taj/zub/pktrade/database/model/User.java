/*
 * Describes one row of a local SQL user table. String constants name the table and its columns,
 * and CREATE_TABLE builds the table's DDL from them in the order id, empid, username, and then
 * COLUMN3 through COLUMN22. The instance fields mirror those columns, and each has a plain getter
 * and setter. Three constructors fill different subsets of the fields. Apart from the integer id,
 * every column is TEXT, so the flag-like permission values are kept and returned as strings, and
 * nothing here parses or checks them.
 */
package taj.zub.pktrade.database.model;

public class User {
    /**
     * CREATE_TABLE puts this name directly after "CREATE TABLE ", so changing it renames the table
     * the statement creates.
     */
    public static final String TABLE_NAME = "user_data_login";

    /**
     * CREATE_TABLE declares this column as INTEGER PRIMARY KEY AUTOINCREMENT. It is the only
     * non-TEXT column, and it is the one the numbered constants count from: COLUMN1 is the first
     * column after id, and COLUMN22 is the last.
     */
    public static final String COLUMN_ID = "id";
    /**
     * The constant's name says employeeid, but its value is "empid", and it backs the empid field.
     * The employeeid field is a separate column, COLUMN8_employeeid, so the table has two
     * different employee-id columns.
     */
    public static final String COLUMN1_employeeid  = "empid";
    public static final String COLUMN2_username  = "username";
    public static final String COLUMN3_email = "email";
    public static final String COLUMN4_role = "role";
    public static final String COLUMN5_usermlevel = "usermlevel";
    public static final String COLUMN6_businessunit = "businessunit";
    public static final String COLUMN7_dept = "dept";
    /**
     * This holds the literal column name "employeeid", which backs the employeeid field. It is
     * distinct from COLUMN1_employeeid, which holds "empid".
     */
    public static final String COLUMN8_employeeid = "employeeid";
    public static final String COLUMN9_storeid = "storeid";
    public static final String COLUMN10_passdate = "passdate";
    public static final String COLUMN11_roles = "roles";
    public static final String COLUMN12_em_location_id = "em_location_id";
    public static final String COLUMN13_em_location_name = "em_location_name";
    public static final String COLUMN14_allow_all_users = "allow_all_users";
    public static final String COLUMN15_allowed_store_invoices = "allowed_store_invoices";
    public static final String COLUMN16_allowed_store_orders = "allowed_store_orders";
    public static final String COLUMN17_allow_all_invoices = "allow_all_invoices";
    public static final String COLUMN18_order_finances = "order_finances";
    public static final String COLUMN19_allow_salary_finances = "allow_salary_finances";
    public static final String COLUMN20_allowed_offices = "allowed_offices";
    public static final String COLUMN21_orders_page = "orders_page";
    public static final String COLUMN22_account = "account";

    /**
     * Because this is an int, it reads 0 on objects built by the one-argument constructor, unless
     * setId is called afterwards.
     */
    private int id;
    private String username;
    private String email;
    /**
     * This is separate from the roles field and column (COLUMN11_roles), so setting one leaves the
     * other unchanged.
     */
    private String role;
    private String usermlevel;
    private String businessunit;
    private String dept;
    private String employeeid;
    private String storeid;
    private String passdate;
    private String roles;
    private String em_location_id;
    private String em_location_name;
    /**
     * This holds whatever string it is given. No boolean conversion happens in this class, so
     * callers decide how the text is interpreted.
     */
    private String allow_all_users;
    private String allowed_store_invoices;
    private String allowed_store_orders;
    private String allow_all_invoices;
    private String order_finances;
    private String allow_salary_finances;
    private String allowed_offices;
    private String orders_page;
    private String account;
    /**
     * The empid column (COLUMN1_employeeid) holds it in CREATE_TABLE. Only the second constructor
     * and setEmpid fill it; every other path leaves it null.
     */
    private String empid;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME
                    + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN1_employeeid + " TEXT,"
                    + COLUMN2_username + " TEXT,"
                    + COLUMN3_email + " TEXT,"
                    + COLUMN4_role + " TEXT,"
                    + COLUMN5_usermlevel + " TEXT,"
                    + COLUMN6_businessunit + " TEXT,"
                    + COLUMN7_dept + " TEXT,"
                    + COLUMN8_employeeid + " TEXT,"
                    + COLUMN9_storeid + " TEXT,"
                    + COLUMN10_passdate + " TEXT,"
                    + COLUMN11_roles + " TEXT,"
                    + COLUMN12_em_location_id + " TEXT,"
                    + COLUMN13_em_location_name + " TEXT,"
                    + COLUMN14_allow_all_users + " TEXT,"
                    + COLUMN15_allowed_store_invoices + " TEXT,"
                    + COLUMN16_allowed_store_orders + " TEXT,"
                    + COLUMN17_allow_all_invoices + " TEXT,"
                    + COLUMN18_order_finances + " TEXT,"
                    + COLUMN19_allow_salary_finances + " TEXT,"
                    + COLUMN20_allowed_offices + " TEXT,"
                    + COLUMN21_orders_page + " TEXT,"
                    + COLUMN22_account + " TEXT"
                    + ")";

    /**
     * This takes 22 positional arguments in table column order, but without empid, so empid stays
     * null. Twenty-one of them are Strings, so passing two of them in swapped order still compiles
     * and silently stores them in the wrong fields.
     */
    public User(int id, String username, String email, String role, String usermlevel, String businessunit,
                String dept, String employeeid, String storeid, String passdate, String roles,
                String em_location_id, String em_location_name, String allow_all_users, String allowed_store_invoices,
                String allowed_store_orders, String allow_all_invoices, String order_finances, String allow_salary_finances,
                String allowed_offices, String orders_page, String account) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.role = role;
        this.usermlevel = usermlevel;
        this.businessunit = businessunit;
        this.dept = dept;
        this.employeeid = employeeid;
        this.storeid = storeid;
        this.passdate = passdate;
        this.roles = roles;
        this.em_location_id = em_location_id;
        this.em_location_name = em_location_name;
        this.allow_all_users = allow_all_users;
        this.allowed_store_invoices = allowed_store_invoices;
        this.allowed_store_orders = allowed_store_orders;
        this.allow_all_invoices = allow_all_invoices;
        this.order_finances = order_finances;
        this.allow_salary_finances = allow_salary_finances;
        this.allowed_offices = allowed_offices;
        this.orders_page = orders_page;
        this.account = account;
    }

    /**
     * This takes 23 arguments, with empid second, which matches the CREATE_TABLE column order id,
     * empid, username and so on. The compiler picks between this and the 22-argument overload only
     * by argument count, so leaving out or adding one String moves a call to the other
     * constructor.
     */
    public User(int id,String empid ,String username, String email, String role, String usermlevel, String businessunit,
                String dept, String employeeid, String storeid, String passdate, String roles,
                String em_location_id, String em_location_name, String allow_all_users, String allowed_store_invoices,
                String allowed_store_orders, String allow_all_invoices, String order_finances, String allow_salary_finances,
                String allowed_offices, String orders_page, String account) {
        this.id = id;
        this.empid = empid;
        this.username = username;
        this.email = email;
        this.role = role;
        this.usermlevel = usermlevel;
        this.businessunit = businessunit;
        this.dept = dept;
        this.employeeid = employeeid;
        this.storeid = storeid;
        this.passdate = passdate;
        this.roles = roles;
        this.em_location_id = em_location_id;
        this.em_location_name = em_location_name;
        this.allow_all_users = allow_all_users;
        this.allowed_store_invoices = allowed_store_invoices;
        this.allowed_store_orders = allowed_store_orders;
        this.allow_all_invoices = allow_all_invoices;
        this.order_finances = order_finances;
        this.allow_salary_finances = allow_salary_finances;
        this.allowed_offices = allowed_offices;
        this.orders_page = orders_page;
        this.account = account;
    }

    /**
     * This sets allowed_offices alone. Every other String field, empid included, stays null, and
     * id stays 0. Code that reads other getters on such an object gets null back.
     */
    public User(String userParties) {
        this.allowed_offices = userParties;
    }

    /**
     * This returns null for objects from the first or the one-argument constructor until setEmpid
     * runs.
     */
    public String getEmpid() {
        return empid;
    }

    public void setEmpid(String empid) {
        this.empid = empid;
    }

    /**
     * The table assigns this value through AUTOINCREMENT, but this object only reports what a
     * constructor or setId gave it, which is 0 if nothing set it.
     */
    public int getId() {
        return id;
    }

    /**
     * This changes only this object's field. It stores any int, negative values included, with no
     * check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This returns the single role field. getRoles returns the separate roles field.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getUsermlevel() {
        return usermlevel;
    }

    public void setUsermlevel(String usermlevel) {
        this.usermlevel = usermlevel;
    }

    public String getBusinessunit() {
        return businessunit;
    }

    public void setBusinessunit(String businessunit) {
        this.businessunit = businessunit;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    /**
     * This returns the value of the employeeid column, not empid. Use getEmpid for the COLUMN1
     * value.
     */
    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getPassdate() {
        return passdate;
    }

    public void setPassdate(String passdate) {
        this.passdate = passdate;
    }

    /**
     * This is a separate field from role and is stored in its own roles column. The two are never
     * synchronised.
     */
    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getEm_location_id() {
        return em_location_id;
    }

    public void setEm_location_id(String em_location_id) {
        this.em_location_id = em_location_id;
    }

    public String getEm_location_name() {
        return em_location_name;
    }

    public void setEm_location_name(String em_location_name) {
        this.em_location_name = em_location_name;
    }

    /**
     * The value comes back as stored text, not as a boolean, and it is null if no constructor or
     * setter supplied it.
     */
    public String getAllow_all_users() {
        return allow_all_users;
    }

    public void setAllow_all_users(String allow_all_users) {
        this.allow_all_users = allow_all_users;
    }

    /**
     * This holds free text from the TEXT column. The class splits nothing into a list, so any
     * parsing happens in the caller.
     */
    public String getAllowed_store_invoices() {
        return allowed_store_invoices;
    }

    public void setAllowed_store_invoices(String allowed_store_invoices) {
        this.allowed_store_invoices = allowed_store_invoices;
    }

    public String getAllowed_store_orders() {
        return allowed_store_orders;
    }

    public void setAllowed_store_orders(String allowed_store_orders) {
        this.allowed_store_orders = allowed_store_orders;
    }

    public String getAllow_all_invoices() {
        return allow_all_invoices;
    }

    public void setAllow_all_invoices(String allow_all_invoices) {
        this.allow_all_invoices = allow_all_invoices;
    }

    public String getOrder_finances() {
        return order_finances;
    }

    public void setOrder_finances(String order_finances) {
        this.order_finances = order_finances;
    }

    public String getAllow_salary_finances() {
        return allow_salary_finances;
    }

    public void setAllow_salary_finances(String allow_salary_finances) {
        this.allow_salary_finances = allow_salary_finances;
    }

    /**
     * This is the only getter that returns a value for objects made by the one-argument
     * constructor, because that constructor stores its argument here.
     */
    public String getAllowed_offices() {
        return allowed_offices;
    }

    /**
     * This overwrites the value the one-argument constructor stored. It accepts null.
     */
    public void setAllowed_offices(String allowed_offices) {
        this.allowed_offices = allowed_offices;
    }

    /**
     * Like every String field here, this is null unless one of the two long constructors or this
     * class's setter filled it.
     */
    public String getOrders_page() {
        return orders_page;
    }

    public void setOrders_page(String orders_page) {
        this.orders_page = orders_page;
    }

    /**
     * This maps to COLUMN22_account, the last column in CREATE_TABLE.
     */
    public String getAccount() {
        return account;
    }

    /**
     * This accepts any string, null included, with no validation. The same holds for every setter
     * in this class.
     */
    public void setAccount(String account) {
        this.account = account;
    }

}
