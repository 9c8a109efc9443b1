/*
 * Application object that publishes itself as a static singleton in onCreate, opens the default
 * shared preferences and computes a device fingerprint once at startup. getBasePath chooses an app
 * directory on external storage when it is mounted and falls back to internal storage otherwise.
 */
package com.melvavio.app.customer.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.melvavio.app.customer.util.LogUtil;
import com.melvavio.app.customer.util.MD5;
import com.lidroid.xutils.DbUtils;

import java.io.File;

public class EBYApplication extends Application {
	private static final String TAG = "EBYApplication";
	/**
	 * Null until onCreate runs, so getInstance returns null before that.
	 */
	private static EBYApplication instance;
	private static String deviceInfo;

	protected SharedPreferences sharedPreference;

	private DbUtils dbUtils;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		sharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
		setDeviceInfo();
	}

	public static EBYApplication getInstance() {
		return instance;
	}

	public SharedPreferences getSharedPreference() {
		return sharedPreference;
	}

	public File getBaseFile() {
		return new File(getBasePath());
	}

	/**
	 * Mounted external storage gives the external root plus /eby, which this method does not
	 * create. Otherwise it returns the app's internal files directory.
	 */
	public String getBasePath() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			File d = Environment.getExternalStorageDirectory();
			if (d != null) {
				return d.getAbsoluteFile() + "/eby";
			}
		}

		return this.getFilesDir().getAbsolutePath();
	}

	private void getDiscFreeSpace() {
		LogUtil.logd(TAG, "getDiscFreeSpace=" + getDir("order", MODE_PRIVATE).getTotalSpace());
	}

	//获取设备编号，并用MD5加密
	public  void setDeviceInfo() {
		// 获取IMEI
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String szImei = tm.getDeviceId();

		WifiManager wm = (WifiManager) getSystemService(
			Context.WIFI_SERVICE);
		String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
		String m_szAndroidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// Concatenates the IMEI, WLAN MAC and Android ID before hashing. String concatenation
		// turns a null part into the text null, so the result still varies with the other two
		// parts.
		deviceInfo = MD5.MD5(szImei + m_szWLANMAC + m_szAndroidID);
	}

	public static String getDeviceInfo() {
		return deviceInfo;
	}

}
