/*
 * Holds one order's five fields as text, exactly as set. With no constructor, any field that is
 * never set stays null.
 */
package taj.zub.pktrade;

/**
 * One of the partner's orders as My Orders lists it.
 */
public class UserOrders {

    private String orderID, orderStatus, remarks, oDate, oTotal;

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setoDate(String oDate) {
        this.oDate = oDate;
    }

    public String getoDate() {
        return oDate;
    }

    /**
     * The total is kept as text and never parsed here, so it displays exactly as received.
     */
    public void setoTotal(String oTotal) {
        this.oTotal = oTotal;
    }

    public String getoTotal() {
        return oTotal;
    }
}
