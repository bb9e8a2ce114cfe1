/*
 * Drives the book-selling dashboard and the pending-requests screen through their views. Each test
 * signs in, opens a screen with start, and waits with Host.waitFor until the list has an adapter
 * before it reads rows or taps them. The form helper fills and submits the buyer dialog of the
 * first book. It hands back that dialog so a test can check whether the dialog closed or kept a
 * field error. The second test confirms a verify in the alert and then opens a fresh requests
 * screen to read the list again.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import taj.zub.pktrade.Activities.BookSellingDashboardActivity;

public class BookAppsTest extends AppTest {

    /**
     * Runs before each test, so every screen below opens as a signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * Opens the dialog from the price view of row 0, fills a fixed name and email plus the given
     * code and phone, and presses OK. The dialog is returned whether or not OK closed it, so the
     * caller can read its field error or isShowing.
     */
    private static Dialog form(RecyclerView grid, String code, String phone) {
        Host.row(grid, 0).findViewById(R.id.d_bookItemPrice).performClick();
        // Read right after the click, so the latest dialog is the one this click opened.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.username_digital_book)).setText("Test Buyer");
        ((EditText) form.findViewById(R.id.email_digital_book)).setText("buyer@mail.example");
        ((EditText) form.findViewById(R.id.contact_code_digital_book)).setText(code);
        ((EditText) form.findViewById(R.id.contact_digital_book)).setText(phone);
        form.findViewById(R.id.ok_digital_book).performClick();
        return form;
    }

    @Test
    public void listsTheAppsAndRegistersABuyerOncePerPhone() {
        BookSellingDashboardActivity books = start(BookSellingDashboardActivity.class, new Intent());
        RecyclerView grid = books.findViewById(R.id.rvBooks);
        Host.waitFor(() -> grid.getAdapter() != null);
        // Read only after the wait above, since the count is there once the adapter is set.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("MA Political Science", ((TextView) Host.row(grid, 0).findViewById(R.id.bookItemTitle)).getText().toString());

        // Five digits after +92 is refused with an error on the phone field rather than a toast.
        Dialog shortPhone = form(grid, "+92", "12345");
        assertEquals("Please enter valid Ph No.",
                ((EditText) shortPhone.findViewById(R.id.contact_digital_book)).getError().toString());
        shortPhone.dismiss();

        // A random number from 3000000000 up to 3999999998, so repeated runs are unlikely to reuse
        // a phone an earlier run registered. For example, nextInt giving 123456789 yields
        // 3123456789.
        String phone = String.valueOf(3000000000L + new Random().nextInt(999999999));
        Dialog accepted = form(grid, "+92", phone);
        toast("User registered successfully (Test Buyer, +92" + phone + ", buyer@mail.example");
        assertFalse(accepted.isShowing());

        // The same phone again is refused with a toast, and the dialog stays open.
        Dialog repeat = form(grid, "+92", phone);
        toast("This phone number is already registered for this app");
        assertTrue(repeat.isShowing());
    }

    /**
     * Host.row scrolls each row into view first, because a row off screen has no view to read.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Host.row(list, i).findViewById(R.id.user_name_pending_row)).getText().toString());
        }
        return names;
    }

    /**
     * Starts a new requests screen on every call, so a second call shows the list as loaded after
     * a change.
     */
    private static RecyclerView requests() {
        PendingRequestsActivity pending = start(PendingRequestsActivity.class, new Intent());
        RecyclerView list = pending.findViewById(R.id.recycler_view_pending_req);
        Host.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void theSellersRequestsLeaveTheListWhenVerified() {
        BookSellingDashboardActivity books = start(BookSellingDashboardActivity.class, new Intent());
        Host.viewWithText(books.getWindow().getDecorView(), "Buyer Requests").performClick();
        assertEquals(PendingRequestsActivity.class.getName(), nextIntent().getComponent().getClassName());

        RecyclerView list = requests();
        List<String> names = names(list);
        assertTrue(names.contains("Ayesha Khan") && names.contains("Omar Ali"));
        // The list holds only some buyers; these two names must not appear in it.
        assertFalse(names.contains("Sara Malik") || names.contains("Bilal Shah"));

        // Found by name, so the test does not depend on the order of the rows.
        Host.row(list, names.indexOf("Omar Ali")).findViewById(R.id.verify_btn_pending_row).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("User Status Updated");
        // Verifying finishes the requests screen, so the list is reopened below to see the result.
        Host.waitFor(((Activity) list.getContext())::isFinishing);

        names = names(requests());
        assertFalse(names.contains("Omar Ali"));
        assertTrue(names.contains("Ayesha Khan"));
    }
}
