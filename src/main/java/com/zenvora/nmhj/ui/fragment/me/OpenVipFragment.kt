/*
 * Runs the membership purchase screen: it loads price tiers into a horizontal list, lets the user
 * pick a tier and WeChat or Alipay, and turns a pay tap into an order request whose returned sign
 * goes to the matching payment SDK. createObserver links each LiveData result (price config, order
 * sign, WeChat auth and pay results, member info, purchase list, watch record) to a private
 * handler. The tier callback and applyConfig write the selection fields, and the order calls read
 * them. Cross-screen flags and cached offer end times are kept in MmkvUtil.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.q
import com.google.gson.Gson
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.app.util.WxPayUtil
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.AuthResult
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.OpenVipPreferentiaEndTimeBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean.PayVipConfigVOBean
import com.zenvora.nmhj.databinding.FragmentOpenVipBinding
import com.zenvora.nmhj.ui.adapter.OpenVipPriceAdapter
import com.zenvora.nmhj.ui.widget.CustomRecyclerView
import com.zenvora.nmhj.ui.widget.dialog.NewPeopleBugVideoGuideDialog
import com.zenvora.nmhj.ui.widget.dialog.OpenVipPreferentialDialog
import com.zenvora.nmhj.ui.widget.dialog.OpenVipSuccessDialog
import com.zenvora.nmhj.ui.widget.dialog.ReLoginOldAccountDialog
import com.zenvora.nmhj.ui.widget.dialog.WxPayFailDialog
import com.zenvora.nmhj.ui.widget.dialog.WxPayWaitDialog
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.WatchShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.toJson
import org.json.JSONObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import xxx.utils.PayUtils

/**
 * 会员开通页
 */
class OpenVipFragment : BaseFragment1<WatchShortPlayViewModel, FragmentOpenVipBinding>() {

    /**
     * Title of the chosen tier. It is written by the adapter callback and by onPriceConfigLoaded,
     * and is sent as member_type in the click and payment-result payloads.
     */
    private var cardTitle = ""

    /**
     * Written only by onPurchasedCheck. Both pay-button branches refuse a new order when it is
     * true and productType is 2.
     */
    private var isPurchased = false       // 当前剧是否已购买（仅单集购场景）
    /**
     * The tier object currently selected, or null before the first price config arrives. Readers
     * use safe calls, so report params built while it is null contain the text "null".
     */
    private var selectedConfig: PayVipConfigVOBean? = null
    /**
     * Only setSelectedPayType writes it. payType is kept in step: 2 when this is true, 1 when it
     * is false.
     */
    private var isWechatPay = false           // true=微信支付 false=支付宝
    /**
     * Set by applyConfig from the tier's isPermitAliPay. When it is false, tapping the Alipay row
     * only shows a toast and does not switch channel.
     */
    private var alipayAvailable = false          // 支付宝可用
    /**
     * Set by applyConfig from the tier's isPermitWeixinPay, and used the same way for the WeChat
     * row.
     */
    private var wxPayAvailable = false           // 微信可用
    /**
     * True when the selected tier has isAlipayAutoRenew == 1. On the Alipay path it makes the pay
     * button call createCirclePayOrder instead of createPayOrder.
     */
    private var autoRenew = false                // 当前是否为续费模式
    /**
     * Set to true before an Alipay order is requested. It is cleared through setPaying by the
     * result handlers, or directly when a sign response is null.
     */
    private var paying = false                   // 防重复点击
    /**
     * Passed as the second argument of wxBindLogin. Both startLogin and onWxBindResult reset it to
     * false.
     */
    private var loginFromWx = false
    /**
     * Index into priceConfigList of the highlighted tier. The countdown's onFinish also uses it to
     * index preferentialList.
     */
    private var selectedPosition = 0
    /**
     * Tier id sent with every order request.
     */
    private var selectedConfigId = 0
    /**
     * Set by onUserLoginInfo when the logged-in id matches the stored uuid. The next
     * onMemberInfoLoaded then resumes the payment once and clears it.
     */
    private var pendingPayAfterLogin = false
    /**
     * Offer windows per card type, parsed from the JSON cached under Preferentia_End_list. It is
     * written back to the cache whenever a new end time is computed.
     */
    private var preferentialList = ArrayList<OpenVipPreferentiaEndTimeBean>()
    /**
     * Backing data for OpenVipPriceAdapter, which is constructed with this list. It is changed in
     * place (clear, addAll, add at index 0) and then notifyDataSetChanged is called.
     */
    private var priceConfigList = ArrayList<PayVipConfigVOBean>()
    /**
     * Card type of the selected tier, copied on each selection.
     */
    private var selectedCardType = 0
    /**
     * Loaded from the canOnlyBuy flag in initView. When true, a single-drama unlock tier is put at
     * index 0 of the list.
     */
    private var onlyBuyMode = false

    /**
     * Id of the drama being unlocked, taken from the first watch record. It goes into single-drama
     * orders and is compared against the purchased list.
     */
    private var shortDramaId = 0
    /**
     * First watch-record entry from the last non-empty watch-record response.
     */
    private var shortDramaRecord: UserShortDramaRecordVOListBean? = null

    /**
     * At most one timer runs at a time: applyConfig cancels and nulls it before starting a new
     * one, startCountDown creates one only when it is null, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 1 when the selected tier has an active limited-time reduction (activateDiscounts == 1),
     * otherwise 0. It is passed to every order request.
     */
    private var discountState = 0

    /**
     * Display price reported by the adapter when a tier is tapped. After a WeChat payment succeeds
     * it is saved as pay_amount.
     */
    private var realPrice = ""

    /**
     * Chosen in onPriceConfigLoaded while building the single-drama tier. It is 1 when a positive
     * non-free unlock price is used as the sale price, and 2 otherwise.
     */
    private var discountType = 1
    // 购买类型（1-会员，2-单集购）
    private var productType = 1

    // 支付方式（1-支付宝，2-微信）
    private var payType = 1

    /**
     * These view models are scoped to this fragment by viewModels(). payViewModel serves price
     * config, order creation, sign results and Alipay trade-status submission.
     */
    private val payViewModel: RequestPayModel by viewModels()
    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val loginViewModel: RequestLoginViewModel by viewModels()
    private val configViewModel: RequestConfigViewModel by viewModels()
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val homeViewModel: RequestHomeViewModel by viewModels()

    /**
     * A single map reused by the RTA and Alipay-auth callbacks. Each callback clears it before
     * filling it, so params from an earlier event do not leak into the next one.
     */
    private val trackParams = HashMap<String, String>()

    /**
     * Created 3 seconds after a WeChat pay request when the fragment is still resumed, and
     * dismissed when any WeChat pay result arrives.
     */
    private var waitDialog: WxPayWaitDialog? = null
    /**
     * Set when the customer-service page is opened from the playback path. When this fragment's
     * view is recreated, the paySignResult observer on viewLifecycleOwner is registered again and
     * LiveData hands it the last stored sign. This flag drops one delivery so that stored sign
     * does not start payment again.
     */
    private var ignorePayCallback = false
    /**
     * True while a WeChat auth started by startLogin(2) is pending. onWxBindResult acts only while
     * it is set.
     */
    private var waitingWxBind = false

    // 是否默认选中优惠金额最大的档位
    private var selectBestDiscount = false
    private var priceAdapter: OpenVipPriceAdapter? = null

    // State the Alipay result handlers (AlipayResultHandler, AlipayResultObserver, ...) read and clear.
    fun getCardTitle2() = cardTitle
    fun getSelectedConfig() = selectedConfig
    fun getRealPrice() = realPrice
    fun isOnlyBuyMode() = onlyBuyMode
    /**
     * The one way code outside this class can clear the paying guard, after an Alipay result or
     * error has been handled.
     */
    fun setPaying(value: Boolean) {
        paying = value
    }
    fun getUserInfoViewModelOf() = userInfoViewModel
    fun getPayViewModelOf() = payViewModel

