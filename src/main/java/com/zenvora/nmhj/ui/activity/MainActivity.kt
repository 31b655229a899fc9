/*
 * Hosts the main navigation screen and moves its ViewPager2 to a tab named by launch extras. start
 * and onNewIntent deliver tabType and pageType; handleLaunchIntent filters them, and switchTab
 * works out the position from the TabConfig stored in MMKV. initView installs a back handler over
 * the host_fragment NavController, registers handleVideoUrl with SplashController and passes this
 * activity to AdUtils. SplashController is then resumed on each onResume and released in
 * onDestroy.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.ym.jrjczj.R
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.databinding.ActivityMainBinding
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.SplashController
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.vallaria.common.interfaces.WakeSplashActivity
import me.hgj.jetpackmvvm.network.manager.NetState

class MainActivity : BaseActivity1<MainViewModel, ActivityMainBinding>(), WakeSplashActivity {

    companion object {


        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. Any exception from
         * building or starting the intent is swallowed.
         */
        fun start(context: Context, tabType: Int, pageType: Int) {
            try {
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("tabType", tabType)
                intent.putExtra("pageType", pageType)
                context.startActivity(intent)
            } catch (_: Exception) {
            }

        }
    }

    var exitTime: Long = 0

    private val requestHomeViewModel = RequestHomeViewModel()


    /**
     * 从配置中查找 tab 的索引位置，未命中返回 0
     */
    private fun findTabIndex(config: TabConfig, tabType: Int): Int {
        // Returns the first match, so duplicate tabTypes resolve to the earliest. With tabTypes
        // [1, 7, 5], asking for 5 gives 2.
        for (index in 0 until config.tabConfig.size) {
            if (tabType == config.tabConfig[index].tabType) return index
        }
        return 0
    }

    /**
     * The suffix check is case-sensitive, so .MP4 takes the else path. For example, a non-.mp4 URL
     * reports 1 before agreedFlag is set and 6 after.
     */
    private fun handleVideoUrl(s: String) {
        if (s.endsWith(".mp4")) {
            requestHomeViewModel.addUserBehavior("2")
        } else {
            if (AccountStatus.instance.agreedFlag) {
                requestHomeViewModel.addUserBehavior("6")
            } else {
                requestHomeViewModel.addUserBehavior("1")
            }
        }

    }


    private fun handleLaunchIntent(intent: Intent?) {
        // A missing extra reads as 0 and, like any negative value, leaves the page unchanged.
        // pageType is read only for tabType 1 and is 0 for every other tab.
        val tabType = intent!!.getIntExtra("tabType", 0)
        if (tabType <= 0) return
        val pageType = if (tabType == 1) intent.getIntExtra("pageType", 0) else 0
        switchTab(tabType, pageType)


    }


    private fun switchTab(tabType: Int, pageType: Int) {
        // With no stored tabCofig object, the page does not change. Only 7 and 5 are looked up by
        // position; any other tabType, for example 1, selects page 0. Every switch is made without
        // animation.
        val config = MmkvUtil.getObject("tabCofig", TabConfig::class.java) ?: return
        when (tabType) {
            7 -> findViewById<ViewPager2>(com.zenvora.nmhj.R.id.mainViewpager)?.setCurrentItem(
                findTabIndex(
                    config,
                    7
                ), false
            )

            5 -> findViewById<ViewPager2>(com.zenvora.nmhj.R.id.mainViewpager)?.setCurrentItem(
                findTabIndex(
                    config,
                    5
                ), false
            )

            else -> findViewById<ViewPager2>(com.zenvora.nmhj.R.id.mainViewpager)?.setCurrentItem(
                0,
                false
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        SplashController.setVideoUrlListener { handleVideoUrl(it) }
        //设置返回键监听
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Below MainFragment, a back press navigates up. Before that it fires
            // startPageClosedEvent when leaving RecommendVideoStartFragment (which also reports an
            // event) or OpenVipFragment. At MainFragment, or with no destination, it only sets
            // rootBackPressedEvent and does not finish the activity itself.
            override fun handleOnBackPressed() {
                // 通过ID获取导航控制器
                val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                // 判断当前是否是根页面

                if (navController.currentDestination != null && navController.currentDestination?.id != R.id.MainFragment) {
                    if (navController.currentDestination?.id == R.id.RecommendVideoStartFragment) {
                        ReportUtils.reportEvent("start_recommend_play_back")
                        getEventViewModel().startPageClosedEvent().value = true
                    }
                    if (navController.currentDestination?.id == R.id.OpenVipFragment) {
                        getEventViewModel().startPageClosedEvent().value = true
                    }
                    // 如果不是进行子页面返回操作
                    navController.navigateUp()
                } else {
                    getEventViewModel().rootBackPressedEvent().value = true
                }
            }
        })

        // handleLaunchIntent runs last, after the callbacks are in place. Intents that arrive
        // later are handled by onNewIntent.
        AdUtils.setActivity(this)
        handleLaunchIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("Pengphy", "class = MainActivity,method = onCreate")

    }

    override fun createObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        SplashController.release()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleLaunchIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        SplashController.resume()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, and a failure is only logged.
        try {
            SoundEffectPlayer.loadSounds()
        } catch (_: Exception) {
            LogUtils.i("Pengphy", "class = MainActivity,method = onCreate")

        }
    }

    override fun onStop() {
        super.onStop()


    }

}
