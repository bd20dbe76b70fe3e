/*
 * Callbacks for uploads: completion with the file id, and a request to show an image given as a
 * string.
 */
package com.landevo.listener;

public interface UploadFileListener {
    void onCompletedUploading(int fileId);
    void onShowImage(String image);
}
