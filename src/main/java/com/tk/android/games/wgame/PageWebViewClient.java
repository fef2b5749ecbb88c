/*
 * Drives the game's web view. While a page loads, the view is hidden behind a loading indicator.
 * When loading finishes, scripts hide the wiki's navigation and header. A page that differs from
 * the last recorded one is added to the URL history, counts as a step unless it is the first, and
 * has its heading and first section sent to the JavaScript bridge. Reloading the same page only
 * posts a UI refresh.
 */
package com.tk.android.games.wgame;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tk.android.tkframework.bus.BusProvider;

class PageWebViewClient extends WebViewClient {
    final GameActivity activity;

    PageWebViewClient(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("WebViewClient", "Loaded url " + url);
        // Drops the fragment, so an anchor jump such as ".../wiki/Foo#History" counts as the same
        // page as ".../wiki/Foo".
        url = url.split("#")[0];
        activity.webView.loadUrl("javascript:document.getElementById(\"mw-navigation\").setAttribute(\"style\",\"display:none;\");");
        activity.webView.loadUrl("javascript:document.getElementsByClassName(\"header\")[0].setAttribute(\"style\",\"display:none;\");");
        // Only the text from "wikipedia.org/" on is compared. For example,
        // "en.m.wikipedia.org/wiki/X" and "en.wikipedia.org/wiki/X" both reduce to
        // "wikipedia.org/wiki/X" and count as the same page.
        if (activity.urlBacklog.size() == 0 ||
                !url.substring(url.indexOf("wikipedia.org/"))
                .equals(activity.urlBacklog.get(activity.urlBacklog.size() - 1).substring(activity.urlBacklog.get(activity.urlBacklog.size() - 1).indexOf("wikipedia.org/")))) {
            // The first recorded page is the starting point and costs no step.
            if (activity.urlBacklog.size() > 0) {
                activity.steps++;
            }
            activity.urlBacklog.add(url);
            // Sends the heading and then the first section to HtmlJsInterface, which appends them
            // to nameBacklog in that order.
            activity.webView.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementById('firstHeading').innerHTML);");
            activity.webView.loadUrl("javascript:window.HTMLOUT.processHTML(document.getElementById('section_0').innerHTML);");
        } else {
            BusProvider.getBus().post(new UiUpdateEvent());
        }
        Log.d("WebViewClient", "Current Steps: " + activity.steps);
        // The counter is refreshed on every finished load, including repeated loads of the same
        // page.
        activity.stepsText.setText(activity.steps + "");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Stays hidden until a later step makes it visible again; onPageFinished here does not
        // restore it.
        view.setVisibility(View.GONE);
        activity.loadingIndicator.setVisibility(View.VISIBLE);
        activity.pageNameText.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("WebViewClient", url);
        // Returning true cancels the navigation; only URLs containing "wikipedia.org/w", such as
        // /wiki/ and /w/ paths, get the default handling.
        return url.contains("wikipedia.org/w") ? super.shouldOverrideUrlLoading(view, url) : true; //Links that leave the wiki are not followed.
    }
}
