/*
 * Stores the app-list choice made in AllAppsActivity's bottom sheet as one string in a private
 * SharedPreferences file, returning "All Apps" when nothing has been saved.
 */
package ellania.infocus.safetynet.rootchecker;

import android.content.Context;
import android.content.SharedPreferences;

public class RadioPereprance {
    private static final String PREFS = "Radio_PREFS";

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor prefsEditor;

    public RadioPereprance(Context mContext) {
        sharedPreferences = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // One editor is kept and reused; each setPrefs call commits synchronously on the calling
        // thread.
        prefsEditor = sharedPreferences.edit();

    }

    public String getPrefs() {
        return sharedPreferences.getString("SearchEngine", "All Apps");
    }

    public void setPrefs(String value) {
        prefsEditor.putString("SearchEngine", value).commit();

    }


}
