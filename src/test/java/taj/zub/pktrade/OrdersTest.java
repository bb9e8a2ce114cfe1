/*
 * Signs a partner in and walks the order screens: the list with its first row, a tap that opens
 * the order detail with its lines and totals, a list whose load ends after the user left, a detail
 * screen that is recreated, and an order with no lines.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import taj.zub.pktrade.Activities.MyOrdersActivity;
import taj.zub.pktrade.Activities.OrderDetailActivity;

public class OrdersTest extends AppTest {

    @Test
    public void listsThePartnersOrdersAndOpensOneWithItsLinesAndTotals() {
        signIn();
        MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
        // Only the first line of the header is checked, up to its newline.
        assertTrue(text(orders, R.id.myInfo_myorders).startsWith("User Name : Rahim Traders\n"));
        RecyclerView list = orders.findViewById(R.id.recycler_view_myorders);
        Host.waitFor(() -> list.getAdapter() != null);
        assertEquals("9001", ((TextView) Host.row(list, 0).findViewById(R.id.orderStatus_orderid_row)).getText().toString());
        assertEquals("2300", ((TextView) Host.row(list, 0).findViewById(R.id.orderStatus_orderTotal_row)).getText().toString());

        // Tapping row 0 sends the row's order id as the ORDERID extra, and the detail screen is
        // then started with that same intent.
        Host.tapRow(list, 0);
        Intent open = nextIntent();
        assertEquals("9001", open.getStringExtra("ORDERID"));
        OrderDetailActivity detail = start(OrderDetailActivity.class, open);
        RecyclerView lines = detail.findViewById(R.id.recycler_view_show_order);
        Host.waitFor(() -> lines.getAdapter() != null);
        // The order has two lines, so row 1 is the second and last one.
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("English Reader", ((TextView) Host.row(lines, 1).findViewById(R.id.item_name_od_row)).getText().toString());
        assertEquals("ID : 9001", text(detail, R.id.order_id_show_order));
        assertEquals("Rahim Traders", text(detail, R.id.party_name_show_order));
        // Gross 2750 less discount 450 gives net 2300, the same total the list row showed for
        // order 9001.
        assertEquals("2750", text(detail, R.id.gross_amount_tv_show_order));
        assertEquals("450", text(detail, R.id.discount_amount_tv_show_order));
        assertEquals("2300", text(detail, R.id.net_amount_amount_tv_show_order));
    }

    @Test
    public void ordersThatLoadAfterTheUserLeftAreThereWithTheirTagsOnReturn() {
        signIn();
        // The screen is taken out of the foreground while its load runs, and the test then checks
        // that the tags strip is shown once the orders arrive.
        ActivityController<MyOrdersActivity> orders = leftWhileLoading(MyOrdersActivity.class, new Intent());
        RecyclerView list = orders.get().findViewById(R.id.recycler_view_myorders);
        Host.waitFor(() -> list.getAdapter() != null);
        assertTrue(showsTags(orders));
    }

    @Test
    public void aRecreatedOrderKeepsOneTagsStrip() {
        signIn();
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("ORDERID", "9001")).setup();
        Host.waitFor(() -> ((RecyclerView) detail.get().findViewById(R.id.recycler_view_show_order)).getAdapter() != null);
        // Recreation builds a new instance, so the adapter wait is repeated on detail.get(), which
        // now returns that instance.
        detail.recreate();
        Host.waitFor(() -> ((RecyclerView) detail.get().findViewById(R.id.recycler_view_show_order)).getAdapter() != null);
        // Pending fragment transactions run first so that the count includes any fragment the new
        // instance added; exactly one fragment means the strip was not added twice.
        detail.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, detail.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anOrderWithoutLinesOpensEmpty() {
        signIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("ORDERID", "9004"));
        // For order 9004, which has no lines, the test waits until two dialogs have been shown and
        // the latest one is closed, and only then checks that the list has no adapter.
        Host.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ((RecyclerView) detail.findViewById(R.id.recycler_view_show_order)).getAdapter());
    }
}
