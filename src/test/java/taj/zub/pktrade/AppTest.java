/*
 * An abstract Robolectric base for screen tests. Before each test it clears the static mInstance
 * of SharedPrefManager and VolleySingleton through reflection, so no stored session or queue
 * carries over, then takes the application and calls Host.startProcess. The helpers cover signing
 * in through the real store, starting screens fully or leaving them stopped, building intents with
 * the three extras the screens read, reading texts and toasts, running steps with failing TLS, and
 * reading the next started activity.
 */
package taj.zub.pktrade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Each test runs as a new app process would: no singleton left from an earlier test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /**
     * Set fresh in newProcess before every test.
     */
    protected Application app;

    @Before
    public void newProcess() throws Exception {
        // This relies on both classes naming their static field mInstance; a rename makes
        // getDeclaredField throw NoSuchFieldException and fails every test. Setting the field to
        // null forces the next getInstance to build a fresh object.
        for (Class<?> holder : new Class<?>[]{SharedPrefManager.class, VolleySingleton.class}) {
            Field instance = holder.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        // Runs only after both singletons are cleared, so nothing it triggers can reuse objects
        // from an earlier test.
        Host.startProcess();
    }

    /** Signs in as partner 101 through the app's own store. */
    protected void signIn() {
        // User id "101" is the last constructor argument, matching UserInfo's parameter order.
        SharedPrefManager.getmInstance(app).userLogin(new UserInfo("Rahim Traders", "rahim@partners.example",
                "rahim123", "03001234567", "12 Mall Road", "Lahore", "Gold partner", "101"));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen and leaves it at once, as a user who goes home while it loads. */
    protected static <T extends Activity> ActivityController<T> leftWhileLoading(Class<T> screen, Intent intent) {
        // The chain ends stopped with its state saved, which lets showsTags bring the same screen
        // back with restart.
        return Robolectric.buildActivity(screen, intent).create().start().resume().pause().stop().saveInstanceState(new Bundle());
    }

    /** Whether the screen shows its tags strip, once it is back in front. */
    protected static boolean showsTags(ActivityController<? extends FragmentActivity> screen) {
        // restart then resume returns the screen to the front before its fragment container is
        // checked.
        screen.restart().resume();
        return screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TagsFragment;
    }

    protected static Intent extras(String code, String title, String reqDataType) {
        // Uses the same CODE, TITLE and reqDataType keys that CartActivity's openAddMore puts on
        // its intent.
        return new Intent().putExtra("CODE", code).putExtra("TITLE", title).putExtra("reqDataType", reqDataType);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void toast(String expected) {
        // Only the latest toast is compared, so a toast replaced by a newer one before the check
        // is missed.
        Host.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the steps while every https handshake fails, as with no network. */
    protected static void withoutNetwork(Runnable steps) throws Exception {
        // The real factory is kept so it can be put back once the steps finish.
        SSLSocketFactory real = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext refusing = SSLContext.getInstance("TLS");
        // Every certificate is rejected on both sides, so each https connection that uses the
        // default factory fails during its handshake.
        refusing.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
                throw new CertificateException("no network");
            }

            public void checkServerTrusted(X509Certificate[] chain, String type) throws CertificateException {
                throw new CertificateException("no network");
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        // The refusing factory becomes the default only around the steps.
        HttpsURLConnection.setDefaultSSLSocketFactory(refusing.getSocketFactory());
        try {
            steps.run();
        } finally {
            // Restored in finally, so even a failing step leaves later tests with working TLS.
            HttpsURLConnection.setDefaultSSLSocketFactory(real);
        }
    }

    protected Intent nextIntent() {
        // Returns the next intent the app started and removes it from the shadow's queue, so
        // calling again moves on to the following one; with none left, it returns null.
        return shadowOf(app).getNextStartedActivity();
    }
}
