package ellania.infocus.safetynet.rootchecker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: open a screen as the system would, install an app, read a list's rows. */
public final class Screens {
    private Screens() {
    }

    /**
     * Opens the activity; AsyncTask work runs at once, so lists are loaded when this returns. Dexter
     * keeps one request for the process, which a test that never answered it leaves open.
     */
    public static <T extends Activity> T open(Class<T> type) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the activity that the intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE or _NEGATIVE) of the alert shown last. */
    public static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs an app whose APK file holds the given bytes, and returns that file. */
    public static File install(String label, String packageName, boolean system, byte[] apk)
            throws IOException {
        File file = File.createTempFile(packageName, ".apk");
        Files.write(file.toPath(), apk);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.applicationInfo.sourceDir = file.getPath();
        info.applicationInfo.publicSourceDir = file.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return file;
    }

    /** The texts of the view with this id in each row that the list shows. */
    public static List<String> rows(RecyclerView list, int id) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The row of the list that shows this text in the view with this id. */
    public static View row(RecyclerView list, int id, String text) {
        int index = rows(list, id).indexOf(text);
        if (index < 0) {
            throw new AssertionError("no row " + text);
        }
        return list.getChildAt(index);
    }
}
