/*
 * Holds one option's six values as text with no checks, so nothing here ensures the minimum stays
 * at or below the maximum. Unset fields are null.
 */
package taj.zub.pktrade.database.model;

/**
 * One option of a payment scheme: its quantity and amount range, price and remarks.
 */
public class OptionsItemsListData {

    /**
     * Quantities and amounts stay strings, and each caller parses them where it needs numbers.
     */
    private String minQty, maxQty, minAmnt, maxAmnt, price, remarks;

    public void setMinQty(String minQty) {
        this.minQty = minQty;
    }

    public String getMinQty() {
        return minQty;
    }

    public void setMaxQty(String maxQty) {
        this.maxQty = maxQty;
    }

    public String getMaxQty() {
        return maxQty;
    }

    public void setMinAmnt(String minAmnt) {
        this.minAmnt = minAmnt;
    }

    public String getMinAmnt() {
        return minAmnt;
    }

    public void setMaxAmnt(String maxAmnt) {
        this.maxAmnt = maxAmnt;
    }

    public String getMaxAmnt() {
        return maxAmnt;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }
}
