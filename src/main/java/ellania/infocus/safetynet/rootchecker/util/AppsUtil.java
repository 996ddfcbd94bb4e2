/*
 * Builds lists of AppINFOModel from the packages the PackageManager reports. getSystemApps keeps
 * packages whose FLAG_SYSTEM bit is set, getInstalledApps keeps those where it is clear, and
 * getAllApps keeps every package, so the first two together cover the third. For each kept package
 * the code opens its public APK path as a File, turns the file length into a KB, MB or GB text and
 * its modification time into a date text through getDate. It then copies label, icon, version and
 * ApplicationInfo fields into a new model. The class holds no state, so the methods can be called
 * in any order.
 */
package ellania.infocus.safetynet.rootchecker.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ellania.infocus.safetynet.rootchecker.model.AppINFOModel;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AppsUtil {
    public AppsUtil(){

    }
    public ArrayList<AppINFOModel> getSystemApps(Context context){
        // Flags 0 asks for no optional sections, so fields such as requested permissions are not
        // filled; permissions is later passed as null.
        List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
        ArrayList<AppINFOModel> appsList = new ArrayList<AppINFOModel>();
        for (int i=0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            // Only packages with the FLAG_SYSTEM bit set are kept; the bitwise test works whatever
            // other flags are set.
            if (  (packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                File targetFile = new File(packInfo.applicationInfo.publicSourceDir);
                // Stays null when the APK path does not exist, so the model's installed path can
                // be null while its File is still set.
                String packageInstalledPath = null;
                if(targetFile.exists()){
                    packageInstalledPath = targetFile.getAbsolutePath();
                }
                // File.length returns 0 for a missing file, which formats as "0 KB".
                long size = targetFile.length();
                String sizeText = "";
                // The thresholds are powers of 1024 and each branch uses integer division, so
                // values are truncated: 1,572,864 bytes is 1.5 MiB and shows as "1 MB", and 500
                // bytes shows as "0 KB".
                if(size <= 1024 * 1024){
                    sizeText = (size / 1024) + " KB";
                }else if(size > 1024 * 1024 && size <= 1024 * 1024 * 1024){
                    sizeText = (size / (1024 * 1024)) + " MB";
                }else{
                    // Above 1 GiB the count is in whole gigabytes, so 3,000,000,000 bytes gives "2
                    // GB".
                    sizeText = (size / (1024 * 1024 * 1024)) + " GB";
                }
                String lastUpdate = "";
                try {
                    // A missing file has lastModified 0, which formats as the epoch date in the
                    // device time zone instead of failing.
                    lastUpdate=getDate(targetFile.lastModified());
                }catch (Exception e){
                    // On any exception the fallback is Date(0).toString(), which is a different
                    // text format from dd/MM/yyyy.
                    lastUpdate=new Date(0).toString();
                }

                String targetsdk=String.valueOf(packInfo.applicationInfo.targetSdkVersion);
                String minsdk=null;
                // ApplicationInfo.minSdkVersion exists only from API 24 (Build.VERSION_CODES.N),
                // so older devices store null here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    minsdk= String.valueOf(packInfo.applicationInfo.minSdkVersion);
                }



                    // Arguments follow the constructor order. installDate is 0, sharedUserId fills
                    // the uid slot and permissions is null. deviceProtectedDataDir also needs API
                    // 24 and is null on older devices.
                    AppINFOModel newInfo = new AppINFOModel(packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString(),
                            packInfo.packageName,
                            packInfo.versionName,
                            packInfo.versionCode,
                            packInfo.applicationInfo.loadIcon(context.getPackageManager()),
                            0,
                            packageInstalledPath,
                            targetFile,
                            sizeText,
                            targetsdk,
                            minsdk,
                            packInfo.sharedUserId,
                            packInfo.applicationInfo.flags,
                            null,
                            packInfo.applicationInfo.dataDir,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? packInfo.applicationInfo.deviceProtectedDataDir : null,
                            lastUpdate

                            );
                    appsList.add(newInfo);



            }
        }
        return appsList;
    }



    /**
     * Runs the same per-package steps as getSystemApps but keeps only packages whose FLAG_SYSTEM
     * bit is clear.
     */
    public ArrayList<AppINFOModel> getInstalledApps(Context context){
        List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
        ArrayList<AppINFOModel> appsList = new ArrayList<AppINFOModel>();
        for (int i=0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            String packageInstalledPath = null;
            if (  (packInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                File targetFile = new File(packInfo.applicationInfo.publicSourceDir);
                if(targetFile.exists()){
                    packageInstalledPath = targetFile.getAbsolutePath();
                }
                long size = targetFile.length();
                String sizeText = "";
                if(size <= 1024 * 1024){
                    sizeText = (size / 1024) + " KB";
                }else if(size > 1024 * 1024 && size <= 1024 * 1024 * 1024){
                    sizeText = (size / (1024 * 1024)) + " MB";
                }else{
                    sizeText = (size / (1024 * 1024 * 1024)) + " GB";
                }
                String lastUpdate = "";
                try {
                    lastUpdate=getDate(targetFile.lastModified());
                }catch (Exception e){
                    lastUpdate=new Date(0).toString();
                }

                String targetsdk=String.valueOf(packInfo.applicationInfo.targetSdkVersion);
                String minsdk=Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(packInfo.applicationInfo.minSdkVersion) : null;

                AppINFOModel newInfo = new AppINFOModel(packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString(),
                        packInfo.packageName,
                        packInfo.versionName,
                        packInfo.versionCode,
                        packInfo.applicationInfo.loadIcon(context.getPackageManager()),
                        0,
                        packageInstalledPath,
                        targetFile,
                        sizeText,
                        targetsdk,
                        minsdk,
                        packInfo.sharedUserId,
                        packInfo.applicationInfo.flags,
                        null,
                        packInfo.applicationInfo.dataDir,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? packInfo.applicationInfo.deviceProtectedDataDir : null,
                        lastUpdate

                );
                appsList.add(newInfo);
            }
        }
        return appsList;
    }
    /**
     * Applies no flag filter, so the result has one entry per package returned by
     * getInstalledPackages, in that order.
     */
    public ArrayList<AppINFOModel> getAllApps(Context context){

        ArrayList<AppINFOModel> appsList = new ArrayList<AppINFOModel>();
        List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
        for (int i=0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            String packageInstalledPath = null;
                // Runs the same path, size and date steps as the filtered methods, for system and
                // non-system packages alike.
                File targetFile = new File(packInfo.applicationInfo.publicSourceDir);
                if(targetFile.exists()){
                    packageInstalledPath = targetFile.getAbsolutePath();
                }
                long size = targetFile.length();
                String sizeText = "";
                if(size <= 1024 * 1024){
                    sizeText = (size / 1024) + " KB";
                }else if(size > 1024 * 1024 && size <= 1024 * 1024 * 1024){
                    sizeText = (size / (1024 * 1024)) + " MB";
                }else{
                    sizeText = (size / (1024 * 1024 * 1024)) + " GB";
                }
                String lastUpdate = "";
                try {
                    lastUpdate=getDate(targetFile.lastModified());
                }catch (Exception e){
                    lastUpdate=new Date(0).toString();
                }
                String targetsdk=String.valueOf(packInfo.applicationInfo.targetSdkVersion);
                String minsdk=Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(packInfo.applicationInfo.minSdkVersion) : null;

                AppINFOModel newInfo = new AppINFOModel(packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString(),
                        packInfo.packageName,
                        packInfo.versionName,
                        packInfo.versionCode,
                        packInfo.applicationInfo.loadIcon(context.getPackageManager()),
                        0,
                        packageInstalledPath,
                        targetFile,
                        sizeText,
                        targetsdk,
                        minsdk,
                        packInfo.sharedUserId,
                        packInfo.applicationInfo.flags,
                        null,
                        packInfo.applicationInfo.dataDir,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? packInfo.applicationInfo.deviceProtectedDataDir : null,
                        lastUpdate

                );
                appsList.add(newInfo);
        }
        return appsList;
    }

    /**
     * Formats an epoch-millisecond time as dd/MM/yyyy using the default locale and time zone. A
     * new SimpleDateFormat is made on each call, so no formatter is shared between threads.
     */
    private String getDate(long timeStamp){

        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // Setting the Calendar to the timestamp and reading getTime yields a Date for that same
        // instant.
        calendar.setTimeInMillis(timeStamp);
        Date netDate = calendar.getTime();
        return sdf.format(netDate);
    }
    private ApplicationInfo getApplicationInfoFrom(PackageManager packageManager, PackageInfo packageInfo) {
        return packageInfo.applicationInfo;
    }
}
