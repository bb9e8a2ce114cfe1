/*
 * Carries one item's catalogue data as plain strings plus three lists of option entries, with no
 * behaviour beyond storing and returning values. Besides the general fields (title, codes, price,
 * images, discount, package and total), it keeps three parallel scheme families: 3-instalment,
 * 1-instalment and adv. Each family has a scheme string, a quantity display string, an amount
 * display string and its own options list. The schemes and selectedScheme strings sit beside these
 * families, and nothing in the class links their values.
 */
package taj.zub.pktrade.database;

import java.util.List;

import taj.zub.pktrade.database.model.OptionsItemsListData;

public class ItemData {
    private String title;
    private String code;
    private String id;
    /**
     * Price, discount, discountedPrice and total are text, not numbers, so arithmetic needs
     * parsing first, and nothing here checks that the text is numeric.
     */
    private String price;
    private String imageUrl;
    private String schemes;
    private String multiBuy;
    private String directionStore;
    private String sbu;
    private String discount;
    private String pkgId;
    /**
     * Here total is a String, while the cart row in Note keeps total as a float, so copying one to
     * the other needs a conversion.
     */
    private String total;


    /**
     * A free string, with no check that it equals any of the scheme strings below.
     */
    private String selectedScheme;
    /**
     * The scheme, ShowDataQty, ShowDataAmount and options-list groups each come in the order
     * 3-instalment, 1-instalment, adv. A new family needs a member in every group, a constructor
     * parameter and accessors.
     */
    private String instalment3Scheme;
    private String instalment1Scheme;
    private String advScheme;

    private String instalment3SchemeShowDataQty;
    private String instalment1SchemeShowDataQty;
    private String advSchemeShowDataQty;



    private String instalment3SchemeShowDataAmount;
    private String instalment1SchemeShowDataAmount;
    private String advSchemeShowDataAmount;

    /**
     * Stored separately from price and discount and never computed from them here, so changing
     * either of those leaves this value as it was.
     */
    private String discountedPrice;
    /**
     * Held as a single string; nothing in this class splits it into separate image addresses.
     */
    private String moreImages;

    /**
     * Lists are stored and returned by reference with no copy, so a list edited through a getter
     * changes this item too. Each list is null after the no-argument constructor until it is set.
     */
    private List<OptionsItemsListData> optionsItemsListData3Inst;
    private List<OptionsItemsListData> optionsItemsListData1Inst;
    private List<OptionsItemsListData> optionsItemsListDataAdv;

    /**
     * Leaves every field null until setters fill it.
     */
    public ItemData() {
    }

    /**
     * Takes 27 arguments by position, 24 of them String, in the same order as the field
     * declarations. Swapping two text arguments still compiles and quietly stores values in the
     * wrong fields.
     */
    public ItemData(String title, String code, String id,
                    String price, String imageUrl, String schemes, String multiBuy, String directionStore,
                    String sbu, String discount, String pkgId, String total, String selectedScheme,
                    String instalment3Scheme,String instalment1Scheme,String advScheme,
                    String instalment3SchemeShowDataQty,String instalment1SchemeShowDataQty,String advSchemeShowDataQty,
                    String instalment3SchemeShowDataAmount,String instalment1SchemeShowDataAmount,String advSchemeShowDataAmount
                    ,String discountedPrice,String moreImages, List<OptionsItemsListData> optionsItemsListData3Inst
                    ,List<OptionsItemsListData> optionsItemsListData1Inst,List<OptionsItemsListData> optionsItemsListDataAdv) {
        this.title = title;
        this.code = code;
        this.id = id;

        this.price = price;
        this.imageUrl = imageUrl;
        this.schemes = schemes;
        this.multiBuy = multiBuy;
        this.directionStore = directionStore;
        this.sbu = sbu;
        this.discount = discount;
        this.pkgId = pkgId;
        this.total = total;
        this.selectedScheme = selectedScheme;
        this.instalment3Scheme = instalment3Scheme;
        this.instalment1Scheme = instalment1Scheme;
        this.advScheme=advScheme;

        this.instalment3SchemeShowDataQty = instalment3SchemeShowDataQty;
        this.instalment1SchemeShowDataQty = instalment1SchemeShowDataQty;
        this.advSchemeShowDataQty=advSchemeShowDataQty;

        this.instalment3SchemeShowDataAmount = instalment3SchemeShowDataAmount;
        this.instalment1SchemeShowDataAmount = instalment1SchemeShowDataAmount;
        this.advSchemeShowDataAmount=advSchemeShowDataAmount;

        this.discountedPrice=discountedPrice;
        this.moreImages=moreImages;
        this.optionsItemsListData3Inst=optionsItemsListData3Inst;
        this.optionsItemsListData1Inst=optionsItemsListData1Inst;
        this.optionsItemsListDataAdv=optionsItemsListDataAdv;


    }

