/*
 * Shows the signed-in user's name, email and address above a list of their trade orders, with a
 * cart icon and counter in the toolbar. onCreate sets up the toolbar, opens DatabaseHelper and
 * reads the stored user. It then calls initialize, which fills the info text and sends a Volley
 * request for the orders. The response is parsed on the main thread into ordersList, and
 * showOrders then attaches the adapter, the tap handler and TagsFragment. onStart refreshes the
 * cart counter every time the screen becomes visible. A failed request closes the screen.
 */
package taj.zub.pktrade.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.OrderStatusAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.TagsFragment;
import taj.zub.pktrade.UserInfo;
import taj.zub.pktrade.UserOrders;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.DatabaseHelper;
import taj.zub.pktrade.utils.MyDividerItemDecoration;
import taj.zub.pktrade.utils.RecyclerTouchListener;

public class MyOrdersActivity extends AppCompatActivity {
    /**
     * Used only to read the count shown in the cart counter.
     */
    DatabaseHelper db;
    UserInfo userInfo;
    private RecyclerView recyclerView;
    /**
     * Appended to on each successful response and never cleared.
     */
    private List<UserOrders> ordersList=new ArrayList<UserOrders>();
    TextView myInfoTv,toolbarCounter;
    ProgressDialog pDialog;
    private OrderStatusAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        db=new DatabaseHelper(MyOrdersActivity.this);
        Toolbar toolbar= findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Orders");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.toolbar_title);
        title.setText("My Orders");
        ImageView cart = findViewById(R.id.toolbar_cart);
        // Unlike the ledger screen, the cart icon stays visible here and opens CartActivity.
        cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyOrdersActivity.this, CartActivity.class));
            }
        });
        toolbarCounter = findViewById(R.id.toolbar_cart_counter);

        userInfo= SharedPrefManager.getmInstance(getApplicationContext()).getUser();

        changeStatusBarColor();

        initialize();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to this screen, so the counter reflects changes made in
        // CartActivity.
        toolbarCounter.setText(String.valueOf(db.getNotesCount()));

    }

    private void initialize() {
        recyclerView = findViewById(R.id.recycler_view_myorders);
        myInfoTv = findViewById(R.id.myInfo_myorders);
        // String concatenation writes any null user field as "null".
        myInfoTv.setText("User Name : "+userInfo.getUserName()+"\n"+"Email : "+userInfo.getEmail()+"\n"+"Address : "+userInfo.getAddress()+"\n");
        FetchTradeOrders();
    }

    private void showpD(){
        pDialog = new ProgressDialog(MyOrdersActivity.this);
        pDialog.setTitle("Connecting Server...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if(!pDialog.isShowing())
            pDialog.show();
    }
    private void hidepD(){
        if(pDialog.isShowing())
            pDialog.dismiss();
    }

    private void FetchTradeOrders(){
        showpD();
        pDialog.setMessage("Waiting for Next Item...");
        JsonArrayRequest req = new JsonArrayRequest("http://trade-portal.example/tclcrm_api/taj_api.php?getTradeOrders=1&userid="+userInfo.getUserID(),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // The dialog is closed before parsing because parsing here runs
                        // synchronously in this main-thread callback.
                        hidepD();
                        // Each object must have all five keys. A missing key throws, stops the
                        // loop and skips showOrders, so rows parsed before it are never displayed.
                        try {
                            // Parsing json array response
                            // loop through each json object
                            for (int i = 0; i < response.length(); i++)
                            {
                                JSONObject object = (JSONObject) response
                                        .get(i);
                                UserOrders data=new UserOrders();
                                data.setOrderID(object.getString("orderid"));
                                data.setOrderStatus(object.getString("status"));
                                data.setRemarks(object.getString("remarks"));
                                data.setoDate(object.getString("date"));
                                data.setoTotal(object.getString("amount"));
                                // No filtering happens here; the userid in the query alone selects
                                // the rows.
                                ordersList.add(data);

                            }
                            showOrders();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Connection Problem: Try Again",
                        Toast.LENGTH_LONG).show();
                hidepD();
                // After the toast the activity closes, so the user returns to the previous screen.
                finish();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(req);
    }

    /**
     * Called once per successful response, after ordersList has been fully built.
     */
    void showOrders(){
        mAdapter = new OrderStatusAdapter(this, ordersList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(MyOrdersActivity.this, LinearLayoutManager.VERTICAL, 16));
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(MyOrdersActivity.this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes ordersList directly; this works because the adapter was built
                // from the same list in the same order.
                String OrderID=ordersList.get(position).getOrderID();
                Intent i= new Intent(MyOrdersActivity.this,OrderDetailActivity.class);
                // OrderDetailActivity reads the order id from the ORDERID extra.
                i.putExtra("ORDERID",OrderID);
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        loadTagFregment();
    }

    private void loadTagFregment(){
        // Same fragment swap as the ledger screen, loaded only after the orders have arrived.
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        Fragment tags=new TagsFragment();
        ft.replace(R.id.fragment_container,tags,"More Products");
        ft.commitAllowingStateLoss();
    }

    void changeStatusBarColor(){
        Window window = this.getWindow();
        // The status bar is coloured tcl_color on Lollipop and later; older versions only get the
        // window flag changes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.tcl_color));
        }
    }

}
