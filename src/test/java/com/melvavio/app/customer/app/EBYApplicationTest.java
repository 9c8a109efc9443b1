/*
 * Checks what the application sets up at start: the static instance, its shared preferences, an
 * MD5 device fingerprint, and the base folder for app files, with Robolectric supplying the
 * manifest's application and fake system services.
 */
package com.melvavio.app.customer.app;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class EBYApplicationTest {

    @Test
    public void appStartKeepsInstancePreferencesAndDeviceId() throws Exception {
        // The cast holds only if the manifest declares EBYApplication as the application class.
        EBYApplication app = (EBYApplication) RuntimeEnvironment.getApplication();
        assertSame(app, EBYApplication.getInstance());
        assertNotNull(app.getSharedPreference());

        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The expected id is rebuilt from the telephony device id, Wi-Fi MAC address and
        // ANDROID_ID concatenated in that order; string concatenation turns any null part into
        // "null".
        String phone = tm.getDeviceId() + wm.getConnectionInfo().getMacAddress()
                + Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] digest = MessageDigest.getInstance("MD5").digest(phone.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, digest)), EBYApplication.getDeviceInfo());
    }

    @Test
    public void basePathIsExternalEbyWhenMountedElseFilesDir() {
        EBYApplication app = (EBYApplication) RuntimeEnvironment.getApplication();
        // The shadowed storage state picks the branch: when mounted, the base path is the external
        // storage directory plus eby.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File eby = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "eby");
        assertEquals(eby.getPath(), app.getBasePath());
        assertEquals(eby, app.getBaseFile());

        // When unmounted, the base path falls back to the internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(app.getFilesDir().getAbsolutePath(), app.getBasePath());
    }
}
