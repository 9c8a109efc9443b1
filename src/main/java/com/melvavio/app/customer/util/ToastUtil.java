package com.melvavio.app.customer.util;

public class ToastUtil {
    /**
     * Takes a string resource id; the overload below takes literal text.
     */
    public static void show(int strResId) {
    }

    public static void show(String msg) {
    }
}
