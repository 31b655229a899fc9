/*
 * Shows a full-screen dialog with a swipeable gallery of recommended short dramas and a watch
 * button, and can open the selected drama on its own when a countdown ends. onCreateView builds
 * one content fragment per drama and hooks up the pager and both buttons. It then starts the
 * countdown (initCountdown) and a stay timer whose value goes into every click report. The
 * selected page sets currentDramaId and dramaName, which the watch button and the countdown's
 * finish hand to PlayCallback.onAutoPlay. Closing, watching or a countdown that finishes on the
 * resumed dialog dismisses it.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.ui.adapter.RecommedVideoPagerAdapter
import com.zenvora.nmhj.ui.widget.GalleryTransformer
import com.zenvora.nmhj.ui.widget.SuperViewPager
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.isNewUser
import com.zenvora.nmhj.utils.reportEvent
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.ym.jrjczj.R
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * Only showType and shortVideoList are copied into fields (in init); the other two list-related
 * parameters are not stored.
 */
class RecommedShortVideoDialog(
    showType: Int,
    shortVideoList: ArrayList<ShortDramaInfoVOListBean>,
    shortVideoName: String,
    shortDramaInfoVOListBean: ShortDramaInfoVOListBean,
    private val callback: PlayCallback
) : DialogFragment() {

    private var shortVideoList: ArrayList<ShortDramaInfoVOListBean> = ArrayList()
    /**
     * 1 or 2 picks which cached countdown length initCountdown reads; any other value starts no
     * countdown.
     */
    private var showType: Int = 0
    /**
     * Title of the selected drama, sent with the watch, switch and auto-play reports; the close
     * report sends an empty name instead.
     */
    private var dramaName: String = ""
    /**
     * Drama id handed to onAutoPlay; stays 0 until the pager reports a selected page.
     */
    private var currentDramaId = 0
    private val userInfoModel = RequestUserInfoModel()

    /**
     * Built in shortVideoList order, so a pager position is also an index into shortVideoList.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * True until the first onPageSelected, so the page the pager opens on is not reported as a
     * switch.
     */
    private var firstSelect: Boolean = true

    private var countdownJob: Job? = null
    /**
     * Runs for the whole life of the view and only updates stayTime.
     */
    private var stayTimerJob: Job? = null
    private var tvSeeVideo: ShapeTextView? = null
    private var userInteracted = false // 是否被点击过关闭/观看
    private var currentPosition = 0 // 当前选中视频的索引
    private var countdownSeconds = 0 // 当前倒计时秒数
    /**
     * Value derived in the stay timer's onTick and sent as stay_time with each click report.
     */
    private  var stayTime: Int = 0


    /**
     * Parameters shadow the fields, so the explicit this. is needed to assign them.
     */
    init {
        this.shortVideoList = shortVideoList
        this.showType = showType
    }

    /**
     * The constructor the fragment manager calls when it restores the dialog. The dramas and the
     * callback are not saved, so the restored copy closes at once (see onCreate).
     */
    constructor() : this(0, ArrayList(), "", ShortDramaInfoVOListBean(), object : PlayCallback {
        override fun onAutoPlay(dramaId: Int) {}
    })

    /**
     * showType 1 uses the first-start length and only for a new user; showType 2 uses the
     * later-start length; a showType 1 old user gets no countdown.
     */
    private fun initCountdown() {
        // 倒计时秒数取自本地缓存，为 0 时不启动倒计时
        if (showType == 1&&isNewUser()) {
            val showCountdown = MmkvUtil.instance.getInt("firststartshowCountdown", 0)
            if (showCountdown != 0) {
                startCountdown(showCountdown)
            }
        }else if (showType == 2) {
            val showCountdown = MmkvUtil.instance.getInt("subsequertstartshowCountdown", 0)
            if (showCountdown != 0) {
                startCountdown(showCountdown)
            }
        }
    }

    /**
     * Stored so onPageSelected can restart the countdown with the same length after a swipe.
     */
    private fun startCountdown(seconds: Int) {
        countdownSeconds = seconds

        // Only one countdown may run; without cancelling, an older job could still fire onFinish
        // and play a drama the user swiped away from.
        countdownJob?.cancel()
        countdownJob = null
        countdownJob = TimeUtil.instance.countDownCoroutines(
            seconds,
            onTick = { s ->
                val text = "马上观看(${s}s)"
                tvSeeVideo?.text = text
            },
            onFinish = {
                if (!userInteracted && isResumed) {
                    // Auto-play path: marks the entry as coming from the play page, reports
                    // behavior 93, and opens the drama that is selected at the moment the
                    // countdown ends.
                    requireContext()?.let {
                        val   params = JSONObject()
                        params.put("recommend_type", "半屏推荐页")
                        params.put("click_type", "倒计时结束进入")
                        params.put("drama_name", dramaName)
                        params.put("stay_time", stayTime.toString())
                        cn.thinkingdata.analytics.i.a.a_4.g("start_recommend_click", params)
                        eventViewModel.eventFlagLiveData().value = true
                        MmkvUtil.instance.putString("frist_recommed_short_video_into_main", "播放页")
                        userInfoModel.reportKeyBehavior(93, "半屏")
                        callback.onAutoPlay(currentDramaId)

                    }
                    // Behavior 64 is also reported by the watch button, so both ways of opening a
                    // drama count the same here.
                    userInfoModel.reportKeyBehavior(64, "半屏")
                    dismiss()
                } else {
                    // 用户已点击或 Fragment 不可见，重置状态，不执行跳转
                    userInteracted = false
                }
            },
            scope = lifecycleScope
        )
    }
    /**
     * Implemented by the host to open the drama whose id it receives.
     */
    interface PlayCallback {
        fun onAutoPlay(dramaId: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored copy has an empty list and a no-op callback, so it is dismissed before any
        // style is set or any show is reported.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // 设置自定义样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // The show behavior and event are reported on every onCreate but a restored copy's.
        userInfoModel.reportKeyBehavior(63, "半屏")
        reportEvent("start_half_recommend_play_show")

    }


    /**
     * Inflates the layout, wires the close and watch buttons, builds the pager pages, then starts
     * the countdown and stay timer and reports the show.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_recommed_short_video, container, false)
        val closeButton = view.findViewById<ImageView>(R.id.btn_close)
        val shortVideoTitle = view.findViewById<TextView>(R.id.recommend_short_video_name)
        val videoViewPager = view.findViewById<SuperViewPager>(R.id.videoViewPager)
        val   seeVideoButton:ShapeTextView= view.findViewById(R.id.btn_see_video)
        // Kept in a field so the countdown's onTick can write the remaining seconds into the
        // button label.
        tvSeeVideo = seeVideoButton

        // Close path: stops the countdown, marks the entry as home, reports, raises the new-user
        // flag for new users, and dismisses without calling the callback.
        setOnclickNoRepeat(closeButton) {
            eventViewModel.eventFlagLiveData().value = true

            // 立即停止倒计时
            userInteracted = true // 标记为用户交互，避免倒计时结束再跳转
            countdownJob?.cancel()
            MmkvUtil.instance.putString("frist_recommed_short_video_into_main", "首页")
            userInfoModel.reportKeyBehavior(67, "半屏")
            reportEvent("start_half_recommend_play_close")
            if (isNewUser()) {
                eventViewModel.newUserLiveData().value = true
            }
            // Clears the pager's page views before the dialog goes away.
            videoViewPager.removeAllViews()

            var   params = JSONObject()
            params.put("recommend_type", "半屏推荐页")
            params.put("click_type", "关闭")
            params.put("drama_name", "")
            params.put("stay_time", stayTime.toString())

            cn.thinkingdata.analytics.i.a.a_4.g("start_recommend_click", params)

            MmkvUtil.instance.putString("entrance_type", "其他")
            dismiss()
        }
        // 观看按钮点击
        setOnclickNoRepeat(tvSeeVideo) {
            // Watch path: like the close path it sets userInteracted and cancels the countdown,
            // but then opens the currently selected drama through the callback.
            eventViewModel.eventFlagLiveData().value = true


            userInteracted = true // 标记为用户交互，避免倒计时结束再跳转

            // 立即停止倒计时
            countdownJob?.cancel()
                userInfoModel.reportKeyBehavior(64, "半屏")
                val   params = HashMap<String?, String?>()
                params["play_id"] = currentDramaId.toString()
                reportEvent("start_half_recommend_play_watch", params)

                videoViewPager.removeAllViews()
                callback.onAutoPlay(currentDramaId)

            val paramss =   JSONObject()
            paramss.put("recommend_type", "半屏推荐页")
            paramss.put("click_type", "手动点击观看按钮")
            paramss.put("drama_name", dramaName)
            paramss.put("stay_time", stayTime.toString())
            cn.thinkingdata.analytics.i.a.a_4.g("start_recommend_click", paramss)

                dismiss()
        }
        // An empty list leaves the pager without an adapter, but the countdown and reports below
        // still run.
        if (shortVideoList.size != 0) {
            for ((index, item) in shortVideoList.withIndex()) {
                // Any source other than 2 is passed to the page as source 1 with no URL; source 2
                // also passes a URL when one exists.
                if (item.shortSource != 2) {
                    val bundle = Bundle()
                    val dialog = RecommedShortVideoContentDialog()
                    bundle.putInt("shortSource", 1)
                    // shortDramaId is converted to Int for the bundle; the same conversion feeds
                    // currentDramaId.
                    bundle.putInt("shortVideoId", item.shortDramaId.toInt())
                    bundle.putInt("seeNumber", item.showViewNum)
                    bundle.putInt("pagePostion", index)
                    dialog.arguments = bundle
                    fragments.add(dialog)
                } else {
                    val bundle = Bundle()
                    val dialog = RecommedShortVideoContentDialog()
                    bundle.putInt("shortSource", 2)
                    bundle.putInt("shortVideoId", item.shortDramaId.toInt())
                    bundle.putInt("seeNumber", item.showViewNum)
                    bundle.putInt("pagePostion", index)
                    val dramaUrlList = item.dramaUrlList
                    if (dramaUrlList != null) {
                        if (dramaUrlList.size != 0) {
                            // Only the first URL of the list is passed; a null or empty list
                            // passes none.
                            val dramaUrl = dramaUrlList.get(0)
                            bundle.putString("dramaUrlList", dramaUrl)
                        }
                    }
                    dialog.arguments = bundle
                    fragments.add(dialog)
                }
            }
            // Combines the gallery effect with a zero page margin, so pages get no extra gap from
            // the margin transformer.
            var transformer = CompositePageTransformer()
            transformer.addTransformer(GalleryTransformer())
            transformer.addTransformer(MarginPageTransformer(0))
            videoViewPager.setPageTransformer(transformer)
            //父容器调用方法
            videoViewPager.visibleItem = 3
            //设置 adapter
            activity?.let {
                // Only set while attached to an activity; otherwise the pager has no adapter and
                // no page callback.
                videoViewPager.setAdapter(RecommedVideoPagerAdapter(fragments, it))
                videoViewPager.mViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Called for the first page when the pager opens and after each swipe; keeps
                    // the id, title and name in step with the visible drama.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        if (shortVideoList != null) {
                            if (shortVideoList.size != 0) {
                                // Works because fragments was filled in shortVideoList order, e.g.
                                // position 2 is the third drama in both.
                                currentDramaId = shortVideoList[position].shortDramaId.toInt()
                                shortVideoTitle.text = shortVideoList[position].shortDramaTitle
                                dramaName = shortVideoList[position].shortDramaTitle
                            }
                        }
                        currentPosition = position
                        // The first call only clears the flag; every later call reports a drama
                        // switch.
                        if (!firstSelect) {
                            val   params =   JSONObject()
                            params.put("recommend_type", "半屏推荐页")
                            params.put("click_type", "切换短剧")
                            params.put("drama_name", dramaName)
                            params.put("stay_time", stayTime.toString())
                            cn.thinkingdata.analytics.i.a.a_4.g("start_recommend_click", params)

                        }else{
                            firstSelect=false
                        }
                        userInteracted = true // 标记为用户交互，避免倒计时结束再跳转

                        // Restarts with the length from the last startCountdown call, so after
                        // each swipe the countdown starts over at that length.
                        startCountdown(countdownSeconds) // 重新启动倒计时
                    }
                })
            }
        }
        // Runs after the pager is set up; it is where countdownSeconds gets its first nonzero
        // value.
        initCountdown()
        //上报显示启动推荐页
        val   params = JSONObject()
        params.put("recommend_type", "半屏推荐页")
        cn.thinkingdata.analytics.i.a.a_4.g("start_recommend_show", params)
        MmkvUtil.instance.putString("home_click_type", "启动推荐页")
        // Records on the application object that the next home action comes from this launch
        // recommendation.
        YoYoApplication.getInstance().homePress = HomePress.home_click

     // stayTime is 10000 minus each tick value, e.g. a tick of 9990 gives a stayTime of 10.
     stayTimerJob=   TimeUtil.instance.countDownCoroutines(10000, onTick = {
            stayTime= (10000-it)
        }, onFinish = {
        }, lifecycleScope)

        // The view returned has both buttons wired and, for a non-empty list attached to an
        // activity, a filled pager.
        return view
    }

    /**
     * Only calls through to super; countdownJob and stayTimerJob are not cancelled here and were
     * started with the fragment's lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Only calls through to super; tvSeeVideo still points at the old button after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }



}
