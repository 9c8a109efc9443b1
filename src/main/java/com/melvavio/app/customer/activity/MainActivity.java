/*
 * Hosts the app's home web page: on a fresh start the activity puts a HomeFragment over the whole
 * content area, and that fragment only supplies the main URL that its WebFragment base loads.
 */
package com.melvavio.app.customer.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melvavio.app.customer.activity.base.WebFragment;
import com.melvavio.app.customer.network.dic.UrlPatten;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// when recreated, the FragmentManager restores the home page
		if (savedInstanceState == null) {
			// Committing inside onCreate is allowed because no instance state has been saved yet.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
		}
	}

	// the home page
	public static class HomeFragment extends WebFragment {
		@Override
		public String getLoadUrl() {
			return UrlPatten.URL_MAIN;
		}
	}
}
