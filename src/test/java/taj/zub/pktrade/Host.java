package taj.zub.pktrade;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The phone's part around the app: running the main looper while the server answers, starting
 * the screens the app asks for, and looking at what a screen shows. */
public final class Host {

    private Host() {
    }

    /** Creates the content providers that the manifest declares, as the system does at app start. */
    public static void startProcess() throws Exception {
        // Every declared provider must name a loadable ContentProvider subclass, or the class
        // lookup or the cast throws.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Runs the main looper until the value is there (not null, not false), at most 30 s. */
    public static <T> T waitFor(Supplier<T> value) {
        // The looper is idled 100 ms at a time, with a real 20 ms sleep between rounds so work on
        // other threads can answer. The found value is returned for direct use.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T got = value.get();
            // Only null and Boolean false count as not there yet, so 0 or an empty string end the
            // wait at once.
            if (got != null && !Boolean.FALSE.equals(got)) {
                return got;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("the screen did not get there in 30 s");
        // fail throws, so this line is never reached, but Java still requires a return.
        return null;
    }

    /** Starts the screen that the app asked for last, as the system does. */
    public static Activity open(Intent intent) {
        try {
            // The intent must name a component. An implicit intent has none, and this line then
            // throws.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the app to start a screen and starts it. */
    public static Activity next() {
        // getNextStartedActivity takes the intent off the queue, so each started screen is opened
        // only once.
        return open(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    /** The row's view, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        // The layout manager only holds views for laid-out positions. Scrolling first and then
        // waiting lets layout create the row.
        list.scrollToPosition(position);
        return waitFor(() -> list.getLayoutManager().findViewByPosition(position));
    }

    /** Taps the row at the position as a finger does: down and up at its middle. */
    public static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // apart from an earlier tap
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The coordinates are in the list's own frame, like the row's left and top. Down and up
        // come 50 ms apart at one spot, which makes a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under the root whose text is this. */
    public static View viewWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        // The cast holds only because found is an ArrayList. The first match wins, and no match
        // throws.
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The texts of the shown TextViews (buttons and fields too) under the view. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A view that is not visible hides its whole subtree. Empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Draws the screen into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out at the display size before drawing, so it fills
        // the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