    /**
     * Observers registered with the fragment as owner survive a view being recreated. Observers
     * registered with viewLifecycleOwner are added again with each new view and receive the latest
     * stored value at once.
     */
    override fun createObserver() {
        super.createObserver()
        // setOnKeyListener receives key events only while the view holds focus. Making the root
        // focusable in touch mode and requesting focus lets onBackKey catch the back key.
        requireView().isFocusableInTouchMode = true // 确保视图能接收焦点
        requireView().requestFocus()
        requireView().setOnKeyListener { view, i, keyEvent ->
            onBackKey(view, i, keyEvent)
        }
        // 监听微信授权结果
        getEventViewModel().wxAuthCode.observeInFragment(this@OpenVipFragment) {
            onWxBindResult(it)
        }

        // The purchased list is requested only from onMemberInfoLoaded in single-buy mode. Its
        // handler creates the order unless this drama is already owned.
        shortVideoViewModel.purchasedDramaList.observe(this) {
            onPurchasedCheck(it)
        }

        // The login info is checked against the stored uuid. That check decides whether payment
        // continues after WeChat binding.
        getEventViewModel().wxLoginInfo.observeInFragment(this@OpenVipFragment) { userInfo ->
            onUserLoginInfo(userInfo)
        }

        // 当前短剧的观看记录
        shortVideoViewModel.watchRecord.observe(this) {
            onWatchRecord(it)
        }

        // Each non-empty config response rebuilds the tier list and selects a tier again.
        payViewModel.vipPriceConfig.observe(this@OpenVipFragment) {
            onPriceConfigLoaded(it)
        }

        // 监听微信支付结果
        getEventViewModel().wxPayResult.observeInFragment(this@OpenVipFragment) {
            onPayResult(it)
        }

        // 发起支付签名结果
        payViewModel.paySignResult.observe(viewLifecycleOwner) {
            onPaySignResult(it)
        }

        // Member info is used here only to continue a payment that was waiting for login
        // (pendingPayAfterLogin).
        userInfoViewModel.commonUserInfo.observe(viewLifecycleOwner) {
            onMemberInfoLoaded(it)
        }

        // Answers createCirclePayOrder, the Alipay auto-renew order, and hands its sign to the
        // Alipay SDK.
        payViewModel.sdkCirclePaySignResult.observe(viewLifecycleOwner) {
            onAlipaySignResult(it)
        }
    }

