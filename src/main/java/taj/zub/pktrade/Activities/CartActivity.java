/*
 * Reads the cart rows from the local database and shows them in one list. It shows, in a second
 * list, the scheme packages whose minimum-amount shortfall is not "0", along with the summed
 * total. refresh re-reads everything, and it runs on every onStart and after each change made
 * through incItem or delItem. senddOrderOff only disables the button until the next refresh. Send
 * Order posts the rows from the latest refresh as a JSON array, together with the signed-in user's
 * id. Only on a success reply is the local cart cleared and My Orders opened.
 */
package taj.zub.pktrade.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taj.zub.pktrade.Adapters.AddMoreInCartAdapter;
import taj.zub.pktrade.Adapters.NotesAdapter;
import taj.zub.pktrade.R;
import taj.zub.pktrade.SharedPrefManager;
import taj.zub.pktrade.VolleySingleton;
import taj.zub.pktrade.database.DatabaseHelper;
import taj.zub.pktrade.database.Note;

/**
 * The cart: its rows, each scheme package's shortfall against its minimum order amount, the total,
 * and sending the order. Send Order stays off while any package is short.
 */
public class CartActivity extends AppCompatActivity {

    /** Scheme ids: 3 instalments, 1 instalment, advance. */
    private static final String[] SCHEME_IDS = {"0", "1", "2"};

