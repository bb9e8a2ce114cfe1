/*
 * Holds the partner's profile as eight strings set once in the constructor and only read
 * afterwards through getters. LoginActivity builds one from the server reply, and CartActivity
 * reads the user id from it.
 */
package taj.zub.pktrade;

/**
 * The signed-in partner, as SharedPrefManager stores and returns it.
 */
public class UserInfo {

    private String userName, email, password, phNo, address, city, remarks, userID;

    /**
     * Every parameter is a String, so swapping two arguments still compiles. The order is name,
     * email, password, phone, address, city, remarks and then user id.
     */
    public UserInfo(String userName, String email, String password, String phNo, String address,
                    String city, String remarks, String userID) {
        this.userName = userName;
        this.email = email;
        this.password = password;
        this.phNo = phNo;
        this.address = address;
        this.city = city;
        this.remarks = remarks;
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhNo() {
        return phNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getUserID() {
        return userID;
    }
}