    /**
     * Marks the page as shown under openvipshow, which exit paths and onDestroy reset. It then
     * restores cached offer windows, reads single-buy mode and wires the clicks. Price config is
     * requested only when the tier list is still empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //打开页面
        MmkvUtil.instance.putBoolean("openvipshow", true)
        e_2.g(requireActivity())
        e_2.e(requireActivity(), false)
        arguments?.getBoolean("Limited_time_offer_into", false)
        // An empty cached string leaves preferentialList empty, and applyConfig then skips all
        // countdown and discount handling.
        val cachePreferentialList = MmkvUtil.instance.getString("Preferentia_End_list")!!
        if (cachePreferentialList.isNotEmpty()) {
            preferentialList =
                Gson().fromJson(cachePreferentialList, Array<OpenVipPreferentiaEndTimeBean>::class.java)
                    .toCollection(ArrayList())
        }
        // 是否为单集购模式
        onlyBuyMode = MmkvUtil.instance.getBoolean("canOnlyBuy", false)
        // Tapping the top banner opens the guide dialog.
        setOnclickNoRepeat(mViewBind.bgOpenVipTop) {
            showNewPeopleGuide()
        }
        // 返回键
        setOnclickNoRepeat(mViewBind.btnBack) {
            ReportUtils.reportEvent("play_member_click_close")
            // The drama_member_click payload records click type 返回 with empty payment fields and
            // pay_money 0. page_source falls back to 我的tab when open_vip_type is unset.
            a.a_4.g(
                "drama_member_click",
                JSONObject().apply {
                    put("click_type", "返回")
                    put("payment_type", "")
                    put("member_type", "")
                    put("pay_money", 0)
                    put(
                        "page_source",
                        MmkvUtil.instance.getString("open_vip_type", "我的tab")
                    )
                })
            exitPayPage()
        }

        // isPlayInto picks which navigation action opens the customer-service web page. Only the
        // playback branch sets ignorePayCallback, so the sign replayed after returning is dropped.
        setOnclickNoRepeat(mViewBind.btnVipCustomer) {
            val mmkvUtil = MmkvUtil.instance
            //开通会员页客服
            if (mmkvUtil.getBoolean("isPlayInto", false)) {
                ignorePayCallback = true
                nav().navigateAction(
                    R.id.TwoOpenVipFragment_to_webCustomerFragment,
                    Bundle().apply {
                        // The query string is whatever is stored under request_url_key, appended
                        // unchanged.
                        putString(
                            "url",
                            "http://static.pages.example/h5/kefu/dist/index.html?" + mmkvUtil.getString(
                                "request_url_key"
                            )
                        )
                        putString("title", "会员客服")
                        putInt("mineInto", 0)
                    })
            } else {
                nav().navigateAction(
                    R.id.action_to_webCustomerFragment,
                    Bundle().apply {
                        putString(
                            "url",
                            "http://static.pages.example/h5/kefu/dist/index.html?" + mmkvUtil.getString(
                                "request_url_key"
                            )
                        )
                        putString("title", "会员客服")
                        putInt("mineInto", 0)
                    })
            }
            ReportUtils.reportEvent("play_member_click_service")
            // Same payload shape as the back-button click, with click type 会员客服.
            a.a_4.g(
                "drama_member_click",
                JSONObject().apply {
                    put("click_type", "会员客服")
                    put("payment_type", "")
                    put("member_type", "")
                    put("pay_money", 0)
                    put(
                        "page_source",
                        mmkvUtil.getString("open_vip_type", "我的tab")
                    )
                })
        }

        // 微信支付选项
        setOnclickNoRepeat(mViewBind.rltWx) {
            if (wxPayAvailable) {
                setSelectedPayType(true)
            } else {
                ToastUtils.v("暂不支持微信支付")
            }
        }
        // 支付宝支付选项
        setOnclickNoRepeat(mViewBind.rltAlipay) {
            if (alipayAvailable) {
                setSelectedPayType(false)
            } else {
                ToastUtils.v("暂不支持支付宝支付")
            }
        }
        // 开通按钮
        setOnclickNoRepeat(mViewBind.btnPay) {
            ReportUtils.reportEvent("play_member_click_pay")
            // 协议没勾选
            if (!mViewBind.checkAgree.isChecked && mViewBind.checkAgree.visibility == View.VISIBLE) {
                ToastUtils.v("请先同意协议")
                ReportUtils.reportEvent("play_member_pay_agreement")
                return@setOnclickNoRepeat
            }
            // 1. 当前还没绑定微信
            if (isWechatPay && !MmkvUtil.instance.getBoolean("is_bind_wx")) {
                startLogin(2)
                return@setOnclickNoRepeat
            }
            // 2. 当前还没绑定支付宝
            if (!isWechatPay && !MmkvUtil.instance.getBoolean("is_bind_alipay")) {
                startLogin(1)
                return@setOnclickNoRepeat
            }

            // 终身会员无需再购买
            if (MmkvUtil.instance.getInt("memberType", 0) == 6) {
                ToastUtils.v("您已经是终身会员，无需再购买")
                return@setOnclickNoRepeat
            }
            a.a_4.g(
                "drama_member_click",
                JSONObject().apply {
                    put("click_type", "开通按钮")
                    if (isWechatPay) {
                        put("payment_type", "微信")
                    } else {
                        put("payment_type", "支付宝")
                    }
                    put(
                        "member_type",
                        cardTitle
                    )
                    // pay_money is the displayed price with the ￥ sign removed, for example
                    // "￥19.9" gives "19.9".
                    put(
                        "pay_money",
                        mViewBind.payNumber.text.toString().replace("￥", "")
                    )
                    put(
                        "page_source",
                        MmkvUtil.instance.getString("open_vip_type", "我的tab")
                    )
                })
            if (!paying) {
                ToastUtils.v("发起支付....")
                // The WeChat branch always passes shortDramaId and discountType, whether or not
                // single-buy mode is on, and does not set paying.
                if (isWechatPay) {
                    if (isPurchased && productType == 2) {
                        ToastUtils.v("您已购买当前短剧，可直接观看")
                        return@setOnclickNoRepeat
                    }
                    payViewModel.createPayOrder(
                        productType,
                        payType,
                        selectedConfigId,
                        shortDramaId,
                        discountType,
                        discountState
                    )
                } else {
                    // Set before the request so that further taps show the "please wait" toast
                    // until a result handler clears it.
                    paying = true
                    if (autoRenew) {
                        payViewModel.createCirclePayOrder(selectedConfigId, discountState, 4)
                    } else {
                        // In single-buy mode the order carries the drama id and discountType,
                        // unless the drama is already marked as purchased.
                        if (onlyBuyMode) {
                            if (isPurchased && productType == 2) {
                                ToastUtils.v("您已购买当前短剧，可直接观看")
                            } else {
                                payViewModel.createPayOrder(
                                    productType,
                                    payType,
                                    selectedConfigId,
                                    shortDramaId,
                                    discountType,
                                    discountState
                                )
                            }
                        } else {
                            // A plain membership order on Alipay sends 0 as drama id and 0 as
                            // discountType.
                            payViewModel.createPayOrder(
                                productType,
                                payType,
                                selectedConfigId,
                                0,
                                0,
                                discountState
                            )
                        }
                    }
                }
            } else {
                ToastUtils.v("发起支付中，请稍后")
            }
        }

        // Tier taps copy the item into the selection fields. applyConfig runs before
        // selectedConfig is updated, so the setSelectedPayType call inside applyConfig still sees
        // the previous tier. applyConfig's own setAgreementText call, which comes afterwards, sets
        // the text from the new item.
        priceAdapter = OpenVipPriceAdapter(priceConfigList,
            object : OpenVipPriceAdapter.PriceSelectListener {
                override fun onPriceSelected(
                    item: PayVipConfigVOBean,
                    position: Int,
                    realPrice: String,
                ) {
                    this@OpenVipFragment.selectedPosition = position
                    applyConfig(item)
                    this@OpenVipFragment.selectedConfigId = item.id
                    this@OpenVipFragment.selectedCardType = item.cardType
                    this@OpenVipFragment.selectedConfig = item
                    this@OpenVipFragment.autoRenew = item.isAlipayAutoRenew == 1
                    this@OpenVipFragment.cardTitle = item.cardTitle
                    this@OpenVipFragment.realPrice = realPrice
                    // The one-price hint shows only for an auto-renew tier in the first position.
                    // Otherwise it is INVISIBLE, which still keeps its layout space.
                    if (item.isAlipayAutoRenew == 1 && position == 0) {
                        mViewBind.tvShowOnePrice.visibility = View.VISIBLE
                    } else {
                        mViewBind.tvShowOnePrice.visibility = View.INVISIBLE
                    }
                }
            })

        // Tiers scroll horizontally.
        mViewBind.vipRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mViewBind.vipRecyclerView.adapter = priceAdapter

        // Field values outlive the view. When the view is recreated with tiers already loaded, no
        // new request is made and the list is shown as it is.
        if (priceConfigList.isEmpty()) {
            payViewModel.requestVipPriceConfig()
        }

        ReportUtils.reportEvent("play_member_show")
        // The pay button gets a repeating breathing animation.
        ViewAnimator.breathe(mViewBind.btnPay)
        a.a_4.g(
            "drama_member_show",
            JSONObject().apply {
                put("page_source", MmkvUtil.instance.getString("open_vip_type", "我的tab"))
            })
        // 记录本次进入的页面类型
        MmkvUtil.instance.putString("home_click_type", "会员页")
        YoYoApplication.getApp().setHomePress(HomePress.home_click)
    }

    // 返回键：抬起时上报并退出页面
    private fun onBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            ReportUtils.reportEvent("play_member_click_close")
            val mmkv = MmkvUtil.instance
            if (mmkv.getBoolean("isPlayInto", false)) {
                mmkv.putBoolean("isPlayInto", false)
                mmkv.putBoolean("canOnlyBuy", false)
                mmkv.putBoolean("onlybug_show_original_price", false)
            }
            exitPayPage()
            return true
        }
        return false
    }

    // 新手指引
    private fun showNewPeopleGuide() {
        // The guide dialog is shown with its own callback object.
        NewPeopleBugVideoGuideDialog(requireContext(), OpenVipVideoGuideCallBack()).show()
    }

    /**
     * When preferentia_dialog_show is set, the page closes at once. Otherwise the first tier with
     * activateDiscounts == 1 opens the offer dialog and the page stays until that dialog calls
     * onNext. With no discounted tier it closes directly. Each close posts openVipResult 2 plus
     * the close and exit events. homeUnlockRefresh 4 is posted only when the page was not entered
     * from playback.
     */
    private fun exitPayPage() {
        val mmkv = MmkvUtil.instance
        if (mmkv.getBoolean("preferentia_dialog_show")) {
            if (!mmkv.getBoolean("isPlayInto", false)) {
                getEventViewModel().homeUnlockRefresh.value = 4
            }
            mmkv.putBoolean("openvipshow", false)
            getEventViewModel().openVipResult.value = 2
            getEventViewModel().vipPageCloseEvent.value = true
            getEventViewModel().vipPageExitEvent.value = true
            nav().navigateUp()
            return
        }
        // 存在开启优惠的档位时先弹出优惠弹窗，否则直接退出页面
        priceConfigList.forEach {
            if (it.activateDiscounts == 1) {
                OpenVipPreferentialDialog(
                    requireContext(),
                    priceConfigList,
                    object : OpenVipPreferentialDialog.Callback2 {
                        // Leaving from the dialog posts the same events as a direct close, after
                        // navigateUp has run.
                        override fun onNext() {
                            val mmkv = MmkvUtil.instance
                            mmkv.putBoolean("openvipshow", false)
                            if (!mmkv.getBoolean("isPlayInto", false)) {
                                getEventViewModel().homeUnlockRefresh.value = 4
                            }
                            nav().navigateUp()
                            getEventViewModel().openVipResult.value = 2
                            getEventViewModel().vipPageCloseEvent.value = true
                            getEventViewModel().vipPageExitEvent.value = true
                        }

                        // Staying keeps the page open. The cached offer windows are reloaded and
                        // the config is requested again with best-discount selection turned on.
                        override fun onDetail() {
                            val cachePreferentialList =
                                MmkvUtil.instance.getString("Preferentia_End_list")!!
                            if (cachePreferentialList.isNotEmpty()) {
                                preferentialList = Gson().fromJson(
                                    cachePreferentialList,
                                    Array<OpenVipPreferentiaEndTimeBean>::class.java
                                )
                                    .toCollection(
                                        ArrayList()
                                    )
                            }

                            //选中折扣最大的那个
                            selectBestDiscount = true
                            payViewModel.requestVipPriceConfig()
                        }
                    }).show()
                return
            }
        }
        MmkvUtil.instance.putBoolean("openvipshow", false)
        getEventViewModel().openVipResult.value = 2
        getEventViewModel().vipPageCloseEvent.value = true
        getEventViewModel().vipPageExitEvent.value = true
        nav().navigateUp()
    }

