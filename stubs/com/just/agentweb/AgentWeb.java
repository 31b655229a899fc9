// Replacement of AgentWeb (com.just.agentweb) on a plain android.webkit.WebView, for the builder chain
// the app uses: with(fragment).setAgentWebParent(parent, params).useDefaultIndicator().createAgentWeb()
// .ready().go(url). ready() puts a WebView (JavaScript and DOM storage on, links opened in place) and a
// thin progress bar (the default indicator) into the parent; go(url) loads the page.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {

    private final WebView mWebView;
    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(final WebView webView) {
        mWebView = webView;
        mWebCreator = () -> mWebView;
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public static final class AgentBuilder {
        private final Fragment mFragment;

        AgentBuilder(Fragment fragment) {
            mFragment = fragment;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(mFragment, parent, lp);
        }
    }

    public static final class IndicatorBuilder {
        private final Fragment mFragment;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        IndicatorBuilder(Fragment fragment, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mFragment = fragment;
            mParent = parent;
            mLayoutParams = lp;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, true);
        }
    }

    public static final class CommonBuilder {
        private final IndicatorBuilder mIndicatorBuilder;
        private final boolean mShowIndicator;

        CommonBuilder(IndicatorBuilder builder, boolean showIndicator) {
            mIndicatorBuilder = builder;
            mShowIndicator = showIndicator;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(mIndicatorBuilder, mShowIndicator);
        }
    }

    public static final class PreAgentWeb {
        private final IndicatorBuilder mBuilder;
        private final boolean mShowIndicator;
        private AgentWeb mAgentWeb;

        PreAgentWeb(IndicatorBuilder builder, boolean showIndicator) {
            mBuilder = builder;
            mShowIndicator = showIndicator;
        }

        /** Builds the WebView and the indicator and adds them to the parent. */
        public PreAgentWeb ready() {
            if (mAgentWeb != null) {
                return this;
            }
            Context context = mBuilder.mParent.getContext();
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Every URL, whatever its scheme, loads inside this WebView. AgentWeb's own client
            // instead passes links such as tel:, mailto: or intent: on to other apps.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return false;
                }
            });
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mShowIndicator) {
                // The indicator here is a plain horizontal ProgressBar, 3dp high and hidden once
                // progress reaches 100. AgentWeb's default indicator is its own view class, not a
                // ProgressBar.
                final ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setBackgroundColor(Color.TRANSPARENT);
                int height = (int) (3 * context.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                });
            }
            if (mBuilder.mLayoutParams != null) {
                mBuilder.mParent.addView(frame, mBuilder.mLayoutParams);
            } else {
                mBuilder.mParent.addView(frame);
            }
            mAgentWeb = new AgentWeb(webView);
            return this;
        }

        public AgentWeb go(String url) {
            if (mAgentWeb == null) {
                ready();
            }
            mAgentWeb.mWebView.loadUrl(url == null ? "" : url);
            return mAgentWeb;
        }
    }
}
