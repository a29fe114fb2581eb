/*
 * Upload states of an UploadItem, starting at No_Upload. UploadResultListener sets Upload_Finish
 * or Upload_Error.
 */
package com.obsalia.xttz.ota.circle;

public enum UploadStatus {

    No_Upload,
    Uploading,
    Upload_Finish,
    Upload_Error
}
