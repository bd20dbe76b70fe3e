/*
 * Launches a camera app that writes its photo to the fixed file cameraApp/temp_photo.png in the
 * app's internal files directory, shared through a FileProvider. openCameraApp and
 * getFilePathFromResult build the same path, so after the launcher returns the caller reads the
 * image from the path the second one gives. Every capture overwrites that one file.
 */
package com.landevo.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import java.io.File;

public class InternalStorageContentProvider {

    private static final String CAPTURE_IMAGE_FILE_PROVIDER = "%s.provider";
    private static final String TEMP_PHOTO_FILE_NAME = "temp_photo.png";

    /**
     * Builds the authority from the package name, so com.example.app gives
     * com.example.app.provider; getUriForFile throws IllegalArgumentException unless a provider
     * with that authority is configured.
     */
    private static String CAPTURE_IMAGE_FILE_PROVIDER(Context context) {
        return String.format(CAPTURE_IMAGE_FILE_PROVIDER, context.getPackageName());
    }

    public static void openCameraApp(Context context, ActivityResultLauncher<Intent> activityResultLauncher){
        activityResultLauncher.launch(_getIntent(context));
    }

    private static Intent _getIntent(Context context) {
        File newDir = new File(context.getFilesDir(), "cameraApp");
        if(!newDir.exists())
            newDir.mkdirs();

        File newFile = new File(newDir,TEMP_PHOTO_FILE_NAME);
        Uri outputFileUri = FileProvider.getUriForFile(context, CAPTURE_IMAGE_FILE_PROVIDER(context), newFile);

        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        takePhotoIntent.putExtra("return-data", true);
        // Grants the receiving camera app read and write access to the content URI.
        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        return takePhotoIntent;
    }

    /**
     * Only builds the path; it does not check that a photo was written, so a cancelled capture
     * still yields a path.
     */
    public static String getFilePathFromResult(Context context){
        File newDir = new File(context.getFilesDir(), "cameraApp");
        if(!newDir.exists())
            newDir.mkdirs();

        File tempPhotoFile = new File(newDir, TEMP_PHOTO_FILE_NAME);
        return tempPhotoFile.getPath();
    }


}
