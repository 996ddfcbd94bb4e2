package ellania.infocus.safetynet.rootchecker.model;

/**
 * One file in the "Apk Extractor" folder: its name, full path and size text such as "5 MB".
 */
public class ExtractedAppsModel {
    private String fileName;
    private String filePath;
    private String fileSize;

    public ExtractedAppsModel(String fileName, String filePath, String fileSize) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }
}
