/*
 * Holds one row of order data as plain text: the order header (id, date, time, party, city,
 * remarks, package, store, sbu), one book's id, code, name, quantity, price and commission, the
 * bill-level totals, and a status name. It has no table schema of its own and does no parsing or
 * arithmetic. Callers fill it either through the all-arguments constructor or field by field with
 * setters, and read it back through getters. Every value is a String, the numeric ones included.
 */
package taj.zub.pktrade.database;

public class OrderDetail {
    /**
     * Every field starts null when the no-argument constructor is used, so each getter returns
     * null until a setter or the full constructor assigns a value.
     */
    private String orderid;
    private String odate;
    private String otime;
    private String  partyid;
    private String partyname;
    private String cityname;
    private String remarks;
    private String package_title;
    private String storename;
    private String  sbu;
    private String bookid;
    private String bookcode;
    private String  bookname;
    /**
     * Quantity, price, commission percentage and all amounts are held as text, so convert them
     * with a numeric parser before any sum or comparison. As strings, "5" and "5.0" are not equal.
     */
    private String quantity;
    private String price;
    private String commperc;
    private String  comissionRs;
    private String total;
    /**
     * The four capitalised fields keep their casing as it stands. The constructor and setters
     * reach them without this. because their parameters are spelled in lower camel case, so the
     * names never clash.
     */
    private String GrossTotal;
    private String TotalDiscBill;
    private String  NetAmount;
    private String Grandtotal;
    private String statusname;
    public OrderDetail() {}

    /**
     * Takes 23 String arguments in field order. Because they all share one type, the compiler
     * cannot catch two swapped arguments, such as price and quantity, so every call site must
     * follow this exact order.
     */
    public OrderDetail(String orderid, String odate, String otime, String partyid, String partyname, String cityname, String remarks, String package_title, String storename, String sbu, String bookid, String bookcode, String bookname, String quantity, String price, String commperc, String comissionRs, String total, String grossTotal, String totalDiscBill, String netAmount, String grandtotal, String statusname) {
        this.orderid = orderid;
        this.odate = odate;
        this.otime = otime;
        this.partyid = partyid;
        this.partyname = partyname;
        this.cityname = cityname;
        this.remarks = remarks;
        this.package_title = package_title;
        this.storename = storename;
        this.sbu = sbu;
        this.bookid = bookid;
        this.bookcode = bookcode;
        this.bookname = bookname;
        this.quantity = quantity;
        this.price = price;
        this.commperc = commperc;
        this.comissionRs = comissionRs;
        this.total = total;
        // Plain assignment works here only because the parameter grossTotal differs in case from
        // the field GrossTotal. If a parameter were renamed to match its field, these four lines
        // would assign the parameter to itself and leave the field null.
        GrossTotal = grossTotal;
        TotalDiscBill = totalDiscBill;
        NetAmount = netAmount;
        Grandtotal = grandtotal;
        this.statusname = statusname;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOdate() {
        return odate;
    }

    public void setOdate(String odate) {
        this.odate = odate;
    }

    public String getOtime() {
        return otime;
    }

    public void setOtime(String otime) {
        this.otime = otime;
    }

    public String getPartyid() {
        return partyid;
    }

    public void setPartyid(String partyid) {
        this.partyid = partyid;
    }

    public String getPartyname() {
        return partyname;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPackage_title() {
        return package_title;
    }

    public void setPackage_title(String package_title) {
        this.package_title = package_title;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getBookcode() {
        return bookcode;
    }

    public void setBookcode(String bookcode) {
        this.bookcode = bookcode;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCommperc() {
        return commperc;
    }

    public void setCommperc(String commperc) {
        this.commperc = commperc;
    }

    public String getComissionRs() {
        return comissionRs;
    }

    public void setComissionRs(String comissionRs) {
        this.comissionRs = comissionRs;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Reads the capitalised GrossTotal field, but the getter and setter names follow JavaBeans
     * casing, so bean-based tools see this property as grossTotal.
     */
    public String getGrossTotal() {
        return GrossTotal;
    }

    public void setGrossTotal(String grossTotal) {
        GrossTotal = grossTotal;
    }

    public String getTotalDiscBill() {
        return TotalDiscBill;
    }

    public void setTotalDiscBill(String totalDiscBill) {
        TotalDiscBill = totalDiscBill;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public String getGrandtotal() {
        return Grandtotal;
    }

    public void setGrandtotal(String grandtotal) {
        Grandtotal = grandtotal;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }
}
