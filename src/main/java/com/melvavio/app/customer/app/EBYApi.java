/*
 * Declares only a private log tag and no other members.
 */
package com.melvavio.app.customer.app;

public class EBYApi {
	private static final String TAG = "EBYApi";
}
