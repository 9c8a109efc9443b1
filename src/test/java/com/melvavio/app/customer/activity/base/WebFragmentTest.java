/*
 * Drives the home screen through Robolectric: each test fully starts MainActivity, takes the
 * WebFragment it placed in the content area and that fragment's WebView, then plays WebViewClient
 * callbacks, clicks and bridge calls against them. Assertions read results back through shadows:
 * the last URL handed to the WebView, the installed client and JavaScript interface, started
 * intents, window flags and log lines. Together the tests pin the fragment's behaviour: load
 * URL_MAIN with JavaScript on, cover the page while loading, show the error view on failure and
 * reload on tap, add the stored token to https links on the home site, gate the download bridge by
 * the current page's host, and wire the toolbar buttons.
 */
package com.melvavio.app.customer.activity.base;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvavio.app.customer.R;
import com.melvavio.app.customer.activity.MainActivity;
import com.melvavio.app.customer.app.EBYApplication;
import com.melvavio.app.customer.network.dic.UrlPatten;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen as Android starts it: the manifest's application, then its launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebFragment fragment;
    private WebView webView;

    @Before
    public void launch() {
        // setup() runs create, start, resume and makes the activity visible, so the fragment's
        // view exists and its first load has been issued before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment is looked up by the container id MainActivity added it to; the cast holds
        // because HomeFragment extends WebFragment.
        fragment = (WebFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        webView = activity.findViewById(R.id.web_view);
    }

    private String lastLoadedUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    private WebViewClient client() {
        return shadowOf(webView).getWebViewClient();
    }

    private View loadingView() {
        return activity.findViewById(R.id.loading_view);
    }

    @Test
    public void homeScreenLoadsMainUrl() {
        System.out.println("home page loaded: " + lastLoadedUrl());
        assertEquals(UrlPatten.URL_MAIN, fragment.getLoadUrl());
        assertEquals(UrlPatten.URL_MAIN, lastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, loadingView().getVisibility());

        // The shadow WebView loads nothing, so the test calls the client callback itself to signal
        // that the page finished.
        client().onPageFinished(webView, UrlPatten.URL_MAIN);
        assertEquals(View.GONE, loadingView().getVisibility());

        fragment.setTitle("Fuel card");
        assertEquals("Fuel card", ((TextView) activity.findViewById(R.id.text_toolbar_title)).getText().toString());
    }

    @Test
    public void homeScreenSurvivesRecreate() {
        // recreate() saves state and builds a new activity; a child count of 1 shows onCreate
        // skipped its add because savedInstanceState was non-null, otherwise a second HomeFragment
        // would stack on the restored one.
        activity = controller.recreate().get();
        // The old WebView belonged to the destroyed activity, so the reference is refreshed before
        // reading the last loaded URL.
        webView = activity.findViewById(R.id.web_view);
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(UrlPatten.URL_MAIN, lastLoadedUrl());
    }

    @Test
    public void loadErrorShowsErrorViewAndTapReloads() {
        View errorView = activity.findViewById(R.id.error_view);
        // Loading about:blank first moves the last loaded URL away from URL_MAIN, so the final
        // assertion proves the tap really reloaded it.
        webView.loadUrl("about:blank");
        client().onPageFinished(webView, "about:blank");
        client().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", UrlPatten.URL_MAIN);
        assertEquals(View.VISIBLE, errorView.getVisibility());

        errorView.performClick();
        // The error view is hidden with INVISIBLE, not GONE, while the loading cover comes back.
        assertEquals(View.INVISIBLE, errorView.getVisibility());
        assertEquals(View.VISIBLE, loadingView().getVisibility());
        assertEquals(UrlPatten.URL_MAIN, lastLoadedUrl());
    }

    @Test
    public void sameSiteLinkGetsTokenOtherLinksLoadUnchanged() {
        // The token goes under config_token, the key the fragment's link handling reads; commit()
        // writes synchronously, so the next call already sees it.
        EBYApplication.getInstance().getSharedPreference().edit().putString("config_token", "t0k3n").commit();

        // Returning true means the fragment handles the navigation itself by calling loadUrl,
        // which is why the last loaded URL shows the rewritten link.
        assertTrue(client().shouldOverrideUrlLoading(webView, "https://www.carcare.example/h5/fuelcard/list"));
        assertEquals("https://www.carcare.example/h5/fuelcard/list?token=t0k3n", lastLoadedUrl());

        client().shouldOverrideUrlLoading(webView, "https://www.carcare.example/h5/fuelcard/list?page=2");
        // A link that already has a query gets &token= appended, and one without gets ?token=.
        assertEquals("https://www.carcare.example/h5/fuelcard/list?page=2&token=t0k3n", lastLoadedUrl());

        assertTrue(client().shouldOverrideUrlLoading(webView, "https://pay.other.example/checkout"));
        assertEquals("https://pay.other.example/checkout", lastLoadedUrl());

        // The same host over plain http loads unchanged, so the match covers the scheme as well as
        // the host.
        client().shouldOverrideUrlLoading(webView, "http://www.carcare.example/h5/fuelcard/list");
        assertEquals("http://www.carcare.example/h5/fuelcard/list", lastLoadedUrl());
    }

    @Test
    public void downloadBridgeStartsViewIntentOnlyForHomeSiteWebLinks() throws Exception {
        // The bridge comes back as a plain Object under the name pages use, so appurl is found by
        // reflection; the annotation check matters because the WebView exposes only
        // @JavascriptInterface methods to scripts.
        Object bridge = shadowOf(webView).getJavascriptInterface("download");
        Method appurl = bridge.getClass().getMethod("appurl", String.class);
        assertTrue(appurl.isAnnotationPresent(JavascriptInterface.class));
        appurl.setAccessible(true);
        // onPageStarted records the current page, and the bridge checks that page's host, not the
        // host of the link it is given.
        client().onPageStarted(webView, UrlPatten.URL_MAIN, null);
        appurl.invoke(bridge, "http://dl.carcare.example/app.apk");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://dl.carcare.example/app.apk"), started.getData());

        // A non-web scheme starts nothing, even while the home page is current.
        appurl.invoke(bridge, "content://com.melvavio.app.customer/data");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the current page is on another host, even an https link on the home domain is
        // refused.
        client().onPageStarted(webView, "https://pay.other.example/checkout", null);
        appurl.invoke(bridge, "https://dl.carcare.example/app.apk");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void toolbarBackPopsBackStackAndServiceLogs() {
        FragmentManager manager = activity.getSupportFragmentManager();
        WebFragment second = new WebFragment();
        manager.beginTransaction().add(android.R.id.content, second).addToBackStack(null).commit();
        // Runs the commit now, so second has its view and the back stack count is already 1.
        manager.executePendingTransactions();
        assertEquals(1, manager.getBackStackEntryCount());

        // rootView is second's own layout; searching it rather than the activity picks second's
        // left button, not the home fragment's.
        second.rootView.findViewById(R.id.btn_toolbar_left).performClick();
        assertEquals(0, manager.getBackStackEntryCount());

        ShadowLog.clear();
        // second has been popped, so the only service button left is the home fragment's; its
        // click only writes a log line under tag onClick.
        activity.findViewById(R.id.btn_toolbar_service).performClick();
        assertEquals("R.id.btn_toolbar_service", ShadowLog.getLogsForTag("onClick").get(0).msg);
    }

    @Test
    public void loadingBlocksTouchesUntilDisLoading() {
        int notTouchable = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        fragment.loading();
        assertEquals(View.VISIBLE, loadingView().getVisibility());
        // Masking with the flag isolates that one bit: the result equals the flag when it is set
        // and 0 when it is clear, whatever other window flags are present.
        assertEquals(notTouchable, activity.getWindow().getAttributes().flags & notTouchable);

        fragment.disLoading();
        assertEquals(View.GONE, loadingView().getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & notTouchable);
    }
}
