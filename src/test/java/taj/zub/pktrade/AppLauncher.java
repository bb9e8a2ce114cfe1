package taj.zub.pktrade;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does: the launcher intent of the manifest opens its screen, and the run
 * follows the app to the next screen it opens, then stops. Each screen is saved as a PNG under
 * target/screens/ and its visible texts are printed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Host.startProcess();
        Application app = RuntimeEnvironment.getApplication();
        // The same intent a home screen uses, so the first screen is whichever one the manifest
        // marks as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Host.open(launcher);
        show(splash, "1-launch");
        // The first screen must finish itself; only then is the next started screen taken.
        Host.waitFor(splash::isFinishing);
        show(Host.next(), "2-next");
    }

    /**
     * Prints the screen's class and its screenshot result, then each visible text on its own
     * indented line.
     */
    private static void show(Activity screen, String name) throws Exception {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Host.screenshot(screen, name));
        for (String text : Host.texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
