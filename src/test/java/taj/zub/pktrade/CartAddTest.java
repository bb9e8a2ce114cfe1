/*
 * Adds catalogue items to the cart through the scheme and multi-buy dialogs of the all-items list,
 * and checks the cart rows the app stores. Before each test a new DatabaseHelper is made and the
 * catalogue is opened and waited on until it shows five items. tap opens a dialog from a view in a
 * row, and options reads its radio labels. add submits an option and a quantity, and assertRow
 * checks the stored quantity, applied price and total. Stored rows are looked up by item code and
 * scheme id "0".
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.Adapters.AllItemsListAdapter;
import taj.zub.pktrade.database.DatabaseHelper;
import taj.zub.pktrade.database.Note;

/** Adding to the cart from the catalogue: MTH-101 (row 0), ENG-201 (1), SCI-301 (2, multi-buy). */
public class CartAddTest extends AppTest {

    /**
     * Read directly to see what each add stored.
     */
    DatabaseHelper db;
    RecyclerView list;

    @Before
    public void catalogue() {
        db = new DatabaseHelper(app);
        // itemsOf waits until the adapter holds exactly five rows.
        list = CatalogueTest.itemsOf(start(AllItemsActivity.class, new Intent()), 5);
    }

    /**
     * Returns the latest dialog, which is the one this click opened.
     */
    private Dialog tap(int row, int view) {
        Host.row(list, row).findViewById(view).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> options(Dialog dialog) {
        RadioGroup group = dialog.findViewById(R.id.rg_pickedIQ);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Keeps only the text before the first ",," of each label, so labels are compared
            // without what follows it.
            texts.add(((TextView) group.getChildAt(i)).getText().toString().split(",,")[0]);
        }
        return texts;
    }

    /** Picks the option (none when -1), types the quantity and presses OK. */
    private static void add(Dialog dialog, int option, String qty) {
        if (option >= 0) {
            ((RadioGroup) dialog.findViewById(R.id.rg_pickedIQ)).getChildAt(option).performClick();
        }
        ((EditText) dialog.findViewById(R.id.cart_qty)).setText(qty);
        dialog.findViewById(R.id.ok_z).performClick();
    }

    private static void assertRow(Note row, String qty, String appliedPrice, float total) {
        assertEquals(qty, row.getQty());
        assertEquals(appliedPrice, row.getApplied_price());
        // Totals are floats, so they are compared within 0.001.
        assertEquals(total, row.getTotal(), 0.001);
    }

