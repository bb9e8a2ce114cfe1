/*
 * Collects the fixed web service addresses and related key strings as constants, with no methods.
 * Constants that end in "=" are prefixes: the caller appends one value, such as an id or category,
 * to complete the request.
 */
package taj.zub.pktrade.database.model;

public class URLs {

    /**
     * ROOT_URL is private and only used to build URL_Get_PARTYLEDGER.
     */
    private static final String ROOT_URL = "https://www.crm-portal.example/crm_api/store_api.php";
    public static final String URL_Get_PENDING_REQUEST_MABOOK = "https://www.crm-portal.example/json/paper_json.php?pending_req=1&party_id=";
    public static final String ALL_ITRMS_FOR_SEARCH_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getItemsCatalogwise=1&catalogid=3";
    /**
     * ROOT_URL has no "?", so this suffix opens the query string, and the caller appends the party
     * id after "partyid=".
     */
    public static final String URL_Get_PARTYLEDGER =  ROOT_URL+ "?getPartyVouchers=1&partyid=";
    public static final String URL_Get_My_Customers =  "https://www.crm-portal.example/json/paper_json.php?my_customers=1&party_id=";
    /**
     * Unlike the entries below, this one and ALL_ITRMS_FOR_SEARCH_URL end in a complete parameter
     * and are used as is; an extra parameter must be added with "&".
     */
    public static final String ALL_ITRMS_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3";

    /**
     * These variants share the same base and catalogid parameter, each adding one more parameter
     * whose value the caller appends.
     */
    public static final String C_CATEGORY_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3&category=";
    public static final String B_CATEGORY_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3&bcategory=";
    public static final String PKG_ID_COUNTER =  "https://www.crm-portal.example/crm_api/store_api_new.php?getPackageItems=1&catalogid=3&counter=1&packageid=";
    public static final String TAG_ITRMS_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3&tag=";
    public static final String SINGLE_ITEM_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3&itemid=";
    public static final String MORE_ITEMS_CART_URL =  "https://www.crm-portal.example/crm_api/store_api_new.php?getcatalogItems=1&catalogid=3&packageid=";

    /**
     * Each value is its own constant name in lower case, so no two of them are equal.
     */
    public static final String IS_C_CATEGORY = "is_c_category";
    public static final String IS_B_CATEGORY = "is_b_category";
    public static final String IS_ALL = "is_all";
    public static final String IS_TAG = "is_tag";
    public static final String IS_SINGLE_ITEM = "is_single_item";
    public static final String IS_MORE_FROM_CART = "is_more_from_cart";


    /**
     * Private and used only to build URL_PARTNER_LOGIN, which adds "?" because this base has no
     * query string.
     */
    private static final String ROOT_URL_ZUB = "https://www.crm-portal.example/crm_api/partner_web_api.php";
    public static final String URL_PARTNER_LOGIN = ROOT_URL_ZUB + "?partner_login=1";


}
