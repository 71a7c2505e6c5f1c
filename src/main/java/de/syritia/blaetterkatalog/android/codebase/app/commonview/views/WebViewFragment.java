/*
 * Shows one PageSource, taken from the fragment arguments, in an AppWebview, either by loading its
 * URL or by setting its HTML content. Links to http or https are opened in an external app, and
 * mailto links are parsed into a send intent for an email client; all other URLs load inside the
 * view. After each page finishes loading, the script string stored by newInstance is appended to
 * the page head. The WebView is destroyed when the view is recreated and in onDestroy, and it is
 * paused and resumed together with the fragment.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import de.syritia.blaetterkatalog.android.codebase.app.R;
import de.syritia.blaetterkatalog.android.codebase.app.utils.StringUtils;
import de.syritia.blaetterkatalog.android.codebase.app.common.web.PageSource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WebViewFragment extends Fragment {

	/**
	 * Set by newInstance and read by injectScript after every page load; an empty or null value
	 * turns injection off. Because it is static, the value from the latest newInstance call
	 * applies to every instance.
	 */
	static private String injectedScript = "";

	private AppWebview webView;
	private PageSource content;

	// matches e.g. mailto:address?subject=...&body=...
	final static Pattern mailtoPattern = Pattern.compile("^mailto:(.*?)(?:\\?|$)(?:(.*?)=(.*?)(?:&|$))?(?:(.*?)=(.*?)$)?");

	/**
	 * Turns on JavaScript and installs the clients that intercept links and inject the script;
	 * does nothing when no WebView has been found.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setUpWebView() {
		if (this.webView != null) {
			this.webView.setWebChromeClient(new WebChromeClient());
			this.webView.getSettings().setJavaScriptEnabled(true);

			this.webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// Runs on every finished load, so each new page in the same view gets the
					// script again.
					WebViewFragment.this.injectScript();
					super.onPageFinished(view, url);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {

					// Returning true stops the WebView from loading the link itself, so web links
					// leave the app.
					if (StringUtils.isNotEmpty(url)
							&& (url.startsWith("http://") || url.startsWith("https://"))) {
						view.getContext().startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					} else if (StringUtils.isNotEmpty(url) && mailtoPattern.matcher(url).matches()) {
						Matcher matcher = mailtoPattern.matcher(url);

						// Missing parameters stay empty, so the intent gets empty subject and body
						// extras rather than no extras.
						String to = "";
						String subject = "";
						String body = "";

						// The pattern is anchored with ^, so for a matching URL this loop body
						// runs once.
						while (matcher.find()) {
							to = Uri.decode(matcher.group(1));

							// first or second parameter is the subject
							if (StringUtils.isNotEmpty(matcher.group(2))
									&& matcher.group(2).equals("subject")) {
								subject = Uri.decode(matcher.group(3));
							} else if (StringUtils.isNotEmpty(matcher.group(4))
									&& matcher.group(4).equals("subject")) {
								subject = Uri.decode(matcher.group(5));
							}

							// first or second parameter is the body
							if (StringUtils.isNotEmpty(matcher.group(2))
									&& matcher.group(2).equals("body")) {
								body = Uri.decode(matcher.group(3));
							} else if (StringUtils.isNotEmpty(matcher.group(4))
									&& matcher.group(4).equals("body")) {
								body = Uri.decode(matcher.group(5));
							}

						}

						// Without a recipient no intent is sent, but the mailto link is still
						// consumed below, so the WebView never tries to load it.
						if (StringUtils.isNotEmpty(to)) {
							final Intent emailIntent = new Intent(Intent.ACTION_SEND);
							   emailIntent.putExtra(Intent.EXTRA_EMAIL,
							      new String[]{to});
							   emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							      subject == null ? "" : subject);
							   emailIntent.putExtra(Intent.EXTRA_TEXT,
							      body == null ? "" : body);

							   //need this to prompts email client only
							   emailIntent.setType("message/rfc822");

							   startActivity(emailIntent);
						}

						return true;
					} else {
						// Any other scheme is left to the WebView.
						return false;
					}
				}

			});
		}
	}

	/**
	 * The key "content" must match the one read back in onCreate.
	 */
	private static Bundle createArguments(final PageSource content) {

		Bundle args = new Bundle(1);
		args.putParcelable("content", content);
		return args;
	}

	/**
	 * Returns null when url is null, and in that case the stored script is left unchanged.
	 */
	public static WebViewFragment newInstance(String url, String injectScript) {
		WebViewFragment fragment = null;

		if (url != null) {
			fragment = new WebViewFragment();
			fragment.setArguments(createArguments(PageSource.fromUrl(url)));
			WebViewFragment.injectedScript = injectScript;
		}
		return fragment;
	}

	void injectScript() {
		if (! StringUtils.isEmpty(WebViewFragment.injectedScript)) {
			// The script text is placed between double quotes as a JavaScript string literal and
			// put into a new script element in the head. The wrapper returns "success" so the
			// callback can tell whether it ran.
			String js = "(function() {var parent = document.getElementsByTagName('head').item(0);var script = document.createElement('script');script.type = 'text/javascript';script.innerHTML = "
					+ "\""+ WebViewFragment.injectedScript + "\""
					+ ";parent.appendChild(script);return \"success\";})()";

			// From KitKat on, evaluateJavascript reports the result; older versions run the code
			// through a javascript: URL and get no result.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				this.webView.evaluateJavascript(js, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
						// the result arrives JSON encoded, i.e. as a quoted string
						if (! "\"success\"".equals(s)) {
							Timber.e("An error injecting the javascript into the webview occured.");
						} else {
							Timber.d("Received value '%s' as callback",s);
						}
					}
				});
			} else {
				try {
					this.webView.loadUrl("javascript:"+js);
				} catch (Exception e) {
					Timber.e(e, "Failed to inject javascript with loadUrl");
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.content = getArguments().getParcelable("content");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// When the view is created again for the same fragment, the old WebView is destroyed
		// before it is replaced.
		if (webView != null) webView.destroy();
		View rootView = inflater.inflate(R.layout.webview_fragment, container, false);

		webView = rootView.findViewById(R.id.webview);
		setUpWebView();

		if (content != null) {
			// types 0 and 2 are loaded as URL, type 3 is shown as HTML content
			switch (content.getType()) {
				// Types other than these three match no case and leave the view blank.
				case PageSource.TYPE_URL:
				case 2:
					webView.loadUrl(content.getUrl());
					break;

				case 3:
					webView.setContent(content.getContent());
					break;
			}
		}

		return rootView;
	}

	@Override
	public void onDestroy() {
		if (webView != null) {
			webView.destroy();
			// Cleared so a later onCreateView does not destroy the same WebView a second time.
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses the WebView's processing while the fragment is paused; it is resumed in onResume.
		webView.onPause();
	}

	@Override
	public void onResume() {
		webView.onResume();
		super.onResume();
	}
}
