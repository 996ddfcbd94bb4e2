/*
 * Opens the Root Checker screen, taps its check button and advances the main looper by two seconds
 * so the delayed verdict shows. The first test reads the verdict from the same RootBeer library
 * the screen uses, so it holds on a rooted or unrooted machine. The second shadows RootBeer to
 * always report no root and checks the unrooted text, color and image. The GIF runs only while a
 * check is in progress, and once checked the button is disabled and relabeled.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.scottyab.rootbeer.RootBeer;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/** Job 5: the Root Checker screen. */
@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {

    @Test
    public void showsTheDeviceAndRootBeersVerdict() {
        RootChecker screen = Screens.open(RootChecker.class);
        // The device line and Android version come from the build values of the emulated
        // environment.
        assertEquals("robolectricrobolectric", text(screen, R.id.root_mobile_name));
        assertEquals("Android version: 15", text(screen, R.id.root_android_verision));
        GifDrawable gif = (GifDrawable) ((GifImageView) screen.findViewById(R.id.root_status_icon)).getDrawable();
        assertFalse(gif.isRunning());

        MaterialButton button = screen.findViewById(R.id.root_check_btn);
        button.performClick();
        assertEquals("Checking...", text(screen, R.id.root_status_text));
        // Tapping starts the GIF and shows "Checking..." before any verdict is known.
        assertTrue(gif.isRunning());

        // Two seconds of main-looper time let the delayed verdict run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        boolean rooted = new RootBeer(screen).isRooted();
        assertEquals(rooted ? "Rooted" : "Not Rooted", text(screen, R.id.root_status_text));
        assertEquals(screen.getColor(rooted ? R.color.red : R.color.main_color),
                ((TextView) screen.findViewById(R.id.root_status_text)).getCurrentTextColor());
        assertEquals("Checked", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(gif.isRunning());
        // The label stays "Checked" and the verdict is unchanged, so a second tap does not start
        // another check.
        button.performClick();
        assertEquals(rooted ? "Rooted" : "Not Rooted", text(screen, R.id.root_status_text));
        assertEquals("Checked", button.getText().toString());
    }

    /**
     * RootBeer's package must be instrumented for the shadow below to replace its isRooted.
     */
    @Test
    @Config(shadows = UnrootedRootBeer.class, instrumentedPackages = "com.scottyab.rootbeer")
    public void anUnrootedDeviceShowsTheCheckedImage() {
        // With root always denied, the result is fixed. The test expects the main color and the
        // checked image rather than the GIF.
        RootChecker screen = Screens.open(RootChecker.class);
        screen.findViewById(R.id.root_check_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Not Rooted", text(screen, R.id.root_status_text));
        assertEquals(screen.getColor(R.color.main_color),
                ((TextView) screen.findViewById(R.id.root_status_text)).getCurrentTextColor());
        assertEquals(R.drawable.checked_root_checker,
                shadowOf(((GifImageView) screen.findViewById(R.id.root_status_icon)).getDrawable())
                        .getCreatedFromResId());
    }

    private static String text(RootChecker screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** RootBeer on a device without root: on these machines it finds su on the PATH. */
    @Implements(RootBeer.class)
    public static class UnrootedRootBeer {
        @Implementation
        public boolean isRooted() {
            return false;
        }
    }
}
