/*
 * Installs one user app and one system app, opens the Uninstall Apk screen and reads its rows.
 * Each row shows the APK size text and the APK file's modified date in dd/MM/yyyy form. The delete
 * icon starts ACTION_DELETE for the package, only user apps are listed, and search matches names
 * without regard to case.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Job 7: the Uninstall Apk screen. */
@RunWith(RobolectricTestRunner.class)
public class UninstallApkTest {
    private UninstallApk screen;
    private RecyclerView list;
    private String notesUpdated;

    @Before
    public void setUp() throws Exception {
        // The expected date is taken from the installed APK file's own modified time, so the test
        // does not depend on the day it runs.
        notesUpdated = new SimpleDateFormat("dd/MM/yyyy").format(
                new Date(Screens.install("Notes", "com.example.notes", false, new byte[3000]).lastModified()));
        // Marked as a system app, so it must not show in this list.
        Screens.install("System Clock", "com.example.clock", true, new byte[10]);
        screen = Screens.open(UninstallApk.class);
        list = screen.findViewById(R.id.recycler);
    }

    @Test
    public void listsTheUserAppsAndTheirDeleteIconAsksToUninstall() {
        assertEquals("Uninstall Apk",
                ((TextView) screen.findViewById(R.id.toolbar_titale)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.filter_btn).getVisibility());
        List<String> names = Screens.rows(list, R.id.app_name);
        assertTrue(names.contains("Notes"));
        assertFalse(names.contains("System Clock"));

        View notes = Screens.row(list, R.id.app_name, "Notes");
        // 3000 bytes show as 3000/1024 = 2.93, cut to "2 KB".
        assertEquals("2 KB", ((TextView) notes.findViewById(R.id.apk_size)).getText().toString());
        assertEquals(notesUpdated, ((TextView) notes.findViewById(R.id.last_update)).getText().toString());
        notes.findViewById(R.id.delete).performClick();
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.notes"), uninstall.getData());
    }

    @Test
    public void searchKeepsTheMatchingApps() {
        SearchView search = screen.findViewById(R.id.search);
        // "NOT" still finds "Notes", so matching ignores case.
        search.setQuery("NOT", false);
        Screens.idle();
        assertEquals(List.of("Notes"), Screens.rows(list, R.id.app_name));

        search.setQuery("", false);
        Screens.idle();
        // Clearing the query must bring back more than the one match.
        assertTrue(Screens.rows(list, R.id.app_name).size() > 1);
    }
}
