/*
 * Drives the Extracted Apk screen against real files in the "Apk Extractor" folder. It checks
 * listing, size text, search, install, share, info and delete, and what the screen does when
 * storage permissions are denied. Each test starts from two files of known size. grantedScreen
 * grants storage access before opening, while deniedScreen opens the screen and rejects the
 * permission request it makes. The search, menu and text helpers act on rows through Screens and
 * read dialog fields. Install and share URIs are expected to go through the app's FileProvider
 * authority.
 */
package ellania.infocus.safetynet.rootchecker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import ellania.infocus.safetynet.rootchecker.R;
import ellania.infocus.safetynet.rootchecker.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Job 4: the Extracted Apk screen. */
@RunWith(RobolectricTestRunner.class)
public class ExtractedApkTest {
    /**
     * The prefix every shared or installed file URI must start with, meaning the file is handed
     * out through the content provider and not as a raw path.
     */
    private static final String PROVIDER = "content://ellania.infocus.safetynet.rootchecker.provider/";
    /**
     * Both storage permissions are granted or denied together in every test.
     */
    private final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private File folder;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps an authority's roots for the whole process; each test has its own
        // external storage folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // alpha.apk has 2048 bytes and beta.apk has 5000, so the expected size texts are 2048/1024
        // = "2 KB" and 5000/1024 = 4.88, shown as "4 KB".
        folder = new File(Environment.getExternalStorageDirectory(), "Apk Extractor");
        folder.mkdirs();
        Files.write(new File(folder, "alpha.apk").toPath(), new byte[2048]);
        Files.write(new File(folder, "beta.apk").toPath(), new byte[5000]);
    }

    @Test
    public void listsTheFilesAndInstallsTheTappedOne() throws Exception {
        ExtractedApk screen = grantedScreen();
        RecyclerView list = screen.findViewById(R.id.recyclerbind);
        List<String> names = Screens.rows(list, R.id.app_name);
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("alpha.apk", "beta.apk")));
        for (int i = 0; i < 2; i++) {
            String name = screen.extractedAppsModelList.get(i).getFileName();
            // The size text drops the fraction, so 5000 bytes reads as "4 KB", not "5 KB".
            assertEquals(name.equals("alpha.apk") ? "2 KB" : "4 KB",
                    screen.extractedAppsModelList.get(i).getFileSize());
        }
        search(screen, "alp");
        assertEquals(Arrays.asList("alpha.apk"), Screens.rows(list, R.id.app_name));
        search(screen, "");

        // With install permission already held, confirming the dialog should start the package
        // installer directly.
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(true);
        Screens.row(list, R.id.app_name, "beta.apk").findViewById(R.id.layout).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Install", shadowOf(ask).getTitle().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI is passed as the failure message, so a mismatch shows the actual value.
        assertTrue(install.getData().toString(), install.getData().toString().startsWith(PROVIDER));
        assertTrue(install.getData().toString().endsWith("/beta.apk"));
        // Without the read grant, the installer could not open the provider URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * When the app may not install packages, confirming the dialog opens the system page for
     * allowing unknown sources for this package.
     */
    @Test
    public void withoutInstallPermissionTheUnknownSourcesScreenOpens() {
        ExtractedApk screen = grantedScreen();
        shadowOf(screen.getPackageManager()).setCanRequestPackageInstalls(false);
        Screens.row(screen.findViewById(R.id.recyclerbind), R.id.app_name, "alpha.apk")
                .findViewById(R.id.layout).performClick();
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals(Uri.parse("package:" + screen.getPackageName()), settings.getData());
    }

    /**
     * Runs the three row menu items in turn on alpha.apk. Share sends a provider URI, Info shows
     * name, full path and "2 KB", and Delete removes the file and its row.
     */
    @Test
    public void rowMenuSharesShowsInfoAndDeletes() {
        ExtractedApk screen = grantedScreen();
        RecyclerView list = screen.findViewById(R.id.recyclerbind);

        menu(list, "alpha.apk", R.id.Share);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().startsWith(PROVIDER) && stream.toString().endsWith("/alpha.apk"));

        menu(list, "alpha.apk", R.id.Info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("alpha.apk", text(info, R.id.name));
        assertEquals(new File(folder, "alpha.apk").getAbsolutePath(), text(info, R.id.path));
        assertEquals("2 KB", text(info, R.id.size));
        info.findViewById(R.id.ok_btn).performClick();
        assertFalse(info.isShowing());

        menu(list, "alpha.apk", R.id.Delete);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(folder, "alpha.apk").exists());
        assertEquals(Arrays.asList("beta.apk"), Screens.rows(list, R.id.app_name));
        // "a" matches both original names, so seeing only beta.apk shows that search filters the
        // list left after the delete, not the first one.
        search(screen, "a");
        assertEquals(Arrays.asList("beta.apk"), Screens.rows(list, R.id.app_name));
    }

    /**
     * Covers three cases. With no rationale, the "Need Permissions" dialog leads to app settings.
     * Declining it shows the empty text. Once a rationale is due, no dialog appears but the empty
     * text does.
     */
    @Test
    public void deniedPermissionsOfferTheSettingsOrShowTheEmptyText() throws Exception {
        ExtractedApk screen = deniedScreen();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(ask).getTitle().toString());
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", screen.getPackageName(), null), settings.getData());

        screen = deniedScreen();
        assertEquals(View.GONE, screen.findViewById(R.id.no_item_text).getVisibility());
        // Searching while the dialog is up and no list is loaded must not fail.
        search(screen, "a");
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_item_text).getVisibility());

        // Denied once, not for good: no dialog, but the empty text shows and search still works.
        for (String permission : storage) {
            shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // Counts the dialogs before opening, so an unchanged count proves the screen showed none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        screen = deniedScreen();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_item_text).getVisibility());
        search(screen, "a");
    }

    /**
     * Permissions are granted before the screen opens, so it can list files without asking.
     */
    private ExtractedApk grantedScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        return Screens.open(ExtractedApk.class);
    }

    /** Opens the screen and denies storage access in the permission request that it makes. */
    private ExtractedApk deniedScreen() throws Exception {
        ExtractedApk screen = Screens.open(ExtractedApk.class);
        Activity request = Screens.follow(screen);
        // The denial is sent back with the same request code the screen used, so the screen
        // handles it as the answer to its own request.
        int code = shadowOf(request).getLastRequestedPermission().requestCode;
        request.onRequestPermissionsResult(code, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Screens.idle();
        // Clears what was started so far, so the next started intent a test reads is the one
        // caused by answering the dialog.
        shadowOf(request).clearNextStartedActivities();
        return screen;
    }

    private static void search(ExtractedApk screen, String query) {
        ((SearchView) screen.findViewById(R.id.search)).setQuery(query, false);
        Screens.idle();
    }

    /**
     * Opens the row's popup from its install_apk image, then calls the menu listener with the
     * chosen item, since a popup cannot be tapped here.
     */
    private static void menu(RecyclerView list, String file, int item) {
        Screens.row(list, R.id.app_name, file).findViewById(R.id.install_apk).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        Screens.idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