    // 上报支付宝授权成功及 RTA 请求结果
    private fun reportRtaRequest(activityType: String) {
        ReportUtils.reportEvent("report_rta_request_start")
        configViewModel.requestRta(object : RequestConfigViewModel.RtaCallback {
            override fun onSuccess(bean: RtaBean?) {
                trackParams.clear()
                trackParams["activity_type"] = activityType
                trackParams["rtaType"] = bean?.rtaStatus.toString()
                ReportUtils.reportEvent("alipay_success", trackParams)
                trackParams["rtaType"] = bean?.rtaStatus.toString()
                ReportUtils.reportEvent("report_rta_request_success", trackParams)
            }

            override fun onFailed(err: String?) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }
        })
    }

    // 微信授权回调：尚未绑定微信时发起绑定登录
    private fun onWxBindResult(it: String?) {
        if (!TextUtils.isEmpty(it)) {
            q.i("BindDebug", "class = MineFragment,method = createObserver $it")
            if (waitingWxBind) {
                if (!MmkvUtil.instance.getBoolean("is_bind_wx")) {
                    loginViewModel.wxBindLogin(it!!, loginFromWx)
                    loginFromWx = false
                    waitingWxBind = false
                }
            }
        }
    }

    // 单集购：检查当前短剧是否已购买，未购买则下单
    private fun onPurchasedCheck(it: ShortVideoBugListBean?) {
        if (it != null && it.getPurchasedShortDramaList() != null) {
            it.getPurchasedShortDramaList().forEach { id ->
                if (id.equals(shortDramaId.toString())) {
                    //弹出toast
                    ToastUtils.v("您已购买当前短剧，可直接观看")
                    isPurchased = true
                    return
                }
            }
        }
        isPurchased = false
        payViewModel.createPayOrder(
            productType,
            payType,
            selectedConfigId,
            shortDramaId,
            discountType,
            discountState
        )
    }

    /**
     * Compares the logged-in user id with the stored uuid. Example: a null id against a stored
     * uuid counts as a mismatch. On a mismatch the new account's token and uuid replace the stored
     * ones, any pending payment is cancelled, and user info is refreshed with nothing left to
     * continue. On a match, payment continues when that refresh arrives.
     */
    private fun onUserLoginInfo(it: UserLoginInfo) {
        val loginId = it.userInfoVo?.id?.toString()
        val savedUuid = MmkvUtil.instance.getString("uuid")
        if (!loginId.equals(savedUuid)) {
            ReLoginOldAccountDialog(requireContext()).show()
            MmkvUtil.instance.putObject("wx_login_info", it.userInfoVo)
            MmkvUtil.instance.putInt("wx_degree", it.userLevel)
            MmkvUtil.instance.putString("token", it.userInfoVo?.token)
            MmkvUtil.instance.putString("uuid", it.userInfoVo?.id.toString())
            waitingWxBind = false
            pendingPayAfterLogin = false
            userInfoViewModel.requestUserInfo()
            return
        }
        ToastUtils.v("授权成功,正在发起支付")
        pendingPayAfterLogin = true
        userInfoViewModel.requestUserInfo()
    }

    /**
     * loginType 1 starts Alipay auth through the aliSignResult observer. Any other value starts
     * WeChat auth, whose code comes back through wxAuthCode to onWxBindResult.
     */
    private fun startLogin(loginType: Int) {
        if (loginType == 1) {
            // LiveData delivers a value it already holds to a new observer at once, so an earlier
            // sign result starts Alipay auth immediately. Each call replaces the earlier observer.
            userInfoViewModel.aliSignResult.removeObservers(this)
            userInfoViewModel.aliSignResult.observe(this) {
                launchAlipaySign(this, it)
            }
            ReportUtils.reportEvent("pay_login_alipay_show")
        } else {
            // Set before the auth request so the returned code is accepted.
            waitingWxBind = true
            loginFromWx = false
            WxPayUtil.instance.sendAuthRequest(requireActivity())
            ReportUtils.reportEvent("pay_login_wechat_show")
        }
    }

    /**
     * Only the first record is used. In single-buy mode it shows a line with the drama title in
     * bold white and takes shortDramaId from it. In membership mode that line is hidden. Null or
     * empty responses change nothing.
     */
    private fun onWatchRecord(it: ShortVideoWatchRecordBean?) {
        if (it != null) {
            if (it.getUserShortDramaRecordVOList().size > 0) {
                if (onlyBuyMode) {
                    mViewBind.onlyBuyTripItem.visibility = View.VISIBLE
                    mViewBind.tvOnlyBuyTrip.text = HighlightTextUtils.highlightBoldColor(
                        "支付后，可完整观看短剧《" + it.getUserShortDramaRecordVOList()[0].shortDramaTitle + "》",
                        "《" + it.getUserShortDramaRecordVOList()[0].shortDramaTitle + "》",
                        Color.parseColor("#ffffff")
                    )
                    shortDramaId = it.getUserShortDramaRecordVOList()[0].shortDramaId.toInt()
                } else {
                    mViewBind.onlyBuyTripItem.visibility = View.GONE
                }
                shortDramaRecord = it.getUserShortDramaRecordVOList()[0]
            }
        }
    }

    //开通会员成功
    fun showPaySuccessDialog() {
        OpenVipSuccessDialog(requireContext(), object : OpenVipSuccessDialog.Callback2 {
            override fun onConfirm() {
                getEventViewModel().openVipResult.value = 1
                if (!MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                    getEventViewModel().vipOpenSuccessEvent.value = true
                }
                nav().navigateUp()
                MmkvUtil.instance.putBoolean("isPlayInto", false)
                MmkvUtil.instance.putBoolean("onlybug_show_original_price", false)
            }

            override fun onClose() {

            }
        }).show()

        if (isWechatPay) {
            val params = HashMap<String, String>()
            params["pay_type"] = "2"
            params["member_type"] = selectedConfig?.cardType.toString()
            params["discount_amount"] = selectedConfig?.discountAmount.toString()
            ReportUtils.reportEvent(
                "play_member_pay_confirm_show",
                params
            )
        } else {
            val params = HashMap<String, String>()
            params["pay_type"] = "1"
            params["member_type"] = selectedConfig?.cardType.toString()
            params["discount_amount"] = selectedConfig?.discountAmount.toString()
            ReportUtils.reportEvent(
                "play_member_pay_confirm_show",
                params
            )
        }
    }

    /**
     * Retry repeats createPayOrder with the current selection fields, including shortDramaId and
     * discountType.
     */
    fun showPayFailDialog(content: String) {
        WxPayFailDialog(
            requireContext(), content,
            object : WxPayFailDialog.PayFailCallBack {
                override fun onRepayClick() {
                    payViewModel.createPayOrder(
                        productType,
                        payType,
                        selectedConfigId,
                        shortDramaId,
                        discountType,
                        discountState
                    )
                }

            }
        ).show()
    }

    /**
     * Each call creates a new dialog and keeps only the latest one in waitDialog, so onPayResult
     * dismisses only that one.
     */
    fun showPayWaitDialog() {
        waitDialog = WxPayWaitDialog(requireContext())
        waitDialog?.show()
    }

    // 协议文案：1-会员服务及自动续费协议（带续费价格），2-会员服务与自动续费协议，3-会员服务协议，4-单集购说明
    fun setAgreementText(state: Int, priceContent: String) {
        mViewBind.agreeContent.movementMethod = LinkMovementMethod.getInstance()
        if (state == 1) {
            val spanUtils = SpanUtils()
            spanUtils.a("开通表示同意")
            spanUtils.a("《会员服务协议》")
            spanUtils.setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectPlayer.play(4)
                        //判断是否在播放页
                        if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                            nav().navigateAction(
                                R.id.TwoOpenVipFragment_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#9D6437") // 设置超链接颜色
                    }
                })
            spanUtils.a("及")
            spanUtils.a("《自动续费协议》")
            spanUtils.setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectPlayer.play(4)
                        //判断是否在播放页
                        if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                            nav().navigateAction(
                                R.id.TwoOpenVipFragment_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/autoRenew.html"
                                    )
                                    putString("title", "自动续费协议")
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/autoRenew.html"
                                    )
                                    putString("title", "自动续费协议")
                                })
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#9D6437") // 设置超链接颜色
                    }
                })
            // priceContent is inserted into the renewal sentence. For example "￥25/30天" gives
            // …到期后按照￥25/30天自动续费,可随时关闭.
            spanUtils.a("\"到期后按照" + priceContent + "自动续费,可随时关闭")
            mViewBind.agreeContent.text = spanUtils.d()
            mViewBind.checkAgree.visibility = View.VISIBLE
        } else if (state == 2) {
            val spanUtils = SpanUtils()
            spanUtils.a("开通表示同意")
            spanUtils.a("《会员服务协议》")
            spanUtils.setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectPlayer.play(4)
                        //判断是否在播放页
                        if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                            nav().navigateAction(
                                R.id.TwoOpenVipFragment_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#9D6437") // 设置超链接颜色
                    }
                })
            spanUtils.a("与")
            spanUtils.a("《自动续费协议》")
            spanUtils.setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectPlayer.play(4)
                        //判断是否在播放页
                        if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                            nav().navigateAction(
                                R.id.TwoOpenVipFragment_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/autoRenew.html"
                                    )
                                    putString("title", "自动续费协议")
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/autoRenew.html"
                                    )
                                    putString("title", "自动续费协议")
                                })
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#9D6437") // 设置超链接颜色
                    }
                })
            mViewBind.agreeContent.text = spanUtils.d()
            mViewBind.checkAgree.visibility = View.VISIBLE
        } else if (state == 3) {
            val spanUtils = SpanUtils()
            spanUtils.a("开通表示同意")
            spanUtils.a("《会员服务协议》")
            spanUtils.setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SoundEffectPlayer.play(4)
                        //判断是否在播放页
                        if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                            nav().navigateAction(
                                R.id.TwoOpenVipFragment_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        } else {
                            nav().navigateAction(
                                R.id.action_to_webFragment,
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "http://html.pages.example/vip/contract.html"
                                    )
                                    putString("title", "会员服务协议")
                                })
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#9D6437") // 设置超链接颜色
                    }
                })
            mViewBind.agreeContent.text =
                spanUtils.d()
            mViewBind.checkAgree.visibility = View.GONE
        } else if (state == 4) {
            // The single-drama state uses plain text without links.
            mViewBind.agreeContent.text =
                "开通后终身免费观看该短剧"
            mViewBind.checkAgree.visibility = View.GONE
        }
    }

    /**
     * The ignore flag is consumed before anything else. A null sign response reports a failure,
     * reloads the tiers and releases the paying guard. A response whose sign is null does nothing.
     * With a sign, WeChat gets the pay request and Alipay is launched directly.
     */
    private fun onPaySignResult(it: AlipayVipSignBean?) {
        if (ignorePayCallback) {
            ignorePayCallback = false
            return
        }
        if (it == null) {
            val params = HashMap<String, String>()
            if (isWechatPay) {
                params["pay_type"] = "2"
            } else {
                params["pay_type"] = "1"
            }
            params["member_type"] = selectedConfig?.cardType.toString()
            params["discount_amount"] = selectedConfig?.discountAmount.toString()
            ReportUtils.reportEvent("play_member_pay_fail", params)
            payViewModel.requestVipPriceConfig()
            paying = false
            return
        }
        it.sign?.let { sign ->
            if (isWechatPay) {
                WxPayUtil.instance.sendPayRequest(
                    requireContext(),
                    it.partnerId.orEmpty(), it.prepayId.orEmpty(), it.noncestr.orEmpty(), it.timestamp.orEmpty(), sign
                )
                val params = HashMap<String, String>()
                params["pay_type"] = "2"
                params["member_type"] = selectedConfig?.cardType.toString()
                params["discount_amount"] = selectedConfig?.discountAmount.toString()
                ReportUtils.reportEvent("play_member_pay_show", params)
                // After 3 seconds the wait dialog is shown, but only if the fragment is resumed at
                // that moment. The error callback is empty.
                DelayUtils.delay(3000L).subscribe({ delayTime ->
                    onPayDelayFinished(
                        delayTime
                    )
                }, { })
            } else {
                val params = HashMap<String, String>()
                params["pay_type"] = "1"
                params["member_type"] = selectedConfig?.cardType.toString()
                params["discount_amount"] = selectedConfig?.discountAmount.toString()
                ReportUtils.reportEvent("play_member_pay_show", params)
                // Both Alipay callbacks release the paying guard. On success, requestUserInfo
                // refreshes the member state.
                // The Alipay answer goes to the backend first (submitTradeStatus); its handler then
                // takes the paid ("9000") or unpaid path.
                PayUtils.instance.aliPay(
                    requireActivity(),
                    sign,
                    { result ->
                        payViewModel.submitAlipayTradeStatus(AuthResult(result, true).resultStatus?.toIntOrNull() ?: 0) {
                            AlipayResultHandler(this)(result)
                        }
                    },
                    { AlipayErrorHandler(this)(it.orEmpty()) }
                )
            }
        }
    }

    /**
     * A null or empty response keeps the current list. Otherwise the list is rebuilt, the
     * single-drama tier is inserted first in single-buy mode, and one tier is selected and
     * applied. The choice is the first tier, or the largest-discount tier when selectBestDiscount
     * is set.
     */
    private fun onPriceConfigLoaded(it: VipPriceConfigItemBean?) {
        if (it != null && it.payVipConfigVOList != null && it.payVipConfigVOList!!.isNotEmpty()) {
            priceConfigList.clear()
            priceConfigList.addAll(it.payVipConfigVOList!!)
            // 单集购模式：在列表首位插入解锁当前短剧的档位
            if (onlyBuyMode) {
                // Pricing of the unlock tier. With onlybug_show_original_price set, the original
                // price is 0.0, the sale price is the unlock price, and discountType is 2.
                // Otherwise the original price is the unlock price. Example: unlock 9.9 and
                // non-free price 4.9 give a sale price of 4.9 with discountType 1. A non-free
                // price of 0 gives a sale price of 9.9 with discountType 2.
                val newPackage = PayVipConfigVOBean().apply {
                    defaultPayType = MmkvUtil.instance.getInt("onlybug_defaultpayment", 1)
                    //原价
                    if (MmkvUtil.instance.getBoolean("onlybug_show_original_price", false)) {
                        originalPrice = 0.0
                        preferentialPrice =
                            MmkvUtil.instance.getDouble("onlybug_unlockonedramaprice", 0.0)
                        this@OpenVipFragment.discountType = 2
                    } else {
                        originalPrice =
                            MmkvUtil.instance.getDouble("onlybug_unlockonedramaprice", 0.0)
                        if (MmkvUtil.instance.getDouble("onlybug_nofreeunlockonedramaprice", 0.0) > 0) {
                            this@OpenVipFragment.discountType = 1
                            //优惠价
                            preferentialPrice =
                                MmkvUtil.instance.getDouble(
                                    "onlybug_nofreeunlockonedramaprice",
                                    0.0
                                )
                        } else {
                            this@OpenVipFragment.discountType = 2
                            preferentialPrice =
                                MmkvUtil.instance.getDouble("onlybug_unlockonedramaprice", 0.0)
                        }
                    }
                    cardTitle = "解锁当前短剧"
                    cornerText = ""
                    id = MmkvUtil.instance.getInt("onlybug_short_video_config_id")
                    isPermitAliPay = MmkvUtil.instance.getInt("onlybug_isallowalipay", 1)
                    isPermitWeixinPay = MmkvUtil.instance.getInt("onlybug_isallowwxpay", 1)
                    isClientShowRenewContent = 0
                    isAlipayAutoRenew = 0
                    isOnlyBug = true
                }
                priceConfigList.add(0, newPackage)
                // The watch record for the stored drama id fills shortDramaId and the title line
                // through onWatchRecord.
                MmkvUtil.instance.getString("onlybug_short_video_id", "")?.let { videoId ->
                    shortVideoViewModel.requestDramaRecord(videoId)
                }
            } else {
                mViewBind.onlyBuyTripItem.visibility = View.GONE
            }

            // 默认选中优惠金额最大的那项
            if (selectBestDiscount) {
                // The maximum is taken over the server list only, so in single-buy mode the index
                // is shifted by 1 to skip the inserted tier. Every tier that ties for the maximum
                // runs through the body, and the last one wins. Example: discounts [0, 5, 5] end
                // at position 2, or 3 in single-buy mode.
                val best = it.payVipConfigVOList!!.maxByOrNull { c -> c.discountAmount }
                it.payVipConfigVOList!!.forEachIndexed { index, it ->
                    if (it.discountAmount == best?.discountAmount) {
                        selectedPosition = if (onlyBuyMode) index + 1 else index
                        priceConfigList[selectedPosition].isSelect = true
                        applyConfig(priceConfigList[selectedPosition])
                        selectedConfig = priceConfigList[selectedPosition]
                        selectedConfigId = priceConfigList[selectedPosition].id
                        selectedCardType = priceConfigList[selectedPosition].cardType
                        cardTitle = priceConfigList[selectedPosition].cardTitle
                        //是否自动续费
                        if (priceConfigList[selectedPosition].isAlipayAutoRenew == 1) {
                            autoRenew = true
                            mViewBind.tvShowOnePrice.visibility = View.VISIBLE
                        } else {
                            autoRenew = false
                            mViewBind.tvShowOnePrice.visibility = View.GONE
                        }
                        // Clears every other tier's isSelect so only the chosen position is
                        // highlighted.
                        priceConfigList.forEachIndexed { index, it ->
                            if (index == selectedPosition) {
                                it.isSelect = true
                            } else {
                                it.isSelect = false
                            }
                        }
                        // Scrolls so that the chosen tier is on screen.
                        requireView().findViewById<CustomRecyclerView>(com.zenvora.nmhj.R.id.vipRecyclerView)
                            .scrollToPosition(selectedPosition)
                    }
                }
                priceAdapter?.notifyDataSetChanged()
            } else {
                // The first entry is chosen, which in single-buy mode is the inserted unlock tier.
                selectedPosition = 0
                priceConfigList[selectedPosition].isSelect = true
                applyConfig(priceConfigList[selectedPosition])
                selectedConfig = priceConfigList[selectedPosition]
                selectedConfigId = priceConfigList[selectedPosition].id
                selectedCardType = priceConfigList[selectedPosition].cardType
                cardTitle = priceConfigList[selectedPosition].cardTitle
                //是否自动续费
                if (priceConfigList[selectedPosition].isAlipayAutoRenew == 1) {
                    autoRenew = true
                    mViewBind.tvShowOnePrice.visibility = View.VISIBLE
                } else {
                    autoRenew = false
                    mViewBind.tvShowOnePrice.visibility = View.GONE
                }
                priceConfigList.forEachIndexed { index, it ->
                    if (index == 0) {
                        it.isSelect = true
                    } else {
                        it.isSelect = false
                    }
                }
                priceAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shown only if the fragment is resumed when the delay ends.
     */
    private fun onPayDelayFinished(delayTime: Long?) {
        if (isResumed) {
            showPayWaitDialog()
        }
    }

    // 微信支付结果：0 为支付成功
    private fun onPayResult(payResult: Int?) {
        payResult?.let {
            waitDialog?.dismiss()
            ConfigUtils.getInstance().requestRemoteConfig(requireContext(), false)
            if (it == 0) {
                // realPrice holds the price last reported by a tier tap.
                MmkvUtil.instance.putString("pay_amount", realPrice)
                YoYoApplication.getApp().setSSUserProperties()
                ToastUtils.v("支付成功")
                //刷新个人信息
                userInfoViewModel.requestUserInfo()
                a.a_4.g(
                    "drama_payment_result",
                    JSONObject().apply {
                        put("payment_type", "微信")
                        put("member_type", cardTitle)
                        put("pay_money", mViewBind.payNumber.text.toString().replace("￥", ""))
                        put("payment_result", "成功")
                        put("fail_reason", "")
                        put("drama_name", MmkvUtil.instance.getString("current_play_short_video_name", ""))
                        put("episode_num", MmkvUtil.instance.getInt("current_play_short_video_number", 0))
                    })
                if (onlyBuyMode && selectedConfig?.isOnlyBug == true) {
                    getEventViewModel().openVipResult.value = -1
                    nav().navigateUp()
                } else {
                    val params = HashMap<String, String>()
                    params["pay_type"] = "2"
                    params["member_type"] = selectedConfig?.cardType.toString()
                    params["discount_amount"] = selectedConfig?.discountAmount.toString()
                    ReportUtils.reportEvent(
                        "play_member_pay_success",
                        params
                    )
                    getEventViewModel().memberPaySuccess.value = true
                    if (!MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                        showPaySuccessDialog()
                    } else {
                        getEventViewModel().openVipResult.value = 1
                        nav().navigateUp()
                        MmkvUtil.instance.putBoolean("isPlayInto", false)
                        MmkvUtil.instance.putBoolean("onlybug_show_original_price", false)
                    }
                }
                // 刷新价格配置
                payViewModel.requestVipPriceConfig()
            } else {
                a.a_4.g(
                    "drama_payment_result",
                    JSONObject().apply {
                        put("payment_type", "微信")
                        put("member_type", cardTitle)
                        put("pay_money", mViewBind.payNumber.text.toString().replace("￥", ""))
                        put("payment_result", "失败")
                        put("fail_reason", "")
                        put("drama_name", MmkvUtil.instance.getString("current_play_short_video_name", ""))
                        put("episode_num", MmkvUtil.instance.getInt("current_play_short_video_number", 0))
                    })
                showPayFailDialog("")
                val params = HashMap<String, String>()
                params["pay_type"] = "2"
                params["member_type"] = selectedConfig?.cardType.toString()
                params["discount_amount"] = selectedConfig?.discountAmount.toString()
                ReportUtils.reportEvent(
                    "play_member_pay_fail",
                    params
                )
            }
        }
    }

    // 支付宝支付签名结果
    private fun onAlipaySignResult(it: AlipayVipSignBean?) {
        q.i("PayDebug", "sdkCirclePaySignResult")
        if (it == null) {
            ToastUtils.v("发起支付失败，请重试")
            paying = false
            return
        }
        it.sign?.let { sign ->
            PayUtils.instance.aliPay(
                requireActivity(),
                sign,
                { result ->
                    payViewModel.submitAlipayTradeStatus(AuthResult(result, true).resultStatus?.toIntOrNull() ?: 0) {
                        AlipayResultObserver(this)(result)
                    }
                },
                { AlipayFailureObserver(this)(it.orEmpty()) }
            )
        }
    }

    /**
     * Does nothing unless a payment is waiting for login. An account that already has a membership
     * (memberType > 0) leaves the page and resets the playback and single-buy flags. Otherwise the
     * order is chosen: a circle order for Alipay unless the tier is known not to auto-renew (a
     * null selectedConfig also takes this branch, since null != 0), the purchase-list check in
     * single-buy mode, and a plain membership order otherwise.
     */
    private fun onMemberInfoLoaded(it: CommonUserInfo) {
        // 需要根据登录后的会员状态分支
        // 1.已开通会员
        // 2.未开通会员且使用微信登录
        // 3.未开通会员且是使用支付宝登录
        if (pendingPayAfterLogin) {
            if (it.userInfoVo.memberType > 0) {
                if (MmkvUtil.instance.getBoolean("isPlayInto", false)) {
                    getEventViewModel().openVipResult.value = 1
                }
                nav().navigateUp()
                MmkvUtil.instance.putBoolean("isPlayInto", false)
                MmkvUtil.instance.putBoolean("canOnlyBuy", false)
                MmkvUtil.instance.putBoolean("onlybug_show_original_price", false)
                ToastUtils.v("您已是会员，可观看所有短剧")
                ReportUtils.reportEvent("play_member_pay_member")
                return
            }
            if (isWechatPay) {
                // 绑定微信
                ReportUtils.reportEvent("pay_login_wechat_success")
            } else {
                // 绑定支付宝
                ReportUtils.reportEvent("pay_login_alipay_success")
            }
            if (selectedConfig?.isAlipayAutoRenew != 0 && !isWechatPay) {
                payViewModel.createCirclePayOrder(
                    selectedConfigId,
                    discountState,
                    4
                )
            } else if (onlyBuyMode) {
                shortVideoViewModel.requestPurchasedList()
            } else {
                payViewModel.createPayOrder(
                    productType,
                    payType,
                    selectedConfigId,
                    0,
                    0,
                    discountState
                )
            }
            // Cleared after an order is started, so the user-info refresh that follows a
            // successful payment does not start another order.
            pendingPayAfterLogin = false
        }
    }

    /**
     * Restyles both channel rows and sets isWechatPay and payType (2 for WeChat, 1 for Alipay).
     * The row that is not chosen shows the closed icon when its channel is unavailable. The
     * agreement text is then chosen from selectedConfig: WeChat gives state 4 for the single-drama
     * tier or 3 otherwise, and Alipay follows the same renew rules as applyConfig.
     */
    fun setSelectedPayType(wechat: Boolean) {
        if (wechat) {
            isWechatPay = true
            mViewBind.rltWx.shapeDrawableBuilder.p(Color.parseColor("#9D6437"))
                .e()
            mViewBind.rltWx.shapeDrawableBuilder.q(1).e()
            mViewBind.rltWx.shapeDrawableBuilder.l(Color.parseColor("#FCDFBF"))
                .e()
            mViewBind.btnWx.setImageResource(R.drawable.icon_vip_open_pay_select)
            // 支付宝选项
            mViewBind.rltAlipay.shapeDrawableBuilder.p(Color.parseColor("#E1E1E1"))
                .e()
            mViewBind.rltAlipay.shapeDrawableBuilder.q(1).e()
            mViewBind.rltAlipay.shapeDrawableBuilder.l(Color.parseColor("#FFFFFF"))
                .e()
            if (alipayAvailable) {
                mViewBind.btnAlipay.setImageResource(R.drawable.icon_vip_open_pay_unselect)
            } else {
                mViewBind.btnAlipay.setImageResource(R.drawable.icon_open_vip_pay_select_close)
            }
            payType = 2
            if (selectedConfig?.isOnlyBug == true) {
                setAgreementText(4, "")
            } else {
                setAgreementText(3, "")
            }
        } else {
            isWechatPay = false
            mViewBind.rltAlipay.shapeDrawableBuilder.p(Color.parseColor("#9D6437"))
                .e()
            mViewBind.rltAlipay.shapeDrawableBuilder.q(1).e()
            mViewBind.rltAlipay.shapeDrawableBuilder.l(Color.parseColor("#FCDFBF"))
                .e()
            mViewBind.btnAlipay.setImageResource(R.drawable.icon_vip_open_pay_select)
            // 微信选项
            mViewBind.rltWx.shapeDrawableBuilder.p(Color.parseColor("#E1E1E1"))
                .e()
            mViewBind.rltWx.shapeDrawableBuilder.q(1).e()
            mViewBind.rltWx.shapeDrawableBuilder.l(Color.parseColor("#FFFFFF"))
                .e()
            if (wxPayAvailable) {
                mViewBind.btnWx.setImageResource(R.drawable.icon_vip_open_pay_unselect)
            } else {
                mViewBind.btnWx.setImageResource(R.drawable.icon_open_vip_pay_select_close)
            }
            payType = 1
            if (selectedConfig?.isOnlyBug == true) {
                setAgreementText(4, "")
            } else {
                if (selectedConfig?.isAlipayAutoRenew == 1 && (!isWechatPay)) {
                    if (selectedConfig?.isClientShowRenewContent == 1) {
                        // Time unit 1 is hours, 2 is days and 3 is years. Example: amount 25, time
                        // 30 and unit 2 give "￥25/30天". Any other unit leaves the previous
                        // agreement text in place.
                        if (selectedConfig?.alipayAutoRenewTimeUnit == 1) {
                            setAgreementText(
                                1,
                                "￥" + selectedConfig?.alipayAutoRenewAmount + "/" + selectedConfig?.alipayAutoRenewTime + "小时"
                            )
                        } else if (selectedConfig?.alipayAutoRenewTimeUnit == 2) {
                            setAgreementText(
                                1,
                                "￥" + selectedConfig?.alipayAutoRenewAmount + "/" + selectedConfig?.alipayAutoRenewTime + "天"
                            )
                        } else if (selectedConfig?.alipayAutoRenewTimeUnit == 3) {
                            setAgreementText(
                                1,
                                "￥" + selectedConfig?.alipayAutoRenewAmount + "/" + selectedConfig?.alipayAutoRenewTime + "年"
                            )
                        }
                    } else {
                        setAgreementText(2, "")
                    }
                } else {
                    setAgreementText(3, "")
                }
            }
        }
    }

    /**
     * Shows the countdown row and hides the single-drama line. It creates a timer only when none
     * exists, so calls made while one is running change nothing. The timer ticks every 1000 ms.
     */
    private fun startCountDown(totalMillis: Long, config: PayVipConfigVOBean) {
        mViewBind.countDownPreferentialPriceItem.visibility = View.VISIBLE
        mViewBind.onlyBuyTripItem.visibility = View.GONE
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(totalMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 3,725,000 ms remaining shows hour 1, minute "02" and second "05".
                    // Hours are taken mod 24, so 25 hours shows as 1. Minutes and seconds are
                    // zero-padded, hours are not.
                    val seconds = (millisUntilFinished / 1000) % 60
                    val minutes = (millisUntilFinished / (1000 * 60)) % 60
                    val hours =
                        (millisUntilFinished / (1000 * 60 * 60)) % 24
                    // Ticks that arrive while the fragment is not resumed do not touch the views.
                    if (isResumed) {
                        mViewBind.countDownMinute?.apply {
                            if (minutes < 10) {
                                text = "0$minutes"
                            } else {
                                text = minutes.toString()
                            }
                        }
                        mViewBind.countDownSecond?.apply {
                            if (seconds < 10) {
                                text = "0$seconds"
                            } else {
                                text = seconds.toString()
                            }
                        }

                        mViewBind.countDownHour?.apply {
                            text = hours.toString()
                        }
                    }
                }

                // Only on API 26+ and only while resumed: the price shown reverts to the tier's
                // sale price without the reduction, and the tier's activateDiscounts is set to 0.
                // A new end time of now plus preferentialHour (24 gives 24 hours from now) is
                // stored and cached.
                override fun onFinish() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (isResumed) {
                            // 计算新的优惠结束时间
                            val endlist = LocalDateTime.now()
                                .plusHours(preferentialList[selectedPosition].preferentialHour.toLong())
                                .atZone(ZoneId.systemDefault())
                                .toInstant().toEpochMilli()

                            // 恢复为优惠前的价格
                            val formatSignificant = TextUtil.instance.formatSignificant(
                                (config.preferentialPrice).toString()
                            )
                            mViewBind.payNumber.text = "￥" + formatSignificant
                            config.activateDiscounts = 0
                            preferentialList[selectedPosition].endTime = endlist
                            MmkvUtil.instance.putString(
                                "Preferentia_End_list",
                                preferentialList.toJson()
                            )
                        }
                    }
                }
            }.apply { start() }
        }
    }

    // 根据选中的价格配置刷新支付方式、协议文案与优惠倒计时
    fun applyConfig(item: PayVipConfigVOBean) {
        //支付方式
        if (item.isPermitAliPay == 0) {
            alipayAvailable = false
            mViewBind.iconZf.setImageResource(R.drawable.icon_vip_open_zf_close)
            mViewBind.btnAlipay.setImageResource(R.drawable.icon_open_vip_pay_select_close)
        } else {
            alipayAvailable = true
            mViewBind.iconZf.setImageResource(R.drawable.icon_vip_open_zf)
            mViewBind.btnAlipay.setImageResource(R.drawable.icon_vip_open_pay_unselect)
        }

        // 2 marks a single-drama order and 1 a membership order. The value is sent as the first
        // argument of createPayOrder.
        productType = if (item.isOnlyBug) {
            2
        } else {
            1
        }

        if (item.isPermitWeixinPay == 0) {
            wxPayAvailable = false
            mViewBind.iconWx.setImageResource(R.drawable.icon_vip_open_wx_close)
            mViewBind.btnWx.setImageResource(R.drawable.icon_open_vip_pay_select_close)
        } else {
            wxPayAvailable = true
            mViewBind.iconWx.setImageResource(R.drawable.icon_vip_open_wx)
            mViewBind.btnWx.setImageResource(R.drawable.icon_vip_open_pay_unselect)
        }

        //是否显示播放剧名
        if (item.isOnlyBug) {
            mViewBind.onlyBuyTripItem.visibility = View.VISIBLE
        } else {
            mViewBind.onlyBuyTripItem.visibility = View.GONE
        }
        // 默认选择
        if (item.defaultPayType == 1) {
            if (item.isPermitAliPay == 1) {
                setSelectedPayType(false)
            }
        } else {
            if (item.isPermitWeixinPay == 1) {
                setSelectedPayType(true)
            }
        }

        // 协议默认勾选状态
        if (item.isDefaultSelectProtocol == 1) {
            mViewBind.checkAgree.isChecked = true
        } else {
            mViewBind.checkAgree.isChecked = false
        }

        // The raw sale price is shown first. The discount block below may overwrite it with the
        // reduced price.
        mViewBind.payNumber.text = "￥" + item.preferentialPrice

        if (item.isOnlyBug) {
            setAgreementText(4, "")
        } else {
            if (item.isAlipayAutoRenew == 1 && (!isWechatPay)) {
                if (item.isClientShowRenewContent == 1) {
                    if (item.alipayAutoRenewTimeUnit == 1) {
                        setAgreementText(
                            1,
                            "￥" + item.alipayAutoRenewAmount + "/" + item.alipayAutoRenewTime + "小时"
                        )
                    } else if (item.alipayAutoRenewTimeUnit == 2) {
                        setAgreementText(
                            1,
                            "￥" + item.alipayAutoRenewAmount + "/" + item.alipayAutoRenewTime + "天"
                        )
                    } else if (item.alipayAutoRenewTimeUnit == 3) {
                        setAgreementText(
                            1,
                            "￥" + item.alipayAutoRenewAmount + "/" + item.alipayAutoRenewTime + "年"
                        )
                    }
                } else {
                    setAgreementText(2, "")
                }
            } else {
                setAgreementText(3, "")
            }
        }

        // The countdown needs java.time, available from API 26. On older versions this whole block
        // is skipped, so discountState keeps its previous value and no reduced price is shown. The
        // same holds when preferentialList is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 先取消上一次的倒计时
            countDownTimer?.apply {
                cancel()
                countDownTimer = null
            }

            var orginTime = Instant.now()

            val r = preferentialList
            mViewBind.countDownPreferentialPriceItem.visibility = View.GONE
            if (r.size > 0) {
                r.forEach {
                    if (it.cardType == item.cardType) {
                        // Only windows with a stored end time and an open activity count. More
                        // than 10 seconds left resumes the countdown to that end time. Otherwise a
                        // new window of preferentialHour hours starts now and is cached. Example:
                        // an end time 5 seconds away is replaced by a fresh window.
                        if (it.endTime > 0L && it.isOpenActivity) {
                            //计算差值
                            val toEnd = Duration.between(
                                orginTime,
                                Instant.ofEpochMilli(it.endTime)
                            ).toMillis()
                            if (toEnd > 10 * 1000) {
                                // If several entries share this card type, only the first call
                                // creates a timer, because startCountDown skips creation once one
                                // exists.
                                startCountDown(toEnd, item)
                            } else {
                                val endlist = LocalDateTime.now().plusHours(
                                    it.preferentialHour.toLong()
                                )
                                    .atZone(ZoneId.systemDefault())
                                    .toInstant().toEpochMilli()
                                startCountDown(
                                    Duration.between(Instant.now(), Instant.ofEpochMilli(endlist)).toMillis(),
                                    item
                                )
                                it.endTime = endlist
                                MmkvUtil.instance.putString(
                                    "Preferentia_End_list",
                                    preferentialList.toJson()
                                )
                            }
                        } else {
                            mViewBind.countDownPreferentialPriceItem.visibility = View.GONE
                        }
                    }
                }

                // 开启了限时优惠则显示减免后的价格
                if (!item.isOnlyBug && item.activateDiscounts == 1) {
                    mViewBind.countDownPreferentialPrice.text =
                        "限时购买减" + TextUtil.instance.formatSignificant(
                            item.discountAmount.toString()
                        ) + "元"
                    val b = item.preferentialPrice - item.discountAmount
                    if (b < 0) {
                        mViewBind.payNumber.text = "￥" + 0
                    } else {
                        mViewBind.payNumber.text =
                            "￥" + TextUtil.instance.formatSignificant(
                                b.toString()
                            )
                    }
                    discountState = 1
                } else {
                    discountState = 0
                    mViewBind.countDownPreferentialPriceItem.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops the timer so no further ticks run. It also resets the page-open, playback, single-buy
     * and original-price flags that this page and its entry paths read.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        MmkvUtil.instance.putBoolean("openvipshow", false)
        MmkvUtil.instance.putBoolean("isPlayInto", false)
        MmkvUtil.instance.putBoolean("canOnlyBuy", false)
        MmkvUtil.instance.putBoolean("onlybug_show_original_price", false)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 支付宝授权登录
    private fun launchAlipaySign(fragment: OpenVipFragment, bean: AliSignBean) {
        AlipayAuthUtils.quickLogin(fragment.requireActivity(), bean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(resultCode: Boolean, payResult: PayResult?) {
                if (!MmkvUtil.instance.getBoolean("is_bind_alipay")) {
                    fragment.loginViewModel.alipayBindLogin(payResult?.authCode.toString(), 0)
                }
                fragment.reportRtaRequest("login")
            }

            override fun onFailure(resultCode: String?, msg: String?) {
                fragment.trackParams.clear()
                fragment.trackParams["activity_type"] = "login"
                if (resultCode.equals("6001")) {
                    ReportUtils.reportEvent("alipay_click_cancel", fragment.trackParams)
                } else {
                    ReportUtils.reportEvent("alipay_fail", fragment.trackParams)
                }
            }
        })
    }

}
