/*
 * Shows the details of one bill, which it fetches from a remote billing API. A chain of three
 * Volley requests runs in a fixed order: invoice lines, then shipment (bilty) details, then
 * invoice images. Each response is parsed in an AsyncTask, and only that task's onPostExecute
 * starts the next request, so every field the final step reads is filled before it runs. The final
 * step, amountCalculator, works out the totals, fills the header views and sets up a zoomable
 * image grid. Two progress dialogs take turns: one while waiting for the server, one while
 * parsing.
 */
package taj.zub.pktrade.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.lukle.clickableareasimage.ClickableArea;
import at.lukle.clickableareasimage.ClickableAreasImage;
import at.lukle.clickableareasimage.OnClickableAreaClickedListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.BillAdapter;
import taj.zub.pktrade.Adapters.BillImagesAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.TagsFragment;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.model.PartyBill;
import taj.zub.pktrade.database.model.PartyBilties;
import taj.zub.pktrade.database.model.PartyInvoiceImages;
import taj.zub.pktrade.utils.MyDividerItemDecoration;
import taj.zub.pktrade.utils.RecyclerTouchListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Implements OnClickableAreaClickedListener so that it can be passed as the listener to
 * ClickableAreasImage in imageMegnifier.
 */
public class BillActivity extends AppCompatActivity implements OnClickableAreaClickedListener{
    private RecyclerView recyclerView;
    private BillAdapter mAdapter;
    /**
     * Holds the bilty row kept by getPartyBiltiesParsing. It stays null when that response is
     * empty or fails, and amountCalculator then throws, which the caller reports as a toast.
     */
    PartyBilties partyBilties;
    /**
     * The zoom dialog is kept in a field so that the close button's listener can dismiss the same
     * instance it belongs to.
     */
    Dialog gotoDialog;

    /**
     * pDialog covers the wait for each network response and cannot be cancelled. progressDialog
     * shows a horizontal bar while an AsyncTask parses that response.
     */
    ProgressDialog pDialog, progressDialog;

