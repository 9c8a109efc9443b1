package com.melvavio.app.customer.util;

import com.melvavio.app.customer.app.EBYApplication;

public class ConfigUtil {
    /**
     * The value kept under key in the app's SharedPreferences, "" when none is kept.
     */
    public static String getStringValue(String key) {
        return EBYApplication.getInstance().getSharedPreference().getString(key, "");
    }
}
