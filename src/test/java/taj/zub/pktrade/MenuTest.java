/*
 * Clicks each options-menu entry of the catalogue screen as a signed-in partner, checks that it
 * opens the matching screen, then starts Contact Us and looks for its contact lines.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.Activities.BookSellingDashboardActivity;
import taj.zub.pktrade.Activities.ContactUsActivity;
import taj.zub.pktrade.Activities.MyLedgerActivity;
import taj.zub.pktrade.Activities.MyOrdersActivity;

public class MenuTest extends AppTest {

    @Test
    public void theMenuOpensEachScreenAndContactUsShowsTheContactLines() {
        signIn();
        AllItemsActivity items = start(AllItemsActivity.class, new Intent());
        // Lets the catalogue load, through CatalogueTest's helper with a count of 5, before any
        // menu entry is clicked.
        CatalogueTest.itemsOf(items, 5);
        // entries and screens are parallel arrays: entry i must open screens[i], so both must keep
        // the same length and order.
        int[] entries = {R.id.action_myorders, R.id.action_myledger, R.id.action_bookapps, R.id.action_contactus};
        Class<?>[] screens = {MyOrdersActivity.class, MyLedgerActivity.class, BookSellingDashboardActivity.class,
                ContactUsActivity.class};
        Intent open = null;
        for (int i = 0; i < entries.length; i++) {
            shadowOf(items).clickMenuItem(entries[i]);
            open = nextIntent();
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
        }
        // open holds the intent from the last loop pass, so Contact Us must stay last in both
        // arrays for this start to open the right screen.
        ContactUsActivity contact = start(ContactUsActivity.class, open);
        // Collects every text under the window's decor view and requires all four lines to be
        // among them, in any order.
        assertTrue(Host.texts(contact.getWindow().getDecorView()).containsAll(java.util.List.of("Contact Us",
                "Address: 1 Trade Street, Example City", "Phone: +00 000 0000000", "Email: partners@pktrade.example")));
    }
}
