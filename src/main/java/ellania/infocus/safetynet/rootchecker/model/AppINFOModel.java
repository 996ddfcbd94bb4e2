/*
 * Holds one package's details as gathered by AppsUtil: label, package name, version, icon, APK
 * file and path, a size text, SDK levels, shared user id, flags, data directories and a formatted
 * last-update date. All values are set through the seventeen-argument constructor and read back by
 * getters, and there are no setters.
 */
package ellania.infocus.safetynet.rootchecker.model;

import android.graphics.drawable.Drawable;

import java.io.File;

public class AppINFOModel {
    private String appname;
    private String pname;
    private String versionName;
    private int versionCode;
    private Drawable icon;
    /**
     * This field is package-private, unlike most fields here. AppsUtil passes 0 for it in every
     * call shown.
     */
    long installDate;
    String installedApkFilePaths;
    File file;
    private String size;

    public File getFile() {
        return file;
    }

    /**
     * Returns already formatted text such as "12 MB", not a byte count.
     */
    public String getSize() {
        return size;
    }

    public String getTargetsdk() {
        return targetsdk;
    }

    public String getMinsdk() {
        return minsdk;
    }

    /**
     * Returns the value passed as uid. AppsUtil fills it from PackageInfo.sharedUserId, so it is a
     * shared user id string or null, not a numeric uid.
     */
    public String getUid() {
        return uid;
    }

    /**
     * Returns the raw ApplicationInfo flags bit set; test bits such as ApplicationInfo.FLAG_SYSTEM
     * with a mask.
     */
    public int getFlag() {
        return flag;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getDataDir() {
        return dataDir;
    }

    public String getDeviceProtectedDataDir() {
        return deviceProtectedDataDir;
    }

    /**
     * Returns text in dd/MM/yyyy form taken from the APK file's modification time, or
     * Date.toString() text if formatting threw.
     */
    public String getLastUpDate() {
        return lastUpDate;
    }

    private String targetsdk;
    private String minsdk;
    private String uid;
    private int flag;
    private String permissions;
    private String dataDir;
    private String deviceProtectedDataDir;
    private String lastUpDate;
    private String InstallDate;

    public AppINFOModel(String appname, String pname, String versionName, int versionCode, Drawable icon, long installDate, String installedApkFilePaths, File file, String size, String targetsdk, String minsdk, String uid, int flag, String permissions, String dataDir, String deviceProtectedDataDir, String lastUpDate) {
        this.appname = appname;
        this.pname = pname;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.icon = icon;
        this.installDate = installDate;
        this.installedApkFilePaths=installedApkFilePaths;
        this.file=file;
        this.size=size;
        this.targetsdk=targetsdk;
        this.minsdk=minsdk;
        this.uid=uid;
        this.flag=flag;
        this.permissions=permissions;
        this.dataDir=dataDir;
        this.deviceProtectedDataDir=deviceProtectedDataDir;
        this.lastUpDate=lastUpDate;
    }


    public String getInstalledApkFilePaths() {
        return installedApkFilePaths;
    }

    public String getAppname() {
        return appname;
    }


    public String getPname() {
        return pname;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getInstallDate(){
        return installDate;
    }

}
