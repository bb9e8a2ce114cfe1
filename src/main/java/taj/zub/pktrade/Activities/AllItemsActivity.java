/*
 * Fetches a catalog item list as JSON and lets the user put items into a local cart at a price
 * that depends on the chosen scheme. onCreate or refreshAllItems picks a query filter from the
 * intent extras and calls FetchItemsListData. The Volley response goes to the myItemsParser
 * AsyncTask: getItemsParsing fills itemDataArrayList in the background, then initializeList binds
 * the list, search, spinner and tags fragment. addItemInCart builds radio options into
 * qtySchemeSelected, onClick stores the picked index in selectedValuePack, and the OK handler
 * checks the quantity, prices it and writes the cart row through DatabaseHelper.
 */
package taj.zub.pktrade.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.AllItemsListAdapter;
import taj.zub.pktrade.Adapters.CCatagorySelectionAdapter;
import taj.zub.pktrade.Adapters.MoreImagesAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.TagsFragment;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.DatabaseHelper;
import taj.zub.pktrade.database.ItemCatagory;
import taj.zub.pktrade.database.ItemData;
import taj.zub.pktrade.database.ItemForSearch;
import taj.zub.pktrade.database.Note;
import taj.zub.pktrade.database.model.ItemQtySelectedAllItems;
import taj.zub.pktrade.database.model.OptionsItemsListData;
import taj.zub.pktrade.utils.MyDividerItemDecoration;
import taj.zub.pktrade.utils.RecyclerTouchListener;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Acts as the click listener for the radio buttons that addItemInCart creates at run time, and as
 * the area listener for the zoomable image in imageMegnifier. Most of its state is shared between
 * the dialog code and the parsing code.
 */
public class AllItemsActivity extends AppCompatActivity implements OnClickableAreaClickedListener, View.OnClickListener {
    /**
     * pDialog covers the network wait in FetchItemsListData. progressDialog is the horizontal bar
     * that getItemsParsing advances while it parses.
     */
    ProgressDialog pDialog,progressDialog;
    /**
     * Filled by getItemsParsing on a background thread and handed by reference to
     * AllItemsListAdapter in initializeList. addItemInCart and its OK handler read prices and
     * image URLs from it by adapter position, so positions here must match the rows on screen.
     */
    private List<ItemData> itemDataArrayList = new ArrayList<>();
    private AllItemsListAdapter mAdapter;
    private MoreImagesAdapter moreImagesAdapter;
    private RecyclerView recyclerView;
    Dialog gotoDialog;
    Button refreshItemsBtn;
    Spinner itemsNameSpinner;
    SearchView sv;
    /**
     * Spinner labels. Index 0 is the "Select Any Item" placeholder, and index n maps to
     * itemForSearchArrayList entry n-1.
     */
    ArrayList<String> itemsNameList;
    DatabaseHelper db;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Shows the number of cart rows reported by db.getNotesCount(). It is refreshed in onStart and
     * after each successful add.
     */
    TextView toolbarCounter;

