/*
 * Drives the sign-in screen under Robolectric through an empty password, a wrong pair and a right
 * pair, then checks that a remembered partner skips sign-in until logout. The state the two tests
 * share is the partner stored through SharedPrefManager: the first test writes it by signing in,
 * and the second fills it through the inherited signIn() before any screen starts.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import taj.zub.pktrade.Activities.AllItemsActivity;

public class LoginTest extends AppTest {

    @Test
    public void checksTheFieldsAndThePairThenStoresThePartner() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        EditText email = login.findViewById(R.id.email_login);
        EditText password = login.findViewById(R.id.password_login);
        email.setText("rahim@partners.example");
        // With only the email filled, the click stops at the password check: the error is set on
        // the password field and focus is moved there.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Please enter your password", password.getError().toString());
        assertTrue(password.hasFocus());

        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong pair is answered with this toast, and no partner is stored, so isLoggedIn stays
        // false.
        toast("Invalid email or password");
        assertFalse(SharedPrefManager.getmInstance(app).isLoggedIn());

        password.setText("rahim123");
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishes itself after a good sign-in, so waiting on isFinishing makes sure
        // the next intent has been sent before it is read.
        Host.waitFor(login::isFinishing);
        Intent next = nextIntent();
        assertEquals(AllItemsActivity.class.getName(), next.getComponent().getClassName());
        // The catalogue is opened with no extras at all, so getExtras returns null rather than an
        // empty bundle.
        assertEquals(null, next.getExtras());
        UserInfo user = SharedPrefManager.getmInstance(app).getUser();
        // The stored id, name and city must match the partner whose pair was entered, read back
        // through SharedPrefManager.
        assertEquals("101", user.getUserID());
        assertEquals("Rahim Traders", user.getUserName());
        assertEquals("Lahore", user.getCity());
    }

    @Test
    public void aSignedInPartnerSkipsSignInUntilLogout() {
        signIn();
        LoginActivity login = start(LoginActivity.class, new Intent());
        // With a partner already stored, LoginActivity finishes during start and forwards to the
        // catalogue without any click.
        assertTrue(login.isFinishing());
        assertEquals(AllItemsActivity.class.getName(), nextIntent().getComponent().getClassName());

        AllItemsActivity items = start(AllItemsActivity.class, new Intent());
        RecyclerView list = items.findViewById(R.id.recycler_view_allItemsList);
        // Waits for the list to get an adapter so that the catalogue has loaded before the menu is
        // used.
        Host.waitFor(() -> list.getAdapter() != null);
        shadowOf(items).clickMenuItem(R.id.action_logout);
        assertTrue(items.isFinishing());
        assertFalse(SharedPrefManager.getmInstance(app).isLoggedIn());
        Intent signIn = nextIntent();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in intent must carry FLAG_ACTIVITY_NEW_TASK, which is checked as a bit within
        // the flags.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // After logout no partner is stored, so a fresh LoginActivity stays open instead of
        // forwarding.
        assertFalse(start(LoginActivity.class, new Intent()).isFinishing());
    }
}
