/*
 * Shows a web page with a title bar, taking its url and title from WebActivity's intent or from
 * the fragment arguments. initView builds an unloaded PreAgentWeb, lazyLoadData loads
 * mViewModel.url, and the pause, resume and destroy callbacks are forwarded to the web lifecycle.
 * A system back press walks back through the web history before it leaves, but the on-screen back
 * button leaves straight away.
 */
package com.zenvora.nmhj.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.just.agentweb.AgentWeb
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.databinding.FragmentWebBinding
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.viewmodel.state.WebViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class WebFragment :
    BaseFragment1<WebViewModel, FragmentWebBinding>() {
    private var agentWeb: AgentWeb? = null
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null
    private var title: String? = null

    override fun lazyLoadData() {
        // This stays null if initView did not run first, which makes the system back handler do
        // nothing.
        agentWeb = preAgentWeb?.go(mViewModel.url)

        // Bound to the fragment's lifecycle and enabled, this callback consumes every back press
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                agentWeb?.let { webBackPressed ->
                    if (webBackPressed.webCreator.webView.canGoBack()) {
                        webBackPressed.webCreator.webView.goBack()
                    }else if(mActivity is WebActivity){
                        mActivity?.finish()
                    } else {
                        nav().navigateUp()
                    }
                }
            }
        })
        // Unlike the system back press, this ignores the web history and always closes the
        // activity or navigates up, then plays the sound.
        setOnclick(mViewBind.back) {
            if (mActivity is WebActivity) {
                mActivity?.finish()
            } else {
                nav().navigateUp()

            }
            SoundEffectPlayer.play(4)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (activity != null) {
            if (activity is WebActivity) {
                // A missing extra turns into the text "null" through toString().
                mViewModel.url = activity?.intent?.getStringExtra("url").toString()
                title = activity?.intent?.getStringExtra("title").toString()
            } else {
                val bundle: Bundle? = arguments
                bundle?.let {
                    mViewModel.url = bundle["url"].toString()
                    title = bundle["title"].toString()
                }
            }
        }
        mViewBind.titleText.text = "$title"
        // This builds the web view to fill webContainer (-1 means MATCH_PARENT) with the default
        // progress bar, but loads nothing until go() runs.
        preAgentWeb = AgentWeb.with(this)//传入Fragment
            .setAgentWebParent(mViewBind.webContainer, LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb需要父控件
            .useDefaultIndicator() //使用默认进度条
            .createAgentWeb() //建立AgentWeb
            .ready() //准备
    }

    override fun onDestroy() {
        // This is skipped if no page was ever loaded.
        agentWeb?.let {
            it.webLifeCycle?.onDestroy()
        }
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onPause() {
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
