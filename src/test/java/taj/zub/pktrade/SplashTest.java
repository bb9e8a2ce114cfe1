/*
 * Launches the app through its launch intent and checks the splash screen: on the first launch it
 * fills the search table, stores today's date and forwards to sign-in; a second launch on the same
 * day leaves the table as it is; and a server error still leads to sign-in.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import taj.zub.pktrade.database.DatabaseHelper;

public class SplashTest extends AppTest {

    private Activity launch() {
        // Uses the package's launch intent, so whichever activity the manifest marks as launcher
        // is the one tested.
        return Host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void refreshesTheSearchTableOnceADayThenOpensSignIn() {
        Activity splash = launch();
        Host.waitFor(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        DatabaseHelper db = new DatabaseHelper(app);
        // The first launch stores 5 search items, and the name of the first one is checked as
        // well.
        assertEquals(5, db.getAllSearchItemsCount());
        assertEquals("MTH-101 Maths Grade 1", db.getAllSearItemsName().get(0));
        // The stored update date must be today's date in the dd-MMM-yyyy pattern.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()),
                SharedPrefManager.getmInstance(app).getKeyDataUpdateDate());

        // Emptying the table and relaunching on the same day must leave the count at 0, which
        // shows that no refresh runs once today's date is stored.
        db.deleteAllSearchItems();
        Activity again = launch();
        Host.waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals(0, db.getAllSearchItemsCount());
    }

    @Test
    public void aServerErrorStillOpensSignIn() throws Exception {
        withoutNetwork(() -> {
            Activity splash = launch();
            Host.waitFor(splash::isFinishing);
            toast("Connection Problem: Try Again");
        });
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        // After the failed load, the stored date stays "00-00-0000" rather than today's date.
        assertEquals("00-00-0000", SharedPrefManager.getmInstance(app).getKeyDataUpdateDate());
    }
}
