/*
 * Shows a web page in a fragment with a toolbar, a loading indicator and an error view.
 * onCreateView inflates the layout, wires the toolbar through init, then initWebView loads
 * getLoadUrl and installs a WebViewClient and a JavaScript bridge. Navigation goes through
 * myShouldOverrideUrlLoading, which appends the stored token only to links that share the load
 * URL's scheme and host. Page events toggle the loading and error views, and clickRefresh resets
 * both and reloads.
 */
package com.melvavio.app.customer.activity.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvavio.app.customer.R;
import com.melvavio.app.customer.util.ConfigUtil;
import com.melvavio.app.customer.util.LogUtil;
import com.melvavio.app.customer.view.ErrorView;

public class WebFragment extends Fragment implements View.OnClickListener, ErrorView.IErrorViewListener {

	protected boolean isCancel;

	private TextView titileTextView;
	private View backView;
	private View serviceToolbarView;

	private View loadingView; //加载效果

	protected View rootView;

	private WebView webView;
	/**
	 * Written by onPageStarted on the UI thread and read by the JavaScript bridge, whose methods
	 * run on a separate thread, hence volatile.
	 */
	private volatile String pageUrl;
	private ErrorView errorView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_web, container, false);
		// init must run before initWebView, since both look up views in rootView, which is only
		// set on the line above.
		init();
		initWebView();

		return rootView;
	}


	//webview创建
	protected void initWebView(){
		webView = rootView.findViewById(R.id.web_view);
		webView.setVisibility(View.VISIBLE);

		errorView = rootView.findViewById(R.id.error_view);
		errorView.setListener(this);
		errorView.setVisibility(View.INVISIBLE);

		//初始加载指示view
		loadingView = rootView.findViewById(R.id.loading_view);
		loadingView.setVisibility(View.VISIBLE);

		webView.loadUrl(getLoadUrl());

		webView.getSettings().setJavaScriptEnabled(true);


		// Exposed to page scripts as download.appurl. It opens an http or https URL through an
		// ACTION_VIEW intent only while the current page shares the load URL's origin, and
		// otherwise returns without doing anything.
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void appurl(String url) {
				Uri uri = Uri.parse(url);
				if (!isSameOriginAsLoadUrl(pageUrl) || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
					return;
				}
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		}, "download");


		webView.setWebViewClient(new WebViewClient(){

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return myShouldOverrideUrlLoading(view,url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				pageUrl = url;

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				loadingView.setVisibility(View.GONE);

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				errorView.setVisibility(View.VISIBLE);
			}



		});
	}

	public boolean myShouldOverrideUrlLoading(WebView view, String url){

		if( !isSameOriginAsLoadUrl(url) ) {
			view.loadUrl( url );
			return true;
		}

		if( !url.contains("?") ) {
			url += "?";
		} else if( !url.endsWith("?") ) {
			url += "&";
		}
		url += "token="+ ConfigUtil.getStringValue("config_token");

		view.loadUrl( url );

		return true;
	}
	private boolean isSameOriginAsLoadUrl(String url) {
		if (url == null) {
			return false;
		}
		Uri loadUri = Uri.parse(getLoadUrl());
		Uri targetUri = Uri.parse(url);
		String loadHost = loadUri.getHost();
		String targetHost = targetUri.getHost();
		String loadScheme = loadUri.getScheme();
		String targetScheme = targetUri.getScheme();
		return loadHost != null && targetHost != null && loadHost.equalsIgnoreCase(targetHost)
				&& loadScheme != null && loadScheme.equalsIgnoreCase(targetScheme);
	}

	//获取web加载url
	public String getLoadUrl(){
		return "";
	}


	protected void init() {
		loadViews();
		initViews();
		setupListeners();
	}

	protected void loadViews() {
		titileTextView = rootView.findViewById(R.id.text_toolbar_title);
		serviceToolbarView = rootView.findViewById(R.id.btn_toolbar_service);
		backView = rootView.findViewById(R.id.btn_toolbar_left);
		loadingView = rootView.findViewById(R.id.loading_view);
	}

	protected void initViews() {

	}

	protected void setupListeners() {
		if (backView != null) {
			backView.setOnClickListener(this);
		}

		if (serviceToolbarView != null) {
			serviceToolbarView.setOnClickListener(this);
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_toolbar_left:
				LogUtil.logd("onClick", "R.id.btn_toolbar_left");


				getActivity().getSupportFragmentManager().popBackStackImmediate();

				break;
			case R.id.btn_toolbar_service:
				LogUtil.logd("onClick", "R.id.btn_toolbar_service");

				break;
		}
	}

	public void setTitle(String title) {
		if (titileTextView != null) {
			titileTextView.setText(title);
		}
	}

	/**
	 * Blocks touches on the whole window with FLAG_NOT_TOUCHABLE, so each call needs a matching
	 * disLoading or the screen stays unresponsive.
	 */
	protected void loading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
		}
		disableClick();
	}

	protected void disLoading() {
		if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
		enableClick();
	}

	public void disableClick() {
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
	}

	public void enableClick() {
		if (getActivity() != null && getActivity().getWindow() != null) {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		isCancel = true;
	}

	@Override
	public void clickRefresh() {
		errorView.setVisibility(View.INVISIBLE);
		loadingView.setVisibility(View.VISIBLE);
		webView.loadUrl(getLoadUrl());
	}
}