    /**
     * Every read and write of cart rows goes through this helper, so it must be set before onStart
     * runs refresh.
     */
    DatabaseHelper db;
    RecyclerView recyclerView, addMoreRecyclerView;
    TextView toolbarCounter, totalTv;
    Button sendOrderBtn;
    /**
     * This is the snapshot taken by the latest refresh, and sendOrder posts exactly this list, so
     * a database change not followed by refresh is not sent.
     */
    List<Note> notesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        db = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar_zub);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("My Cart");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Up arrow simply finishes this screen instead of navigating to a declared parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText("My Cart");
        toolbarCounter = findViewById(R.id.toolbar_cart_counter);

        recyclerView = findViewById(R.id.recycler_view_cart);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addMoreRecyclerView = findViewById(R.id.recycler_view_add_more_cart);
        addMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        totalTv = findViewById(R.id.total_cart);
        sendOrderBtn = findViewById(R.id.send_order_cart);
        sendOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendOrder();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing here rather than in onCreate re-reads rows, sums and shortfalls each time the
        // screen returns to view, for example after coming back from the screen that openAddMore
        // starts.
        refresh();
    }

    /**
     * Send Order is enabled first; binding a short package's row turns it off again.
     */
    private void refresh() {
        notesList = db.getAllNotes();
        recyclerView.setAdapter(new NotesAdapter(this, notesList));

        // This must stay ahead of the adapters: their rows are bound after this method returns, so
        // a short package can still switch the button off afterwards.
        sendOrderBtn.setEnabled(true);
        List<Note> minimumList = new ArrayList<>();
        float total = 0;
        // Schemes with no rows are skipped, so they add nothing to the total or the shortfall
        // list. For example, scheme "0" summing 1200, scheme "2" summing 300 and scheme "1" empty
        // give 1500.0.
        for (String schemeId : SCHEME_IDS) {
            if (db.getNotesCountBySchemeId(schemeId) > 0) {
                total += db.getSumBySchemeId(schemeId);
                for (Note pkg : db.getSumPkgIdsByGroupId(schemeId)) {
                    // Compared as text, so only the exact string "0" counts as no shortfall; any
                    // other value puts the package in the Add More list.
                    if (!pkg.getTotal_min_amount().equals("0")) {
                        minimumList.add(pkg);
                    }
                }
            }
        }
        addMoreRecyclerView.setAdapter(new AddMoreInCartAdapter(this, minimumList));
        // The float is concatenated directly, so 1500 shows as "Total: 1500.0".
        totalTv.setText("Total: " + total);
        // Counts rows, not quantities: two rows of qty 5 show 2.
        toolbarCounter.setText(String.valueOf(notesList.size()));
    }

    /**
     * Adds one to the stored quantity and recomputes the row total from the applied price. For
     * example, qty "2" at applied price "150.5" becomes qty 3 and total 451.5, which is then saved
     * and redisplayed. A non-numeric qty or price throws NumberFormatException before anything is
     * saved.
     */
    public void incItem(int position, String schemeId, Note note) {
        int qty = Integer.parseInt(note.getQty()) + 1;
        note.setQty(String.valueOf(qty));
        note.setTotal(Float.parseFloat(note.getApplied_price()) * qty);
        db.updateNote(note);
        refresh();
    }

    public void delItem(int position, Note note) {
        db.deleteNote(note);
        refresh();
    }

    /**
     * Only turns the button off; the next refresh turns it back on before the rows are bound
     * again.
     */
    public void senddOrderOff() {
        sendOrderBtn.setEnabled(false);
    }

    /**
     * The package id travels as CODE, and the reqDataType value tells the opened list that it was
     * reached from the cart.
     */
    public void openAddMore(String schemePkgId) {
        Intent intent = new Intent(this, AllItemsActivity.class);
        intent.putExtra("CODE", schemePkgId);
        intent.putExtra("TITLE", "Add More Items");
        intent.putExtra("reqDataType", "is_more_from_cart");
        startActivity(intent);
    }

    private void sendOrder() {
        // Checks the list from the latest refresh, not the database itself.
        if (notesList.isEmpty()) {
            Toast.makeText(this, "Your cart is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // Declared final so the anonymous request's getParams can read it when Volley builds the
        // form body.
        final JSONArray items = new JSONArray();
        try {
            for (Note note : notesList) {
                JSONObject row = new JSONObject();
                row.put("bookid", note.getName());
                row.put("code", note.getCode());
                row.put("qty", note.getQty());
                row.put("price", note.getPrice());
                row.put("applied_price", note.getApplied_price());
                row.put("discount", note.getDiscount());
                row.put("scheme_id", note.getScheme_id());
                row.put("scheme_pkgid", note.getScheme_pkgid());
                row.put("pkgid", note.getPkgId());
                row.put("sbu", note.getSbu());
                row.put("directionstore", note.getDirectionStore());
                // Sent as text, for example 451.5 becomes "451.5".
                row.put("total", String.valueOf(note.getTotal()));
                items.put(row);
            }
        } catch (JSONException e) {
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        final String userId = SharedPrefManager.getmInstance(getApplicationContext()).getUser().getUserID();
        // A POST whose form fields come from getParams below. Its callbacks arrive on the main
        // thread, where Volley delivers them, so they can touch views and show toasts.
        StringRequest request = new StringRequest(Request.Method.POST,
                "https://www.orders-portal.example/crm_api/orders_api.php?saveTradeOrder=1",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Any status other than "success" shows the server's message and keeps
                            // the cart. A reply missing these keys, or one that is not JSON, ends
                            // in the catch below.
                            if (obj.getString("status").equals("success")) {
                                // Cleared only after the server confirms, so a failed send leaves
                                // every row in place for a retry.
                                db.deleteAllNotes();
                                Toast.makeText(getApplicationContext(), "Order Sent, Order ID: " + obj.getString("orderid"), Toast.LENGTH_LONG).show();
                                startActivity(new Intent(CartActivity.this, MyOrdersActivity.class));
                                // Finishing keeps Back from returning to the now-empty cart.
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), obj.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley failure, whether no connection, a timeout or an HTTP error
                        // status, shows this same text and keeps the cart.
                        Toast.makeText(getApplicationContext(), "Connection Problem: Try Again", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("userid", userId);
                // The whole cart goes as one form field holding the JSON array text.
                params.put("items", items.toString());
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
