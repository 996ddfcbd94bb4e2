/*
 * Exercises the Apk Extractor screen, which lists installed apps and copies a chosen app's APK to
 * external storage. Every test installs a five-byte "Notes" user app and a "System Clock" system
 * app before the screen opens. The tests cover the copy and the ExtractedApk screen that then
 * lists it, a failed copy, the filter sheet and its stored choice, and search. They also cover
 * recreating the screen while its background load is held back, and that AppsUtil leaves the
 * minimum SDK and device-protected data directory empty below Android 7.
 */
package ellania.infocus.safetynet.rootchecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Environment;
import android.widget.RadioButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.Activity.ExtractedApk;
import ellania.infocus.safetynet.rootchecker.Activity.UninstallApk;
import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;
import ellania.infocus.safetynet.rootchecker.util.AppsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 3: the Apk Extractor screen. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {
    /**
     * Distinct bytes let the copy be compared byte for byte with the installed APK.
     */
    private final byte[] notesApk = {1, 2, 3, 4, 5};
    private File notesFile;
    private AllAppsActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        notesFile = Screens.install("Notes", "com.example.notes", false, notesApk);
        Screens.install("System Clock", "com.example.clock", true, new byte[]{9, 9});
        screen = Screens.open(AllAppsActivity.class);
        list = screen.findViewById(R.id.recycler);
    }

    @Test
    public void extractsAnAppThatTheExtractedApkScreenThenLists() throws Exception {
        // The first dialog shown is the wait dialog. It is gone by the time the list is read, and
        // the default list holds both user and system apps.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals("Please Wait...", shadowOf(wait).getMessage());
        assertFalse(wait.isShowing());
        List<String> names = Screens.rows(list, R.id.app_name);
        assertTrue(names.toString(), names.contains("Notes") && names.contains("System Clock"));

        // The delete view is the extract button on this screen.
        Screens.row(list, R.id.app_name, "Notes").findViewById(R.id.delete).performClick();
        File extracted = new File(Environment.getExternalStorageDirectory(), "Apk Extractor/Notes.apk");
        assertArrayEquals(notesApk, Files.readAllBytes(extracted.toPath()));
        assertEquals("Extracted to " + extracted.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExtractedApk extractedScreen = Screens.open(ExtractedApk.class);
        assertEquals(List.of("Notes.apk"),
                Screens.rows(extractedScreen.findViewById(R.id.recyclerbind), R.id.app_name));
    }

    @Test
    public void extractingAnAppWhoseApkFileIsGoneSaysItFailed() {
        // With the APK file deleted, opening it fails and the screen must report the failure.
        notesFile.delete();
        Screens.row(list, R.id.app_name, "Notes").findViewById(R.id.delete).performClick();
        assertEquals("Could not extract Notes", ShadowToast.getTextOfLatestToast());
    }

    /**
     * radio1 lists installed apps and stores "installApps", radio2 lists system apps and stores
     * "SystemAppsList", and radio0 lists all and stores "All Apps". Reopening the sheet shows the
     * stored choice checked.
     */
    @Test
    public void filterChoicesSwitchTheListAndAreStored() {
        RadioButton installed = choose(R.id.radio1);
        assertTrue(installed.isChecked());
        List<String> names = Screens.rows(list, R.id.app_name);
        assertTrue(names.contains("Notes"));
        assertFalse(names.contains("System Clock"));
        assertEquals("installApps", new RadioPereprance(screen).getPrefs());

        choose(R.id.radio2);
        assertEquals(List.of("System Clock"), Screens.rows(list, R.id.app_name));
        assertEquals("SystemAppsList", new RadioPereprance(screen).getPrefs());
        assertTrue(((RadioButton) reopenSheet().findViewById(R.id.radio2)).isChecked());

        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radio0)).performClick();
        Screens.idle();
        names = Screens.rows(list, R.id.app_name);
        assertTrue(names.contains("Notes") && names.contains("System Clock"));
        assertEquals("All Apps", new RadioPereprance(screen).getPrefs());
    }

    @Test
    public void searchFiltersByNameAndAnEmptyQueryRestoresTheList() {
        int all = list.getAdapter().getItemCount();
        SearchView search = screen.findViewById(R.id.search);
        search.setQuery("clo", false);
        Screens.idle();
        assertEquals(List.of("System Clock"), Screens.rows(list, R.id.app_name));

        search.setQuery("no such app", false);
        Screens.idle();
        // A query that matches nothing leaves the adapter with zero items, not the full list.
        assertEquals(0, list.getAdapter().getItemCount());

        search.setQuery("", false);
        Screens.idle();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    /**
     * Both AllAppsActivity and UninstallApk are recreated while their list load is held back. The
     * old wait dialog must be dismissed, and the old screen must get no adapter once the held
     * loads run. The new screen still lists Notes.
     */
    @Test
    public void rotatingWhileTheListLoadsLeavesNoDialogBehind() {
        for (Class<? extends Activity> type : List.of(AllAppsActivity.class, UninstallApk.class)) {
            List<Runnable> loads = new ArrayList<>();
            // Background work is queued here instead of run, so the load is still pending when the
            // screen is recreated.
            ShadowPausedAsyncTask.overrideExecutor(loads::add);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity rotated = controller.get();
            Dialog wait = ShadowDialog.getLatestDialog();
            controller.recreate();
            assertFalse(wait.isShowing());
            // Runs both the cancelled load of the first instance and the load of the recreated
            // one.
            loads.forEach(Runnable::run);
            assertNull(((RecyclerView) rotated.findViewById(R.id.recycler)).getAdapter());
            assertTrue(Screens.rows(controller.get().findViewById(R.id.recycler), R.id.app_name).contains("Notes"));
        }
    }

    @Test
    public void belowAndroid7TheListsLeaveMinSdkAndProtectedDataEmpty() {
        int sdk = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.M is API 23, one level below Android 7.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            AppsUtil util = new AppsUtil();
            for (List<AppINFOModel> apps : List.of(util.getSystemApps(screen), util.getInstalledApps(screen),
                    util.getAllApps(screen))) {
                for (AppINFOModel app : apps) {
                    // The app name is the failure message, so a failing assertion names the app.
                    assertNull(app.getAppname(), app.getMinsdk());
                    assertNull(app.getAppname(), app.getDeviceProtectedDataDir());
                }
            }
        } finally {
            // SDK_INT is static, so it is put back even if an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Opens the filter sheet from its button and returns it as the latest dialog.
     */
    private Dialog reopenSheet() {
        screen.findViewById(R.id.filter_btn).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Picks one radio button in a freshly opened sheet and lets the list update before returning.
     */
    private RadioButton choose(int id) {
        RadioButton button = reopenSheet().findViewById(id);
        button.performClick();
        Screens.idle();
        return button;
    }
}
