/*
 * Maps one row of the SQLite "invoice_images" table, which links an image name, a thumbnail name
 * and a path to a store invoice id, a store id and a date. The class supplies the table and column
 * names and the CREATE_TABLE schema built from them. It stores every value except id as an
 * unchecked String.
 */
package taj.zub.pktrade.database.model;

public class PartyInvoiceImages {
    public static final String TABLE_NAME = "invoice_images";

    public static final String COLUMN1_ID = "id";
    public static final String COLUMN2_ImageName = "ImageName";
    public static final String COLUMN3_ThumbName = "ThumbName";
    public static final String COLUMN4_ImgPath = "ImgPath";
    public static final String COLUMN5_storeinvid = "storeinvid";
    public static final String COLUMN6_storeid = "storeid";
    public static final String COLUMN7_datee  = "datee";

    /**
     * id is the SQLite AUTOINCREMENT key and is filled by the database on insert. storeinvid and
     * storeid are separate TEXT columns that nothing here ties to that key.
     */
    private int id;
    private String ImageName,ThumbName,ImgPath,storeinvid,storeid,datee;

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + PartyInvoiceImages.COLUMN1_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + PartyInvoiceImages.COLUMN2_ImageName + " TEXT,"
                    + PartyInvoiceImages.COLUMN3_ThumbName + " TEXT,"
                    + PartyInvoiceImages.COLUMN4_ImgPath + " TEXT,"
                    + PartyInvoiceImages.COLUMN5_storeinvid + " TEXT,"
                    + PartyInvoiceImages.COLUMN6_storeid + " TEXT,"
                    + PartyInvoiceImages.COLUMN7_datee + " TEXT"
                    + ")";

    /**
     * CREATE_TABLE has no IF NOT EXISTS, so it must run only when the table is absent. This
     * constructor leaves id at 0 and all six strings null.
     */
    public PartyInvoiceImages() {
    }

    public PartyInvoiceImages(int id, String imageName, String thumbName, String imgPath,
                              String storeinvid, String storeid, String datee) {
        this.id = id;
        // ImageName, ThumbName and ImgPath are capitalised while the parameters are not, and Java
        // names are case-sensitive, so these lines reach the fields without this. If a parameter
        // were renamed to match its field, the line would assign the parameter to itself and leave
        // the field null.
        ImageName = imageName;
        ThumbName = thumbName;
        ImgPath = imgPath;
        this.storeinvid = storeinvid;
        this.storeid = storeid;
        this.datee = datee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getThumbName() {
        return ThumbName;
    }

    public void setThumbName(String thumbName) {
        ThumbName = thumbName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getStoreinvid() {
        return storeinvid;
    }

    public void setStoreinvid(String storeinvid) {
        this.storeinvid = storeinvid;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getDatee() {
        return datee;
    }

    public void setDatee(String datee) {
        this.datee = datee;
    }
}
