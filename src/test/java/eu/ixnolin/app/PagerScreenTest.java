/*
 * Robolectric tests of PagerScreen and of the Data and Manager helpers. The tests drive the screen
 * through the views of the bottom navigation's tabs, where child 0 is the title and child 1 is the
 * badge, and they reach pages through the support fragment manager. Fonts are read back through
 * ShadowTypeface. Like icons are compared by the colour of one pixel, after Start.idle has let
 * image loading finish.
 */
package eu.ixnolin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import eu.ixnolin.app.fragments.FavFr;
import eu.ixnolin.app.fragments.FrFr;
import eu.ixnolin.app.fragments.MapFr;
import eu.ixnolin.app.fragments.SmsFr;
import eu.ixnolin.app.other.FrAdapter;
import eu.ixnolin.app.other.Manager;
import eu.ixnolin.app.other.Model;
import eu.ixnolin.app.screen.PagerScreen;

@RunWith(RobolectricTestRunner.class)
public class PagerScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startOpensFourTabsWithTheModelCountOnTheFirst() throws Exception {
        // No config server listens in this test, so Splash falls back to PagerScreen, as
        // StartupTest checks after shutdown; the cast relies on this.
        PagerScreen screen = (PagerScreen) Start.launch();
        assertEquals("fonts/Ubuntu-Regular.ttf", font(screen.findViewById(R.id.toolbar_title)));
        int[] menus = {R.string.menu1, R.string.menu2, R.string.menu3, R.string.menu4};
        for (int i = 0; i < menus.length; i++) {
            assertEquals(context.getString(menus[i]), text(tab(screen, i), 0));
        }
        // Tab 0's badge shows the number of cards in MapFr's grid, e.g. "7" for seven models.
        assertEquals(String.valueOf(grid(screen).getAdapter().getItemCount()), text(tab(screen, 0), 1));
        tab(screen, 2).performClick();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void badgeClearsWhenTheFirstTabIsChosenAgain() {
        PagerScreen screen = Robolectric.buildActivity(PagerScreen.class).setup().get();
        // Selecting another tab makes the first tab's badge visible; selecting the first tab again
        // hides it (GONE).
        tab(screen, 1).performClick();
        assertEquals(View.VISIBLE, ((ViewGroup) tab(screen, 0)).getChildAt(1).getVisibility());
        tab(screen, 0).performClick();
        assertEquals(View.GONE, ((ViewGroup) tab(screen, 0)).getChildAt(1).getVisibility());
    }

