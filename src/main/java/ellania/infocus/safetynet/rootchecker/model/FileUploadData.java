/*
 * Bundles an app's label, package name, both data directory paths and a File, all set in the
 * constructor and read back through getters.
 */
package ellania.infocus.safetynet.rootchecker.model;

import java.io.File;

public class FileUploadData {
    private String appname;
    private String pname;

    private String dataDir;
    private String deviceProtectedDataDir;
    /**
     * Package-private, so code in the model package can read or replace it directly instead of
     * going through getFile.
     */
    File file;

    public FileUploadData(String appname, String pname, String dataDir, String deviceProtectedDataDir, File file) {
        this.appname = appname;
        this.pname = pname;
        this.dataDir = dataDir;
        this.deviceProtectedDataDir = deviceProtectedDataDir;
        this.file = file;
    }

    public String getAppname() {
        return appname;
    }

    public String getPname() {
        return pname;
    }

    public String getDataDir() {
        return dataDir;
    }

    public String getDeviceProtectedDataDir() {
        return deviceProtectedDataDir;
    }


    public File getFile() {
        return file;
    }


}
