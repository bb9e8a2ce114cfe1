/*
 * A mutable holder of ten text fields, each with a getter and a setter. Nothing is parsed or
 * checked here, so min, max, price and minAmount stay strings until a caller converts them, and
 * any field never set stays null.
 */
package taj.zub.pktrade.database.model;

/**
 * One choice offered in the add-to-cart dialog, built from an option of the selected scheme.
 */
public class ItemQtySelectedAllItems {

    /**
     * range is stored separately from min and max, and nothing here derives one from the others,
     * so callers must keep them consistent.
     */
    private String title, range, min, max, price, type, minAmount, schemeDisc, scheme_pkgId, scheme_pkg_group_id;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRange() {
        return range;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMin() {
        return min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMax() {
        return max;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setSchemeDisc(String schemeDisc) {
        this.schemeDisc = schemeDisc;
    }

    public String getSchemeDisc() {
        return schemeDisc;
    }

    public void setScheme_pkgId(String scheme_pkgId) {
        this.scheme_pkgId = scheme_pkgId;
    }

    public String getScheme_pkgId() {
        return scheme_pkgId;
    }

    public void setScheme_pkg_group_id(String scheme_pkg_group_id) {
        this.scheme_pkg_group_id = scheme_pkg_group_id;
    }

    public String getScheme_pkg_group_id() {
        return scheme_pkg_group_id;
    }
}