    /**
     * Returns the stored 3-instalment list itself, so adding to it changes what every holder of
     * this item sees.
     */
    public List<OptionsItemsListData> getOptionsItemsListData3Inst() {
        return optionsItemsListData3Inst;
    }

    public void setOptionsItemsListData3Inst(List<OptionsItemsListData> optionsItemsListData3Inst) {
        this.optionsItemsListData3Inst = optionsItemsListData3Inst;
    }

    public List<OptionsItemsListData> getOptionsItemsListData1Inst() {
        return optionsItemsListData1Inst;
    }

    public void setOptionsItemsListData1Inst(List<OptionsItemsListData> optionsItemsListData1Inst) {
        this.optionsItemsListData1Inst = optionsItemsListData1Inst;
    }

    public List<OptionsItemsListData> getOptionsItemsListDataAdv() {
        return optionsItemsListDataAdv;
    }

    public void setOptionsItemsListDataAdv(List<OptionsItemsListData> optionsItemsListDataAdv) {
        this.optionsItemsListDataAdv = optionsItemsListDataAdv;
    }

    public String getMoreImages() {
        return moreImages;
    }

    public void setMoreImages(String moreImages) {
        this.moreImages = moreImages;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getInstalment3SchemeShowDataQty() {
        return instalment3SchemeShowDataQty;
    }

    public void setInstalment3SchemeShowDataQty(String instalment3SchemeShowDataQty) {
        this.instalment3SchemeShowDataQty = instalment3SchemeShowDataQty;
    }

    public String getInstalment1SchemeShowDataQty() {
        return instalment1SchemeShowDataQty;
    }

    public void setInstalment1SchemeShowDataQty(String instalment1SchemeShowDataQty) {
        this.instalment1SchemeShowDataQty = instalment1SchemeShowDataQty;
    }

    public String getAdvSchemeShowDataQty() {
        return advSchemeShowDataQty;
    }

    public void setAdvSchemeShowDataQty(String advSchemeShowDataQty) {
        this.advSchemeShowDataQty = advSchemeShowDataQty;
    }

    public String getInstalment3SchemeShowDataAmount() {
        return instalment3SchemeShowDataAmount;
    }

    public void setInstalment3SchemeShowDataAmount(String instalment3SchemeShowDataAmount) {
        this.instalment3SchemeShowDataAmount = instalment3SchemeShowDataAmount;
    }

    public String getInstalment1SchemeShowDataAmount() {
        return instalment1SchemeShowDataAmount;
    }

    public void setInstalment1SchemeShowDataAmount(String instalment1SchemeShowDataAmount) {
        this.instalment1SchemeShowDataAmount = instalment1SchemeShowDataAmount;
    }

    public String getAdvSchemeShowDataAmount() {
        return advSchemeShowDataAmount;
    }

    public void setAdvSchemeShowDataAmount(String advSchemeShowDataAmount) {
        this.advSchemeShowDataAmount = advSchemeShowDataAmount;
    }

    public String getInstalment3Scheme() {
        return instalment3Scheme;
    }

    public void setInstalment3Scheme(String instalment3Scheme) {
        this.instalment3Scheme = instalment3Scheme;
    }

    public String getInstalment1Scheme() {
        return instalment1Scheme;
    }

    public void setInstalment1Scheme(String instalment1Scheme) {
        this.instalment1Scheme = instalment1Scheme;
    }

    public String getAdvScheme() {
        return advScheme;
    }

    public void setAdvScheme(String advScheme) {
        this.advScheme = advScheme;
    }

    public String getSchemes() {
        return schemes;
    }

    public String getSelectedScheme() {
        return selectedScheme;
    }

    public void setSelectedScheme(String selectedScheme) {
        this.selectedScheme = selectedScheme;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPkgId() {
        return pkgId;
    }

    public void setPkgId(String pkgId) {
        this.pkgId = pkgId;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDirectionStore() {
        return directionStore;
    }

    public void setDirectionStore(String directionStore) {
        this.directionStore = directionStore;
    }

    public String getSbu() {
        return sbu;
    }

    public void setSbu(String sbu) {
        this.sbu = sbu;
    }

    public String getMultiBuy() {
        return multiBuy;
    }

    public void setMultiBuy(String multiBuy) {
        this.multiBuy = multiBuy;
    }

    public void setSchemes(String schemes) {
        this.schemes = schemes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
