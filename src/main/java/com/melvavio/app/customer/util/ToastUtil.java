/*
 * Shows a short toast from a string resource or plain text, with the application instance as
 * Context in both cases.
 */
package com.melvavio.app.customer.util;

import android.widget.Toast;

import com.melvavio.app.customer.app.EBYApplication;

public class ToastUtil {
    public static void show(int strResId) {
        Toast.makeText(EBYApplication.getInstance(), strResId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(EBYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