    @Test
    public void aReusedRowOffersTheSchemesOfItsNewItemUnchecked() {
        AllItemsListAdapter adapter = (AllItemsListAdapter) list.getAdapter();
        // Binds one holder by hand to row 0 and then to row 2, as the list does when it reuses a
        // row view.
        AllItemsListAdapter.MyViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        row.radioButton1M.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        adapter.onBindViewHolder(row, 2);
        // After rebinding, no option from row 0 may stay checked (-1), and a new click must open a
        // new dialog rather than the first one.
        assertEquals(-1, row.radioGroup.getCheckedRadioButtonId());
        row.radioButton1M.performClick();
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void addsWithinTheChosenOptionAndUpdatesTheSameItem() {
        Dialog dialog = tap(0, R.id.radio_3instalments_item_row);
        // Option 0 of MTH-101 allows 10 to 50. Quantity 5 stores nothing, while 20 is stored at
        // 170.0, giving 20 × 170.0 = 3400.
        add(dialog, 0, "5");
        toast("Entered Quantity not allowed for this selected scheme");
        assertNull(db.getNoteByBookCodeSchememId("MTH-101", "0"));
        add(dialog, 0, "20");
        toast("MTH-101 Added In Cart");
        assertRow(db.getNoteByBookCodeSchememId("MTH-101", "0"), "20", "170.0", 3400);

        // SCI-301 at option 0 with 12 is stored at 270: 12 × 270 = 3240.
        add(tap(2, R.id.radio_3instalments_item_row), 0, "12");
        assertRow(db.getNoteByBookCodeSchememId("SCI-301", "0"), "12", "270", 3240);

        // The cart button of a row already in the cart prefills the stored quantity. Submitting 30
        // updates that same row: 30 × 170.0 = 5100, the cart still has two rows, and the button
        // label shows the new quantity.
        dialog = tap(0, R.id.allitem_BtnCart);
        assertEquals("20", ((EditText) dialog.findViewById(R.id.cart_qty)).getText().toString());
        add(dialog, 0, "30");
        assertRow(db.getNoteByBookCodeSchememId("MTH-101", "0"), "30", "170.0", 5100);
        assertEquals(2, db.getNotesCount());
        assertEquals("Add Cart: 30", ((TextView) Host.row(list, 0).findViewById(R.id.allitem_BtnCart)).getText().toString());
    }

    @Test
    public void schemeOptionsShowRangesAmountsAndTradeAndSkipPackage88() {
        // MTH-101 has a quantity-range option and an amount-range option behind one radio button,
        // and a single trade-price option behind the other.
        assertEquals(List.of("Qty: 10 to 50 Price: 170.0", "Amount: 5000 to 20000 Price: 160"),
                options(tap(0, R.id.radio_3instalments_item_row)));
        assertEquals(List.of("Trade Price: 180.0"), options(tap(0, R.id.radio_1instalments_item_row)));
        assertEquals(List.of("Qty: 5 + Price: 120, Min Order Amt: 1000"), options(tap(1, R.id.radio_3instalments_item_row)));
    }

    @Test
    public void anAmountOptionChecksQuantityTimesListPrice() {
        Dialog dialog = tap(0, R.id.radio_3instalments_item_row);
        // The amount option allows 5000 to 20000 of quantity times the list price 200. Quantity 10
        // gives 2000 and 101 gives 20200, so both are refused. Quantity 30 gives 6000, so it is
        // stored at the option's price: 30 × 160 = 4800.
        add(dialog, 1, "10");
        toast("Entered Quantity not allowed for this selected scheme");
        add(dialog, 1, "101");
        toast("Entered Quantity not allowed for this selected scheme");
        assertNull(db.getNoteByBookCodeSchememId("MTH-101", "0"));
        add(dialog, 1, "30");
        assertRow(db.getNoteByBookCodeSchememId("MTH-101", "0"), "30", "160", 4800);
        // The stored row keeps the package id of the chosen option.
        assertEquals("9", db.getNoteByBookCodeSchememId("MTH-101", "0").getScheme_pkgid());
    }

    @Test
    public void multiBuyTiersPriceTheQuantityAndKeepTheOptionsPackage() {
        // Multi-buy with no scheme picked offers no options, and quantity 1 is refused.
        Dialog noScheme = tap(2, R.id.allitem_multiBuy);
        assertEquals(List.of(), options(noScheme));
        add(noScheme, -1, "1");
        toast("Quantity not Allowed, Please enter Other Quantity");

        // Option 0 with 5 stores price 300 and total 1500, along with the option's package, group,
        // minimum amount and discount.
        add(tap(2, R.id.radio_3instalments_item_row), 0, "5");
        Note row = db.getNoteByBookCodeSchememId("SCI-301", "0");
        assertRow(row, "5", "300", 1500);
        assertEquals("12", row.getScheme_pkgid());
        assertEquals("12", row.getScheme_pkg_group_id());
        assertEquals("1000", row.getTotal_min_amount());
        assertEquals("10", row.getScheme_discount());

        // Multi-buy with 12 replaces the same row at 270: 12 × 270 = 3240.
        add(tap(2, R.id.allitem_multiBuy), 0, "12");
        assertRow(db.getNoteByBookCodeSchememId("SCI-301", "0"), "12", "270", 3240);
    }
}
