/*
 * Loads the signed-in user's pending requests from the server and shows them in a list, and lets a
 * user be verified through a confirmation dialog. FetchPendingRequests sends a Volley GET for the
 * user's party id. myPendingRequestsParser parses the JSON array off the main thread into
 * pendingUserDetailList, and downDone then binds that list to the RecyclerView. doneZub asks for
 * confirmation, and verifyUser posts the record id; the activity closes only when the reply's
 * status is "success". Two progress dialogs are kept apart: pDialog covers network waits and
 * progressDialog tracks parsing progress.
 */
package taj.zub.pktrade;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.PendingUserAdapter;
import taj.zub.pktrade.database.model.PendingUserDetail;
import taj.zub.pktrade.utils.MyDividerItemDecoration;
import taj.zub.pktrade.utils.RecyclerTouchListener;

public class PendingRequestsActivity extends AppCompatActivity{

    /**
     * Filled by getPendingRequestsParsing and passed by reference to the adapter in downDone;
     * entries are only ever appended, never cleared.
     */
    private List<PendingUserDetail> pendingUserDetailList = new ArrayList<>();
    private PendingUserAdapter pAdapter;
    private RecyclerView recyclerView;
    UserInfo userInfo;
    /**
     * Each show method builds a new dialog and overwrites its field, so the matching hide method
     * can dismiss only the most recently created one.
     */
    ProgressDialog progressDialog, pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);

        Toolbar mToolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Pending Req For Book App");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView txt_title = findViewById(R.id.toolbar_title);
        txt_title.setText("Pending Req For Book App");
        ImageView cartImage = findViewById(R.id.toolbar_cart);
        TextView cartCounter = findViewById(R.id.toolbar_cart_counter);
        cartImage.setVisibility(View.GONE);
        cartCounter.setVisibility(View.GONE);

        changeStatusBarColor();

        // The stored user id is sent as the party_id query value of the fetch.
        userInfo = SharedPrefManager.getmInstance(getApplicationContext()).getUser();
        String partyNo = userInfo.getUserID();
        FetchPendingRequests(partyNo);
        // The fetch completes asynchronously, and its callback later uses recyclerView in
        // downDone.
        recyclerView = findViewById(R.id.recycler_view_pending_req);
    }

    private void showpDialog() {
        progressDialog = new ProgressDialog(this);
        // 100 is a starting maximum only; getPendingRequestsParsing replaces it with the element
        // count before setting any progress.
        progressDialog.setMax(100);
        progressDialog.setMessage("Updating Data...");
        progressDialog.setTitle("Updating...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);

        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hidepDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showpD() {
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Connecting Server...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);

        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepD() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

        /**
         * Shows pDialog and queues a GET. On success it hides pDialog and starts the background
         * parser; on a Volley error it shows a toast and hides pDialog, and nothing is parsed.
         */
        private void FetchPendingRequests(String partyNo) {
        showpD();
        pDialog.setMessage("Please wait...");
        JsonArrayRequest request = new JsonArrayRequest("https://www.bookstore.example/json/paper_json.php?my_customers=1&party_id=" + partyNo,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        hidepD();
                        // The array is handed over through the constructor, so execute() is called
                        // with no arguments.
                        new myPendingRequestsParser(getApplicationContext(), response).execute();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * onPreExecute shows progressDialog, doInBackground fills the shared list, and onPostExecute
     * hides the dialog and builds the list view. The String result is always null and is not used
     * by onPostExecute.
     */
    private class myPendingRequestsParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myPendingRequestsParser(Context context, JSONArray array) {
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
            downDone();
        }

        @Override
        protected String doInBackground(JSONArray... strings) {
            // Reads the array field rather than the varargs, which are empty because execute() is
            // given nothing.
            getPendingRequestsParsing(array);
            return null;
        }
    }

    /**
     * Builds one PendingUserDetail per JSON object and appends it to the shared list. A
     * JSONException, for example a missing key, stops the loop at that element but keeps every
     * entry added before it. The method always returns null.
     */
    private String getPendingRequestsParsing(JSONArray array) {
        try {
            // With 5 elements the maximum becomes 5 and the progress steps through 0 to 4, so the
            // bar shows 4 of 5 at the end.
            progressDialog.setMax(array.length());
            for (int i = 0; i < array.length(); i++) {
                progressDialog.setProgress(i);
                JSONObject jo = (JSONObject) array.get(i);
                PendingUserDetail pendingUserDetail = new PendingUserDetail();

                pendingUserDetail.setId(jo.getString("id"));
                pendingUserDetail.setUser_name(jo.getString("user_name"));
                pendingUserDetail.setFether_name(jo.getString("app_id"));
                pendingUserDetail.setCity(jo.getString("user_active_status"));
                pendingUserDetail.setUser_email(jo.getString("user_email"));
                pendingUserDetail.setUser_phone_no(jo.getString("user_phone_number"));
                pendingUserDetail.setApp_id(jo.getString("app_id"));
                pendingUserDetail.setCreated_at(jo.getString("created_at"));

                // Entries whose id is an empty string are built but not kept. A missing "id" key
                // throws on the getString calls above, which ends parsing instead of skipping the
                // entry.
                if (!jo.getString("id").equals(""))
                    pendingUserDetailList.add(pendingUserDetail);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            // runs on a background thread, so the toast is posted to the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }

        return null;
    }

    /**
     * Creates the adapter over the shared list and sets up the RecyclerView. Each call adds
     * another divider decoration and another touch listener; this flow calls it once per parse.
     */
    private void downDone() {

        pAdapter = new PendingUserAdapter(PendingRequestsActivity.this, pendingUserDetailList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 10));

        recyclerView.setAdapter(pAdapter);

        // Both handlers are empty, so taps on rows do nothing here; verification goes through the
        // public doneZub method.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Clears translucent status, lets the window draw the system bar background, and sets the
     * colour on API 21 and later, where setStatusBarColor exists.
     */
    void changeStatusBarColor() {
        Window window = this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), R.color.tcl_color));
        }
    }

    /**
     * YES runs verifyUser and NO only closes the dialog. The try block catches only exceptions
     * thrown while the request is being built and queued; network and parse outcomes arrive later
     * through the Volley listeners.
     */
    public void doneZub(final PendingUserDetail pendingUserDetail){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Verify User");
        builder.setMessage("Do you receive payment against MA-Political-Science mobile app and want to verify this user?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //proceed with when user clicks the YES button
                try {
                    verifyUser(pendingUserDetail);
                }catch (Exception e){
                    Toast.makeText(PendingRequestsActivity.this, " "+e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setNegativeButton("NO", null);

        builder.show();
    }

    /**
     * POSTs form fields and expects a JSON reply with a "status" field. "success" shows a toast
     * and finishes the activity, any other status is shown as text, and a reply that can't be
     * parsed is reported as a connectivity problem.
     */
    private void verifyUser(final PendingUserDetail pendingUserDetail) {
        showpD();
        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, "https://www.bookstore.example/json/paper_json.php?verify_req=1",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        hidepD();
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.getString("status").equals("success")) {
                                Toast.makeText(PendingRequestsActivity.this, "User Status Updated", Toast.LENGTH_LONG).show();
                                finish();
                            }else {
                                Toast.makeText(PendingRequestsActivity.this, ""+jsonObject.getString("status"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Check Internet Status", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                hidepD();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // remarks joins the current user's id and name with an underscore, so id "12" and
                // name "admin" give "12_admin". verify_req is sent both in the body and in the
                // query string.
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", pendingUserDetail.getId());
                params.put("remarks", ""+userInfo.getUserID()+"_"+userInfo.getUserName());
                params.put("app_id", "46");
                params.put("verify_req", "1");
                return params;
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy set just above uses a zero initial timeout together with Volley's
        // default retry count and backoff multiplier.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

}
