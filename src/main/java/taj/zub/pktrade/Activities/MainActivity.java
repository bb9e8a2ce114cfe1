/*
 * Splash screen that waits one second and then, if a network is connected and the date saved in
 * SharedPrefManager differs from today's, downloads the item list into the local items_for_search
 * table before opening LoginActivity. The download path runs FetchItemsListData, then
 * myItemsParser, whose background step rewrites the table through getItemsParsing and whose UI
 * step saves today's date. The no-network, same-day, failed-request and finished-parse paths all
 * end in gotoHome, which finishes this activity.
 */
package taj.zub.pktrade.Activities;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.LoginActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.DatabaseHelper;

public class MainActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the update check runs; 1000 is one second.
     */
    private static int SPLASH_TIME_OUT = 1000;
    ProgressDialog progressDialog;

    ProgressDialog pDialog;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        db = new DatabaseHelper(this);

        changeStatusBarColor();

        // The Handler is bound to the main thread's looper, so the check runs on the UI thread
        // after the layout has been shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                fetchItemsDaily();
            }

        }, SPLASH_TIME_OUT);


        // Shows the current row count, read before the delayed refresh runs, so it reflects the
        // previous download.
        Toast.makeText(this,String.valueOf(db.getAllSearchItemsCount()),Toast.LENGTH_SHORT).show();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            Toast.makeText(MainActivity.this, extras.getString("MessageText"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * finish() removes the splash from the back stack, so Back from the login screen does not
     * return here.
     */
    private void gotoHome() {

        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    private void fetchItemsDaily() {

        ConnectivityManager connMgr = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why that
        // case is handled separately.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                //Get current Date
                Date currentTime = Calendar.getInstance().getTime();
                System.out.println("Current time => " + currentTime);
                // Day, abbreviated month name and four-digit year in the default locale; a locale
                // change during the day therefore changes the string and starts another download.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                String formattedDate = df.format(currentTime);


                String savedDate = SharedPrefManager.getmInstance(getApplicationContext()).getKeyDataUpdateDate();
                // Any difference from the saved value starts the download; an equal value goes
                // straight to login without contacting the server.
                if (!formattedDate.equals(savedDate)) {
                    // Shows the saved date and the new date joined by an underscore.
                    Toast.makeText(MainActivity.this, SharedPrefManager.getmInstance(getApplicationContext()).getKeyDataUpdateDate() + "_" + formattedDate, Toast.LENGTH_LONG).show();
                    FetchItemsListData();
                } else {
                    gotoHome();
                }

            } else {
                gotoHome();
            }
        } else {
            gotoHome();
        }
    }

    //Sets the status bar color
    void changeStatusBarColor() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.tcl_color));
        }
    }

    private void showpD() {
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Loading...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepD() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private void FetchItemsListData() {

        showpD();
        pDialog.setMessage("Waiting for Server Response...");

        // Creating volley request obj
        JsonArrayRequest request = new JsonArrayRequest("https://www.bookshop.example/tclcrm_api/taj_api_new.php?getItemsCatalogwise=1&catalogid=3",
                //response
                new Response.Listener<JSONArray>() {
                    //When data will be returned successfully
                    @Override
                    public void onResponse(JSONArray response) {
                        // pDialog is hidden as soon as the task is started; the task's own
                        // progressDialog takes over.
                        new myItemsParser(getApplicationContext(), response).execute();
                        hidepD();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Error Occurred
                        Toast.makeText(getApplicationContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                        hidepD();
                        gotoHome();
                    }
                });

        // Adding request to request queue
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }


    private class myItemsParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myItemsParser(Context context, JSONArray array) {
            this.context = context;
            this.array = array;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showpDialog();
        }

        @Override
        protected void onPostExecute(String record) {
            super.onPostExecute(record);
            hidepDialog();

            //Get current Date
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
            String formattedDate = df.format(currentTime);

            // Saved after parsing ends, even when parsing stopped on a JSONException, so the next
            // launch on the same day skips the download.
            SharedPrefManager.getmInstance(getApplicationContext()).setKeyDataUpdateDate(formattedDate);//Setting Date To Shared Pref
            gotoHome();


        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            getItemsParsing(array);
            return null;
        }

    }



    /**
     * A maximum of 100 is a placeholder until getItemsParsing sets it to the array length.
     */
    private void showpDialog() {
        progressDialog = new ProgressDialog(this);

        progressDialog.setMax(100);
        progressDialog.setMessage("Updating DataBase...");
        progressDialog.setTitle("Downloading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hidepDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Deletes every search row before inserting the new ones, so an empty response leaves the
     * table empty. Inserts share one transaction, so rows are only committed once
     * setTransactionSuccessful is reached; the transaction ends whatever happens.
     */
    private String getItemsParsing(JSONArray response) {
        JSONObject jsonObj;
        SQLiteDatabase sqlDB = null;

        try {
            // Runs before beginTransaction, so the deletion is not part of the transaction below.
            db.deleteAllSearchItems();//Clear existing search items
            progressDialog.setMax(response.length());
            sqlDB = db.getWritableDatabase();
            sqlDB.beginTransaction();
            // One ContentValues is reused; each pass overwrites the same three keys, so every
            // insert carries only the current element's values.
            ContentValues cValues = new ContentValues();

            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                jsonObj = (JSONObject) response.get(i);

                cValues.put("name", jsonObj.getString("bookname"));
                cValues.put("code", jsonObj.getString("bookcode"));
                cValues.put("itemId", jsonObj.getString("bookid"));
                // insert reports failure by returning -1 rather than throwing, so a row that fails
                // to insert does not stop the loop.
                sqlDB.insert("items_for_search", null, cValues);
            }
            // Reached only if every element parsed. With 500 elements and a bad 300th, this line
            // is skipped and endTransaction rolls back all 299 earlier inserts.
            sqlDB.setTransactionSuccessful();
        } catch (final JSONException e) {
            e.printStackTrace();
            // failed parsing; runs on a background thread, so the toast is posted to the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            if (sqlDB != null) {
                // The transaction is ended before the connection is closed.
                sqlDB.endTransaction();
                sqlDB.close();
            }
        }
        return null;
    }
}
