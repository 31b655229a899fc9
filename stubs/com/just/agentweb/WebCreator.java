// Replacement of AgentWeb's WebCreator: gives the WebView AgentWeb built.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
