/*
 * Keeps the logged-in user's details and a data-update date in one private SharedPreferences file
 * through a process-wide singleton. userLogin writes every field, getUser reads them back, and
 * isLoggedIn treats a stored email as proof of login. logout wipes the whole file and opens
 * LoginActivity.
 */
package taj.zub.pktrade;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class SharedPrefManager {

    //the constants
    private static final String SHARED_PREF_NAME = "tradeuk";
    private static final String KEY1_USERNAME = "userName";
    private static final String KEY2_EMAIL = "email";
    private static final String KEY3_password = "password";
    private static final String KEY4_phNo = "phNo";
    private static final String KEY5_address = "address";
    private static final String KEY6_city = "city";
    private static final String KEY7_remarks = "remarks";
    private static final String KEY8_userID = "userid";
    private static final String KEY_DATA_UPDATE_DATE = "key_data_update_date";

    /**
     * Set once, from whichever context is passed on the first getmInstance call.
     */
    private static Context mCntx;
    private static SharedPrefManager mInstance;

    private SharedPrefManager(Context context) {
        mCntx = context;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized SharedPrefManager getmInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    //this method will store the user data in shared preferences
    public void userLogin(UserInfo user) {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY1_USERNAME, user.getUserName());
        editor.putString(KEY2_EMAIL, user.getEmail());
        editor.putString(KEY3_password, user.getPassword());
        editor.putString(KEY4_phNo, user.getPhNo());
        editor.putString(KEY5_address, user.getAddress());
        editor.putString(KEY6_city, user.getCity());
        editor.putString(KEY7_remarks, user.getRemarks());
        editor.putString(KEY8_userID, user.getUserID());

        editor.apply();
    }

    //this method will checker whether user is already logged in or not
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY2_EMAIL, null) != null;
    }

    //this method will give the logged in user
    public UserInfo getUser() {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return new UserInfo(
                sharedPreferences.getString(KEY1_USERNAME, null),
                sharedPreferences.getString(KEY2_EMAIL, null),
                sharedPreferences.getString(KEY3_password, null),
                sharedPreferences.getString(KEY4_phNo, null),
                sharedPreferences.getString(KEY5_address, null),
                sharedPreferences.getString(KEY6_city, null),
                sharedPreferences.getString(KEY7_remarks, null),
                sharedPreferences.getString(KEY8_userID, null)
        );
    }

    //this method will logout the user
    public void logout() {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
        mCntx.startActivity(new Intent(mCntx, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    //this method will store the DATA UPDATE DATE
    public void setKeyDataUpdateDate(String uDate) {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DATA_UPDATE_DATE, uDate);

        editor.apply();
    }

    //this method will give the stored DATA UPDATE DATE
    public String getKeyDataUpdateDate() {
        SharedPreferences sharedPreferences = mCntx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);

        // The fallback "00-00-0000" is returned when no date has been stored, including right
        // after logout.
        return sharedPreferences.getString(KEY_DATA_UPDATE_DATE, "00-00-0000");
    }
}
