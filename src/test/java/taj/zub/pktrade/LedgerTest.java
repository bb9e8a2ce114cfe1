/*
 * Checks the party ledger and the bill screen. It covers the running balances of ledger rows,
 * which rows open a bill, the bill's totals, bilty details and pictures, and the zoom dialog. bill
 * starts a BillActivity and waits until its net total text is filled, so later reads see loaded
 * values. The last test binds PartyLedgerAdapter by hand to show that a row's balance depends on
 * its position alone, not on the order rows were bound in.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import taj.zub.pktrade.Activities.BillActivity;
import taj.zub.pktrade.Activities.MyLedgerActivity;
import taj.zub.pktrade.Adapters.PartyLedgerAdapter;
import taj.zub.pktrade.database.model.PartyLedger;

public class LedgerTest extends AppTest {

    /**
     * Scrolls the row into view first, since an unshown row has no view.
     */
    private static String cell(RecyclerView list, int row, int view) {
        return ((TextView) Host.row(list, row).findViewById(view)).getText().toString();
    }

    private static BillActivity bill(Intent intent) {
        BillActivity bill = start(BillActivity.class, intent);
        // The net total is filled in once the bill has loaded.
        Host.waitFor(() -> text(bill, R.id.net_total_show_bill).length() > 0);
        return bill;
    }

    @Test
    public void aLedgerThatLoadsAfterTheUserLeftIsThereWithItsTagsOnReturn() {
        signIn();
        // The ledger screen is left while its data loads. When the user is back, the list must
        // have its adapter and the tags must be shown.
        ActivityController<MyLedgerActivity> ledger = leftWhileLoading(MyLedgerActivity.class, new Intent());
        RecyclerView list = ledger.get().findViewById(R.id.recycler_view_myledger);
        Host.waitFor(() -> list.getAdapter() != null);
        assertTrue(showsTags(ledger));
    }

    @Test
    public void showsBalancesAndASalesRowOpensItsBillWithBiltyAndPictures() {
        signIn();
        MyLedgerActivity ledger = start(MyLedgerActivity.class, new Intent());
        RecyclerView list = ledger.findViewById(R.id.recycler_view_myledger);
        Host.waitFor(() -> list.getAdapter() != null);
        // Balances run 4850.0, then 1850.0 (3000 less), then 3951.5 (2101.5 more), then 2951.25
        // (1000.25 less).
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Primary Package", cell(list, 0, R.id.package_ledger_row));
        assertEquals("4850.0", cell(list, 0, R.id.balance_ledger_row));
        assertEquals("1850.0", cell(list, 1, R.id.balance_ledger_row));
        assertEquals("3951.5", cell(list, 2, R.id.balance_ledger_row));
        assertEquals("2951.25", cell(list, 3, R.id.balance_ledger_row));

        // Row 1 starts no screen, while row 0 opens bill 7001 for store 35.
        Host.tapRow(list, 1);
        assertEquals(null, nextIntent());
        Host.tapRow(list, 0);
        Intent open = nextIntent();
        assertEquals("7001", open.getStringExtra("BILL_ID"));
        assertEquals("35", open.getStringExtra("STORE_ID"));
        BillActivity bill = bill(open);
        assertEquals("B.No: L-7001", text(bill, R.id.serial_id_show_bill));
        // 5500.0 less the 750.0 discount is 4750. Adding 150 delivery and taking off the 50 extra
        // discount gives 4850.0, the same as row 0's balance.
        assertEquals("5500.0", text(bill, R.id.gTotal_show_bill));
        assertEquals("750.0", text(bill, R.id.discount_show_bill));
        assertEquals("150", text(bill, R.id.delivery_charges_show_bill));
        assertEquals("50", text(bill, R.id.extra_discount_show_bill));
        assertEquals("4850.0", text(bill, R.id.net_total_show_bill));
        assertEquals("BL-5531", text(bill, R.id.bilty_no_show_bill));
        assertEquals("Fast Cargo", text(bill, R.id.goods_show_bill));
        assertEquals("C(4) B(1)", text(bill, R.id.packets_show_bill));
        assertEquals("inv7001_a.png", text(bill, R.id.order_by_show_bill));
        RecyclerView lines = bill.findViewById(R.id.recycler_view_show_bill);
        assertEquals(2, lines.getAdapter().getItemCount());

        RecyclerView pictures = bill.findViewById(R.id.recycler_view_show_bill_images);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Each picture shows its file name as a toast, and the second tap leaves the zoom dialog
        // as the latest one. tapRow waits 500 ms before each tap, so the two taps stay apart.
        Host.tapRow(pictures, 0);
        toast("inv7001_a.png");
        Host.tapRow(pictures, 1);
        toast("inv7001_b.png");
        Dialog zoom = ShadowDialog.getLatestDialog();
        ImageView picture = zoom.findViewById(R.id.im_image_bilty);
        Host.waitFor(() -> picture.getDrawable() != null);
        // A positive MSCALE_X shows the picture was scaled to fit once its drawable was set.
        float[] fit = new float[9];
        picture.getImageMatrix().getValues(fit);
        assertTrue(fit[Matrix.MSCALE_X] > 0);
        zoom.findViewById(R.id.im_close_bilty).performClick();
        assertEquals(false, zoom.isShowing());
    }

    @Test
    public void aBillSumsLineAmountsWithTheirFractions() {
        // The line amounts with fractions add to 2251.5; less the 150.0 discount, that gives
        // 2101.5.
        BillActivity bill = bill(new Intent().putExtra("BILL_ID", "7002").putExtra("STORE_ID", "35"));
        assertEquals("2251.5", text(bill, R.id.gTotal_show_bill));
        assertEquals("150.0", text(bill, R.id.discount_show_bill));
        assertEquals("2101.5", text(bill, R.id.net_total_show_bill));
    }

    @Test
    public void aRowsBalanceIsTheSumUpToItWhateverOrderRowsBindIn() {
        List<PartyLedger> rows = new ArrayList<>();
        // Debits 100 and 50.5 and a credit of 30 give running balances of 100, 70 and 120.5.
        String[][] values = {{"100", "0"}, {"0", "30"}, {"50.5", "0"}};
        for (String[] value : values) {
            PartyLedger row = new PartyLedger();
            row.setDebit(value[0]);
            row.setCredit(value[1]);
            row.setTypee("Sales");
            row.setPackage_id("Pkg");
            rows.add(row);
        }
        Activity screen = start(MyLedgerActivity.class, new Intent());
        PartyLedgerAdapter adapter = new PartyLedgerAdapter(screen, rows);
        PartyLedgerAdapter.MyViewHolderOrder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        // After binds to 2, 0, 2 and then 1, the holder shows row 1 as 100 − 30 = 70.0. Binding 2
        // again gives 120.5 whatever was bound before.
        for (int position : new int[]{2, 0, 2, 1}) {
            adapter.onBindViewHolder(holder, position);
        }
        assertEquals("70.0", holder.balance.getText().toString());
        adapter.onBindViewHolder(holder, 2);
        assertEquals("120.5", holder.balance.getText().toString());
    }
}
