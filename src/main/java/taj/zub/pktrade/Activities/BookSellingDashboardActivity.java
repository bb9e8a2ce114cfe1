/*
 * Loads the list of sellable books from the server, turns each JSON record into a BookModel and
 * shows them in a two-column grid. It also opens a form that posts a buyer's details for a chosen
 * book. onCreate calls FetchBooksListData, whose Volley response starts myBooksParser; its
 * background step fills bookModelList through getBooksParsing, and its UI step binds that list in
 * showData. Two progress dialogs are kept in fields: pDialog covers the network wait, and
 * progressDialog covers parsing and, later, the form submission. userInputData stores its book in
 * selectedBook so the request parameters built later can read it.
 */
package taj.zub.pktrade.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.BooksAdapter;
import taj.zub.pktrade.PendingRequestsActivity;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.UserInfo;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.model.BookModel;
import taj.zub.pktrade.utils.RecyclerTouchListener;

public class BookSellingDashboardActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    BooksAdapter mAdapter;
    ProgressDialog pDialog;
    ProgressDialog progressDialog;
    /**
     * Appended to on the parser's worker thread and handed to the adapter only after parsing ends;
     * this class only ever adds to it.
     */
    private List<BookModel> bookModelList = new ArrayList<BookModel>();
    /**
     * Set by userInputData and read in getParams when the POST body is built, so it holds the book
     * of the most recently opened form.
     */
    BookModel selectedBook;
    Dialog gotoDialog;
    /**
     * Loaded once in onCreate; its user ID is sent as seller_id with every form submission.
     */
    UserInfo userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_selling_dashboard);


        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Digital Books Dashboard");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go Back
                finish();
            }
        });

        TextView tv = findViewById(R.id.toolbar_title);
        tv.setText("Digital Books Dashboard");

        ImageView cart=  findViewById(R.id.toolbar_cart);
        TextView cartcounter=findViewById(R.id.toolbar_cart_counter);
        // The shared toolbar layout has a cart icon and counter, which are hidden on this screen.
        cart.setVisibility(View.GONE);
        cartcounter.setVisibility(View.GONE);

        changeStatusBarColor();
        userInfo = SharedPrefManager.getmInstance(getApplicationContext()).getUser();

        // The list is requested once, when the activity is created; the grid stays unset until the
        // parser finishes.
        FetchBooksListData("https://www.bookshop.example/json/paper_json.php?app_is_sellable=1");
    }

    /**
     * Each call builds a new dialog and overwrites pDialog, so the isShowing check is made on the
     * fresh instance and the dialog is always shown.
     */
    private void showpD() {
        pDialog = new ProgressDialog(this);
        pDialog.setTitle("Loading...");
        pDialog.setMessage("Waiting for Server Response...");
        pDialog.setCancelable(false);
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Relies on showpD having run first, since pDialog is null until then.
     */
    private void hidepD() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Shows the blocking pDialog until the network call returns. On success the parsing runs in
     * myBooksParser, which opens its own progressDialog. pDialog is hidden as soon as that task is
     * started, not when parsing ends.
     */
    private void FetchBooksListData(String dataUrl) {

        showpD();
        pDialog.setMessage("Waiting for Server Response...");

        // Creating volley request obj
        JsonArrayRequest request = new JsonArrayRequest(dataUrl,
                //response
                new Response.Listener<JSONArray>() {
                    //When data will be returned successfully
                    @Override
                    public void onResponse(JSONArray response) {
                        // The array is passed to the task's constructor rather than to execute(),
                        // so doInBackground reads the field and ignores its varargs.
                        new myBooksParser(getApplicationContext(), response).execute();
                        hidepD();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //Error Occurred
                        Toast.makeText(getApplicationContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                        // On failure no parser runs, so showData is never called and the grid
                        // stays empty.
                        hidepD();
                    }
                });

        // Adding request to request queue
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }


    /**
     * As an inner class it calls the activity's dialog and parsing methods directly; onPreExecute
     * and onPostExecute run on the main thread and doInBackground on a worker thread.
     */
    private class myBooksParser extends AsyncTask<JSONArray, String, String> {
        private Context context;
        private JSONArray array;

        public myBooksParser(Context context, JSONArray array) {
            this.context = context;
            this.array = array;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog must exist before the background step starts, because getBooksParsing
            // sets its maximum and progress.
            showpDialog();
        }

        @Override
        protected void onPostExecute(String record) {
            super.onPostExecute(record);
            hidepDialog();
            // Runs whether parsing finished or stopped at a bad record, binding whatever books
            // were added before the stop.
            showData();
        }

        @Override
        protected String doInBackground(JSONArray... jsonArrays) {
            // The result of getBooksParsing is discarded. onPostExecute always receives null.
            getBooksParsing(array);
            return null;
        }

    }


    /**
     * Horizontal bar whose maximum of 100 is only a placeholder until getBooksParsing replaces it
     * with the array length. Unlike pDialog it is not made non-cancelable, so the back key can
     * still close it; only touches outside are ignored.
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
     * Builds one BookModel per array element and appends it to bookModelList, returning null on
     * every path. Example: for 3 elements the maximum becomes 3 and progress is set to 0, 1 and 2,
     * so the bar stops one step short of full before it is dismissed.
     */
    private String getBooksParsing(JSONArray response) {
        JSONObject jsonObj;
        try {
            progressDialog.setMax(response.length());
            for (int i = 0; i < response.length(); i++) {
                progressDialog.setProgress(i);
                // A missing key in any getString below throws JSONException and ends the loop, so
                // books after the bad record are dropped, while earlier ones stay in the list.
                jsonObj = (JSONObject) response.get(i);
                BookModel book = new BookModel();
                book.setBookId(jsonObj.getString("id"));
                book.setBookName(jsonObj.getString("title"));
                // The stored file name is prefixed with a fixed image base URL, so the model holds
                // a full address.
                book.setFileName("https://www.bookshop.example/images/"+jsonObj.getString("filename"));
                book.setD_bookid(jsonObj.getString("digital_bookid"));
                book.setH_bookid(jsonObj.getString("hard_bookid"));
                book.setD_price(jsonObj.getString("digital_book_price"));
                book.setH_price(jsonObj.getString("hard_book_price"));
                // Remarks are not read from the JSON; each book starts with an empty string.
                book.setRemarks("");

                bookModelList.add(book);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
            // failed parsing; runs on a background thread, so the toast is posted to the UI thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
                }
            });
        }
        return null;
    }


    /**
     * The single View parameter matches the signature Android requires for an android:onClick
     * handler declared in a layout.
     */
    public void openBuyerActivity(View view) {
        startActivity(new Intent(getApplicationContext(),PendingRequestsActivity.class));
    }

    /**
     * Builds the adapter over bookModelList with a two-column grid.
     */
    private void showData() {
        recyclerView=findViewById(R.id.rvBooks);
        mAdapter=new BooksAdapter(this,bookModelList);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener()
        {
            @Override
            public void onClick(View view, final int position)
            {
            }


            @Override
            public void onLongClick(View view, int position)
            {
            }
        }));
    }
    /**
     * Reuses the progressDialog field with a spinner; the request handlers in userInputData
     * dismiss it through this field.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

    }
    //Registering User Function here
    public void userInputData(BookModel book, String bookmodeSelected, String bookidSelected, String priceSelected, String titleSelected)
    {
        // Opens the buyer form for the given book. bookmodeSelected, bookidSelected and
        // priceSelected are posted unchanged as book_mode, bookid and price, titleSelected is only
        // shown in the heading, and a mode of "2" makes the postal address required.
        this.selectedBook=book;
        gotoDialog = new Dialog(BookSellingDashboardActivity.this);
        gotoDialog.setContentView(R.layout.user_input_data_digitalbooks);
        TextView heading=gotoDialog.findViewById(R.id.title_digital_book);
        heading.setText("Add User Information \n("+selectedBook.getBookName()+")\n"+titleSelected);

        final EditText etUserName = gotoDialog.findViewById(R.id.username_digital_book);
        final EditText etEmail = gotoDialog.findViewById(R.id.email_digital_book);
        final EditText etPostalAddress = gotoDialog.findViewById(R.id.paddress_digital_book);
        final EditText etPhNoCode = gotoDialog.findViewById(R.id.contact_code_digital_book);
        final EditText etPhNo = gotoDialog.findViewById(R.id.contact_digital_book);
        Button btnok = gotoDialog.findViewById(R.id.ok_digital_book);
        Button btnCancel = gotoDialog.findViewById(R.id.cancel_digital_book);

        // The back key closes the form, but touches outside it do not.
        gotoDialog.setCancelable(true);
        gotoDialog.setCanceledOnTouchOutside(false);
        gotoDialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoDialog.dismiss();
            }
        });

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Code for User registration

                final String varEmail = etEmail.getText().toString();
                final String username = etUserName.getText().toString();
                final String varPostalAddress=etPostalAddress.getText().toString();
                final String varPhNoCode = etPhNoCode.getText().toString();
                final String varPhNo = etPhNo.getText().toString();

                // Checks run in order and only the first failure is flagged. An empty email passes
                // this test because both conditions must hold: for "" isValidEmail is false, but
                // equals("") is true, so the email is optional.
                if (!isValidEmail(varEmail) && !varEmail.equals("")) {
                    etEmail.setError("email is invalid");
                } else if (varPostalAddress.equalsIgnoreCase("") && bookmodeSelected.equals("2")){
                    // book mode "2" requires a postal address
                    etPostalAddress.setError("Please enter Postal Address");

                }  else if (varPhNo.equalsIgnoreCase("") || varPhNo.length() < 10) {
                    // Only the length is tested: a 9-character entry such as 123456789 is
                    // rejected, and any 10 or more characters pass, digits or not.
                    etPhNo.setError("Please enter valid Ph No.");
                } else if (varPhNoCode.equalsIgnoreCase("")) {
                    etPhNoCode.setError("Country code can not be empty");
                } else {

                    // Replaces the progressDialog reference with a spinner that the response
                    // handlers below close.
                    showProgressDialog();
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.bookshop.example/json/digital_book_api.php",
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {

                                    // Dismissed before the body is parsed, so the spinner closes
                                    // whether or not the reply is valid JSON.
                                    progressDialog.dismiss();
                                    try {
                                        JSONObject obj = new JSONObject(response);

                                        // Only the exact status "success" closes the form. Any
                                        // other status shows the status and the message as two
                                        // toasts and leaves the form open for edits.
                                        if (obj.getString("status").equals("success")) {
                                            JSONObject data=obj.getJSONObject("data");
                                            gotoDialog.dismiss();
                                            // Reads back the name, phone and email from the data
                                            // object; if any of these keys is missing, the
                                            // JSONException is caught below and no success toast
                                            // appears.
                                            Toast.makeText(BookSellingDashboardActivity.this, "User registered successfully ("+data.getString("user_name")+", "+data.getString("user_phone_number")+", "+data.getString("user_email")  , Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getApplicationContext(), obj.getString("status"), Toast.LENGTH_SHORT).show();
                                            Toast.makeText(getApplicationContext(), obj.getString("message"), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                        // A reply body that is not a JSON object, or one that
                                        // lacks status or message, ends up here.
                                        Toast.makeText(getApplicationContext(), "Check Internet Status", Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                    }


                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            }) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            params.put("user_name", username);
                            params.put("user_email", varEmail);
                            params.put("user_phone_number", varPhNoCode+varPhNo);
                            params.put("seller_id",userInfo.getUserID());
                            params.put("app_id",selectedBook.getBookId());
                            params.put("book_mode",bookmodeSelected);
                            params.put("postal_address",varPostalAddress);
                            params.put("bookid",bookidSelected);
                            params.put("price",priceSelected);

                            // The remaining keys are sent with fixed values and are not taken from
                            // the form.
                            params.put("father_name", "0");
                            params.put("city", "0");
                            params.put("password", "0");
                            params.put("ref_phone_no", "");
                            params.put("unique_device_id", "1");
                            params.put("unique_assigned_id", "1");
                            params.put("device_info", "1");
                            params.put("android_version", "1");
                            params.put("user_active_status", "1");
                            params.put("register_new_user_from_seller", "1");
                            return params;
                        }
                    };
                    // The arguments are the initial timeout in ms, the max retries and the backoff
                    // multiplier: here 0 ms with Volley's default retries and multiplier.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // Volley delivers both listeners on the main thread, so they can touch the
                    // dialogs and show toasts directly.
                    VolleySingleton.getInstance(BookSellingDashboardActivity.this).addToRequestQueue(stringRequest);

                }
            }
        });
    }

    private boolean isValidEmail(String email) {
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    //Sets the status bar color
    void changeStatusBarColor() {
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and
        // system bar backgrounds are drawn, so both flags are set first; below API 21 only the
        // flags change.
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

}
