/*
 * Shows a web page with a title bar, taking its url and title from the hosting WebActivity's
 * intent or from the fragment arguments. initView reads these inputs and builds a PreAgentWeb that
 * is ready but has not loaded anything. lazyLoadData then loads mViewModel.url and installs the
 * back handling, so it relies on initView having run first. Both the system back press and the
 * on-screen back button step back through the web history first. Only when there is no history do
 * they finish WebActivity or navigate up, and an entry with mineInto 1 then also sets
 * selectTabEvent to 4.
 */
package com.zenvora.nmhj.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.databinding.FragmentWebCustomerBinding
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class WebCustomerFragment :
    BaseFragment1<WebViewModel, FragmentWebCustomerBinding>() {
    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    private var title: String? = null
    /**
     * Copied from the "mineInto" argument and left at 0 under WebActivity; only the value 1
     * changes behaviour, when back navigates up.
     */
    private var entryType = 0

    override fun lazyLoadData() {
        // If initView did not build preAgentWeb, agentWeb stays null, so neither back handler does
        // anything and the web lifecycle calls below are skipped.
        agentWeb = preAgentWeb?.go(mViewModel.url)

        // The callback is bound to this fragment's lifecycle and is enabled, so while the fragment
        // is active it takes every back press, even one that does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                agentWeb?.let { webBackPressed ->
                    if (webBackPressed.webCreator.webView.canGoBack()) {
                        webBackPressed.webCreator.webView.goBack()
                    }else if(mActivity is WebActivity){
                        mActivity?.finish()
                    } else {
                        nav().navigateUp()
                        if (entryType == 1) {
                            // This happens only after leaving by navigateUp from an entry opened
                            // with mineInto 1.
                            eventViewModel.selectTabEvent.value = 4
                        }
                    }
                }
            }
        })
        setOnclick(mViewBind.back) {
            agentWeb?.let { webBackPressed ->
                if (webBackPressed.webCreator.webView.canGoBack()) {
                    webBackPressed.webCreator.webView.goBack()
                } else if (mActivity is WebActivity) {
                    mActivity?.finish()
                } else {
                    nav().navigateUp()
                    if (entryType == 1) {
                        eventViewModel.selectTabEvent.value = 4
                    }
                }
            }
            // The sound plays after every click, whichever branch ran, even when agentWeb is null.
            SoundEffectPlayer.play(4)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (activity != null) {
            if (activity is WebActivity) {
                // toString() on a missing extra gives the text "null", not a Kotlin null.
                mViewModel.url = activity?.intent?.getStringExtra("url").toString()
                title = activity?.intent?.getStringExtra("title").toString()
            } else {
                val bundle: Bundle? = arguments
                bundle?.let {
                    mViewModel.url = bundle["url"].toString()
                    title = bundle["title"].toString()
                    // This expects "mineInto" to be present as an Int; if it is absent or of
                    // another type, the cast throws.
                    entryType = it["mineInto"] as Int
                }
            }
        }
        mViewBind.titleText.text = "$title"
        // This places the web view inside webContainer at full width and height (-1 means
        // MATCH_PARENT); no URL is loaded until go() runs in lazyLoadData.
        preAgentWeb = AgentWeb.with(this)//传入Fragment
            .setAgentWebParent(mViewBind.webContainer, LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb需要父控件
            .useDefaultIndicator() //使用默认进度条
            .createAgentWeb() //建立AgentWeb
            .ready() //准备
    }

    override fun onDestroy() {
        // Lets AgentWeb release its web view; it is skipped when no page was ever loaded.
        agentWeb?.let {
            it.webLifeCycle?.onDestroy()
        }
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the web view while the fragment is not in the foreground.
        agentWeb?.let {
            it.webLifeCycle?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.let {
            it.webLifeCycle?.onResume()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
