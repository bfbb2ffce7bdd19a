/*
 * Runs a camera capture and an optional crop as two chained activity results that write to the
 * same file. takePhoto records the crop flag and a fresh file. The camera result either launches
 * the crop intent on that file's Uri or delivers the file, and the crop result delivers it. The
 * file path and crop flag are saved and restored with the instance state, so the chain survives
 * the activity being recreated in between.
 */
package com.zenmeto.egold.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zenmeto.egold.utils.FileUtils;
import com.zenmeto.egold.utils.ImageUtils;

import java.io.File;

/**
 * The app's photo base: takePhoto opens the camera (and, with crop, the
 * system crop screen after it) writing into a new file in the app's folder, then hands the
 * picture and that file's path to outputBitmap.
 */
public class BasePicActivity extends BaseActivity {

    private static final int REQUEST_CAMERA = 3001;
    private static final int REQUEST_CROP = 3002;

    private File photoFile;
    private boolean crop;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("basePicPhotoFile", photoFile.getPath());
        }
        outState.putBoolean("basePicCrop", crop);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onActivityResult reads photoFile, so without this restore it would be null after the
        // activity is recreated while the camera is open.
        String path = savedInstanceState.getString("basePicPhotoFile");
        if (path != null) {
            photoFile = new File(path);
        }
        crop = savedInstanceState.getBoolean("basePicCrop", crop);
    }

    protected void takePhoto(boolean crop) {
        this.crop = crop;
        photoFile = FileUtils.createFileWithSuffix(".jpg", this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri());
        // The grant flags let the camera app write through the FileProvider content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** As UpdateService does: the app's FileProvider from 7.0 on, a file Uri before. */
    private Uri photoUri() {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(this, "com.zenmeto.egold.fileprovider", photoFile);
        }
        return Uri.fromFile(photoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop delivers nothing to outputBitmap.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && crop) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(photoUri(), "image/*");
            intent.putExtra("crop", "true");
            // The crop writes back over the captured photo, so the same path serves both results.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CROP);
        } else if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_CROP) {
            String path = photoFile.getPath();
            // Both the decoded bitmap and the file's path go to outputBitmap.
            outputBitmap(ImageUtils.getBitmapByPath(path), path);
        }
    }

    /** Receives the taken picture; subclasses override it. */
    public void outputBitmap(Bitmap bit, String filePath) {
    }
}