    /**
     * Filled with one PartyBill per invoice line by the first parser. The list is appended to and
     * never cleared, and it is shared by the RecyclerView adapter and amountCalculator.
     */
    private List<PartyBill> billsList = new ArrayList<>();
    List<PartyInvoiceImages> partyInvoiceImagesList = new ArrayList<>();
    //default ids, replaced by the intent extras when present
    String billID="4";
    String storeID="35";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);

        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("Bill Detail");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("Bill Detail");

        //Toolbar Setting
        ImageView toolbar_cart = findViewById(R.id.toolbar_cart);
        TextView toolbar_cart_counter = findViewById(R.id.toolbar_cart_counter);
        toolbar_cart.setVisibility(View.GONE);
        toolbar_cart_counter.setVisibility(View.GONE);

        changeStatusBarColor();

        recyclerView = findViewById(R.id.recycler_view_show_bill);

        // When any extras are present, both ids are taken from them and the defaults above no
        // longer apply.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            billID = bundle.getString("BILL_ID");
            storeID = bundle.getString("STORE_ID");
        }
        // Starts the request chain. Nothing on screen is filled until the whole chain finishes.
        FetchPartyInvoices();
    }


    //progressDialog start-------------------------------------

    private void showpDialog() {
        // A fresh dialog is built on every call, so the field always refers to the dialog for the
        // parse that is currently running. Its maximum is reset to the row count by each parsing
        // method.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMax(100);
        progressDialog.setMessage("Updating DataBase...");
        progressDialog.setTitle("Downloading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
    }
    private void hidepDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    //progressDialog end------------------------------------

    //pDialog start -----------------------------------------

    private void showpD() {
        // A fresh dialog is built on every call. Because it cannot be cancelled, the user waits
        // until either the success listener or the error listener dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Connecting Server...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if (!pDialog.isShowing()){
            pDialog.show();
        }
    }
    private void hidepD() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    //pDialog end ---------------------------------------------

    private void FetchPartyInvoices(){
        // Shows the waiting dialog first, because the listeners below dismiss it in both the
        // success and the error case.
        showpD();

        pDialog.setMessage("Waiting for Party Invoices Response...");

        // The query selects the invoice-lines action and is scoped by both the invoice id and the
        // store id, the same pair used by the two later requests.
        String url ="https://www.billing-server.example/tclcrm_api/taj_api.php?" +
                "getStoreInvoiceDetails=1&" +
                "storeinvid="+billID+"&" +
                "storeid="+storeID;
        // Volley calls these listeners on the main thread. Parsing is handed to an AsyncTask so
        // that a long array does not block the UI.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                hidepD();
                //call asyncTask
                new myPartyInvoicesParser(getApplicationContext(), response).execute();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the chain stops here, so the bilty and image requests never run and
                // the totals stay empty.
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        // The request only runs once it is added to the shared queue; building it alone sends
        // nothing.
        VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }
    /**
     * Parses the invoice-lines array off the main thread, then binds the list and starts the next
     * request. The array is passed through the constructor, not through execute().
     */
    private class myPartyInvoicesParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myPartyInvoicesParser(Context context, JSONArray array){
            this.context = context;
            this.array = array;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the progress dialog exists before
            // the parser calls setMax and setProgress on it.
            showpDialog();
        }

        @Override
        protected void onPostExecute(String record) {
            super.onPostExecute(record);
            hidepDialog();

            // The adapter is attached only after parsing finishes, so it receives the already
            // filled billsList.
            mAdapter = new BillAdapter(BillActivity.this, billsList);
            Context mContext = getApplicationContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new MyDividerItemDecoration(BillActivity.this, DividerItemDecoration.VERTICAL, 16));
            recyclerView.setAdapter(mAdapter);

            // Starts the second request only here, after the invoice lines are in billsList.
            FetchPartyBilties();


        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            // The result is ignored; the parsing method adds its output straight into billsList.
            getPartyInvoicesParsing(array);

            return null;
        }
    }
    private String getPartyInvoicesParsing(JSONArray response){

        try {
            // Scales the progress bar to the row count. For example, 20 rows give a maximum of 20,
            // and the bar reaches 19 on the last row.
            progressDialog.setMax(response.length());
            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                JSONObject obj = (JSONObject) response.get(i);

                PartyBill bills = new PartyBill();
                // Ids are numbered from 1 in response order, not taken from the server.
                bills.setId(i+1);
                bills.setDate(obj.getString("invdate"));
                bills.setB_no(obj.getString("storeinvid"));
                bills.setClient(obj.getString("partyid"));
                bills.setRemarks(obj.getString("remarks"));
                bills.setPackage_name(obj.getString("package_title"));
                bills.setQuotaion_no(obj.getString("quotationno"));
                bills.setManual(obj.getString("manvoucherfrom"));
                // The bilty number, packets, total and net total are set to fixed text instead of
                // being read from the row. The real bilty values come from the second request, and
                // amountCalculator computes the totals.
                bills.setBilty_no("a");
                bills.setPackets("a");
                bills.setChecker(obj.getString("recheckby"));
                bills.setFilled_by(obj.getString("compoperator"));
                bills.setCode(obj.getString("bookcode"));
                bills.setName(obj.getString("bookname"));
                bills.setQty(obj.getString("quantity"));
                bills.setPrice(obj.getString("price"));
                bills.setDiscount(obj.getString("commperc"));
                bills.setTotal("fix");
                bills.setGross_total(obj.getString("manvoucherto"));
                bills.setDiscount_total(obj.getString("comissionRs"));
                bills.setDelivery_charges(obj.getString("extraplus"));
                bills.setExtra_discount(obj.getString("ExtraDisc"));
                bills.setComments(obj.getString("ExtraDiscountComments"));
                bills.setNet_total("a");
                bills.setStoreid(obj.getString("storeid"));
                bills.setYear(obj.getString("year"));
                bills.setEmployeeid(obj.getString("employeeid"));
                bills.setLocalinvno(obj.getString("localinvno"));

                // Each row becomes one list entry, so two rows for the same book give two entries.
                billsList.add(bills);
            }//for

        } catch (final JSONException e) {
            // A missing key or a non-object element ends the loop. Rows parsed before the error
            // stay in billsList, and the chain still goes on to the next request.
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
    }//parsing

    //FetchBiltyDetailsFromServer------------------------------
    private void FetchPartyBilties(){
        // Same pattern as FetchPartyInvoices: show the dialog, request, then parse in an
        // AsyncTask. Only the action parameter differs.
        showpD();

        pDialog.setMessage("Waiting for Party Bilties Response...");

        String url ="https://www.billing-server.example/tclcrm_api/taj_api.php?" +
                "getStoreInvoiceBiltiesDetail=1&" +
                "storeinvid="+billID+"&" +
                "storeid="+storeID
                ;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                hidepD();
                //call asyncTask
                new myPartyBiltiesParser(getApplicationContext(), response).execute();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure here stops the chain before the image request, so amountCalculator
                // never runs.
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }
    /**
     * Parses the bilty array, then starts the image request from onPostExecute.
     */
    private class myPartyBiltiesParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myPartyBiltiesParser(Context context, JSONArray array){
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

            // Chains the third request only after partyBilties has been set, or left null if
            // nothing was parsed.
            FetchPartyInvoiceImages();

        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            getPartyBiltiesParsing(array);

            return null;
        }
    }
    private String getPartyBiltiesParsing(JSONArray response){

        try {
            // Same progress scaling as in the invoice parser.
            progressDialog.setMax(response.length());
            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                JSONObject obj = (JSONObject) response.get(i);

                // A new object is assigned on each pass without being stored anywhere else, so
                // only the last row of the response survives in partyBilties.
                partyBilties = new PartyBilties();
                // The id is always 1, because only one bilty is kept.
                partyBilties.setId(1);
                partyBilties.setBiltynumber(obj.getString("biltynumber"));
                partyBilties.setPackets(obj.getString("packets"));
                partyBilties.setSacks(obj.getString("sacks"));
                partyBilties.setBiltydate(obj.getString("biltydate"));
                partyBilties.setGoodsagency(obj.getString("goodsagency"));
                partyBilties.setStoreid(obj.getString("storeid"));
                partyBilties.setStoreinvid(obj.getString("storeinvid"));
                // The invoice date is filled from the row's year field; the biltydate field is
                // stored separately above.
                partyBilties.setInvdate(obj.getString("year"));

            }//for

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
    }//parsing

    //FetchInvoiceImages-----------------------------------
    private void FetchPartyInvoiceImages(){
        // The third request of the chain. Its parser ends the chain by calling amountCalculator.
        showpD();

        pDialog.setMessage("Waiting for Party Invoice Images Response...");

        // Same invoice and store scoping as the two earlier requests, with the images action.
        String url ="https://www.billing-server.example/tclcrm_api/taj_api.php?" +
                "getStoreInvoiceImagesDetail=1&" +
                "storeinvid="+billID+"&" +
                "storeid="+storeID
                ;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                hidepD();
                //call asyncTask
                new myPartyInvoiceImagesParser(getApplicationContext(), response).execute();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                hidepD();
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }
    /**
     * Parses the image list, then runs amountCalculator on the main thread, where it may touch
     * views.
     */
    private class myPartyInvoiceImagesParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myPartyInvoiceImagesParser(Context context, JSONArray array){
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

            // Any failure in amountCalculator is caught here. This includes no invoice lines (so
            // index 0 is missing), a null partyBilties, or a number field that does not parse.
            try {
                amountCalculator();
            } catch (Exception e) {
                // Any exception from amountCalculator shows this one fixed message, whatever the
                // actual cause.
                Toast.makeText(BillActivity.this, "Limited Vouchers Available, For Details Goto 'Ledger Online'", Toast.LENGTH_LONG).show();
            }


        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            getPartyInvoiceImagesParsing(array);

            return null;
        }
    }
    private String getPartyInvoiceImagesParsing(JSONArray response){

        try {
            progressDialog.setMax(response.length());
            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                JSONObject obj = (JSONObject) response.get(i);

                // As with bilties, each image's id is fixed at 1. Image names are what the grid
                // click handler later uses to build the URL.
                PartyInvoiceImages partyInvoiceImages = new PartyInvoiceImages();
                partyInvoiceImages.setId(1);
                partyInvoiceImages.setImageName(obj.getString("ImageName"));
                partyInvoiceImages.setThumbName(obj.getString("ThumbName"));
                partyInvoiceImages.setImgPath(obj.getString("ImgPath"));
                partyInvoiceImages.setStoreinvid(obj.getString("storeinvid"));
                partyInvoiceImages.setStoreid(obj.getString("storeid"));
                partyInvoiceImages.setDatee(obj.getString("datee"));

                // Unlike the bilty parser, every image row is kept in the list.
                partyInvoiceImagesList.add(partyInvoiceImages);

            }//for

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
    }//parsing

    private void amountCalculator() {
        // Converts the list to an array of the same size, so toArray fills the given array.
        // Reading partyBills[0] throws when there are no lines.
        PartyBill[] array = new PartyBill[billsList.size()];
        PartyBill[] partyBills = billsList.toArray(array);

        float gross_total = 0;
        float dischr = 0;
        float discount_total = 0;

        // Sums over every line. dischr is reassigned on each pass, so it is a per-line percentage,
        // not a running total.
        for (int i = 0; i < partyBills.length; i++){
            // The discount is parsed as a percentage of the line amount. A non-numeric string
            // throws NumberFormatException, which the caller catches.
            dischr = Float.parseFloat(partyBills[i].getDiscount());
            float qty = Float.parseFloat(partyBills[i].getQty());
            float price = Float.parseFloat(partyBills[i].getPrice());

            // Lines of 10.4 and 5.3 give 15.7.
            gross_total = gross_total + (qty*price);
            // A line with qty 2, price 100 and discount 10 adds 200 to the gross total and 200 ×
            // 10 / 100 = 20 to the discount total.
            discount_total = discount_total + ((price*qty *dischr)/100);
        }

        TextView g_total_show_bill = findViewById(R.id.gTotal_show_bill);
        TextView discount_show_bill = findViewById(R.id.discount_show_bill);
        TextView delivery_charges_show_bill = findViewById(R.id.delivery_charges_show_bill);
        TextView extra_discount_show_bill = findViewById(R.id.extra_discount_show_bill);
        TextView net_total_show_bill = findViewById(R.id.net_total_show_bill);

        g_total_show_bill.setText(String.valueOf(gross_total));
        discount_show_bill.setText(String.valueOf(discount_total));
        // Delivery charges and extra discount are taken from the first line only; they are treated
        // as bill-level values repeated on each line.
        delivery_charges_show_bill.setText(partyBills[0].getDelivery_charges());
        extra_discount_show_bill.setText(partyBills[0].getExtra_discount());
        // net = gross − discount + delivery − extra discount, read back from the two TextViews set
        // just above. With gross 200, discount 20, delivery 50 and extra 5, the net total is 225.
        net_total_show_bill.setText(String.valueOf((gross_total-discount_total)+Float.parseFloat(delivery_charges_show_bill.getText().toString())-Float.parseFloat(extra_discount_show_bill.getText().toString())));

        TextView serial_id_show_bill = findViewById(R.id.serial_id_show_bill);
        // The header uses the first line's local invoice number, not the bill id passed in the
        // intent.
        serial_id_show_bill.setText("B.No: "+partyBills[0].getLocalinvno());
        TextView voucher_date_show_bill = findViewById(R.id.voucher_date_show_bill);
        voucher_date_show_bill.setText("DATE : "+partyBills[0].getDate());
        TextView remarks_show_bill = findViewById(R.id.remarks_show_bill);
        remarks_show_bill.setText(partyBills[0].getRemarks());
        TextView package_show_bill = findViewById(R.id.package_show_bill);
        package_show_bill.setText(partyBills[0].getPackage_name());
        TextView quotation_no_show_bill = findViewById(R.id.quotation_no_show_bill);
        quotation_no_show_bill.setText(partyBills[0].getQuotaion_no());
        TextView manual_show_bill = findViewById(R.id.manual_show_bill);
        // Joins the two fields read from manvoucherfrom and manvoucherto with a slash.
        manual_show_bill.setText(partyBills[0].getManual()+"/"+partyBills[0].getGross_total());
        TextView bilty_no_show_bill = findViewById(R.id.bilty_no_show_bill);
        // Reads the single kept bilty. This throws when the bilty response was empty.
        bilty_no_show_bill.setText(partyBilties.getBiltynumber());
        TextView goods_show_bill = findViewById(R.id.goods_show_bill);
        goods_show_bill.setText(partyBilties.getGoodsagency());
        TextView packets_show_bill = findViewById(R.id.packets_show_bill);
        // Shows packets in C(...) and sacks in B(...).
        packets_show_bill.setText("C("+partyBilties.getPackets()+") B("+partyBilties.getSacks()+")");
        TextView checker_show_bill = findViewById(R.id.checker_show_bill);
        checker_show_bill.setText(partyBills[0].getChecker());
        TextView filled_byshow_bill = findViewById(R.id.filled_by_show_bill);
        filled_byshow_bill.setText(partyBills[0].getFilled_by());

        PartyInvoiceImages[] partyInvoiceImages = new PartyInvoiceImages[partyInvoiceImagesList.size()];
        PartyInvoiceImages[] images = partyInvoiceImagesList.toArray(partyInvoiceImages);

        TextView order_by_show_bill = findViewById(R.id.order_by_show_bill);
        // The order-by field shows the first image's name, or "Nill" when there are no images.
        if (images.length>0){
            order_by_show_bill.setText(images[0].getImageName());
        }else {
            order_by_show_bill.setText("Nill");
        }

        RecyclerView imagesRecyclerView = findViewById(R.id.recycler_view_show_bill_images);

        // The grid shares partyInvoiceImagesList with the click handler below, so a click position
        // maps directly to a list entry.
        BillImagesAdapter adapter = new BillImagesAdapter(this, partyInvoiceImagesList);

        // Four thumbnails per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(),4);
        imagesRecyclerView.setLayoutManager(mLayoutManager);
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
        imagesRecyclerView.setAdapter(adapter);

        // A tap opens the zoom dialog for that image. A long press only shows a toast with its
        // position.
        imagesRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, imagesRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Toast.makeText(BillActivity.this, partyInvoiceImagesList.get(position).getImageName()+""+"", Toast.LENGTH_SHORT).show();
               //Magnifier
                String url = "https://billing-server.example/images/upload/images/"+partyInvoiceImagesList.get(position).getImageName();
                // The URL is the fixed upload path followed by the image name; no other field of
                // the row is used.
                imageMegnifier(url);
            }

            @Override
            public void onLongClick(View view, int position) {
                Toast.makeText(BillActivity.this, "Long Clicked item on position: " + position, Toast.LENGTH_SHORT).show();
            }
        }));
    }//amountCalculator


    //imageMegnifier--------
    public void imageMegnifier(String imgUrl){

        try {
            // A new dialog is built on each tap and stored in gotoDialog, replacing any earlier
            // instance.
            gotoDialog = new Dialog(BillActivity.this);
            gotoDialog.setContentView(R.layout.bilty_image_mag_row);
            gotoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView imageView = gotoDialog.findViewById(R.id.im_image_bilty);
            // The attacher adds pinch-zoom to the ImageView. ClickableAreasImage builds on it to
            // map touches to the areas given below.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
            ClickableAreasImage clickableAreasImage = new ClickableAreasImage(attacher, this);
            // The areas use image coordinates, and touches inside them go to
            // onClickableAreaTouched.
            clickableAreasImage.setClickableAreas(getClickableAreas());
            // If the load fails, Picasso shows the taj_full drawable instead. Either way the
            // attacher fits the drawable that Picasso set.
            Picasso.get().load(imgUrl).error(R.drawable.taj_full).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // update() is called only after Picasso has set the drawable, since the
                    // attacher must re-measure the new image to zoom it correctly.
                    attacher.update();
                }

                @Override
                public void onError(Exception e) {
                    attacher.update();
                }
            });
            ImageView closeImage = gotoDialog.findViewById(R.id.im_close_bilty);
            // Besides the close icon, back and an outside touch also dismiss the dialog.
            gotoDialog.setCancelable(true);
            gotoDialog.setCanceledOnTouchOutside(true);
            gotoDialog.show();
            // The listener is attached after show(); it dismisses through the field, which at that
            // point holds this dialog.
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoDialog.dismiss();
                }
            });

        }//try
        catch (Exception e){
            // Any failure while building the dialog is shown only as a short toast with the
            // exception message.
            Toast.makeText(BillActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns a single rectangular area, built from fixed numbers, for ClickableAreasImage.
     */
    private List<ClickableArea> getClickableAreas() {
        List<ClickableArea> clickableAreas = new ArrayList<>();
        clickableAreas.add(new ClickableArea(185, 425, 480, 75, ""));
        return clickableAreas;

    }
    /**
     * Empty body, so touches on the clickable area have no effect.
     */
    @Override
    public void onClickableAreaTouched(Object item) {
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into an abbreviated month followed by the day. It
     * returns an empty string when parsing fails.
     */
    private String formatDate(String date) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = fmt.parse(date);
            fmt = new SimpleDateFormat("MMM d");
            return fmt.format(d);
        } catch (ParseException e) {

        }
        return "";
    }

    /**
     * Adds a TagsFragment to fragment_container under the tag "More Products" and commits the
     * change at once.
     */
    private void loadTagFregment(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        TagsFragment f = new TagsFragment();
        ft.add(R.id.fragment_container, f, "More Products");
        ft.commit();
    }

    /**
     * The translucent flag is cleared and the system-bar flag set so that the window draws the
     * status bar background itself.
     */
    void changeStatusBarColor(){
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from Lollipop on; older versions keep the default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.tcl_color));
        }
    }


}
