/*
 * Shows a full-screen start-up recommendation of short dramas. initView reads switches from
 * MmkvUtil, requests either the first-start or the later-start list, and may start a countdown.
 * createObserver then fills dramaList and builds the banner. The banner's page-change callback
 * keeps currentPosition, the title, the description and the tag row in step with the visible
 * drama. The watch button, a banner click and the countdown's end each serialise a drama for
 * ShortVideoDetailActivity and then navigate up. clickedByUser lets the countdown skip its launch
 * after a manual choice, and onPause cancels the countdown.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.e_2
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.commonfunction.notification.SharedPreferencesHelper
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.FragmentRecommendVideoStartBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.RecommendVideoStartBannerAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedTagAdapter
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.px2dpDensity
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class RecommendVideoStartFragment :
    BaseFragment1<SettingViewModel, FragmentRecommendVideoStartBinding>() {

    /**
     * Fragment-scoped view model: createObserver observes its startShowDrama, and initView issues
     * the start-show request on it.
     */
    private val viewModel: RequestShortVideoViewModel by viewModels()
    /**
     * Built directly rather than through a provider, and used only for reportKeyBehavior with
     * codes 63 (shown), 64 (watch) and 67 (home).
     */
    private val userInfoModel: RequestUserInfoModel = RequestUserInfoModel()

    /**
     * 短剧列表数据
     * 用于存储服务端返回的短剧信息，包括封面、名称、描述等。
     * Banner 展示、标签展示时都依赖此列表。
     */
    private val dramaList: MutableList<ShortDramaInfoVOListBean> = mutableListOf()

    /**
     * Index of the selected banner page; it stays 0 until a page is selected, so the buttons and
     * the countdown target the first drama by default.
     */
    private var currentPosition: Int = 0
    /**
     * Set by every manual path so the countdown's onFinish does not open the player a second time.
     */
    private var clickedByUser: Boolean = false
    override fun createObserver() {
        super.createObserver()
        // Each emission replaces dramaList wholesale; a null bean or a null list leaves the
        // previous contents and banner untouched.
        viewModel.startShowDrama.observe(this) {
            it?.let { bean ->
                bean.shortDramaInfoVOList?.let { list ->
                    dramaList.clear()
                    dramaList.addAll(list)
                    // Called only after dramaList is refilled, because setupBanner hands that same
                    // list to the banner.
                    setupBanner()
                    if (list.isNotEmpty() && list.size > 0) {
                        // The first item fills the texts so they match currentPosition's default
                        // of 0.
                        mViewBind.videoDesc.text = list.get(0).shortDramaDesc
                        mViewBind.videoName.text = list.get(0).shortDramaTitle
                        // 解析标签数据，并设置到顶部标签区
                        if (list.get(0).tag.isEmpty()) {

                        } else {
                            // Splits on bare commas without trimming, e.g. "a, b" gives ["a", "
                            // b"]; a new adapter and layout manager replace the old ones each
                            // time.
                            val tagList = list.get(0).tag.split(",").toCollection(ArrayList())
                            val adapterTag = ShortVideoRecommedTagAdapter(tagList)
                            mViewBind.classifyRecyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            mViewBind.classifyRecyclerView.adapter = adapterTag
                        }
                    }
                }
            }
        }

        viewModel.requestShortPlayConfig()
    }

    override fun initView(savedInstanceState: Bundle?) {
        e_2.g(requireActivity())
        e_2.e(requireActivity(), false)
        e_2.c(requireActivity(), Color.BLACK)
        val mmkvUtil = MmkvUtil
        // 获取配置 id，后续接口请求需要使用
        val id = mmkvUtil.getInt("commonConfig_id")
        // 是否开启了首次启动短剧展示开关
        val firstStartShow = mmkvUtil.getInt("firstStartShow")
        // 是否开启了后续启动短剧展示开关
        val subsequentStartShow = mmkvUtil.getInt("subsequentStartShow")

        // The first-start flow needs both the switch set to 1 and a new user; otherwise the
        // later-start switch decides. If neither applies, nothing is requested, the banner stays
        // empty and no countdown runs.
        if (firstStartShow == 1 && ReportUtils.isNewUser()) {
            // 请求首次启动短剧数据
            viewModel.requestStartShowDrama(1, 3, id, 1)
            val firststartshowCountdown = mmkvUtil.getInt("firststartshowCountdown", 0)
            // A stored countdown of 0 means no automatic entry into the player.
            if (firststartshowCountdown != 0) {
                startAutoIntoPlay(firststartshowCountdown)
            }
        } else if (subsequentStartShow == 1) {
            // 请求后续启动短剧数据
            viewModel.requestStartShowDrama(1, 3, id, 2)

            val subsequertstartshowCountdown =
                mmkvUtil.getInt("subsequertstartshowCountdown", 0)
            if (subsequertstartshowCountdown != 0) {
                startAutoIntoPlay(subsequertstartshowCountdown)
            }
        }
        // Runs every time this page's view is initialised, whichever branch was taken.
        SharedPreferencesHelper.setOpenTimes(context, 1)

        setOnclickNoRepeat(mViewBind.btnSeeVideo) {
            // While the list is empty or the index is stale, the click does nothing and
            // clickedByUser stays false, so a running countdown can still fire.
            if (currentPosition !in dramaList.indices) return@setOnclickNoRepeat
            // Set before launching so the countdown's onFinish skips its own launch.
            clickedByUser = true
            userInfoModel.reportKeyBehavior(64, "全屏")
            val json = JSONObject()
            json.put("recommend_type", "全屏推荐页")
            json.put("click_type", "手动点击观看按钮")
            json.put("drama_name", dramaList[currentPosition].shortDramaTitle)
            a.a_4.g("start_recommend_click", json)
            val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
            // The drama goes into the intent as a Gson JSON string under the "drama" key; the
            // banner click and the countdown use the same key.
            val json2 = Gson().toJson(toDjxDrama(dramaList[currentPosition]))

            intent.putExtra("drama", json2)
            startActivity(intent)
            ReportUtils.reportEvent("start_recommend_play_watch")
            // Pops this page after starting the activity, so returning from the player does not
            // show the recommendation again.
            nav().navigateUp()
            // The same three e_2 calls as at the start of initView, with true instead of false as
            // the second argument of e.
            e_2.g(requireActivity())
            e_2.e(requireActivity(), true)
            e_2.c(requireActivity(), Color.BLACK)
        }
        // Unlike the watch button, this path does not depend on dramaList, so it works even when
        // no list has loaded.
        setOnclickNoRepeat(mViewBind.btnIntoMain) {
            clickedByUser = true
            userInfoModel.reportKeyBehavior(67, "全屏")
            ReportUtils.reportEvent("start_recommend_play_homepage")
            nav().navigateUp()
            e_2.g(requireActivity())
            e_2.e(requireActivity(), true)
            e_2.c(requireActivity(), Color.BLACK)

            // Only this close path sets startRecommendClosed; the watch button, the banner click
            // and the countdown do not.
            getEventViewModel().startRecommendClosed.value = true

            val json = JSONObject()
            json.put("recommend_type", "全屏推荐页")
            json.put("click_type", "关闭")
            // The name is left empty because no drama was chosen.
            json.put("drama_name", "")
            a.a_4.g("start_recommend_click", json)

            MmkvUtil.putString("entrance_type", "其他")
        }
        // These show events and the home-press state are recorded on every initView, even when no
        // list is requested.
        ReportUtils.reportEvent("start_recommend_play_show")
        mmkvUtil.putString("home_click_type", "启动推荐页")
        YoYoApplication.getInstance().setHomePress(HomePress.home_click)
        userInfoModel.reportKeyBehavior(63, "全屏")
        val button = mViewBind.btnSeeVideo
        ViewAnimator.pulse(button)
        val json = JSONObject()
        json.put("recommend_type", "全屏推荐页")
        a.a_4.g("start_recommend_show", json)
    }
    /**
     * Holds the running countdown so onPause and a later startAutoIntoPlay call can cancel it.
     */
    private var countdownJob: Job? = null

    /**
     * 页面暂停时停止倒计时
     */
    override fun onPause() {
        super.onPause()
        // Nothing in this class restarts the countdown on resume; it starts again only when
        // initView runs again.
        countdownJob?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 将自定义 bean 转换为 DJXDrama 实体，供播放器页传递使用
     * @return DJXDrama
     */
    private fun toDjxDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val djxDrama = DJXDrama()
        djxDrama.title = bean.shortDramaTitle
        djxDrama.total = bean.shortDramaTotal
        // DJXDrama.id receives the result of toLong(), so the bean's id is converted at this
        // point.
        djxDrama.id = bean.shortDramaId.toLong()
        // Always opens at episode 1, whatever the drama's total.
        djxDrama.index = 1
        djxDrama.coverImage = bean.shortDramaCoverImage
        djxDrama.status = bean.shortDramaStatus
        djxDrama.desc = bean.shortDramaDesc
        djxDrama.type = bean.shortDramaType
        djxDrama.scriptAuthor = bean.shortDramaScriptAuthor
        djxDrama.scriptName = bean.shortDramaScriptName
        return djxDrama
    }
    /**
     * 初始化并配置 Banner 视图
     * - 注册点击监听
     * - 注册页面切换回调
     * - 绑定短剧列表数据
     */
    private fun setupBanner() {
        val bannerView = mViewBind.bannerView
        // 绑定生命周期
        bannerView.setLifecycleRegistry(lifecycle)
            .apply {
                setAdapter(RecommendVideoStartBannerAdapter(context))
                M(8)
                // Uses the clicked position, not currentPosition, and sends no
                // start_recommend_click event, unlike the other launch paths.
                setOnPageClickListener({ _, position ->
                    clickedByUser = true
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val json2 = Gson().toJson(toDjxDrama(dramaList[position]))
                    intent.putExtra("drama", json2)
                    startActivity(intent)
                    this@RecommendVideoStartFragment.nav().navigateUp()
                }, true)
                registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Keeps the texts, the tags and currentPosition tied to the visible page, so
                    // the watch button and the countdown open whatever the user sees.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mViewBind.videoDesc.text = dramaList.get(position).shortDramaDesc
                        mViewBind.videoName.text = dramaList.get(position).shortDramaTitle
                        if (dramaList.get(position).tag.isEmpty()) {

                        } else {
                            // Uses the same comma split as in createObserver, so a page's tag row
                            // matches what was shown for item 0.
                            val tagList = dramaList.get(position).tag.split(",").toCollection(ArrayList())
                            val adapterTag = ShortVideoRecommedTagAdapter(tagList)
                            mViewBind.classifyRecyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            mViewBind.classifyRecyclerView.adapter = adapterTag
                        }
                        currentPosition = position
                        val json = JSONObject()
                        json.put("recommend_type", "全屏推荐页")
                        json.put("click_type", "切换短剧")
                        // Reads currentPosition only after it is updated, so the event names the
                        // newly selected drama.
                        json.put("drama_name", dramaList[currentPosition].shortDramaTitle)
                        a.a_4.g("start_recommend_click", json)
                    }
                })
                N(3000)
                S(700)
                P(50)
                // Both arguments are a quarter of the screen width after px2dpDensity; for
                // example, 1080 px at density 3 gives 360, then 90.
                R(
                    bannerView.px2dpDensity(
                        bannerView.resources.displayMetrics.widthPixels
                    ) / 4,
                    bannerView.px2dpDensity(
                        bannerView.resources.displayMetrics.widthPixels
                    ) / 4
                )
                Q(8, 0.7f)
            }.d(dramaList)
    }

    /**
     * 自动进入播放器逻辑封装
     *
     * @param countdown 倒计时时间（秒）
     */
    private fun startAutoIntoPlay(countdown: Int) {
        // Cancelling first keeps a single countdown running if this is called again.
        countdownJob?.cancel()
        countdownJob = null
        // Runs in lifecycleScope, so the fragment's lifecycle also cancels it; onTick shows the
        // seconds left on the watch button.
        countdownJob = TimeUtil.countDownCoroutines(
            total = countdown,
            onTick = { i ->
                mViewBind.btnSeeVideo.setText("马上观看(${i}s)")
            },
            onFinish = {
                if (!clickedByUser && currentPosition in dramaList.indices) {
                    // Reached only when the user has not chosen manually and currentPosition is
                    // still a valid index, so an empty list ends the countdown without navigating.
                    val json = JSONObject()
                    json.put("recommend_type", "全屏推荐页")
                    json.put("click_type", "倒计时结束进入")
                    json.put("drama_name", dramaList[currentPosition].shortDramaTitle)
                    a.a_4.g("start_recommend_click", json)
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    val json2 = Gson().toJson(toDjxDrama(dramaList[currentPosition]))
                    intent.putExtra("drama", json2)
                    startActivity(intent)
                    // Pops this page just as the manual paths do once the player has started.
                    this@RecommendVideoStartFragment.nav().navigateUp()
                }
            },
            scope = lifecycleScope
        )
    }


}
