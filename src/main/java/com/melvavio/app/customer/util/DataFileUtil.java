/*
 * Resolves File locations for order data and photos: app-private paths from a Context, and shared
 * external-storage paths under eby/image and eby/temp that are logged before use.
 */
package com.melvavio.app.customer.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DataFileUtil {
    /**
     * MODE_PRIVATE keeps it app-private; getDir creates it if missing.
     */
    public static File getOrderDir(Context context) {
        return context.getDir("order", Context.MODE_PRIVATE);
    }

    public static File getPhotoFile(Context context, int orderId, String name) {
        // The name joins the given name and the order id, e.g. name "front" with orderId 12 gives
        // "front_12.jpg", resolved in the app's files directory.
        String photoname = String.format("%s_%d.jpg", name, orderId);
        return context.getFileStreamPath(String.format(photoname));
    }

    public static File getOrderPhoto(Context context, String imgPhoto) {
        return new File(context.getFilesDir(), imgPhoto);
    }

    public static File getPhotoFile(String imageName) {
        LogUtil.logd("getPhotoFile", imageName);
        File imageFile = null;
        // A null name yields null with no directory work, so callers must check the result.
        if (imageName == null){
            imageFile = null;
        } else {
            String filePath = Environment.getExternalStorageDirectory()+"/eby/image/";
            FileUtil.mkdirs(filePath);
            imageFile = new File(filePath + imageName);
        }
        return imageFile;
    }

    public static File getTempFile(String imageName) {
        LogUtil.logd("getTempFile", imageName);
        File imageFile = null;
        if (imageName == null){
            imageFile = null;
        } else {
            // The pattern matches getPhotoFile(String) but uses eby/temp; the trailing slash lets
            // the image name be appended directly after FileUtil.mkdirs has been called on the
            // directory.
            String filePath = Environment.getExternalStorageDirectory()+"/eby/temp/";
            FileUtil.mkdirs(filePath);
            imageFile = new File(filePath + imageName);
        }
        return imageFile;
    }
}
