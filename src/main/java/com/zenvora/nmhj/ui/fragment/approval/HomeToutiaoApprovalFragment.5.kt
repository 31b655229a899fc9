package com.zenvora.nmhj.ui.fragment.approval

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.bytedance.sdk.dp.IDPWidget
import com.elvetor.yyplat.util.DimenUtil
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ToutiaoBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.home.play.entity.AnswerModule
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DpManager
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.TimerState
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.Job

/**
 * Answer-feed page that shows a two-option quiz over each video of the draw widget. It also runs a
 * per-round progress cycle that unlocks a double-award guide.
 */
class HomeToutiaoApprovalFragment() : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    private var checkInDialog: CheckInDialog? = null

    private var countDownTimer: a? = null
    private var autoPopupTimer: a? = null

    private var ingotsWithdrawBean: IngotsWithdrawBean? = null
    private var ecpmBean: EcpmBean? = null

    private var answerItemView: AnswerItemView? = null
    private var answerTimer: a? = null
    private var answerRewardDialog: AnswerRewardDialog? = null
    private var answerCount2: Int = 0
    private var answerCount3: Int = 0

    private var autoScrollJob: Job? = null
    private var alipaySignBean: AlipaySignBean? = null

    private var dpWidget: IDPWidget? = null

    private val requestViewModel: RequestHomeViewModel by viewModels()

    private var earnedCash = 0.0
    private var cashAmount = 0.0
    private var elapsedStart: Long = 0
    private var countDownStart: Long = 0
    private var hasAnswered = false
    private var isRewardShowing = false

    private fun initDrawWidget() {
        dpWidget = DpManager.getInstance().createDraw(
            DPWidgetDrawParams.obtain()
                .quizMode(1)
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideFollow(true)
                .hideChannelName(true)
                .adOffset(200)
                .showGuide(false)
                .hideClose(true, null)
                .listener(object : IDPDrawListener() {

                    // Group id of the video whose quiz is currently bound. It stays empty until
                    // the first page change or play callback supplies one.
                    private var groupId = ""

                    // Quiz data keyed by the group_id string from onQuizBindData. It is cleared on
                    // refresh because the keys belong to the previous feed.
                    private var quizBeans: MutableMap<String, Any> = mutableMapOf()

                    // 将当前视频的题目绑定到两个答案按钮上
                    private fun bindQuizView() {
                        // The cast throws if no entry exists, so every caller checks
                        // quizBeans[groupId] for null before calling this.
                        val toutiaoBean = quizBeans[groupId] as ToutiaoBean
                        // lastAnswer is -1 while unanswered, so any other value marks this quiz as
                        // already handled.
                        isIngotsAdded = toutiaoBean.lastAnswer != -1
                        //复用回调时需要修改头条返回的真实页面view
                        shellView = toutiaoBean.view
                        firstItem = toutiaoBean.view.findViewById(R.id.item1)
                        secondItem = toutiaoBean.view.findViewById(R.id.item2)
                        tv = toutiaoBean.view.findViewById(R.id.next_count_down)
                        //第二次进入该界面时，需要同时更新两个答案的状态
                        val iis: MutableList<AnswerItemView> = ArrayList()

                        val answerModule1 = AnswerModule()
                        answerModule1.answer_name = toutiaoBean.options[0]
                        // wrong_status 0 marks the correct option. Index 0 of options goes to the
                        // first item and index 1 to the second.
                        if (toutiaoBean.answer == 0) answerModule1.wrong_status = 0 else answerModule1.wrong_status = 1
                        val answerModule2 = AnswerModule()
                        answerModule2.answer_name = toutiaoBean.options[1]
                        if (toutiaoBean.answer == 1) answerModule2.wrong_status = 0 else answerModule2.wrong_status = 1
                        wechatAnswerItem?.updateAnswerView(answerModule1)
                        alipayAnswerItem?.updateAnswerView(answerModule2)
                        // Both answer items must already exist here, or the non-null assertions
                        // throw.
                        iis.add(wechatAnswerItem!!)
                        iis.add(alipayAnswerItem!!)
                        hasRedBagShowing()

                        // p is both the options index and the value passed to reportResult, so the
                        // list order must match options.
                        for (p in 0 until iis.size) {
                            val index = p
                            val isCorrect = toutiaoBean.answer == p
                            val answerItemView: AnswerItemView = iis[p]
                            answerItemView.setOnClickListener { view ->
                                isIngotsAdded = true
                                hideGuideOf()
                                // Any quiz with a recorded answer stops here, so each video
                                // accepts one answer only.
                                if (toutiaoBean.lastAnswer != -1) {
                                    ToastUtils.v("该题已答过，滑动去答下一题！")
                                    return@setOnClickListener
                                }

                                if (isCorrect) {
                                    if (toutiaoBean.lastAnswer == index) {
                                        ToastUtils.v("该题已答过，滑动去答下一题！")
                                        return@setOnClickListener
                                    }
                                    setRewardMoney(AppHelper.getRedPacketNumber())
                                    ReportUtils.reportEvent("new_tab_answer_answer_right_btn_click")
                                    answerItemView.answerModule.isSubmit = 1
                                    if (toutiaoBean.lastAnswer != -1) {
                                        requestViewModel.receiveAnswerReward(
                                            redBagAmount,
                                            answerLogId,
                                            1,
                                            0,
                                            0
                                        )
                                    } else {
                                        // groupId must be a numeric string, because toLong throws
                                        // on anything else.
                                        requestViewModel.submitAnswer(
                                            1,
                                            redBagAmount,
                                            0,
                                            watchDurationOf,
                                            getGuideStateOf(toutiaoBean.view),
                                            redBagCountOf,
                                            groupId.toLong(),
                                            2
                                        )
                                    }
                                    // The answer is recorded after the request is made, so further
                                    // taps on this quiz hit the early return above.
                                    toutiaoBean.lastAnswer = index
                                    requestViewModel.refreshAnswerData()
                                    if (!MmkvUtil.getBoolean("isFirstVideoAnswer")) {
                                        showGuideStep(5)
                                    }
                                } else {
                                    if (toutiaoBean.lastAnswer != -1) {
                                        if (toutiaoBean.lastAnswer == index) {
                                            ToastUtils.v("请选择正确答案")
                                        } else {
                                            ToastUtils.v("该题已答过，滑动去答下一题！")
                                        }
                                        return@setOnClickListener
                                    }
                                    // A wrong choice is recorded before reporting, so it also
                                    // locks the quiz.
                                    toutiaoBean.lastAnswer = index

                                    ReportUtils.reportEvent("new_tab_answer_answer_wrong_btn_click")
                                    answerItemView.answerModule.isSubmit = 2
                                    requestViewModel.submitAnswer(
                                        0,
                                        0.0,
                                        0,
                                        watchDurationOf,
                                        getGuideStateOf(toutiaoBean.view),
                                        redBagCountOf,
                                        groupId.toLong(),
                                        2
                                    )
                                    // A wrong answer resets the running streak and the pending
                                    // amount to zero.
                                    tempYuanbao = 0
                                    val mmkvUtil = MmkvUtil
                                    mmkvUtil.putInt("continuousNum", 0)
                                    if (!mmkvUtil.getBoolean("isFirstVideoAnswer")) {
                                        showGuideStep(5)
                                    }
                                }

                                //点击后答案锁定，再次点击答案不产生相应（此处调用的是组件内上报给头条的方法 注意不可漏掉）
                                answerItemView.updateAnswerView()
                                val handler: IDPQuizHandler? = toutiaoBean.quizHandler
                                if (handler != null) {
                                    handler.reportResult(p) //参数值 0 和 1 分别对应回调数据 options 中的两个答案选项
                                }
                            }
                            // On rebinding, a previous answer is redrawn: isSubmit 1 for the
                            // correct option, 2 for a wrong one.
                            if (toutiaoBean.lastAnswer == p) {
                                if (toutiaoBean.answer == p) {
                                    answerItemView.answerModule.isSubmit = 1
                                } else {
                                    answerItemView.answerModule.isSubmit = 2
                                }
                                answerItemView.updateAnswerView()
                            }
                        }
                    }

                    // Inflated without attaching (attachToRoot false), because the returned view
                    // is handed back to the widget as its quiz view.
                    override fun onCreateQuizView(container: ViewGroup): View {
                        return LayoutInflater.from(container.context)
                            .inflate(R.layout.media_layout_quiz_shell, container, false)
                    }

                    /**
                     *
                     * view 即 onCreateQuizView 返回的 view
                     * options 答案选项
                     * answer 正确答案
                     * lastAnswer 上次选择的答案，没有选的话值为-1
                     * quizHandler 用于回传 quiz 结果使用
                     * feedParamsForCallback 参数体，比如 group_id、扩展参数等
                     */
                    override fun onQuizBindData(
                        view: View, options: List<String>, answer: Int, lastAnswer: Int, quizHandler: IDPQuizHandler,
                        feedParamsForCallback: Map<String, Any>?,
                    ) {
                        super.onQuizBindData(view, options, answer, lastAnswer, quizHandler, feedParamsForCallback)
                        q.k(
                            "Lumo",
                            "onQuizBindData: options:$options, answer = $answer, last answer = $lastAnswer,feedParamsForCallback = $feedParamsForCallback"
                        )

                        val toutiaoBean = ToutiaoBean(
                            view,
                            options,
                            answer,
                            lastAnswer,
                            quizHandler,
                            feedParamsForCallback
                        )
                        // A missing map or missing group_id turns into the key "null", because
                        // toString is called on the null result.
                        val placementId = feedParamsForCallback?.get("group_id").toString()
                        quizBeans[placementId] = toutiaoBean
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {

                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {

                    }

                    override fun onDPPageChange(position: Int, map: Map<String, Any>) {
                        // The previous video's result is settled while groupId and rightNumber
                        // still hold the old values. Both are updated only after that. position >
                        // rightNumber means the feed moved forward.
                        if (isResumed) {
                            q.k("Lumo", "onDPPageChange: $position, map = $map")
                            if (quizBeans[groupId] != null) {
                                val toutiaoBean = quizBeans[groupId] as ToutiaoBean
                                if (isResumed) handleToutiaoResult(position > rightNumber, toutiaoBean, groupId)
                            }
                            groupId = map["group_id"].toString()
                            rightNumber = position
                            ReportUtils.reportEvent("new_tab_answer_answer_right_btn_show")
                            ReportUtils.reportEvent("new_tab_answer_answer_wrong_btn_show")
                        }

                        // Binding runs even while paused, so the visible quiz matches the current
                        // video when the page resumes.
                        if (quizBeans[groupId] != null) {
                            bindQuizView()
                        }
                    }

                    override fun onDPRefreshFinish() {
                        super.onDPRefreshFinish()
                        if (isResumed) {
                            // After a refresh, the position restarts at 0 and every cached view
                            // and quiz is dropped.
                            rightNumber = 0
                            shellView = null
                            firstItem = null
                            secondItem = null
                            quizBeans.clear()
                            handleToutiaoResult(false, null, "")
                        }
                    }

                    override fun onDPVideoPlay(map: MutableMap<String, Any>) {
                        super.onDPVideoPlay(map)
                        q.k("Lumo", "onDPVideoPlay map = $map")
                        if (isResumed) lastClickTime = System.currentTimeMillis()
                        // At position 0 the quiz is bound here, using the group_id from the play
                        // map.
                        if (rightNumber == 0) {
                            groupId = map["group_id"].toString()
                            if (quizBeans[groupId] != null) {
                                bindQuizView()
                            }
                        }
                        if (isResumed && countDownTimer?.i() == TimerState.PAUSE) {
                            countDownTimer?.k()

                        }
                    }

                    override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(map)
                        if (isResumed && countDownTimer != null) {
                            countDownTimer?.k()
                        }
                    }

                })
        )
    }

    /**
     * 预加载广告
     */
    private fun preLoadAd(adUnitId: Int) {
        // Nothing is loaded when there is no config for this unit.
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(adUnitId) ?: return
        // A request is made only for a positive ad id with nothing cached yet.
        if (adConfigBean.adId > 0) {
            if (!AdUtils.hasCachedAd(adConfigBean.adId)) {
                AdUtils.requestAd(mActivity, adConfigBean, null)
            } else {
                q.i("Tovan", "class = HomeFragment,method = preLoadAd 已经有广告缓存")
            }
        } else {
            q.i("Tovan", "class = HomeFragment,method = preLoadAd 广告id异常")
        }
    }

    private var dataLoaded = false

    private fun cancelCoroutineJob() {
        autoScrollJob?.cancel()
        // Cleared so later null checks see that no job is running.
        autoScrollJob = null
    }

    private fun setupRedPacketTimer(shortVideoConfig: ShortVideoConfig) {
        val flag = shortVideoConfig.shortVideoConfig.redPacketNum
        val t = shortVideoConfig.shortVideoConfig.redPacketTime

        // A time of 0 disables the cycle. It also keeps the 100 / t below from dividing by zero.
        if (t == 0) return

        val hEveryTime = 100

        // flag is the number of completed rounds needed before the guide shows.
        mViewBind.centerLeftAnswerWithdrawProgress.max = flag
        countDownTimer = a(t * 1000L, hEveryTime.toLong())
        countDownTimer?.n(object : `in`.xiandan.countdowntimer.b {
            override fun a(millisUntilFinished: Long) {
                // p counts elapsed 100 ms ticks and is scaled by the integer 100 / t. For t = 10
                // that is 100 ticks × 10 = 1000 at the end. For t = 3 it is 30 × 33 = 990. For t
                // above 100 the factor is 0 until onFinish.
                val p = (t * 1000L - millisUntilFinished) / hEveryTime
                mViewBind.circleProgress.progress = p.toInt() * (100 / t)
            }

            override fun onFinish() {
                // 1000 is the full value, so the ring is shown as complete whatever the rounding
                // above.
                mViewBind.circleProgress.progress = 1000
                mViewBind.centerLeftAnswerWithdrawProgress.progress += 1
                mViewBind.centerLeftAnswerWithdrawText.text =
                    "${mViewBind.centerLeftAnswerWithdrawProgress.progress}/$flag"
                // Below flag the ring restarts for another round. Reaching flag shows the hand
                // animation and the guide instead.
                if (mViewBind.centerLeftAnswerWithdrawProgress.progress < flag) {
                    mViewBind.circleProgress.progress = 0
                    countDownTimer?.o()
                } else {
                    mViewBind.cslCenterRightDoubleAward.ivHand.visibility = View.VISIBLE
                    animateImageOf(mViewBind.cslCenterRightDoubleAward.ivHand)
                    ReportUtils.reportEvent("new_tab_short_video_redbag_guide_show")
                    countDownTimer?.p()
                    showRedPacketGuide(shortVideoConfig)
                }
            }

            override fun onCancel() {}
        })

        resetRewardState()
    }

    private fun showRedPackets() {
        // Earlier images are removed first, so repeated calls do not stack new ones on top of old
        // ones.
        mViewBind.redPackedAnimationParentLayout.removeAllViews()
        val location = IntArray(2)
        mViewBind.centerLocationImage.getLocationInWindow(location)
        // Ten images are placed at the anchor's window position, shifted 50 dp right while
        // yuanbaoLayout is visible.
        for (i in 0..9) {
            val imageView = ImageView(context)
            imageView.setBackgroundResource(R.drawable.home_red_packed)
            imageView.x =
                location[0].toFloat() + if (mViewBind.yuanbaoLayout.visibility == View.VISIBLE) DimenUtil.dp2px(
                    context,
                    50.0f
                ) else 0
            imageView.y = location[1].toFloat()
            mViewBind.redPackedAnimationParentLayout.addView(imageView)
        }
        startRedPacketAnimation()
    }
}
