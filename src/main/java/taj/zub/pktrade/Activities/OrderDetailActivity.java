/*
 * Shows one trade order. onCreate reads the "ORDERID" extra and requests that order's rows from
 * the orders API with Volley. The returned "data" array goes to an AsyncTask, which parses each
 * row into an OrderDetail on a background thread and appends it to notesList. Back on the UI
 * thread, initializeData fills the header and totals from the first row, binds the whole list to
 * the RecyclerView through OrderDetailsAdapter, and loads TagsFragment into the container. pDialog
 * covers the network wait and progressDialog covers parsing; each hide method dereferences its
 * dialog field, so its matching show method must run first.
 */
package taj.zub.pktrade.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.OrderDetailsAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.TagsFragment;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.DatabaseHelper;
import taj.zub.pktrade.database.OrderDetail;
import taj.zub.pktrade.utils.MyDividerItemDecoration;

public class OrderDetailActivity extends AppCompatActivity {

    private  RecyclerView recyclerView;
    TextView toolbarCounter;
    /**
     * Shared by the parser thread, which appends rows, and the UI thread, which reads row 0 and
     * hands this same list to the adapter. Nothing in this class clears it, so each fetch appends
     * to whatever is already there.
     */
    private List<OrderDetail> notesList = new ArrayList<>();
    private OrderDetailsAdapter mAdapter;
    /**
     * Horizontal progress bar for the parsing phase. It is created in showpDialog and updated from
     * the background parser.
     */
    ProgressDialog progressDialog;
    TextView orderRemarks, tajPartySelectedTv, tajPackageSelectedTv,
            orderIdMainTv, orderDateMainTv, cityNameByTv, deliveryPointTv,gtTv,disTv,ntTv;
    DatabaseHelper db;
    /**
     * Spinner dialog for the network request phase. It is created in showpD and is null until
     * then.
     */
    ProgressDialog pDialog;
    /**
     * Order id taken from the launching Intent and used to build the request URL.
     */
    String orderID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        // Used here only to read the cart count for the toolbar badge.
        db = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Orders");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that launched it.
                finish();
            }
        });

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("My Orders");
        ImageView cart = findViewById(R.id.toolbar_cart);
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrderDetailActivity.this, CartActivity.class));
            }
        });
        toolbarCounter=findViewById(R.id.toolbar_cart_counter);
        // Set once at creation, so the badge shows the cart count as it was when the screen
        // opened.
        toolbarCounter.setText(String.valueOf(db.getNotesCount()));
        changeStatusBarColor();

        recyclerView = findViewById(R.id.recycler_view_show_order);
        orderRemarks = findViewById(R.id.order_remarks_show_order);
        tajPartySelectedTv = findViewById(R.id.party_name_show_order);
        tajPackageSelectedTv = findViewById(R.id.package_name_show_order);
        orderDateMainTv = findViewById(R.id.order_date_show_order);
        orderIdMainTv = findViewById(R.id.order_id_show_order);
        cityNameByTv = findViewById(R.id.cityName_show_order);
        deliveryPointTv = findViewById(R.id.delivery_point_show_order);
        gtTv=findViewById(R.id.gross_amount_tv_show_order);
        disTv=findViewById(R.id.discount_amount_tv_show_order);
        ntTv=findViewById(R.id.net_amount_amount_tv_show_order);


        // Without extras no request is made, and the views keep their layout defaults.
        Bundle extras = getIntent().getExtras();
        if (extras!= null){
            // Bundle.getString returns null when the key is absent, and the concatenated URL would
            // then carry the text "null" as the id.
            orderID = extras.getString( "ORDERID" );
            FetchOrderDetails(orderID);
        }


    }

    /**
     * Builds a new non-cancelable dialog on every call, so the user cannot dismiss it while the
     * request is pending. It stays up until hidepD runs.
     */
    private void showpD (){
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Connecting Server...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if(!pDialog.isShowing())
            pDialog.show();
    }
    /**
     * Reads the pDialog field, so calling it before showpD would dereference null.
     */
    private void hidepD (){
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Fetches the order details from the server and parses them in the background.
     *
     * @param orderID id of the order to show
     */
    private void FetchOrderDetails(String orderID) {

        // Reuses the dialog just created by showpD and only swaps its message.
        showpD();
        pDialog.setMessage("Waiting for Package Response...");

        String URL = "https://www.orders-portal.example/crm_api/orders_api.php?getTradeOrderDetails=1&orderid=" + orderID;

        // Volley delivers both listeners on the main thread. The body must be a JSON object
        // carrying a "status" string and a "data" array.
        StringRequest mStringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The network dialog is dismissed before parsing starts, so it does not stack
                // under the parser's progress dialog.
                hidepD();
                try {
                    JSONObject obj = new JSONObject(response);
                    // A missing "status" or "data" key throws JSONException and ends in the toast
                    // below. Any status other than "success" shows the error toast instead of
                    // parsing.
                    if (obj.getString("status").equals("success")) {
                        JSONArray array = obj.getJSONArray("data");
                        // Parsing moves to a background thread. The array is passed to the
                        // constructor rather than through execute().
                        new myOrderDetailsParser(getApplicationContext(), array).execute();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Package onErrorResponse", Toast.LENGTH_SHORT).show();
                        // Harmless repeat: the dialog is already dismissed, so isShowing() is
                        // false and nothing happens.
                        hidepD();
                    }
                } catch (JSONException e) {
                    Toast.makeText(OrderDetailActivity.this, "in catch " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Fires on timeouts, HTTP errors and no connectivity alike. All of them show the
                // same toast.
                hidepD();
                Toast.makeText(getApplicationContext(), "Check Internet Status", Toast.LENGTH_SHORT).show();
            }
        });
        // The request is only queued here; the listeners above run later, after onCreate has
        // returned.
        VolleySingleton.getInstance(this).addToRequestQueue(mStringRequest);
    }


    /**
     * Fetches the order details as a JSONArray, fills the list and updates the UI.
     *
     * @param orderId id of the order to show
     */
    private void FetchOrderDetailsArray(String orderId) {
        // Same dialog flow as FetchOrderDetails, but the rows are parsed directly in the response
        // listener on the main thread.
        showpD();
        pDialog.setMessage("Waiting for Next Item...");

        String URL = "https://www.orders-portal.example/crm_api/orders_api.php?getTradeOrderDetails=1&" + "orderid=" + orderId;
        // Expects a bare JSON array, while FetchOrderDetails expects an object with "status"
        // and "data" from the same URL. This method is not called in this file.
        JsonArrayRequest request = new JsonArrayRequest(URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        hidepD();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                // response.get returns Object, so every element has to be a JSON
                                // object for this cast to succeed.
                                JSONObject object = (JSONObject) response.get(i);
                                OrderDetail detail = new OrderDetail();

                                detail.setOrderid(object.getString("orderid"));
                                detail.setOdate(object.getString("date"));
                                detail.setOtime(object.getString("time"));
                                detail.setPartyid(object.getString("partyid"));
                                detail.setPartyname(object.getString("partyname"));
                                detail.setCityname(object.getString("cityname"));
                                detail.setRemarks(object.getString("remarks"));
                                detail.setPackage_title(object.getString("package_title"));
                                detail.setStorename(object.getString("storename"));
                                detail.setSbu(object.getString("sbu"));

                                detail.setBookid(object.getString("bookid"));
                                detail.setBookcode(object.getString("bookcode"));
                                detail.setBookname(object.getString("bookname"));
                                detail.setQuantity(object.getString("quantity"));
                                detail.setPrice(object.getString("price"));
                                detail.setCommperc(object.getString("commperc"));
                                detail.setComissionRs(object.getString("comissionRs"));
                                detail.setTotal(object.getString("total"));
                                detail.setGrossTotal(object.getString("GrossTotal"));
                                detail.setTotalDiscBill(object.getString("TotalDiscBill"));
                                detail.setNetAmount(object.getString("NetAmount"));
                                detail.setGrandtotal(object.getString("Grandtotal"));
                                detail.setStatusname(object.getString("statusname"));

                                // Appends on the UI thread. A JSONException on any row stops the
                                // loop and skips the header update, while rows read before it stay
                                // in the list.
                                notesList.add(detail);
                            }

                            // An empty response array leaves the screen empty.
                            if (notesList.isEmpty())
                                return;
                            OrderDetail detail = notesList.get(0);

                            orderIdMainTv.setText("ID : " + detail.getOrderid());
                            orderDateMainTv.setText("DATE : " + detail.getOdate());
                            tajPartySelectedTv.setText(detail.getPartyname());
                            tajPackageSelectedTv.setText(detail.getPackage_title());
                            deliveryPointTv.setText(detail.getStorename());
                            cityNameByTv.setText(detail.getCityname());
                            orderRemarks.setText(detail.getRemarks());

                            // Sets the header fields again, then adds totals, list binding and the
                            // fragment.
                            initializeData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                        hidepD();
                        // A failed request closes the screen instead of leaving it empty.
                        finish(); // back to the previous activity
                    }
                });

        VolleySingleton.getInstance(this).addToRequestQueue(request);

    }

    /**
     * Shows the order header and totals and fills the item list.
     */
    private void initializeData() {

        // Requires notesList to be non-empty. The header and the three totals come from the first
        // row only, while the list shows every row.
        final OrderDetail detail = notesList.get(0);
        // Shows the order id as a short confirmation that data arrived.
        Toast.makeText(this, detail.getOrderid(), Toast.LENGTH_SHORT).show();

        orderIdMainTv.setText("ID : " + detail.getOrderid());
        orderDateMainTv.setText("DATE : " + detail.getOdate());
        tajPartySelectedTv.setText(detail.getPartyname());
        tajPackageSelectedTv.setText(detail.getPackage_title());
        deliveryPointTv.setText(detail.getStorename());
        cityNameByTv.setText(detail.getCityname());
        orderRemarks.setText(detail.getRemarks());

        // Totals are shown exactly as the server strings, with no number formatting.
        gtTv.setText(detail.getGrossTotal());
        disTv.setText(detail.getTotalDiscBill());
        ntTv.setText(detail.getNetAmount());

        // The adapter holds the same list instance, so rows appended later are not drawn until the
        // adapter is notified.
        mAdapter = new OrderDetailsAdapter(this, notesList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // addItemDecoration adds to any existing decorations, so each further call to
        // initializeData would draw one more divider per row.
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 16));
        recyclerView.setAdapter(mAdapter);

        // Uses replace(), so R.id.fragment_container keeps one TagsFragment, also after a restore.
        loadTagFregment();
    }


    // -------------------------- execute on background thread -------------------------------------------


    private class myOrderDetailsParser extends AsyncTask<JSONArray, String, String> {
        /**
         * Non-static inner class, so it reaches notesList, the dialogs and the helper methods of
         * the enclosing activity.
         */
        private Context context;
        private JSONArray array;


        /**
         * @param context     context
         * @param array order detail rows
         */
        public myOrderDetailsParser(Context context, JSONArray array) {
            this.context = context;
            this.array = array;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showpDialog();
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread after doInBackground returns, which makes it the point where
            // notesList is safe to read for display.
            super.onPostExecute(s);
            hidepDialog();
            // initializeData reads notesList.get(0), so it runs only when parsing added rows; an
            // empty "data" array or a failed first row leaves the screen empty.
            if (!notesList.isEmpty())
                initializeData();

        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {

            getOrderDetailsParsing(array);
            return null;
        }
    }

    /**
     * Starts with a max of 100, which getOrderDetailsParsing replaces with the row count. Touches
     * outside the dialog do not close it, but the dialog stays cancelable with the back key.
     */
    private void showpDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Updating Data...");
        progressDialog.setTitle("Downloading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Reads the progressDialog field, so showpDialog must have run first, as onPreExecute ensures.
     */
    private void hidepDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Runs on the background thread and writes into notesList, which the UI thread reads only
     * after onPostExecute. It does not return a parsed value: every path ends with null.
     */
    private String getOrderDetailsParsing(JSONArray jsonArray) {
        OrderDetail detail;
        try {
            // Progress is set to the index before each row is parsed. For 3 rows the max becomes 3
            // and the progress goes 0, 1, 2, so the bar ends one step short of full when it is
            // dismissed.
            progressDialog.setMax(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {

                progressDialog.setProgress(i);
                // Throws JSONException when the element at i is not an object, which ends the
                // loop.
                final JSONObject obj = jsonArray.getJSONObject(i);

                detail = new OrderDetail();

                // getString throws when a key is missing. If row 2 of 5 lacks "price", rows 0 and
                // 1 are already in notesList and rows 2 to 4 are skipped.
                detail.setOrderid(obj.getString("orderid"));
                detail.setOdate(obj.getString("date"));
                detail.setOtime(obj.getString("time"));
                // partyid and bookid are set to empty strings here, even though the server rows
                // are read for every other field. FetchOrderDetailsArray does read both keys from
                // the response.
                detail.setPartyid("");
                detail.setPartyname(obj.getString("partyname"));
                detail.setCityname(obj.getString("cityname"));
                detail.setRemarks(obj.getString("remarks"));
                detail.setPackage_title(obj.getString("package_title"));
                detail.setStorename(obj.getString("storename"));
                detail.setSbu(obj.getString("sbu"));

                detail.setBookid("");
                detail.setBookcode(obj.getString("bookcode"));
                detail.setBookname(obj.getString("bookname"));
                detail.setQuantity(obj.getString("quantity"));
                detail.setPrice(obj.getString("price"));
                detail.setCommperc(obj.getString("commperc"));
                detail.setComissionRs(obj.getString("comissionRs"));
                detail.setTotal(obj.getString("total"));
                detail.setGrossTotal(obj.getString("GrossTotal"));
                detail.setTotalDiscBill(obj.getString("TotalDiscBill"));
                detail.setNetAmount(obj.getString("NetAmount"));
                detail.setGrandtotal(obj.getString("Grandtotal"));
                detail.setStatusname(obj.getString("statusname"));

                // Only fully read rows are appended, so a row is never added half filled.
                notesList.add(detail);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // runs on a background thread, so the toast has to be posted to the UI thread
            final String message = e.getMessage();
            // Toast has to be shown from the UI thread, so it is posted there. The message is
            // copied into a final local so the Runnable can capture it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText( getApplicationContext(), "Error: " + message, Toast.LENGTH_LONG ).show();
                }
            });
        }
        return null;
    }


    /**
     * this method loads the Tags Fragment in the container.
     */
    private void loadTagFregment() {
        // Called from initializeData after the list is bound, so the fragment appears only once
        // data is on screen.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag "More Products" lets the fragment be found later with findFragmentByTag.
        fragmentTransaction.replace(R.id.fragment_container, new TagsFragment(), "More Products");
        // The response can arrive after onSaveInstanceState. A plain commit() would throw at that
        // point, while this variant commits and accepts that the change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Called from onCreate after the toolbar is set up.
     */
    void changeStatusBarColor() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check. On older
            // versions the flags are changed but the color stays as it was.
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.tcl_color));
        }
    }
}
