/*
 * Shows the signed-in user's party ledger, with each voucher as a row in a list. onCreate sets up
 * the toolbar, reads the stored user and sends a Volley request for that user's vouchers. The
 * response array goes to myPartyLedgerParser, which parses it off the main thread into
 * partyLedgerList while a horizontal progress dialog is shown. Its onPostExecute then runs
 * downDone on the UI thread, which attaches the adapter and loads TagsFragment. pDialog covers the
 * network wait and progressDialog covers the parse, and each hide method relies on its show method
 * having created the dialog first.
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

import taj.zub.pktrade.Adapters.PartyLedgerAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.TagsFragment;
import taj.zub.pktrade.UserInfo;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.model.PartyLedger;
import taj.zub.pktrade.utils.MyDividerItemDecoration;
import taj.zub.pktrade.utils.RecyclerTouchListener;

public class MyLedgerActivity extends AppCompatActivity {
    UserInfo userInfo;
    private RecyclerView recyclerView;
    private PartyLedgerAdapter pAdapter;
    ProgressDialog pDialog,progressDialog;
    /**
     * Filled on the worker thread by getPartyLedgerParsing and read on the UI thread by downDone
     * and the row click handler; nothing clears it, so each fetch appends rows.
     */
    private List<PartyLedger> partyLedgerList=new ArrayList<PartyLedger>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ledger);

        Toolbar toolbar= findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Ledger");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation arrow only finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(R.id.toolbar_title);
        title.setText("My Ledger");
        ImageView cart = findViewById(R.id.toolbar_cart);
        TextView cartCounter = findViewById(R.id.toolbar_cart_counter);
        // This screen hides the cart icon and its counter.
        cart.setVisibility(View.GONE);
        cartCounter.setVisibility(View.GONE);

        changeStatusBarColor();

        userInfo= SharedPrefManager.getmInstance(getApplicationContext()).getUser();

        // The request starts before recyclerView is looked up. The adapter is only attached in
        // downDone, which runs on a later main-thread callback after the response and the parse.
        FetchPartyLedger(userInfo.getUserID());


        recyclerView = findViewById(R.id.recycler_view_myledger);

    }

    private void showpDialog(){
        // setMax(100) is replaced in getPartyLedgerParsing by the number of rows in the response.
        progressDialog = new ProgressDialog(MyLedgerActivity.this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Updating DataBase...");
        progressDialog.setTitle("Downloading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        if(!progressDialog.isShowing())
            progressDialog.show();
    }
    private void hidepDialog(){
        if(progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void showpD(){
        pDialog = new ProgressDialog(MyLedgerActivity.this);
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

    /**
     * PartyID is appended to the query string as given. On success the spinner closes and the raw
     * array goes to myPartyLedgerParser. On failure only a toast is shown, and no adapter is ever
     * attached.
     */
    private void FetchPartyLedger(String PartyID){
        showpD();
        pDialog.setMessage("Waiting for Party Ledger Response...");
        JsonArrayRequest request=new JsonArrayRequest("https://www.trade-portal.example/tclcrm_api/taj_api.php?getPartyVouchers=1&partyid="+PartyID, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                hidepD();
                new myPartyLedgerParser(getApplicationContext(),response).execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Check Internet Connection",Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Runs inside doInBackground and always returns null; results reach the UI only through
     * partyLedgerList.
     */
    private String getPartyLedgerParsing(JSONArray array){
        try {

            // With 5 rows the bar's maximum is 5, and it moves through 0 to 4 as each row starts
            // parsing.
            progressDialog.setMax(array.length());
            for (int i = 0; i < array.length(); i++){
                progressDialog.setProgress(i);
                JSONObject obj=(JSONObject)array.get(i);
                PartyLedger partyledger=new PartyLedger();

                // The id is the row's index in the whole response, not in the filtered list.
                partyledger.setId(i);
                partyledger.setVoucherid(obj.getString("voucherid"));
                partyledger.setInvdate(obj.getString("invdate"));
                partyledger.setDebit(obj.getString("debit"));
                partyledger.setCredit(obj.getString("credit"));
                partyledger.setYear(obj.getString("year"));
                partyledger.setPartyid(obj.getString("partyid"));
                partyledger.setSbu(obj.getString("sbu"));
                partyledger.setRemarks(obj.getString("remarks"));
                partyledger.setSubhead(obj.getString("subhead"));
                partyledger.setTypee(obj.getString("typee"));
                partyledger.setStoreid(obj.getString("storeid"));
                partyledger.setInvoicetype(obj.getString("invoicetype"));
                partyledger.setQuotationno(obj.getString("quotationno"));
                // The package_title field is stored through setPackage_id.
                partyledger.setPackage_id(obj.getString("package_title"));
                partyledger.setOn_sale_stock(obj.getString("on_sale_stock"));
                partyledger.setSold_quantity(obj.getString("sold_quantity"));
                partyledger.setReceiptdate(obj.getString("receiptdate"));
                partyledger.setReceiptImage(obj.getString("receiptImage"));
                // Rows whose partyid differs from the user's id are parsed and then dropped, so
                // stored ids can skip numbers, e.g. 0 and 2 when row 1 belongs to another party.
                if(partyledger.getPartyid().equals(userInfo.getUserID()))
                    partyLedgerList.add(partyledger);

            }

        }
        catch (JSONException e)
        {
            // getString throws on the first missing key and ends the whole loop. Rows already
            // added stay in the list, and onPostExecute still displays them.
            e.printStackTrace();
            // runs on a background thread, so the toast is posted to the UI thread
            final String message = e.getMessage();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),"Error: "+message,Toast.LENGTH_LONG).show();
                }
            });
        }
        return null;
    }

    /**
     * Called from onPostExecute once parsing has finished, so the list is complete before the
     * adapter reads it.
     */
    private void downDone() {
        pAdapter = new PartyLedgerAdapter(MyLedgerActivity.this,partyLedgerList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MyLedgerActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new MyDividerItemDecoration(MyLedgerActivity.this, LinearLayoutManager.VERTICAL, 10));
        recyclerView.setAdapter(pAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(MyLedgerActivity.this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only rows whose typee is exactly "Sales" open a bill. String.valueOf turns a
                // null typee into "null", which fails the match instead of throwing.
                if(String.valueOf(partyLedgerList.get(position).getTypee()).equals("Sales")){
                    String storeID = String.valueOf(partyLedgerList.get(position).getStoreid());
                    String voucherid = String.valueOf(partyLedgerList.get(position).getVoucherid());
                    Intent intent = new Intent(MyLedgerActivity.this,BillActivity.class);
                    // BillActivity receives the voucher id as BILL_ID and the store id as
                    // STORE_ID.
                    intent.putExtra("BILL_ID",voucherid);
                    intent.putExtra("STORE_ID",storeID);
                    startActivity(intent);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        loadTagFregment();

    }

    /**
     * Replaces whatever is in fragment_container with a new TagsFragment. commitAllowingStateLoss
     * lets the commit run even if the activity state was saved while the network and parse work
     * was running.
     */
    private void loadTagFregment(){
        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        Fragment tags=new TagsFragment();
        ft.replace(R.id.fragment_container,tags,"More Products");
        ft.commitAllowingStateLoss();
    }

    void changeStatusBarColor(){
        Window window = this.getWindow();
        // The translucent flag is cleared and the bar-background flag is set so the tcl_color
        // status bar colour can show; setStatusBarColor is only called on Lollipop and later.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.tcl_color));
        }
    }
    /**
     * Inner non-static class, so it can call the activity's dialog, parse and display methods. The
     * array arrives through the constructor, so execute() is called with no arguments and
     * doInBackground ignores its varargs.
     */
    private class myPartyLedgerParser extends AsyncTask<JSONArray,String,String> {
        private JSONArray array;
        private Context context;

        public myPartyLedgerParser(Context context, JSONArray array) {
            this.context = context;
            this.array = array;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the parse dialog is showing before
            // doInBackground reads progressDialog.
            showpDialog();
        }

        @Override
        protected void onPostExecute(String record) {
            super.onPostExecute(record);
            // The dialog is closed before the list is built, so the finished rows appear with no
            // dialog over them.
            hidepDialog();
            downDone();

        }

        @Override
        protected String doInBackground(JSONArray... strings) {
            getPartyLedgerParsing(array);
            return null;
        }
    }
}
