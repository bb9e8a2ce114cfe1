/*
 * Exercises the all-items screen: the full list, narrowing it by tag, by typed search and by
 * spinner choice, and the tag strip fragment. It also covers the refresh view after an empty or
 * failed load and the picture dialogs. itemsOf and price are static so CartAddTest and CartTest
 * can wait for a list of known size and read a row's price. Where narrowing opens a new screen,
 * the test takes the intent the app started and starts that screen itself.
 */
package taj.zub.pktrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import taj.zub.pktrade.Activities.AllItemsActivity;

public class CatalogueTest extends AppTest {

    /**
     * Waits for an adapter with exactly count rows, so a list that settles at another size fails
     * after Host.waitFor's 30 s.
     */
    static RecyclerView itemsOf(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recycler_view_allItemsList);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static String price(RecyclerView list, int row) {
        return ((TextView) Host.row(list, row).findViewById(R.id.allitem_price)).getText().toString();
    }

    @Test
    public void listsAllItemsThenByTagByTypedCodeAndBySearchChoice() {
        // The launch intent opens the splash screen. Once it finishes, the intent it started is
        // read and dropped, so the next intent read belongs to this test.
        Activity splash = Host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Host.waitFor(splash::isFinishing);
        nextIntent();

        AllItemsActivity items = start(AllItemsActivity.class, new Intent());
        RecyclerView list = itemsOf(items, 5);
        assertEquals("All Items List", text(items, R.id.toolbar_title));
        assertEquals("Regular Rs: 200", price(list, 0));
        // The refresh view stays hidden after a load that succeeded.
        assertEquals(View.GONE, items.findViewById(R.id.refresh_allItems).getVisibility());

        RecyclerView tags = items.findViewById(R.id.recycler_view_tags);
        Host.waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 4);
        // A tag row shows its name and item count. tapRow sends a real touch down and up, and the
        // list it opens shows the one Science item.
        assertEquals("Science(1)", ((TextView) Host.row(tags, 1)).getText().toString());
        Host.tapRow(tags, 1);
        AllItemsActivity tagged = start(AllItemsActivity.class, nextIntent());
        assertEquals("Regular Rs: 300", price(itemsOf(tagged, 1), 0));

        SearchView search = items.findViewById(R.id.rSearch);
        // A typed query filters this same list in place, and clearing it brings back all five
        // items.
        search.setQuery("eng", false);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Regular Rs: 150", price(list, 0));
        search.setQuery("", false);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 5);

        Spinner spinner = items.findViewById(R.id.items_name_spinner_allitems);
        assertEquals("HIS-401 History Atlas", spinner.getItemAtPosition(4));
        // Choosing an entry finishes this screen and opens one for that item alone, titled with
        // its name without the code.
        spinner.setSelection(4);
        Host.waitFor(items::isFinishing);
        AllItemsActivity single = start(AllItemsActivity.class, nextIntent());
        assertEquals("History Atlas", text(single, R.id.toolbar_title));
        assertEquals("Regular Rs: 250", price(itemsOf(single, 1), 0));
    }

    @Test
    public void theTagsStripShownAgainListsEachTagOnce() {
        AllItemsActivity items = start(AllItemsActivity.class, new Intent());
        itemsOf(items, 5);
        Host.waitFor(() -> ((RecyclerView) items.findViewById(R.id.recycler_view_tags)).getAdapter() != null);
        FragmentManager fragments = items.getSupportFragmentManager();
        Fragment strip = fragments.findFragmentById(R.id.fragment_container);
        // Detaching and attaching the fragment rebuilds its view, and the tag count must still be
        // four rather than twice that.
        fragments.beginTransaction().detach(strip).commitNow();
        fragments.beginTransaction().attach(strip).commitNow();
        RecyclerView tags = items.findViewById(R.id.recycler_view_tags);
        Host.waitFor(() -> tags.getAdapter() != null);
        assertEquals(4, tags.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyAnswerOffersARefreshThatFetchesAgain() {
        // For the Archive tag the list settles at one row with the refresh view shown. Pressing
        // refresh opens a new waiting dialog that closes when the fetch ends, and the refresh view
        // stays visible.
        AllItemsActivity archive = start(AllItemsActivity.class, extras("4", "Archive", "is_tag"));
        View refresh = archive.findViewById(R.id.refresh_allItems);
        itemsOf(archive, 1);
        Host.waitFor(() -> refresh.getVisibility() == View.VISIBLE);
        Dialog before = ShadowDialog.getLatestDialog();
        refresh.performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertNotSame(before, waiting);
        Host.waitFor(() -> !waiting.isShowing());
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }

    @Test
    public void theRefreshOfTheAllItemsListAfterAnErrorFetchesIt() throws Exception {
        // An array holder, so the lambda can hand the screen out.
        AllItemsActivity[] items = new AllItemsActivity[1];
        // Without network the load fails and shows refresh. Once the network is back, refresh
        // loads all five items and hides itself.
        withoutNetwork(() -> {
            items[0] = start(AllItemsActivity.class, new Intent());
            Host.waitFor(() -> items[0].findViewById(R.id.refresh_allItems).getVisibility() == View.VISIBLE);
        });
        items[0].findViewById(R.id.refresh_allItems).performClick();
        itemsOf(items[0], 5);
        assertEquals(View.GONE, items[0].findViewById(R.id.refresh_allItems).getVisibility());
    }

    @Test
    public void anItemWithoutPicturesShowsTheLogoAndOneWithoutExtrasOpensItsPicture() {
        RecyclerView list = itemsOf(start(AllItemsActivity.class, new Intent()), 5);
        ImageView none = Host.row(list, 4).findViewById(R.id.allitem_title_image);
        // Row 4 has no pictures, so it shows R.drawable.logo, checked through the resource id it
        // was made from. Row 1 opens the magnifier with a single picture.
        assertEquals(R.drawable.logo, shadowOf(none.getDrawable()).getCreatedFromResId());
        Host.row(list, 1).findViewById(R.id.allitem_title_image).performClick();
        RecyclerView more = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_image_magnifier);
        Host.waitFor(() -> more.getChildCount() == 1);
    }

    @Test
    public void aTagNameEndingInASlashGivesAnEmptyTitle() {
        assertEquals("", text(start(AllItemsActivity.class, extras("1", "Primary/", "is_tag")), R.id.toolbar_title));
    }

    @Test
    public void anItemPictureOpensWithItsExtraPictures() {
        AllItemsActivity items = start(AllItemsActivity.class, new Intent());
        Host.row(itemsOf(items, 5), 0).findViewById(R.id.allitem_title_image).performClick();
        Dialog magnifier = ShadowDialog.getLatestDialog();
        RecyclerView more = magnifier.findViewById(R.id.recycler_view_image_magnifier);
        // MTH-101 opens with two pictures, and the toast shows the second one's link; im_close
        // then hides the dialog.
        assertEquals(2, more.getAdapter().getItemCount());
        toast("https://catalog.example/images/items/mth101_back.png");
        magnifier.findViewById(R.id.im_close).performClick();
        assertEquals(false, magnifier.isShowing());
    }
}
