/*
 * Calls each screen's private JSON parser by reflection on a worker thread with a row that has no
 * keys, then checks the toast that names the first missing key. The parse helper fills the
 * screen's progressDialog, runs the parser and an optional check on the worker, joins it, fails on
 * anything the worker threw, and then idles the main looper so that work posted to it, such as the
 * toast, runs before the assertion.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import taj.zub.pktrade.Activities.AllItemsActivity;
import taj.zub.pktrade.Activities.BillActivity;
import taj.zub.pktrade.Activities.BookSellingDashboardActivity;
import taj.zub.pktrade.Activities.MainActivity;
import taj.zub.pktrade.database.DatabaseHelper;

/** A server row that lacks a key: each parser, on its background thread, reports it in a toast. */
public class ParserErrorTest extends AppTest {

    /** Runs the screen's parser on a worker thread, as its AsyncTask does, then the check there. */
    private static void parse(Activity screen, String parser, Runnable afterOnWorker) throws Exception {
        // Screens here are only created, never started, so their progressDialog field is filled by
        // reflection before the parser runs.
        Field dialog = screen.getClass().getDeclaredField("progressDialog");
        dialog.setAccessible(true);
        dialog.set(screen, new ProgressDialog(screen));
        // getDeclaredMethod looks only at the screen class's own methods taking a single
        // JSONArray, so a renamed or inherited parser throws NoSuchMethodException.
        Method method = screen.getClass().getDeclaredMethod(parser, JSONArray.class);
        method.setAccessible(true);
        // A one-slot array carries any throwable out of the lambda, since captured locals must be
        // effectively final; failed asserts in afterOnWorker land here too.
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                // "[{}]" holds one row with no keys, so the first key the parser reads is the one
                // the toast names.
                method.invoke(screen, new JSONArray("[{}]"));
                afterOnWorker.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        // join waits for the worker, so failure[0] is complete and visible before assertNull reads
        // it.
        worker.join();
        assertNull(failure[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSplashReportsItAndEndsItsTransaction() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).create().get();
        DatabaseHelper db = new DatabaseHelper(app);
        // The check runs on the worker because SQLiteDatabase.inTransaction reports only the
        // calling thread's transaction.
        parse(splash, "getItemsParsing", () -> assertFalse(db.getWritableDatabase().inTransaction()));
        assertTrue(ShadowToast.showedToast("Error: No value for bookname"));
    }

    @Test
    public void theCatalogueReportsIt() throws Exception {
        parse(Robolectric.buildActivity(AllItemsActivity.class, extras("0", "Items", "none")).create().get(), "getItemsParsing", () -> { });
        assertTrue(ShadowToast.showedToast("Error: No value for bookcode"));
    }

    @Test
    public void theBookAppsListReportsIt() throws Exception {
        parse(Robolectric.buildActivity(BookSellingDashboardActivity.class).create().get(), "getBooksParsing", () -> { });
        assertTrue(ShadowToast.showedToast("Error: No value for id"));
    }

    @Test
    public void eachBillParserReportsIt() throws Exception {
        // One screen serves all three parsers in turn, and each toast is checked right after its
        // own parse.
        Intent bill = new Intent().putExtra("BILL_ID", "7001").putExtra("STORE_ID", "35");
        BillActivity screen = Robolectric.buildActivity(BillActivity.class, bill).create().get();
        parse(screen, "getPartyInvoicesParsing", () -> { });
        assertTrue(ShadowToast.showedToast("Error: No value for invdate"));
        parse(screen, "getPartyBiltiesParsing", () -> { });
        assertTrue(ShadowToast.showedToast("Error: No value for biltynumber"));
        parse(screen, "getPartyInvoiceImagesParsing", () -> { });
        assertTrue(ShadowToast.showedToast("Error: No value for ImageName"));
    }
}
