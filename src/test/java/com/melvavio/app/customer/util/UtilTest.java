/*
 * Exercises small helpers against Robolectric's fake file system, toast and log shadows:
 * DataFileUtil's internal and external paths, ToastUtil with plain text or a string resource, and
 * LogUtil's four levels under its debug switch.
 */
package com.melvavio.app.customer.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.melvavio.app.customer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void dataFilesLandInTheirFolders() {
        Context context = RuntimeEnvironment.getApplication();
        // The result equals Context.getDir("order"), which creates the folder when it is missing,
        // so isDirectory holds right away.
        File orderDir = DataFileUtil.getOrderDir(context);
        assertTrue(orderDir.isDirectory());
        assertEquals(context.getDir("order", Context.MODE_PRIVATE), orderDir);
        // The name is built as prefix, underscore, number and .jpg, so (12, "front") gives
        // front_12.jpg in the files directory.
        assertEquals(new File(context.getFilesDir(), "front_12.jpg"), DataFileUtil.getPhotoFile(context, 12, "front"));
        assertEquals(new File(context.getFilesDir(), "vin.jpg"), DataFileUtil.getOrderPhoto(context, "vin.jpg"));

        File external = Environment.getExternalStorageDirectory();
        // The one-argument variants put files under eby/image and eby/temp on external storage and
        // create the parent folder first.
        File image = DataFileUtil.getPhotoFile("vin.jpg");
        assertEquals(new File(external, "eby/image/vin.jpg"), image);
        assertTrue(image.getParentFile().isDirectory());
        File temp = DataFileUtil.getTempFile("vin.jpg");
        assertEquals(new File(external, "eby/temp/vin.jpg"), temp);
        assertTrue(temp.getParentFile().isDirectory());

        // A null name returns null rather than a File.
        assertNull(DataFileUtil.getPhotoFile(null));
        assertNull(DataFileUtil.getTempFile(null));
    }

    @Test
    public void toastShowsTextAndStringResource() {
        ToastUtil.show("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The int overload resolves the resource id through the application's strings before
        // showing it.
        ToastUtil.show(R.string.app_name);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logUtilLogsFourLevelsOnlyWhileDebug() {
        try {
            ShadowLog.clear();
            LogUtil.logi("T", "i");
            LogUtil.logd("T", "d");
            LogUtil.loge("T", "e");
            LogUtil.logw("T", "w");
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
            assertEquals(4, logs.size());
            assertEquals(Log.INFO, logs.get(0).type);
            assertEquals(Log.DEBUG, logs.get(1).type);
            assertEquals(Log.ERROR, logs.get(2).type);
            assertEquals(Log.WARN, logs.get(3).type);

            // debug is a public static switch, and turning it off silences all four methods.
            LogUtil.debug = false;
            ShadowLog.clear();
            LogUtil.logi("T", "i");
            LogUtil.logd("T", "d");
            LogUtil.loge("T", "e");
            LogUtil.logw("T", "w");
            assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
        } finally {
            // Restored in finally because the static flag outlives this test and would otherwise
            // silence logging in later tests in the same JVM.
            LogUtil.debug = true;
        }
    }
}