    @Test
    public void reopensTheLastPageAndKeepsTheModelsOnRecreation() {
        ActivityController<PagerScreen> controller = Robolectric.buildActivity(PagerScreen.class).setup();
        String models = models(controller.get());
        // Recreation must hand the same models back, not new ones from Data, so the "name, age; "
        // strings before and after must match.
        controller.recreate();
        assertEquals(models, models(controller.get()));
        assertEquals(text(tab(controller.get(), 0), 1), String.valueOf(grid(controller.get()).getAdapter().getItemCount()));
        // Selecting page 3 and then destroying the activity must leave a fresh PagerScreen opening
        // on page 3.
        tab(controller.get(), 3).performClick();
        controller.pause().stop().destroy();
        PagerScreen next = Robolectric.buildActivity(PagerScreen.class).setup().get();
        assertEquals(3, ((ViewPager) next.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void dataIsOneToTwentyDistinctModels() {
        // Checks 50 separate calls. Each must give 1 to 20 models, and no name may appear twice,
        // because the set of names must be as large as the list.
        for (int i = 0; i < 50; i++) {
            List<Model> models = Data.data(context);
            Set<String> names = new HashSet<>();
            for (Model m : models) {
                names.add(m.name);
            }
            assertTrue(models.size() >= 1 && models.size() <= 20);
            assertEquals(models.size(), names.size());
        }
    }

    @Test
    public void cardsShowTheModelAndToggleTheLike() throws Exception {
        PagerScreen screen = Robolectric.buildActivity(PagerScreen.class).setup().get();
        View card = grid(screen).getChildAt(0);
        TextView name = card.findViewById(R.id.name);
        // The card's name line reads "name, age", e.g. "Anna, 18".
        assertTrue(name.getText().toString().matches("\\w+, \\d+"));
        assertEquals("fonts/Ubuntu-Italic.ttf", font(name));
        ImageView like = card.findViewById(R.id.card_set_like);
        // The displayed icon is compared with the resource bitmap at pixel (24, 24), so a colour
        // match stands for the same drawable.
        assertEquals(color(R.drawable.card_unlike), icon(like));
        like.performClick();
        assertEquals(color(R.drawable.card_like), icon(like));
        assertEquals(1, Manager.getFavs(context).size());
        like.performClick();
        assertEquals(color(R.drawable.card_unlike), icon(like));
        assertTrue(Manager.getFavs(context).isEmpty());
        // Both add-friend and send-SMS show the R.string.error toast. The reset between them makes
        // sure the second check sees a new toast and not the first one.
        card.findViewById(R.id.card_add_friend).performClick();
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        card.findViewById(R.id.card_send_sms).performClick();
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesShowWhatWasLikedOnceVisible() throws Exception {
        PagerScreen screen = Robolectric.buildActivity(PagerScreen.class).setup().get();
        grid(screen).getChildAt(0).findViewById(R.id.card_set_like).performClick();
        tab(screen, 3).performClick();
        // Let the favourites page fill its grid from Manager before it is read.
        Start.idle();
        FavFr favs = fragment(screen, FavFr.class);
        RecyclerView favGrid = favs.getView().findViewById(R.id.recycler_view);
        assertEquals(1, favGrid.getAdapter().getItemCount());
        assertEquals(View.GONE, favs.getView().findViewById(R.id.layout_none).getVisibility());
        tab(screen, 2).performClick();
        tab(screen, 3).performClick();
        favGrid.getChildAt(0).findViewById(R.id.card_set_like).performClick(); // refilled, not laid out
        // The stale card's click left the favourite in place. Only after Start.idle lays the grid
        // out does the next click remove it.
        assertEquals(1, Manager.getFavs(context).size());
        Start.idle();
        favGrid.getChildAt(0).findViewById(R.id.card_set_like).performClick();
        tab(screen, 2).performClick();
        tab(screen, 3).performClick();
        // With the last favourite removed and the page shown again, the grid is empty and the
        // layout_none view is visible.
        assertEquals(0, favGrid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favs.getView().findViewById(R.id.layout_none).getVisibility());
    }

    @Test
    public void sameModelIsTheSameNameAgeAndPhotoAndRemovingDropsEveryCopy() {
        Model anna = new Model("Anna", 18, R.drawable.g1);
        Manager.addFav(context, anna);
        Manager.addFav(context, new Model("Anna", 18, R.drawable.g1));
        Manager.addFav(context, new Model("Anna", 18, R.drawable.g2));
        // Equality is by name, age and img, not identity: a new Anna, 18, g1 counts as a
        // favourite, while age 19 does not.
        assertTrue(Manager.isFav(context, new Model("Anna", 18, R.drawable.g1)));
        assertFalse(Manager.isFav(context, new Model("Anna", 19, R.drawable.g1)));
        Manager.removeFav(context, anna);
        assertFalse(Manager.isFav(context, anna));
        // Three were added and the two equal Anna/18/g1 copies were removed, so only the g2 one is
        // left.
        assertEquals(1, Manager.getFavs(context).size());
    }

    @Test
    public void messagesAndFriendsPagesSetTheirTitlesInTheRegularFont() {
        PagerScreen screen = Robolectric.buildActivity(PagerScreen.class).setup().get();
        tab(screen, 2).performClick();
        // SmsFr's root view is itself the TextView, which the cast relies on.
        TextView messages = (TextView) fragment(screen, SmsFr.class).getView();
        assertEquals(context.getString(R.string.menu2), messages.getText());
        assertEquals("fonts/Ubuntu-Regular.ttf", font(messages));
        assertEquals("fonts/Ubuntu-Regular.ttf", font((TextView) fragment(screen, FrFr.class).getView()));
    }

    /** The models that PagerScreen hands to its pages. */
    private String models(PagerScreen screen) {
        // Builds one "name, age; " entry per model in MapFr's "items" argument list, e.g. "Anna,
        // 18; Eva, 21; ". Two calls compare equal only when the same models come back in the same
        // order.
        StringBuilder names = new StringBuilder();
        Fragment map = ((FrAdapter) ((ViewPager) screen.findViewById(R.id.pager)).getAdapter()).getItem(0);
        for (Model m : map.getArguments().<Model>getParcelableArrayList("items")) {
            names.append(m.name).append(", ").append(m.age).append("; ");
        }
        return names.toString();
    }

    /**
     * The card grid on the first page, found through the MapFr instance rather than the pager.
     */
    private RecyclerView grid(PagerScreen screen) {
        return fragment(screen, MapFr.class).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Returns the first fragment of the given type that the fragment manager holds; throws
     * AssertionError when none is attached.
     */
    private <T extends Fragment> T fragment(PagerScreen screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View tab(PagerScreen screen, int position) {
        return ((ViewGroup) screen.findViewById(R.id.navigation)).getChildAt(position);
    }

    /**
     * Child 0 of a tab is its title and child 1 its badge, as the bottom navigation lays them out.
     */
    private static String text(View tab, int child) {
        return ((TextView) ((ViewGroup) tab).getChildAt(child)).getText().toString();
    }

    private static String font(TextView view) {
        // For fonts loaded from assets, Robolectric's shadow records the asset path as the family
        // name, hence values such as "fonts/Ubuntu-Regular.ttf".
        return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    private int color(int drawable) {
        // Decodes the drawable resource to a bitmap and reads the same pixel (24, 24) that icon
        // reads from the view.
        return BitmapFactory.decodeResource(context.getResources(), drawable).getPixel(24, 24);
    }

    private static int icon(ImageView view) throws InterruptedException {
        // 40 rounds of Start.idle, each sleeping 25 ms, give about one second for the image to
        // load. The cast below assumes the loaded image is a BitmapDrawable.
        for (int i = 0; i < 40; i++) {
            Start.idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(24, 24);
    }
}
