package com.landevo.common

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class FileDownloadHandler @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Helper method to create a DownloadManager.Request and return the resulting URI. The file will be saved with the
     * same full filename as we submit.
     *
     * @param URL A fully qualified URL path containing file to be downloaded (e.g.
     * https://something.com/somevideo.mp4)
     * @param filenameNoExtension If provided, overrides the filename taken from the URL.
     * @return A content:// URI having the same name as the provided file name
     */
    fun downloadFileFromURL(
        URL: String,
        filenameNoExtension: String = getFilenameNoExtensionFromURL(URL)
    ): Uri {

        val downloadManager: DownloadManager
        // The extension comes from the URL, not the server response, so a URL without one gives an
        // empty extension and a name ending in a bare dot.
        val extension = MimeTypeMap.getFileExtensionFromUrl(URL)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val fullFilename = "${filenameNoExtension}.${extension}"
        val request = makeRequest(URL, fullFilename, type)

        // This must match the path that setDestinationInExternalFilesDir writes to, otherwise the
        // returned URI points at a different file.
        val downloadPath: String =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fullFilename

        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        // The URI is built straight after enqueue, so the file may not exist yet when the caller
        // receives it; the download finishes asynchronously.
        return getDownloadedFileUri(downloadPath, fullFilename)
    }

    private fun getDownloadedFileUri(destination: String, fullFilename: String): Uri {
        val downloadedFile = File(destination)

        // The authority has to match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, "com.landevo.provider", downloadedFile, fullFilename)
    }

    private fun makeRequest(url: String, fullFilename: String, mimeType: String?): DownloadManager.Request =
        DownloadManager.Request(Uri.parse(url))
            .setTitle(fullFilename)
            .setMimeType(mimeType)
            .setAllowedOverMetered(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS, fullFilename
            )

    /**
     * Extract the filename, minus extension, from the download URL.
     *
     * @param url A URL or URL path to a file for download (e.g. https://a.b.com/foo/bar/file.ext)
     * @return A String of the filename portion of the path with extension stripped out (e.g. "file")
     */
    private fun getFilenameNoExtensionFromURL(url: String): String =
        url.substringAfterLast("/")
            .substringBefore(".")
}
