/*
 * Drives the splash, home and detail screens under Robolectric through the Screens helpers: each
 * test opens an activity, drains the main looper, then checks finishing state, started intents or
 * list rows. The splash delay is checked by advancing the paused main looper in two steps that
 * straddle five seconds. Home tiles live in the RecyclerView recycler2; they are read by view id
 * and tapped by adapter position, and Screens.follow builds whatever activity a tap started.
 */
package ellania.infocus.safetynet.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.allnetworkadslibrary.MyApp;

import ellania.infocus.safetynet.rootchecker.Activity.ApplicationDetailActivity;
import ellania.infocus.safetynet.rootchecker.Activity.ExtractedApk;
import ellania.infocus.safetynet.rootchecker.Activity.NetSaftyChecker;
import ellania.infocus.safetynet.rootchecker.Activity.RootChecker;
import ellania.infocus.safetynet.rootchecker.Activity.SpleashScreen;
import ellania.infocus.safetynet.rootchecker.Activity.UninstallApk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Jobs 1, 2 and 8: the splash, the home screen and the application detail screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashOpensHomeAfterFiveSecondsAndFinishes() throws Exception {
        // Robolectric builds the application class named in the manifest, so this checks MyApp's
        // setup has run before any screen opens.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        SpleashScreen splash = Screens.open(SpleashScreen.class);
        // 4900 ms is just short of five seconds, so nothing may be started yet; the next 100 ms
        // crosses the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertTrue(Screens.follow(splash) instanceof MainActivity);
    }

    @Test
    public void backOnSplashAndHomeClosesTheApp() {
        // A controller is kept here instead of Screens.open so the test can pause, stop and
        // destroy the splash itself.
        ActivityController<SpleashScreen> splash = Robolectric.buildActivity(SpleashScreen.class).setup();
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Idling past five seconds after destroy checks that a splash closed by back never starts
        // the home screen later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        MainActivity home = Screens.open(MainActivity.class);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeShowsFiveTilesInOrder() {
        // Screens.rows lays the list out at 1000 by 5000 so all five tiles are bound; the two text
        // lines are compared in adapter order, e.g. tile 0 reads Apk over Extractor.
        RecyclerView tiles = Screens.open(MainActivity.class).findViewById(R.id.recycler2);
        assertEquals(Arrays.asList("Apk", "Extracted", "Root", "Safety", "Uninstall"),
                Screens.rows(tiles, R.id.layout_text1));
        assertEquals(Arrays.asList("Extractor", "Apk", "Checker", "Net Checker", "Apk"),
                Screens.rows(tiles, R.id.layout_text2));
    }

    @Test
    public void arrowsScrollToTheLastAndFirstTile() {
        MainActivity home = Screens.open(MainActivity.class);
        RecyclerView tiles = home.findViewById(R.id.recycler2);
        LinearLayoutManager layout = (LinearLayoutManager) tiles.getLayoutManager();
        // At the default screen size the fifth tile starts off screen, so position 4 is not yet
        // visible.
        assertTrue(layout.findLastVisibleItemPosition() < 4);

        home.findViewById(R.id.imageView5).performClick();
        // The click only starts a scroll; idling lets it finish before the layout manager is
        // asked.
        Screens.idle();
        assertEquals(4, layout.findLastVisibleItemPosition());

        home.findViewById(R.id.imageView4).performClick();
        Screens.idle();
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(AllAppsActivity.class, ExtractedApk.class,
                RootChecker.class, NetSaftyChecker.class, UninstallApk.class);
        MainActivity home = Screens.open(MainActivity.class);
        RecyclerView tiles = home.findViewById(R.id.recycler2);
        for (int i = 0; i < screens.size(); i++) {
            // Scrolling first gives tile i a bound view holder; for an off-screen tile
            // findViewHolderForAdapterPosition could return null.
            tiles.scrollToPosition(i);
            Screens.idle();
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Home stays open, so each tap's intent is taken in turn and the expected list must
            // match the tile order.
            Activity opened = Screens.follow(home);
            assertEquals(screens.get(i), opened.getClass());
            assertTrue(!opened.isFinishing() && !home.isFinishing());
        }
    }

    @Test
    public void backAndTheBackButtonCloseEachScreen() {
        for (Class<? extends Activity> type : Arrays.asList(AllAppsActivity.class, ExtractedApk.class,
                RootChecker.class, NetSaftyChecker.class, UninstallApk.class)) {
            Activity screen = Screens.open(type);
            // After the first close the instance is finishing, so a fresh one is opened to test
            // the back_btn path separately.
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
            screen = Screens.open(type);
            screen.findViewById(R.id.back_btn).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void applicationDetailShowsItsLayout() {
        ApplicationDetailActivity detail = Screens.open(ApplicationDetailActivity.class);
        View content = detail.findViewById(android.R.id.content);
        // The content frame holds exactly the one root view that setContentView put there.
        assertEquals(1, ((android.view.ViewGroup) content).getChildCount());
    }
}
