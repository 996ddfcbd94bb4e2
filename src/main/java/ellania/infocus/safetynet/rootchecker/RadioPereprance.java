package ellania.infocus.safetynet.rootchecker;

import android.content.Context;
import android.content.SharedPreferences;

public class RadioPereprance {
    private static final String PREFS = "Radio_PREFS";

    private SharedPreferences searchEngineSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public RadioPereprance(Context mContext) {
        searchEngineSharedPrefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefsEditor = searchEngineSharedPrefs.edit();

    }

    /**
     * Returns "All Apps" when nothing has been stored yet.
     */
    public String getPrefs() {
        return searchEngineSharedPrefs.getString("SearchEngine", "All Apps");
    }

    public void setPrefs(String key) {
        // commit writes synchronously, so getPrefs sees the new value immediately.
        prefsEditor.putString("SearchEngine", key).commit();

    }


}
