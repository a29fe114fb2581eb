/*
 * Mutable record for one file to upload. It holds the file's index, local path, upload status and
 * the object key returned after upload.
 */
package com.obsalia.xttz.ota.circle;

public class UploadItem {

    /**
     * Until the sending code fills them in, the defaults are index -1, no path, No_Upload and no
     * key.
     */
    private int index = -1;
    private String filePath = null;
    private UploadStatus uploadStatus = UploadStatus.No_Upload;
    private String objectKey = null;

    public String getFilePath() {
        return filePath;
    }

    public int getIndex() {
        return index;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public UploadStatus getUploadStatus() {
        return uploadStatus;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
