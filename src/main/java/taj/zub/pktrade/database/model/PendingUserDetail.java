/*
 * Holds eight text fields describing one pending request, filled through setters. Fields that are
 * never set stay null.
 */
package taj.zub.pktrade.database.model;

/**
 * A buyer's request that waits for the seller's verification.
 */
public class PendingUserDetail {

    private String id, user_name, fether_name, city, user_email, user_phone_no, app_id, created_at;

    /**
     * The id is kept as a string, exactly as received.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setFether_name(String fether_name) {
        this.fether_name = fether_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_phone_no(String user_phone_no) {
        this.user_phone_no = user_phone_no;
    }

    public String getUser_phone_no() {
        return user_phone_no;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
