/*
 * Checks the cart screen using rows written straight into the local database. It covers the shown
 * totals, the per-package minimum shortfalls, raising a quantity, deleting a row, and sending the
 * order, then finds that order in My Orders. row builds each insert with its total set to applied
 * price times quantity. The tests expect the send button to stay disabled while a shortfall
 * remains and to turn on once it is met.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.Activities.CartActivity;
import taj.zub.pktrade.Activities.MyOrdersActivity;
import taj.zub.pktrade.database.DatabaseHelper;

public class CartTest extends AppTest {

    /**
     * Used both to seed rows and to check what each tap changed.
     */
    DatabaseHelper db;

    @Before
    public void signedIn() {
        signIn();
        db = new DatabaseHelper(app);
    }

    /** A cart row as the catalogue stores it. */
    private void row(String bookId, String code, String qty, String price, String multiBuy, String applied,
                     String schemeDiscount, String pkgId, String minimum, String schemeId) {
        // pkgId is passed in three places, and the fixed strings and image link fill the rest. The
        // last argument is the total, for example 120 × 5 = 600.0 for ENG-201.
        db.insertNote(bookId, code, qty, price, "0", multiBuy, "1", "2", pkgId, applied, schemeDiscount, pkgId,
                minimum, schemeId, "", "", pkgId, "https://catalog.example/images/items/x.png",
                Float.parseFloat(applied) * Integer.parseInt(qty));
    }

    private static String rowText(RecyclerView list, int position, int view) {
        return ((TextView) Host.row(list, position).findViewById(view)).getText().toString();
    }

    @Test
    public void showsShortfallsRaisesDeletesAndSendsTheOrder() {
        // ENG-201 (5 × 120 = 600) and SCI-301 (1 × 300 = 300) share package 12 with minimum 1000,
        // so 900 is entered and 100 is short. MTH-101 (20 × 170.0 = 3400) has minimum 0, and the
        // cart total is 4300.
        row("502", "ENG-201", "5", "150", "0", "120", "0", "12", "1000", "0");
        row("503", "SCI-301", "1", "300", "1:9:0,10:0:270", "300", "10", "12", "1000", "0");
        row("501", "MTH-101", "20", "200", "0", "170.0", "", "7", "0", "0");
        CartActivity cart = start(CartActivity.class, new Intent());
        RecyclerView rows = cart.findViewById(R.id.recycler_view_cart);
        RecyclerView shortfalls = cart.findViewById(R.id.recycler_view_add_more_cart);
        Host.waitFor(() -> shortfalls.getChildCount() == 1);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Rows show in reverse of insertion: MTH-101 at 0 and ENG-201 at 2.
        assertEquals("3400.0", rowText(rows, 0, R.id.total_cart_row));
        assertEquals("Total: 4300.0", text(cart, R.id.total_cart));
        assertEquals("3", text(cart, R.id.toolbar_cart_counter));
        assertEquals("Min Ordr Amnt:1000, Entered: 900.0, Need More: 100.0", rowText(shortfalls, 0, R.id.add_more_title_cart));
        assertFalse(cart.findViewById(R.id.send_order_cart).isEnabled());

        // Tapping the shortfall asks for the catalogue with CODE set to package 12, which lists
        // two items.
        Host.row(shortfalls, 0).performClick();
        Intent addMore = nextIntent();
        assertEquals("12", addMore.getStringExtra("CODE"));
        CatalogueTest.itemsOf(start(AllItemsActivity.class, addMore), 2);

        // Raising ENG-201 to 6 gives 6 × 120 = 720, so package 12 reaches 720 + 300 = 1020 and the
        // send button turns on.
        Host.row(rows, 2).findViewById(R.id.inc_itemCart).performClick();
        Host.waitFor(() -> cart.findViewById(R.id.send_order_cart).isEnabled());
        assertEquals("6", db.getNoteByBookCode("ENG-201").getQty());
        assertEquals(720, db.getNoteByBookCode("ENG-201").getTotal(), 0.001);
        assertEquals("Min Ordr Amnt:1000, Entered: 1020.0, Need More: 0", rowText(shortfalls, 0, R.id.add_more_title_cart));

        int deleted = db.getNoteByBookCode("MTH-101").getId();
        // Deleting removes the row, both by code and by its id.
        Host.row(rows, 0).findViewById(R.id.delete_itemCart).performClick();
        Host.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(null, db.getNoteByBookCode("MTH-101"));
        assertEquals(null, db.getNote(deleted));

        // Sending empties the cart, finishes the screen, and opens My Orders. There the newest
        // order is the last row, with total 720 + 300 = 1020.
        cart.findViewById(R.id.send_order_cart).performClick();
        Host.waitFor(cart::isFinishing);
        assertEquals(0, db.getNotesCount());
        Intent orders = nextIntent();
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        MyOrdersActivity myOrders = start(MyOrdersActivity.class, orders);
        RecyclerView list = myOrders.findViewById(R.id.recycler_view_myorders);
        Host.waitFor(() -> list.getAdapter() != null);
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("1020", rowText(list, last, R.id.orderStatus_orderTotal_row));
        assertEquals("Pending", rowText(list, last, R.id.orderStatus_orderStatus_row));
    }

    @Test
    public void anEmptyCartSendsNothing() {
        CartActivity cart = start(CartActivity.class, new Intent());
        // With an empty cart, send only shows a toast and the screen stays open.
        cart.findViewById(R.id.send_order_cart).performClick();
        toast("Your cart is empty");
        assertFalse(cart.isFinishing());
    }

    @Test
    public void minimumsAreSummedPerSchemeAndPackage() {
        // ENG-201 (600) and SCI-301 (2 × 250 = 500) share package 12 but have scheme ids 0 and 2,
        // so each gets its own 1000 line. HIS-401 has minimum 0 and adds none, and the total is
        // 600 + 500 + 200 = 1300.
        row("502", "ENG-201", "5", "150", "0", "120", "0", "12", "1000", "0");
        row("503", "SCI-301", "2", "300", "0", "250", "0", "12", "1000", "2");
        row("504", "HIS-401", "1", "250", "0", "200", "0", "14", "0", "2");
        CartActivity cart = start(CartActivity.class, new Intent());
        RecyclerView shortfalls = cart.findViewById(R.id.recycler_view_add_more_cart);
        Host.waitFor(() -> shortfalls.getChildCount() == 2);
        assertEquals("Min Ordr Amnt:1000, Entered: 600.0, Need More: 400.0", rowText(shortfalls, 0, R.id.add_more_title_cart));
        assertEquals("Min Ordr Amnt:1000, Entered: 500.0, Need More: 500.0", rowText(shortfalls, 1, R.id.add_more_title_cart));
        assertEquals("Total: 1300.0", text(cart, R.id.total_cart));
        assertFalse(cart.findViewById(R.id.send_order_cart).isEnabled());
    }
}
