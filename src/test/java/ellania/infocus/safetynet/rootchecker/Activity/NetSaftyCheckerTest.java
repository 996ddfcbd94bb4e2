/*
 * Runs the Safety Net Checker screen for different build tags, with and without Google Play
 * services installed, and reads the verdict views. run sets Build.TAGS, opens the screen,
 * optionally installs the Play services package, taps run, and checks that the "Checking" dialog
 * is up until queued work runs. The tests then compare status texts, colors and drawables.
 * release-keys with Play services passes both checks, other tags fail the CTS profile, test-keys
 * also fails basic integrity, and missing Play services shows the failure panel.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 6: the Safety Net Checker screen. */
@RunWith(RobolectricTestRunner.class)
public class NetSaftyCheckerTest {

    @Test
    public void aReleaseBuildWithPlayServicesPassesBothChecks() {
        // After the run, the run button is hidden and the results layout shows, with every status
        // reading "Passed".
        NetSaftyChecker screen = run("release-keys", true);
        assertEquals(View.GONE, screen.findViewById(R.id.run_test_btn).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fail_test_layout).getVisibility());
        assertEquals("Passed", text(screen, R.id.status_indication_text));
        assertEquals("Passed", text(screen, R.id.stataus_basic_integrity));
        assertEquals("Passed", text(screen, R.id.status_cts_profile));
        assertEquals(R.drawable.checked_root_checker, icon(screen));
    }

    @Test
    public void otherBuildsFailTheCtsProfileAndTestKeysFailBoth() {
        // A non-release tag such as dev-keys fails only the CTS profile, so the overall status
        // fails while basic integrity still passes.
        NetSaftyChecker screen = run("dev-keys", true);
        assertEquals("Failed", text(screen, R.id.status_indication_text));
        assertEquals("Passed", text(screen, R.id.stataus_basic_integrity));
        assertEquals("Failed", text(screen, R.id.status_cts_profile));

        // test-keys is the one tag here that also fails basic integrity, shown in red with the red
        // panel background and the close icon.
        screen = run("test-keys", true);
        assertEquals("Failed", text(screen, R.id.status_indication_text));
        assertEquals("Failed", text(screen, R.id.stataus_basic_integrity));
        assertEquals("Failed", text(screen, R.id.status_cts_profile));
        assertEquals(screen.getColor(R.color.red),
                ((TextView) screen.findViewById(R.id.stataus_basic_integrity)).getCurrentTextColor());
        assertEquals(R.drawable.net_saftey_red,
                shadowOf(screen.findViewById(R.id.R_layoyt_btn_fass).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_baseline_close_24, icon(screen));
    }

    @Test
    public void withoutPlayServicesTheFailedPanelExplains() {
        // Play services are absent, so the failure panel shows its networking message and the
        // detail layout stays hidden, even on a release build.
        NetSaftyChecker screen = run("release-keys", false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.R_layoyt_btn_fail).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.detail_layout).getVisibility());
        assertEquals("Failed", text(screen, R.id.status_indication_text));
        assertEquals("SafetyNet request failed\n(This could be a networking issue.)\n",
                text(screen, R.id.detail_failed_text));
    }

    /** Taps the run button on a build with these tags, with or without Google Play services. */
    private static NetSaftyChecker run(String tags, boolean playServices) {
        // TAGS is a static field, so it has to be set before the screen opens for the check to see
        // it.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
        NetSaftyChecker screen = Screens.open(NetSaftyChecker.class);
        if (playServices) {
            // A package with this name is all the check looks for to count Play services as
            // present.
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            shadowOf(screen.getPackageManager()).installPackage(gms);
        }
        screen.findViewById(R.id.run_test_btn).performClick();
        ProgressDialog checking = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Checking...Please wait!", shadowOf(checking).getMessage());
        assertTrue(checking.isShowing());
        // The check finishes only when queued main-thread work runs, which also dismisses the
        // dialog.
        Screens.idle();
        assertFalse(checking.isShowing());
        return screen;
    }

    private static String text(NetSaftyChecker screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource the status image was loaded from, since drawables themselves cannot be
     * compared by value.
     */
    private static int icon(NetSaftyChecker screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.status_imageView_fail)).getDrawable())
                .getCreatedFromResId();
    }
}