    /**
     * Appended as the filter value to the catalog query. The "CODE" extra replaces it whenever the
     * activity is started with extras.
     */
    private String itemCategoryCode="91"; //default category code
    private String itemCategoryTitle="Items List";
    /**
     * Chooses which query parameter carries itemCategoryCode. refreshAllItems switches on it
     * again, so a retry repeats the same query.
     */
    String reqDataType = "is_all";
    String schemeString;
    /**
     * Set by the OK handler in addItemInCart as title+range, min, max and type joined by ",,",
     * then passed to db.insertNote.
     */
    String schemeShowData;
    /**
     * Discount percent of the chosen option. getCalculatedPrice may overwrite it when it derives a
     * price from an entry's discount field.
     */
    String schemeDiscount="0";
    /**
     * scheme_pkgId, scheme_pkg_group_id and total_minAmount are first set from the chosen option
     * in the OK handler. getCalculatedPrice can overwrite them while scanning entries, and their
     * final values go into db.insertNote.
     */
    String scheme_pkgId;
    String scheme_pkg_group_id="";
    String total_minAmount;
    /**
     * Index into qtySchemeSelected of the checked radio button. addItemInCart resets it to 0 when
     * it checks the first button, and onClick updates it on each tap.
     */
    int selectedValuePack =0;
    /**
     * Rebuilt as a new list every time addItemInCart opens a dialog. The OK handler reads the
     * entry at selectedValuePack.
     */
    List<ItemQtySelectedAllItems> qtySchemeSelected = new ArrayList<>();
    /**
     * Spinner-backed search rows, kept in the same order as itemsNameList minus its placeholder.
     * Selecting spinner position p reads entry p-1.
     */
    ArrayList<ItemForSearch> itemForSearchArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_items);

        // The helper serves three uses here: the cart counter, the spinner's search names and the
        // cart rows written by addItemInCart.
        db = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(itemCategoryTitle);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The navigation icon finishes this activity outright instead of moving up a parent stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView toolbar_title=findViewById(R.id.toolbar_title);
        toolbar_title.setText(itemCategoryTitle);
        ImageView toolbar_cart=findViewById(R.id.toolbar_cart);
        toolbarCounter=findViewById(R.id.toolbar_cart_counter);
        toolbar_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AllItemsActivity.this,CartActivity.class));
            }
        });


        // The search view starts expanded with focus. hideKeyboard below then closes the soft
        // keyboard that the focus request may have opened.
        sv=findViewById(R.id.rSearch);
        sv.setIconifiedByDefault(true);
        sv.setFocusable(true);
        sv.setIconified(false);
        sv.requestFocusFromTouch();

        hideKeyboard(this);

        recyclerView = findViewById(R.id.recycler_view_allItemsList);
        refreshItemsBtn=findViewById(R.id.refresh_allItems);

        changeStatusBarColor();

        // Without extras the activity falls back to the unfiltered list, shown in the else branch
        // below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras are present, the "reqDataType" string must be set too, because a switch on
            // a null String throws NullPointerException.
            itemCategoryCode = extras.getString("CODE");
            itemCategoryTitle = extras.getString("TITLE");
            reqDataType = extras.getString("reqDataType");

            // Each case adds one filter parameter to the same catalog query. A value that matches
            // no case starts no request, so no dialog or list appears.
            switch (reqDataType){
                case "is_b_category":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&bcategory="+itemCategoryCode);
                    break;
                case "is_c_category":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&category="+itemCategoryCode);
                    break;
                case "is_single_item":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&itemid="+itemCategoryCode);
                    break;
                case "is_more_from_cart":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&packageid="+itemCategoryCode);
                    break;
                case "is_tag":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&tag="+itemCategoryCode);
                    break;
                case "is_all":
                    FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3");
                    break;
            }
            getSupportActionBar().setTitle(itemCategoryTitle);

            // Only the part after the first slash goes to the custom title, while the action bar
            // keeps the full text. For example, "Books/Science" shows "Science", and "A/B/C" shows
            // "B".
            String[] titleText = itemCategoryTitle.split("/", -1);
            if (itemCategoryTitle.contains("/")){
                toolbar_title.setText(titleText[1]);
            }else {
                toolbar_title.setText(itemCategoryTitle);
            }
        }else {
            getSupportActionBar().setTitle("All Items List");

            toolbar_title.setText("All Items List");
            FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3");
        }
    }


    /**
     * commitAllowingStateLoss lets the replace go through even if the state is already saved; a
     * plain commit would throw IllegalStateException there. This can happen because the method
     * runs from an AsyncTask completion that may arrive late.
     */
    private void loadTagFregment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new TagsFragment(), "HELLO");
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        toolbarCounter.setText(String.valueOf(db.getNotesCount()));
    }

    /**
     * hideSoftInputFromWindow needs a window token. A throwaway View is used when nothing has
     * focus, so the call still has a view to read a token from.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id=item.getItemId();
        if (id==R.id.action_myorders){
            startActivity(new Intent(getApplicationContext(), MyOrdersActivity.class));
        }else if(id==R.id.action_contactus){
            startActivity(new Intent(getApplicationContext(), ContactUsActivity.class));
        }else if(id==R.id.action_myledger){
            startActivity(new Intent(getApplicationContext(), MyLedgerActivity.class));
        }else if(id==R.id.action_bookapps){
            startActivity(new Intent(getApplicationContext(), BookSellingDashboardActivity.class));
        }else if(id==R.id.action_logout){
            SharedPrefManager.getmInstance(getApplicationContext()).logout();
            finish();
        }
        // drawerToggle is never assigned in this class, so this branch is taken only if it is set
        // elsewhere.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this,"landscape",Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Toast.makeText(this,"portrait",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Called from myItemsParser.onPostExecute after each parse, so it runs again after every
     * successful fetch or refresh. It creates a new adapter each time and adds another touch
     * listener to the same RecyclerView.
     */
    private void initializeList(){
        // Locks the screen to portrait once data is shown, so the list and open dialogs are not
        // rebuilt by a rotation.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The adapter gets the same list object that getItemsParsing filled, not a copy made here,
        // so later changes through position indexes refer to the same items.
        mAdapter = new AllItemsListAdapter(this, itemDataArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering is delegated to the adapter's Filter on every keystroke. Returning
                // false from both callbacks leaves the SearchView's default handling in place.
                mAdapter.getFilter().filter(s);
                return false;
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {
                Toast.makeText(AllItemsActivity.this, "Long Clicked item on position: "+ position, Toast.LENGTH_SHORT).show();
            }
        }));

        //Now set dynamic item name spinner
        itemsNameSpinner=findViewById(R.id.items_name_spinner_allitems);
        itemsNameList=new ArrayList<>();
        itemsNameList.clear();
        itemsNameList.add("Select Any Item");
        // itemsNameList and itemForSearchArrayList are built from two separate database queries.
        // The spinner mapping in onItemSelected assumes both queries return rows in the same
        // order.
        itemsNameList.addAll(db.getAllSearItemsName());
        itemForSearchArrayList.addAll(db.getAllItemForSearch());
        // The list uses the application context and the support library's simple dropdown row
        // layout for both the closed spinner and its dropdown.
        ArrayAdapter itemsNameAdapter=new ArrayAdapter(getApplicationContext(),R.layout.support_simple_spinner_dropdown_item, itemsNameList);
        itemsNameAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        itemsNameSpinner.setAdapter(itemsNameAdapter);
        itemsNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) itemsNameSpinner.getSelectedView()).setTextColor(getResources().getColor(R.color.tcl_color));
                // ArrayAdapter item ids equal positions, so id>0 skips the placeholder. This also
                // ignores the automatic selection of position 0 that the spinner reports when it
                // is first laid out.
                if (id>0){
                    Intent intent=new Intent(getApplicationContext(),AllItemsActivity.class);
                    // position-1 removes the placeholder offset. Picking the third spinner row
                    // (position 2) opens itemForSearchArrayList entry 1.
                    intent.putExtra("CODE",itemForSearchArrayList.get(position-1).getItemID());
                    intent.putExtra("TITLE",itemForSearchArrayList.get(position-1).getName());
                    intent.putExtra("reqDataType", "is_single_item");
                    startActivity(intent);
                    // The single-item view replaces this activity rather than stacking on top of
                    // it, so Back does not return to this list.
                    finish();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //intial update frame layout tags
        hideKeyboard(this);
        // The tags fragment is loaded last. Any exception from the transaction is shown as a toast
        // instead of stopping list setup.
        try {
            loadTagFregment();
        }catch (Exception e){
            Toast.makeText(AllItemsActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The translucent flag has to be cleared and system bar drawing enabled before
     * setStatusBarColor has a visible effect. The color call exists only on API 21 and above.
     */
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

    /**
     * Every call creates a new dialog and stores it in pDialog. The dialog cannot be dismissed
     * with Back, so only hidepD closes it.
     */
    private void showpD () {
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Loading...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * Dismisses only the dialog most recently stored in pDialog.
     */
    private void hidepD () {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Each call opens its own blocking dialog. On failure the refresh button is shown so the user
     * can retry the same query.
     */
    private void FetchItemsListData(String url) {
        showpD();
        pDialog.setMessage("Waiting for Server Response...");
        // A GET request whose listeners Volley calls on the main thread, so both callbacks can
        // touch views directly.
        JsonArrayRequest request = new JsonArrayRequest(url, new com.android.volley.Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // The parser starts before pDialog is hidden. AsyncTask.execute runs onPreExecute
                // at once on this thread, so progressDialog is shown, and exists for
                // getItemsParsing, before the wait dialog closes.
                new myItemsParser(getApplicationContext(), response).execute();
                hidepD();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Connection Problem: Try Again",Toast.LENGTH_LONG).show();
                hidepD();
                // The refresh button is the retry path. refreshAllItems sends the same query again
                // using the stored reqDataType and itemCategoryCode.
                refreshItemsBtn.setVisibility(View.VISIBLE);
            }
        });
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Moves the per-item parsing off the main thread. It is created anew for each response because
     * an AsyncTask instance can run only once.
     */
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
            // Runs on the calling thread inside execute, before doInBackground. That ordering
            // guarantees progressDialog is non-null when getItemsParsing first uses it.
            showpDialog();
        }
        @Override
        protected void onPostExecute(String record) {
            super.onPostExecute(record);
            hidepDialog();
            // The list is bound only after parsing completes, so the adapter never sees a
            // half-filled list.
            initializeList();

            // A first item whose code is "0" is treated as an empty result and brings back the
            // retry button. Any other non-empty result hides the button.
            boolean emptyResult = !itemDataArrayList.isEmpty() && itemDataArrayList.get(0).getCode().equals("0");
            refreshItemsBtn.setVisibility(emptyResult ? View.VISIBLE : View.GONE);
        }
        @Override
        protected String doInBackground(JSONArray... params) {
            // Reads the JSONArray passed to the constructor. The varargs argument is not used,
            // since execute is called with none.
            getItemsParsing(array);
            return null;
        }
    }

    /**
     * The maximum of 100 is only an initial value; getItemsParsing resets it to the number of
     * items once parsing begins.
     */
    private void showpDialog() {
        progressDialog = new ProgressDialog(AllItemsActivity.this);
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
     * Builds one ItemData per JSON object and appends it to itemDataArrayList. Every value is read
     * as a String, and each scheme entry is expanded into OptionsItemsListData rows per scheme
     * type. A missing key stops the loop with a JSONException, and items parsed before that point
     * stay in the list.
     */
    private String getItemsParsing (JSONArray response) {
        try {
            // The bar advances once per JSON object, so its range equals the number of items in
            // the response.
            progressDialog.setMax(response.length());
            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                JSONObject itemData = (JSONObject) response.get(i);
                ItemData item = new ItemData();

                item.setTitle("");
                item.setCode(itemData.getString("bookcode"));
                item.setId(itemData.getString("bookid"));
                String setprice=itemData.getString("ukprice");
                item.setPrice(setprice);
                item.setImageUrl(itemData.getString("filename"));

                String schemes=itemData.getString("schemes");
                item.setSchemes(schemes);

                item.setMultiBuy(itemData.getString("multibuy"));
                item.setDirectionStore(itemData.getString("direction_store"));
                item.setSbu(itemData.getString("sbu"));
                String setDiscount=itemData.getString("discount");
                item.setDiscount(setDiscount);
                item.setPkgId(itemData.getString("packageid"));
                //no scheme selected yet, it changes according to user selection
                item.setSelectedScheme("");

                item.setInstalment3Scheme("");
                item.setInstalment1Scheme("");
                item.setAdvScheme("");
                //quantity range show data
                item.setInstalment3SchemeShowDataQty("");
                item.setInstalment1SchemeShowDataQty("");
                item.setAdvSchemeShowDataQty("");

                //amount range show data
                item.setInstalment3SchemeShowDataAmount("");
                item.setInstalment1SchemeShowDataAmount("");
                item.setAdvSchemeShowDataAmount("");

                //now set discount price
                float discountPercentage=Float.parseFloat(setDiscount);
                float gettingPrice=Float.parseFloat(setprice);
                float totalCalculatedPrice=(gettingPrice)-((discountPercentage/100)*gettingPrice);
                item.setDiscountedPrice(String.valueOf(totalCalculatedPrice));

                //set other images
                item.setMoreImages(itemData.getString("filenames"));

                //parse schemes, third field selects 3 inst (0), 1 inst (1) or advance (2)
                if (!schemes.equals("")){
                    // Schemes are separated by ",,". Each scheme has three ":-:" sections: the
                    // package entries, a total amount, and the type flag read below. Every scheme
                    // therefore needs at least three sections, or index 2 throws.
                    String[] setSeparateScheme = schemes.split(",,");
                    for (String value : setSeparateScheme) {
                        String[] schemeParts = value.split(":-:");
                        String schemeType = schemeParts[2];

                        //work on get/set value 3 inst scheme
                        if (schemeType.equals("0")){
                            List<OptionsItemsListData> optionsItemsListDataList3inst = new ArrayList<>();
                            item.setInstalment3Scheme(value);
                            String set3instWorkOnData = schemeParts[0];
                            String set3instTotalAmount = schemeParts[1];
                            if (set3instTotalAmount.equals("0")){
                            }
                            //this code is for multiple data
                            if (set3instWorkOnData.contains("||")) {//its contain multi value
                                // StringTokenizer treats each '|' as a delimiter character and
                                // skips empty tokens. So "a||b" yields "a" and "b", and a single
                                // '|' also splits.
                                StringTokenizer tokens = new StringTokenizer(set3instWorkOnData, "||");
                                while (tokens.hasMoreElements()) {
                                    // Entry fields by index: 0 package id, 1 fixed price, 2
                                    // discount percent, 3 and 4 quantity range, 5 and 6 amount
                                    // range, 11 remarks. String.split drops trailing empty fields,
                                    // so the entry needs a non-empty field at index 11 to be read.
                                    String[] eachFieldData = tokens.nextToken().split(":");
                                    String pkgId = eachFieldData[0];
                                    String dPrice = eachFieldData[1];
                                    // Entries whose package id is "88" produce no option row.
                                    if (pkgId.equals("88")) {
                                        // do nothing
                                    } else {
                                        // A fixed price of zero or less means the price is derived
                                        // from the entry's own discount. For example, item price
                                        // 200 with field 2 = "12.5" gives 175.0.
                                        if (Float.parseFloat(dPrice) <= 0) {
                                            float calDiscountPercentage = Float.parseFloat(eachFieldData[2]);
                                            float itemPrice = Float.parseFloat(setprice);
                                            float getCalDiscountedPrice = itemPrice - ((calDiscountPercentage / 100) * itemPrice);
                                            dPrice = String.valueOf(getCalDiscountedPrice);
                                        }

                                        // An entry with no quantity range and both amounts "0" is
                                        // open to any order. It gets the item-level discounted
                                        // price (totalCalculatedPrice) instead of the entry's own
                                        // price.
                                        if (eachFieldData[3].equals("") && eachFieldData[4].equals("") && eachFieldData[5].equals("0") && eachFieldData[6].equals("0")) {
                                            OptionsItemsListData packageData1 = new OptionsItemsListData();
                                            packageData1.setMinQty(eachFieldData[3]);
                                            packageData1.setMaxQty(eachFieldData[4]);
                                            packageData1.setMinAmnt(eachFieldData[5]);
                                            packageData1.setMaxAmnt(eachFieldData[6]);
                                            packageData1.setPrice(String.valueOf(totalCalculatedPrice));
                                            packageData1.setRemarks(eachFieldData[11]);
                                            optionsItemsListDataList3inst.add(packageData1);
                                        } else {
                                            OptionsItemsListData packageData = new OptionsItemsListData();
                                            packageData.setMinQty(eachFieldData[3]);
                                            packageData.setMaxQty(eachFieldData[4]);
                                            packageData.setMinAmnt(eachFieldData[5]);
                                            packageData.setMaxAmnt(eachFieldData[6]);
                                            packageData.setPrice(dPrice);
                                            packageData.setRemarks(eachFieldData[11]);
                                            optionsItemsListDataList3inst.add(packageData);
                                        }
                                    }
                                }
                            }else {
                                // Same handling as the multi-entry branch above, applied to a
                                // scheme section that holds one colon-separated entry without a
                                // "||" separator.
                                String[] eachFieldData = set3instWorkOnData.split(":");
                                String pkgId = eachFieldData[0];
                                String dPrice = eachFieldData[1];
                                if (pkgId.equals("88")) {
                                    // do nothing
                                } else {
                                    if (Float.parseFloat(dPrice) <= 0) {
                                        float calDiscountPercentage = Float.parseFloat(eachFieldData[2]);
                                        float itemPrice = Float.parseFloat(setprice);
                                        float getCalDiscountedPrice = itemPrice - ((calDiscountPercentage / 100) * itemPrice);
                                        dPrice = String.valueOf(getCalDiscountedPrice);
                                    }

                                    if (eachFieldData[3].equals("") && eachFieldData[4].equals("") && eachFieldData[5].equals("0") && eachFieldData[6].equals("0")) {
                                        OptionsItemsListData packageData1 = new OptionsItemsListData();
                                        packageData1.setMinQty(eachFieldData[3]);
                                        packageData1.setMaxQty(eachFieldData[4]);
                                        packageData1.setMinAmnt(eachFieldData[5]);
                                        packageData1.setMaxAmnt(eachFieldData[6]);
                                        packageData1.setPrice(String.valueOf(totalCalculatedPrice));
                                        packageData1.setRemarks(eachFieldData[11]);
                                        optionsItemsListDataList3inst.add(packageData1);
                                    } else {
                                        OptionsItemsListData packageData = new OptionsItemsListData();
                                        packageData.setMinQty(eachFieldData[3]);
                                        packageData.setMaxQty(eachFieldData[4]);
                                        packageData.setMinAmnt(eachFieldData[5]);
                                        packageData.setMaxAmnt(eachFieldData[6]);
                                        packageData.setPrice(dPrice);
                                        packageData.setRemarks(eachFieldData[11]);
                                        optionsItemsListDataList3inst.add(packageData);
                                    }
                                }
                            }

                            item.setInstalment3SchemeShowDataQty("");
                            item.setOptionsItemsListData3Inst(optionsItemsListDataList3inst);
                        }

                        //work on_get/set value 1 inst scheme
                        else if (schemeType.equals("1")){
                            List<OptionsItemsListData> optionsItemsListDataList1inst = new ArrayList<>();
                            item.setInstalment1Scheme(value);
                            String set1instWorkOnData = schemeParts[0];
                            String set1instTotalAmount = schemeParts[1];
                            if (set1instTotalAmount.equals("0")){
                            }


                            //this code is for multiple data
                            if (set1instWorkOnData.contains("||")) {//its contain multi value
                                StringTokenizer tokens = new StringTokenizer(set1instWorkOnData, "||");
                                while (tokens.hasMoreElements()) {
                                    String[] eachFieldData = tokens.nextToken().split(":");
                                    String pkgId = eachFieldData[0];
                                    String dPrice = eachFieldData[1];
                                    if (pkgId.equals("88")) {
                                        // do nothing
                                    } else {
                                        if (Float.parseFloat(dPrice) <= 0) {
                                            float calDiscountPercentage = Float.parseFloat(eachFieldData[2]);
                                            float itemPrice = Float.parseFloat(setprice);
                                            float getCalDiscountedPrice = itemPrice - ((calDiscountPercentage / 100) * itemPrice);
                                            dPrice = String.valueOf(getCalDiscountedPrice);
                                        }

                                        if (eachFieldData[3].equals("") && eachFieldData[4].equals("") && eachFieldData[5].equals("0") && eachFieldData[6].equals("0")) {
                                            OptionsItemsListData packageData1 = new OptionsItemsListData();
                                            packageData1.setMinQty(eachFieldData[3]);
                                            packageData1.setMaxQty(eachFieldData[4]);
                                            packageData1.setMinAmnt(eachFieldData[5]);
                                            packageData1.setMaxAmnt(eachFieldData[6]);
                                            packageData1.setPrice(String.valueOf(totalCalculatedPrice));
                                            packageData1.setRemarks(eachFieldData[11]);
                                            optionsItemsListDataList1inst.add(packageData1);
                                        } else {
                                            OptionsItemsListData packageData = new OptionsItemsListData();
                                            packageData.setMinQty(eachFieldData[3]);
                                            packageData.setMaxQty(eachFieldData[4]);
                                            packageData.setMinAmnt(eachFieldData[5]);
                                            packageData.setMaxAmnt(eachFieldData[6]);
                                            packageData.setPrice(dPrice);
                                            packageData.setRemarks(eachFieldData[11]);
                                            optionsItemsListDataList1inst.add(packageData);
                                        }
                                    }
                                }
                            }else {
                                String[] eachFieldData = set1instWorkOnData.split(":");
                                String pkgId = eachFieldData[0];
                                String dPrice = eachFieldData[1];
                                if (pkgId.equals("88")) {
                                    // do nothing
                                } else {
                                    if (Float.parseFloat(dPrice) <= 0) {
                                        float calDiscountPercentage = Float.parseFloat(eachFieldData[2]);
                                        float itemPrice = Float.parseFloat(setprice);
                                        float getCalDiscountedPrice = itemPrice - ((calDiscountPercentage / 100) * itemPrice);
                                        dPrice = String.valueOf(getCalDiscountedPrice);
                                    }

                                    if (eachFieldData[3].equals("") && eachFieldData[4].equals("") && eachFieldData[5].equals("0") && eachFieldData[6].equals("0")) {
                                        OptionsItemsListData packageData1 = new OptionsItemsListData();
                                        packageData1.setMinQty(eachFieldData[3]);
                                        packageData1.setMaxQty(eachFieldData[4]);
                                        packageData1.setMinAmnt(eachFieldData[5]);
                                        packageData1.setMaxAmnt(eachFieldData[6]);
                                        packageData1.setPrice(String.valueOf(totalCalculatedPrice));
                                        packageData1.setRemarks(eachFieldData[11]);
                                        optionsItemsListDataList1inst.add(packageData1);
                                    } else {
                                        OptionsItemsListData packageData = new OptionsItemsListData();
                                        packageData.setMinQty(eachFieldData[3]);
                                        packageData.setMaxQty(eachFieldData[4]);
                                        packageData.setMinAmnt(eachFieldData[5]);
                                        packageData.setMaxAmnt(eachFieldData[6]);
                                        packageData.setPrice(dPrice);
                                        packageData.setRemarks(eachFieldData[11]);
                                        optionsItemsListDataList1inst.add(packageData);
                                    }
                                }
                            }

                            item.setInstalment1SchemeShowDataQty("");
                            item.setOptionsItemsListData1Inst(optionsItemsListDataList1inst);
                        }

                        //work on_get/set value adv scheme scheme
                        else if (schemeType.equals("2")){
                            List<OptionsItemsListData> optionsItemsListDataListAdv = new ArrayList<>();
                            item.setAdvScheme(value);
                            String setAdvWorkOnData = schemeParts[0];
                            String setAdvTotalAmount = schemeParts[1];
                            if (setAdvTotalAmount.equals("0")){
                            }

                            //this code is for multiple data
                            if (setAdvWorkOnData.contains("||")) {//its contain multi value
                                StringTokenizer tokens = new StringTokenizer(setAdvWorkOnData, "||");
                                while (tokens.hasMoreElements()) {
                                    String[] eachFieldData = tokens.nextToken().split(":");
                                    String pkgId = eachFieldData[0];
                                    String dPrice = eachFieldData[1];
                                    if (pkgId.equals("88")) {
                                        // do nothing
                                    } else {
                                        if (Float.parseFloat(dPrice) <= 0) {
                                            float calDiscountPercentage = Float.parseFloat(eachFieldData[2]);
                                            float itemPrice = Float.parseFloat(setprice);
                                            float getCalDiscountedPrice = itemPrice - ((calDiscountPercentage / 100) * itemPrice);
                                            dPrice = String.valueOf(getCalDiscountedPrice);
                                        }
                                        OptionsItemsListData packageData = new OptionsItemsListData();
                                        packageData.setMinQty(eachFieldData[3]);
                                        packageData.setMaxQty(eachFieldData[4]);
                                        packageData.setMinAmnt(eachFieldData[5]);
                                        packageData.setMaxAmnt(eachFieldData[6]);
                                        packageData.setPrice(dPrice);
                                        packageData.setRemarks(eachFieldData[11]);
                                        optionsItemsListDataListAdv.add(packageData);
                                    }
                                }
                            }else {
                                String[] eachFieldData =setAdvWorkOnData.split(":");
                                String pkgId=eachFieldData[0];
                                String dPrice=eachFieldData[1];
                                if (pkgId.equals("88")){
                                    // do nothing
                                }else{
                                    if (Float.parseFloat(dPrice)<=0){
                                        float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                                        float itemPrice=Float.parseFloat(setprice);
                                        float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                        dPrice = String.valueOf(getCalDiscountedPrice);
                                    }
                                    OptionsItemsListData packageData= new OptionsItemsListData();
                                    packageData.setMinQty(eachFieldData[3]);
                                    packageData.setMaxQty(eachFieldData[4]);
                                    packageData.setMinAmnt(eachFieldData[5]);
                                    packageData.setMaxAmnt(eachFieldData[6]);
                                    packageData.setPrice(dPrice);
                                    packageData.setRemarks(eachFieldData[11]);
                                    optionsItemsListDataListAdv.add(packageData);
                                }
                            }
                            item.setAdvSchemeShowDataQty("");
                            item.setOptionsItemsListDataAdv(optionsItemsListDataListAdv);
                        }



                    }

                }

                // The item is added only after all its schemes have parsed. An exception thrown
                // mid-item leaves that item out.
                itemDataArrayList.add(item);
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

    @Override
    public void onClickableAreaTouched(Object item) {
    }

    @Override
    public void onClick(View view) {
        // The button text ends with ",," and the option index, hidden in a white font, so
        // split(",,")[1] recovers the index. For example, "Qty: 10 to 50 Price: 180.0,,2" gives 2,
        // which selects qtySchemeSelected entry 2 when OK is pressed.
        String getdata=((RadioButton) view).getText().toString();
        String getSelectedValue =getdata.split(",,")[1];
        selectedValuePack =Integer.valueOf(getSelectedValue);
    }

    /**
     * The View parameter gives it the signature of a layout click handler. It repeats the query
     * from onCreate using the stored reqDataType and itemCategoryCode.
     */
    public void refreshAllItems(View view) {
        //relaod scheme
        switch (reqDataType){
            case "is_b_category":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&bcategory="+itemCategoryCode);
                break;
            case "is_c_category":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&category="+itemCategoryCode);
                break;
            case "is_single_item":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&itemid="+itemCategoryCode);
                break;
            case "is_more_from_cart":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&packageid="+itemCategoryCode);
                break;
            case "is_tag":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3&tag="+itemCategoryCode);
                break;
            case "is_all":
                FetchItemsListData("https://catalog.example/api/items_api.php?getcatalogItems=1&catalogid=3");
                break;
        }
    }

    /**
     * Opens a dialog with the main image, made zoomable through PhotoViewAttacher, above a
     * four-column grid of thumbnails. Tapping a thumbnail swaps it into the main view. Any
     * exception during setup is shown as a toast and leaves the dialog as far as it got.
     */
    public void imageMegnifier(String imagUrl,String moreImages) {
        try {
            gotoDialog = new Dialog(this);
            gotoDialog.setContentView(R.layout.image_magnifier_row);
            gotoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final ImageView imageView =gotoDialog.findViewById(R.id.im_image);
            ClickableAreasImage clickableAreasImage = new ClickableAreasImage(
                    new PhotoViewAttacher(imageView), this);
            clickableAreasImage.setClickableAreas(getClickableAreas());
            // A failed download shows the bundled taj_full drawable instead of leaving the view
            // blank.
            Picasso.get().load(imagUrl).error(R.drawable.taj_full).into(imageView);
            ImageView imageViewClose =gotoDialog.findViewById(R.id.im_close);
            gotoDialog.setCancelable(true);
            gotoDialog.setCanceledOnTouchOutside(true);
            gotoDialog.show();
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoDialog.dismiss();
                }
            });


            RecyclerView recyclerViewMoreImages = gotoDialog.findViewById(R.id.recycler_view_image_magnifier);

            // A string without commas becomes a one-element list. An empty string therefore still
            // yields one (empty) entry, and get(0) below does not go out of range.
            List<String> moreImagesList = new ArrayList<>();
            if (moreImages.contains(",")){
                moreImagesList = new ArrayList<>(Arrays.asList(moreImages.split(",")));
            }else {
                moreImagesList.add(moreImages);
            }

            Toast.makeText(this,moreImagesList.get(0),Toast.LENGTH_SHORT).show();
            MoreImagesAdapter mAdapterMoreImages = new MoreImagesAdapter(this, moreImagesList);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
            recyclerViewMoreImages.setLayoutManager(mLayoutManager);
            recyclerViewMoreImages.setItemAnimator(new DefaultItemAnimator());
            recyclerViewMoreImages.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 16));
            recyclerViewMoreImages.setAdapter(mAdapterMoreImages);

            // The touch listener is an anonymous class, so it needs a final reference to the list
            // that was chosen above.
            final List<String> finalMoreImagesList = moreImagesList;
            recyclerViewMoreImages.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerViewMoreImages, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    Picasso.get().load(finalMoreImagesList.get(position)).error(R.drawable.taj_full).into(imageView);
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

        } catch(Exception e){
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns one fixed rectangle that is passed to ClickableAreasImage in imageMegnifier.
     */
    private List<ClickableArea> getClickableAreas() {
        List<ClickableArea> clickableAreas = new ArrayList<>();
        clickableAreas.add(new ClickableArea(185, 425, 480, 75, ""));
        return clickableAreas;
    }

    public void itemMagnifier(final String imgStr, final String moreImages) {
        imageMegnifier(imgStr,moreImages);
    }

    /**
     * Relies on ItemData equality through List.indexOf and returns -1 if the item is not in
     * itemDataArrayList.
     */
    private int getItemPosition(ItemData itemData) {
        return itemDataArrayList.indexOf(itemData);
    }

    /**
     * Builds the quantity dialog for one item. It turns the entries of the item's selected scheme
     * into radio options in qtySchemeSelected. On OK it validates the quantity against the checked
     * option, picks a unit price, and inserts or updates the cart row keyed by item code and
     * selected scheme. position must index itemDataArrayList, since price and image are read from
     * there.
     */
    public void addItemInCart(final ItemData idata, final int position, List<ItemCatagory> itemCategoryArrayListDialog, final boolean isMultiBuy)
    {
        gotoDialog= new Dialog(this);
        gotoDialog.setContentView(R.layout.picked_item_qty);

        TextView title_selection = gotoDialog.findViewById(R.id.title_selection);
        final EditText et= gotoDialog.findViewById(R.id.cart_qty);
        try {
            // When the cart already holds this code under the same scheme, the stored quantity
            // pre-fills the field so OK updates that row.
            if (db.getNoteByBookCodeSchememId(idata.getCode(),idata.getSelectedScheme()) != null) {
                et.setText(db.getNoteByBookCodeSchememId(idata.getCode(),idata.getSelectedScheme()).getQty());
            }
            //working on image

            ImageView im_image = gotoDialog.findViewById(R.id.image_pickedIQ);
            // Any failure in this block, such as a position that is not in the list, is silently
            // skipped, and the dialog opens without a pre-filled quantity or image.
            Picasso.get().load(itemDataArrayList.get(position).getImageUrl()).error(R.drawable.taj_full).into(im_image);


        } catch (Exception e){

        }

        // Multi-buy tiers from multiBuyDialog are shown as a three-column grid for reference only;
        // nothing in this grid is selectable.
        if (isMultiBuy) {
            //this is used for "options item list"
            RecyclerView recyclerView = gotoDialog.findViewById(R.id.recycler_view_dialog_pickedIQ);
            CCatagorySelectionAdapter mAdapter = new CCatagorySelectionAdapter(this, itemCategoryArrayListDialog);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(mAdapter);
        }

        //set quantity and amount options of the selected scheme if available
        String selectedScheme=idata.getSelectedScheme();
        String getSchemeValue = "";
        if (selectedScheme.equals("0")){
            getSchemeValue=idata.getInstalment3Scheme();
        }else if (selectedScheme.equals("1")){
            getSchemeValue=idata.getInstalment1Scheme();
        }else if (selectedScheme.equals("2")){
            getSchemeValue=idata.getAdvScheme();
        }

        qtySchemeSelected = new ArrayList<>();
        // With no scheme selected (the multi-buy icon) the value is empty and no options are built.
        if (!getSchemeValue.equals("")){
            // The value still holds its ":-:" sections. On a ":" split they land after the last
            // entry's own fields ("-", total, "-", type), so indexes 0–11 still address the entry.
            if (getSchemeValue.contains("||")){
                StringTokenizer tokens = new StringTokenizer(getSchemeValue, "||");
                while (tokens.hasMoreElements()) {
                    String[] eachFieldData = tokens.nextToken().split(":");
                    //working on data
                    String pkgId=eachFieldData[0];
                    if (pkgId.equals("88")){

                    }else {
                        //this is for quantity working
                        if (!eachFieldData[3].equals("") || !eachFieldData[4].equals("")){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }
                            String title ="";
                            // Range label examples: min "" and max "50" gives "Upto 50", min "10"
                            // and max "" gives "10 +", and both set gives "10 to 50".
                            if (eachFieldData[3].equals("") && eachFieldData[4].equals("")){
                                title ="";
                            }else if (eachFieldData[3].equals("") && !eachFieldData[4].equals("")){
                                title ="Upto "+eachFieldData[4];
                            }else if (!eachFieldData[3].equals("") && eachFieldData[4].equals("")){
                                title =eachFieldData[3]+" +";
                            }else {
                                title =eachFieldData[3]+ " to "+eachFieldData[4];
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Qty: ");
                            itemQtySelectedAllItems.setRange(title);
                            itemQtySelectedAllItems.setMin(eachFieldData[3]);
                            itemQtySelectedAllItems.setMax(eachFieldData[4]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("1");//1 for qty
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(eachFieldData[2]);
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }

                        //this function is for amount
                        if ((!eachFieldData[5].equals("") || !eachFieldData[6].equals("")) && (!eachFieldData[5].equals("0")|| !eachFieldData[6].equals("0"))){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }
                            String title ="";
                            if (eachFieldData[5].equals("") && eachFieldData[6].equals("")){
                                title ="";
                            }else if (eachFieldData[5].equals("") && !eachFieldData[6].equals("")){
                                title ="Upto "+eachFieldData[6];
                            }else if (!eachFieldData[5].equals("") && eachFieldData[6].equals("")){
                                title =eachFieldData[5]+" +";
                            }else {
                                title =eachFieldData[5]+ " to "+eachFieldData[6];
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Amount: ");
                            itemQtySelectedAllItems.setRange(title);
                            itemQtySelectedAllItems.setMin(eachFieldData[5]);
                            itemQtySelectedAllItems.setMax(eachFieldData[6]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("0");//0 for amount
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(eachFieldData[2]);
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }

                        //add general trade option for package 1
                        if (pkgId.equals("1")){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(idata.getDiscount());
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Trade ");
                            itemQtySelectedAllItems.setRange("");
                            itemQtySelectedAllItems.setMin(eachFieldData[3]);
                            itemQtySelectedAllItems.setMax(eachFieldData[4]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("2");//2 for treade
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(idata.getDiscount());
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }
                    }
                }



            }else {//work on single data
                    // Same option building for a scheme section with one entry and no "||"
                    // separator.
                    String[] eachFieldData = getSchemeValue.split(":");
                    //working on data
                    String pkgId=eachFieldData[0];
                    if (pkgId.equals("88")){

                    }else {
                        //this is for quantity working
                        if (!eachFieldData[3].equals("") || !eachFieldData[4].equals("")){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }
                            String title ="";
                            if (eachFieldData[3].equals("") && eachFieldData[4].equals("")){
                                title ="";
                            }else if (eachFieldData[3].equals("") && !eachFieldData[4].equals("")){
                                title ="Upto "+eachFieldData[4];
                            }else if (!eachFieldData[3].equals("") && eachFieldData[4].equals("")){
                                title =eachFieldData[3]+" +";
                            }else {
                                title =eachFieldData[3]+ " to "+eachFieldData[4];
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Qty: ");
                            itemQtySelectedAllItems.setRange(title);
                            itemQtySelectedAllItems.setMin(eachFieldData[3]);
                            itemQtySelectedAllItems.setMax(eachFieldData[4]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("1");//1 for qty
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(eachFieldData[2]);
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }

                        //this function is for amount
                        if ((!eachFieldData[5].equals("") || !eachFieldData[6].equals("")) && (!eachFieldData[5].equals("0")|| !eachFieldData[6].equals("0"))){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }
                            String title ="";
                            if (eachFieldData[5].equals("") && eachFieldData[6].equals("")){
                                title ="";
                            }else if (eachFieldData[5].equals("") && !eachFieldData[6].equals("")){
                                title ="Upto "+eachFieldData[6];
                            }else if (!eachFieldData[5].equals("") && eachFieldData[6].equals("")){
                                title =eachFieldData[5]+" +";
                            }else {
                                title =eachFieldData[5]+ " to "+eachFieldData[6];
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Amount: ");
                            itemQtySelectedAllItems.setRange(title);
                            itemQtySelectedAllItems.setMin(eachFieldData[5]);
                            itemQtySelectedAllItems.setMax(eachFieldData[6]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("0");//0 for amount
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(eachFieldData[2]);
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }

                        //add general trade option for package 1
                        if (pkgId.equals("1")){
                            String dPrice=eachFieldData[1];
                            if (Float.parseFloat(dPrice)<=0){
                                float calDiscountPercentage=Float.parseFloat(idata.getDiscount());
                                float itemPrice=Float.parseFloat(idata.getPrice());
                                float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                                dPrice = String.valueOf(getCalDiscountedPrice);
                            }

                            ItemQtySelectedAllItems itemQtySelectedAllItems = new ItemQtySelectedAllItems();
                            itemQtySelectedAllItems.setTitle("Trade ");
                            itemQtySelectedAllItems.setRange("");
                            itemQtySelectedAllItems.setMin(eachFieldData[3]);
                            itemQtySelectedAllItems.setMax(eachFieldData[4]);
                            itemQtySelectedAllItems.setPrice(dPrice);
                            itemQtySelectedAllItems.setType("2");//2 for treade
                            itemQtySelectedAllItems.setMinAmount(eachFieldData[11]);//this show remarks value Min Amount
                            itemQtySelectedAllItems.setSchemeDisc(idata.getDiscount());
                            itemQtySelectedAllItems.setScheme_pkgId(eachFieldData[0]);
                            itemQtySelectedAllItems.setScheme_pkg_group_id(eachFieldData[9]);
                            qtySchemeSelected.add(itemQtySelectedAllItems);
                        }
                    }
            }
        }

        // One radio button per option, in list order, so a button's hidden index equals its
        // position in qtySchemeSelected.
        if (qtySchemeSelected.size()> 0){
            RadioGroup rg = gotoDialog.findViewById(R.id.rg_pickedIQ);
            rg.setOrientation(RadioGroup.VERTICAL);
            for(int i=0; i<qtySchemeSelected.size(); i++){
                RadioButton rb=new RadioButton(this); // dynamically creating RadioButton and adding to RadioGroup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // Generated ids let the RadioGroup track the checked button across buttons
                    // added at run time. Below API 17 the buttons keep the default id.
                    rb.setId(View.generateViewId());
                }
                ItemQtySelectedAllItems itemQtySelectedAllItemsNew = qtySchemeSelected.get(i);
                String dSchemeData="";
                // A remarks value of "0" hides the minimum order suffix. Any other value is shown
                // as "Min Order Amt" in green.
                if (itemQtySelectedAllItemsNew.getMinAmount().equals("0")){
                    dSchemeData =itemQtySelectedAllItemsNew.getTitle() + itemQtySelectedAllItemsNew.getRange()+" Price: <font color='red'>"+itemQtySelectedAllItemsNew.getPrice()+"</font><font color='#ffffff'>,,"+i+"</font>";
                }else {
                    dSchemeData = itemQtySelectedAllItemsNew.getTitle() + itemQtySelectedAllItemsNew.getRange()+" Price: <font color='red'>"+itemQtySelectedAllItemsNew.getPrice()+"</font><font color='#006400'>, Min Order Amt: "+itemQtySelectedAllItemsNew.getMinAmount()+"</font><font color='#ffffff'>,,"+i+"</font>";
                }
                rb.setText(Html.fromHtml(dSchemeData),TextView.BufferType.SPANNABLE);
                rb.setOnClickListener(this);
                rg.addView(rb);
                // setChecked does not fire the click listener, so selectedValuePack is reset here
                // to match the pre-checked first button.
                if(i==0){
                    rb.setChecked(true);
                    selectedValuePack =0;
                }
            }
        }
        title_selection.setText("Enter Quantity : "+idata.getCode()+" / Rs"+idata.getPrice());
        final Button button_increment=gotoDialog.findViewById(R.id.inc_pickedIQ);
        final Button button_decrement=gotoDialog.findViewById(R.id.dec_pickedIQ);
        button_increment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Integer integer = Integer.valueOf(et.getText().toString());
                integer = integer + 1;
                et.setText(String.valueOf(integer));

            }
        });

        button_decrement.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Integer integer = Integer.valueOf(et.getText().toString());
                // The decrement stops at 1, so these buttons never lower the quantity below one.
                if (integer > 1) {
                    integer = integer - 1;
                    et.setText(String.valueOf(integer));
                }



            }
        });

        Button cancel_button= gotoDialog.findViewById(R.id.cancel_z);
        Button ok_button= gotoDialog.findViewById(R.id.ok_z);

        gotoDialog.setCancelable(true);
        // Back still closes the dialog, but a stray touch outside it does not throw away the
        // entered quantity.
        gotoDialog.setCanceledOnTouchOutside(false);
        gotoDialog.show();
        //works on ok cancel hanmdling
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDialog.dismiss();
            }
        });
        // The OK listener is an anonymous class, so the scheme string and code are captured
        // through final copies.
        final String finalGetSchemeValue = getSchemeValue;
        final String finalSelectedScheme = selectedScheme;
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(et.getText().toString())) {
                    et.setError("Please enter Item Quantity");
                    et.requestFocus();
                    return;
                }
                String getQty = et.getText().toString();
                String setUpdatePrice ="0";

                // The amount range is checked against the undiscounted list price. For example,
                // price "200" with quantity 3 gives an amount of 600.
                float quantityPosition=Integer.valueOf(getQty);
                float amountPosition=quantityPosition*Float.parseFloat(itemDataArrayList.get(position).getPrice());
                //for quantity work discount amount range
                if (qtySchemeSelected.size()>0){
                    // An empty or "0" bound counts as no bound. A type "1" option compares the
                    // quantity, and a type "0" option compares the amount. For example, min 10 and
                    // max 50 reject a quantity of 5, and a min amount of 1000 rejects an amount of
                    // 600.
                    float miniQtyAmount1=qtySchemeSelected.get(selectedValuePack).getMin().equals("")||qtySchemeSelected.get(selectedValuePack).getMin().equals("0") ? 0: Float.parseFloat(qtySchemeSelected.get(selectedValuePack).getMin());
                    float maxQtyAmount1=qtySchemeSelected.get(selectedValuePack).getMax().equals("")||qtySchemeSelected.get(selectedValuePack).getMax().equals("0")?0: Float.parseFloat(qtySchemeSelected.get(selectedValuePack).getMax());
                    if (miniQtyAmount1!=0||maxQtyAmount1!=0){//work on both function Not when all zero
                        if (miniQtyAmount1!=0 && maxQtyAmount1!=0){//work on both function Not when all zero
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("1") && (quantityPosition< miniQtyAmount1 || maxQtyAmount1<quantityPosition)){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("0") && (amountPosition< miniQtyAmount1 || maxQtyAmount1<amountPosition)){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if (miniQtyAmount1!=0){
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("1")&& miniQtyAmount1>quantityPosition){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("0") && miniQtyAmount1>amountPosition){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if (maxQtyAmount1!=0){
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("1") && quantityPosition>maxQtyAmount1){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (qtySchemeSelected.get(selectedValuePack).getType().equals("0") && amountPosition>maxQtyAmount1){
                                Toast.makeText(AllItemsActivity.this,"Entered Quantity not allowed for this selected scheme",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }//else work on default

                    // The chosen option gives the scheme details in both cases. For multi-buy items
                    // the price comes from the tier table; otherwise it is the option's fixed price.
                    scheme_pkgId =qtySchemeSelected.get(selectedValuePack).getScheme_pkgId();
                    scheme_pkg_group_id =qtySchemeSelected.get(selectedValuePack).getScheme_pkg_group_id();
                    total_minAmount =qtySchemeSelected.get(selectedValuePack).getMinAmount();
                    // For example, option "Qty: " with range "10 to 50" and bounds 10 and 50 gives
                    // "Qty: 10 to 50,,10.0,,50.0,,1", because String.valueOf prints floats with a
                    // decimal point.
                    schemeShowData =qtySchemeSelected.get(selectedValuePack).getTitle()+qtySchemeSelected.get(selectedValuePack).getRange()+",,"
                            +String.valueOf(miniQtyAmount1)+",,"+String.valueOf(maxQtyAmount1)+",,"+qtySchemeSelected.get(selectedValuePack).getType();
                    schemeDiscount=qtySchemeSelected.get(selectedValuePack).getSchemeDisc();
                    if (isMultiBuy){
                        setUpdatePrice=getCalculatedPrice(getQty,itemDataArrayList.get(position).getPrice(),idata, finalSelectedScheme, finalGetSchemeValue);
                    }else { //selection price
                        setUpdatePrice =qtySchemeSelected.get(selectedValuePack).getPrice();
                    }
                }else {
                    // With no options there is nothing to price, so the "0" below rejects the
                    // entry.
                    Toast.makeText(AllItemsActivity.this,"Single Value",Toast.LENGTH_SHORT).show();
                    setUpdatePrice ="0";
                }

                // A price of "0" marks a quantity that fits no tier or entry. The dialog stays
                // open so the user can enter another quantity.
                if (setUpdatePrice.equals("0")){
                    Toast.makeText(AllItemsActivity.this,"Quantity not Allowed, Please enter Other Quantity",Toast.LENGTH_LONG).show();
                }else {

                    gotoDialog.dismiss();
                    //calculate updated price
                    float updatePriceF = Float.parseFloat(setUpdatePrice) * quantityPosition;

                    // Cart rows are keyed by item code plus selected scheme, so the same item
                    // under two schemes makes two rows. An existing row keeps its scheme fields;
                    // only price, quantity and total change.
                    if (db.getNoteByBookCodeSchememId(idata.getCode(),idata.getSelectedScheme()) == null) {//its mean not exist
                        db.insertNote(idata.getId(),idata.getCode(),getQty,idata.getPrice(),idata.getDiscount(),idata.getMultiBuy(),idata.getDirectionStore(),idata.getSbu(),idata.getPkgId(),setUpdatePrice, schemeDiscount,scheme_pkgId, total_minAmount, finalSelectedScheme,finalGetSchemeValue, schemeShowData, scheme_pkg_group_id,idata.getImageUrl(), updatePriceF);
                    } else {//its mean exist and update qty
                        Note getNoteItemData = db.getNoteByBookCodeSchememId(idata.getCode(),idata.getSelectedScheme());
                        getNoteItemData.setApplied_price(setUpdatePrice);
                        getNoteItemData.setQty(getQty);
                        getNoteItemData.setTotal(updatePriceF);
                        db.updateNote(getNoteItemData);
                    }


                    // The entered quantity is written into the row's title field and that row is
                    // redrawn, so the list reflects what was added.
                    itemDataArrayList.get(position).setTitle(et.getText().toString());
                    mAdapter.notifyItemChanged(position);

                    Toast.makeText(AllItemsActivity.this,idata.getCode()+" Added In Cart",Toast.LENGTH_SHORT).show();
                    toolbarCounter.setText(String.valueOf(db.getNotesCount()));
                }
            }
        });

    }

        //this method used as multi buy option
        public void multiBuyDialog(ItemData idata) {
        // Turns the item's multi-buy tiers into display rows and opens addItemInCart. A multi-buy
        // value of "0" opens it with no tiers and isMultiBuy false.
        List<ItemCatagory> itemCategoryArrayListDialog = new ArrayList<>();

        //multibuy list
        if (!idata.getMultiBuy().equals("0")){

            // Tiers are comma-separated "min:max:price" triples. A tier such as "10:0:150" is
            // shown as "Buy Qty:\n10 to above" with "Price: Rs150".
            String[] eachFieldData1 =idata.getMultiBuy().split(",");
            for (int i=0; i<eachFieldData1.length; i++){

                String[] eachFieldData =eachFieldData1[i].split(":");
                ItemCatagory row = new ItemCatagory();
                String getMaxQty=eachFieldData[1];
                String setPrice=idata.getPrice();
                //work on income price
                float priceF=Float.parseFloat(eachFieldData[2]);
                if (priceF>0){
                    setPrice=eachFieldData[2];
                }

                if (getMaxQty.equals("0")){
                    getMaxQty ="above";
                }
                row.setName("Buy Qty:\n"+eachFieldData[0] + " to "+ getMaxQty);
                row.setIdcategorya("");
                row.setPriority("Price: Rs"+setPrice);
                row.setCategoryc("");
                itemCategoryArrayListDialog.add(row);
            }
            addItemInCart(idata,getItemPosition(idata),itemCategoryArrayListDialog, true);
        }else {
            addItemInCart(idata,getItemPosition(idata),itemCategoryArrayListDialog,false);
        }

        }

    /**
     * Returns the unit price for a quantity as a string. Multi-buy items use the first tier whose
     * range contains qty. Other items scan the scheme entries, trying the amount range first and
     * then the quantity range, and return the first match. As side effects it overwrites
     * scheme_pkgId, scheme_pkg_group_id, total_minAmount and sometimes schemeDiscount.
     */
    private String getCalculatedPrice(String qty,String price, ItemData idata,String selectedScheme, String schemeValue) {
        String[] eachFieldData1 =idata.getMultiBuy().split(",");
        // This is the fallback when nothing matches and the scheme is "0". It holds the item's
        // discounted price string, for example "180.0".
        String multiBuyPrice =idata.getDiscountedPrice();

        int currentQty=Integer.valueOf(qty);
        float amountPosition=currentQty*Float.parseFloat(price);
        if (!idata.getMultiBuy().equals("0")){
            // For example, with tiers "1:9:0,10:0:150" and price "200": qty 12 skips the first
            // tier and matches the open-ended second, returning "150". Qty 5 matches the first
            // tier, whose price is 0, so it returns "200".
            for (int j=0; j<eachFieldData1.length; j++){
                String[] eachFieldDataMain=eachFieldData1[j].split(":");
                String minQty=eachFieldDataMain[0];
                String maxQty=eachFieldDataMain[1];
                if (maxQty.equals("0")){
                    if (Integer.parseInt(minQty)<=Integer.parseInt(qty)){
                        float priceF=Float.parseFloat(eachFieldDataMain[2]);
                        if (priceF>0){
                            multiBuyPrice=eachFieldDataMain[2];
                        }else {
                            multiBuyPrice=price;
                        }
                        return multiBuyPrice;
                    }else {
                        continue;
                    }
                }else{
                    if (Integer.parseInt(minQty)<=Integer.parseInt(qty) && Integer.parseInt(qty)<=Integer.parseInt(maxQty)){
                        float priceF=Float.parseFloat(eachFieldDataMain[2]);
                        if (priceF>0){
                            multiBuyPrice=eachFieldDataMain[2];
                        }else {
                            multiBuyPrice=price;
                        }
                        return multiBuyPrice;
                    }else {
                        continue;
                    }
                }
            }
        }else{
            if (!schemeValue.equals("")){
                String[] schemeParts=schemeValue.split(":-:");
                // The group and package fields are overwritten for every entry scanned, so after a
                // match they hold the matching entry's values. After no match they hold the last
                // entry's values.
                total_minAmount=schemeParts[1];
                if (schemeParts[0].contains("||")){
                    StringTokenizer tokens = new StringTokenizer(schemeParts[0], "||");
                    while (tokens.hasMoreElements()) {
                        String[] eachFieldData = tokens.nextToken().split(":");
                        //working on data
                        scheme_pkgId=eachFieldData[0];
                        scheme_pkg_group_id=eachFieldData[9];

                        // Empty or "0" bounds become 0, meaning unbounded. Set bounds must be
                        // whole numbers, since they are parsed with Integer.valueOf.
                        int minQtyS = 0,maxQtyS=0;
                        float minAmountF,maxAmountF;
                        if (eachFieldData[3].equals("") || eachFieldData[3].equals("0")){
                            minQtyS =0;
                        }else {
                            minQtyS =Integer.valueOf(eachFieldData[3]);
                        }
                        if (eachFieldData[4].equals("") || eachFieldData[4].equals("0")){
                            maxQtyS =0;
                        }else {
                            maxQtyS =Integer.valueOf(eachFieldData[4]);
                        }
                        if (eachFieldData[5].equals("") || eachFieldData[5].equals("0")){
                            minAmountF =0;
                        }else {
                            minAmountF =Integer.valueOf(eachFieldData[5]);
                        }
                        if (eachFieldData[6].equals("") || eachFieldData[6].equals("0")){
                            maxAmountF =0;
                        }else {
                            maxAmountF =Integer.valueOf(eachFieldData[6]);
                        }

                        String dPrice=eachFieldData[1];
                        // schemeDiscount changes only when the price is derived from a discount. A
                        // fixed price leaves the value the OK handler set.
                        if (Float.parseFloat(dPrice)<=0){
                            schemeDiscount=eachFieldData[2];
                            float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                            float itemPrice=Float.parseFloat(price);
                            float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                            dPrice = String.valueOf(getCalDiscountedPrice);
                        }

                        //this function works on amount items
                        if (minAmountF!=0||maxAmountF!=0){ //just work on both not all zero
                            if (minAmountF!=0 && maxAmountF!=0){ //1 work on both not all zero
                                if (amountPosition>=minAmountF && amountPosition<=maxAmountF){
                                    return dPrice;
                                }
                            }else if (minAmountF==0 && amountPosition>=minAmountF && amountPosition<=maxAmountF){
                                return dPrice;
                            }else if (maxAmountF==0 && amountPosition>=minAmountF){
                                return dPrice;
                            }
                        }
                        //work on quantity value
                        if (minQtyS!=0||maxQtyS!=0){//work on both function Not when all zero
                            if (minQtyS!=0 && maxQtyS!=0){//1 work on both not all zero
                                if (currentQty>=minQtyS && currentQty<=maxQtyS){
                                    return dPrice;
                                }
                            }else if (minQtyS==0 && currentQty>=minQtyS && currentQty<=maxQtyS){
                                return dPrice;
                            }else if (maxQtyS==0 && currentQty>=minQtyS){
                                return dPrice;
                            }
                        }
                    }
                }else {//single pkg
                    // Same range tests for a scheme with one entry. A match returns that entry's
                    // price, and a miss falls through to the default below.
                    String[] eachFieldData =schemeParts[0].split(":");
                    scheme_pkgId=eachFieldData[0];
                    scheme_pkg_group_id=eachFieldData[9];


                    int minQtyS = 0,maxQtyS=0;
                    float minAmountF,maxAmountF;
                    if (eachFieldData[3].equals("") || eachFieldData[3].equals("0")){
                        minQtyS =0;
                    }else {
                        minQtyS =Integer.valueOf(eachFieldData[3]);
                    }
                    if (eachFieldData[4].equals("") || eachFieldData[4].equals("0")){
                        maxQtyS =0;
                    }else {
                        maxQtyS =Integer.valueOf(eachFieldData[4]);
                    }
                    if (eachFieldData[5].equals("") || eachFieldData[5].equals("0")){
                        minAmountF =0;
                    }else {
                        minAmountF =Integer.valueOf(eachFieldData[5]);
                    }
                    if (eachFieldData[6].equals("") || eachFieldData[6].equals("0")){
                        maxAmountF =0;
                    }else {
                        maxAmountF =Integer.valueOf(eachFieldData[6]);
                    }

                    String dPrice=eachFieldData[1];
                    if (Float.parseFloat(dPrice)<=0){
                        schemeDiscount=eachFieldData[2];
                        float calDiscountPercentage=Float.parseFloat(eachFieldData[2]);
                        float itemPrice=Float.parseFloat(price);
                        float getCalDiscountedPrice =  itemPrice-((calDiscountPercentage/100)*itemPrice);
                        dPrice = String.valueOf(getCalDiscountedPrice);
                    }

                    //this function works on amount items
                    if (minAmountF!=0||maxAmountF!=0){ //just work on both not all zero
                        if (minAmountF!=0 && maxAmountF!=0){ //1 work on both not all zero
                            if (amountPosition>=minAmountF && amountPosition<=maxAmountF){
                                return dPrice;
                            }
                        }else if (minAmountF==0 && amountPosition>=minAmountF && amountPosition<=maxAmountF){
                            return dPrice;
                        }else if (maxAmountF==0 && amountPosition>=minAmountF){
                            return dPrice;
                        }
                    }
                    //work on quantity value
                    if (minQtyS!=0||maxQtyS!=0){//work on both function Not when all zero
                        if (minQtyS!=0 && maxQtyS!=0){//1 work on both not all zero
                            if (currentQty>=minQtyS && currentQty<=maxQtyS){
                                return dPrice;
                            }
                        }else if (minQtyS==0 && currentQty>=minQtyS && currentQty<=maxQtyS){
                            return dPrice;
                        }else if (maxQtyS==0 && currentQty>=minQtyS){
                            return dPrice;
                        }
                    }
                }



            }
         }
        // When nothing matched, scheme "0" still gets the discounted price, for example "180.0".
        // Any other scheme returns "0", which the OK handler rejects.
        if (selectedScheme.equals("0")){
            return multiBuyPrice;
        }else {
            return "0";
        }
    }

    /**
     * Shows a two-column grid of category rows. A tap only toasts the code and name parsed from
     * the matching allItems string. It does not navigate.
     */
    public void categorySelectionDialog (String title, final String[] allItems, List<ItemCatagory> itemCategoryArrayListDialog) {
        gotoDialog= new Dialog(this);
        gotoDialog.setContentView(R.layout.item_c_category);

        TextView title_selection = gotoDialog.findViewById(R.id.title_selection);
        title_selection.setText(title);

        final RecyclerView recyclerView = gotoDialog.findViewById(R.id.recycler_view_dialog_home);
        final CCatagorySelectionAdapter mAdapter = new CCatagorySelectionAdapter(this, itemCategoryArrayListDialog);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // allItems must follow the same order as itemCategoryArrayListDialog, and each
                // string must hold "code:name", or the tap reads the wrong entry or index 1
                // throws.
                String[] eachFieldData =allItems[position].split(":");
                String setCode=eachFieldData[0];
                String setName=eachFieldData[1];

                Toast.makeText(AllItemsActivity.this, "selected "+setCode+" _ "+setName, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onLongClick(View view, int position) {
                Toast.makeText(AllItemsActivity.this, "Long Clicked item on position: "+ position, Toast.LENGTH_SHORT).show();
            }
        }));



        Button ok_button= gotoDialog.findViewById(R.id.ok_z);
        // The OK button is hidden and the dialog cannot be cancelled by Back or an outside touch,
        // so Cancel is the only way out.
        ok_button.setVisibility(View.GONE);
        Button cancel_button= gotoDialog.findViewById(R.id.cancel_z);
        gotoDialog.setCancelable(false);
        gotoDialog.setCanceledOnTouchOutside(false);
        gotoDialog.show();
        //works on ok cancel hanmdling
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDialog.dismiss();
            }
        });


    }
}
