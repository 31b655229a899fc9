/*
 * Runs a feedback form: the user picks one or more of six fixed tags, sets a one-to-five star
 * rating, types a description and an unvalidated contact, then taps the title text to submit.
 * Input listeners keep the selection, description and rating in fields. updateSubmitButton reads
 * those fields to restyle the button, and the click handler validates them before it builds a
 * SubmitSuggestionBean for requestViewModel. A successful result, the back image and system back
 * all leave the same way: channel and ad flags choose between navigateUp and finishing the
 * activity, and then pageReturnEvent is set to 4.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.weidget.recyclerview.CustomSpaceItemDecoration
import com.zenvora.nmhj.data.model.bean.ComplaintTagBean
import com.zenvora.nmhj.data.model.bean.ServiceCenterConfigBean
import com.zenvora.nmhj.data.model.bean.SubmitSuggestionBean
import com.zenvora.nmhj.databinding.FragmentComplaintBinding
import com.zenvora.nmhj.ui.adapter.ComplaintAdapter
import com.zenvora.nmhj.ui.widget.dialog.CustomServiceDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.state.ComplaintViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick

class ComplaintFragment : BaseFragment1<ComplaintViewModel, FragmentComplaintBinding>() {

    /**
     * viewModels() scopes this to the fragment, so submit results reach only this screen's
     * observer.
     */
    private val requestViewModel: RequestMineViewModel by viewModels()
    /**
     * Stays null until serviceConfigData emits; the dialog and the layout's complaint type both
     * read it.
     */
    private var serviceCenterConfig: ServiceCenterConfigBean? = null
    private val tagList = ArrayList<ComplaintTagBean>()
    /**
     * Keeps tags in the order the user checked them, and that order becomes the comma-joined
     * problemType.
     */
    private val selectedTags = ArrayList<ComplaintTagBean>()
    /**
     * Mirrors the description edit text on every change and only drives the button styling,
     * because submit re-reads the view itself.
     */
    private var problemDescription = ""
    /**
     * Defaults to 3, so a user who never touches the stars submits a middle rating.
     */
    private var experienceRating = 3
    /**
     * Rebuilt from selectedTags at each submit attempt; checking tag X and then tag Y gives "X,Y".
     */
    private var problemType = ""
    /**
     * Lazy runs once, at first use, which waits for the service config (see anyLiveData's
     * observer).
     */
    private val customServiceDialog by lazy {
        // Yields null when either the config or the context is absent, and lazy caches that null
        // as its value too.
        serviceCenterConfig?.let { config ->
            context?.let { ctx ->
                CustomServiceDialog(
                    ctx,
                    config.wxContact,
                    config.qqContact
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        requestViewModel.run {
            // Fires on each posted result. Only true shows the toast and leaves the page, but
            // pageReturnEvent is set to 4 for every result.
            suggestionResultData.observe(this@ComplaintFragment){
                if (suggestionResultData.value == true){
                    ToastUtils.v( "反馈提交成功")
                    // Channel 2 without ads pops back within the nav graph; any other case closes
                    // the hosting activity.
                    if (FeatureFlags.channelType == 2 && !FeatureFlags.shouldShowAd()){
                        nav().navigateUp()
                    }else{
                        requireActivity().finish()
                    }
                }
                eventViewModel.pageReturnEvent().value = 4

            }
        }

        mViewModel.run {
            anyLiveData.observe(this@ComplaintFragment){
                // Without a config nothing is shown, so these events are dropped until
                // serviceConfigData has emitted.
                if (serviceCenterConfig != null) customServiceDialog?.show()
            }
            serviceConfigData.observe(this@ComplaintFragment){
                // Stores the config before binding suggestionShow, so the dialog guard above can
                // see it.
                serviceCenterConfig=it.customerServiceCenterConfig
                mViewBind.setComplaintType(serviceCenterConfig?.suggestionShow)

            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Clearing both lists makes a repeated initView start again from six unchecked tags
        // instead of appending duplicates.
        tagList.clear()
        selectedTags.clear()
        tagList.add(ComplaintTagBean("广告太多",false))
        tagList.add(ComplaintTagBean("vip问题",false))
        tagList.add(ComplaintTagBean("功能问题",false))
        tagList.add(ComplaintTagBean("产品投诉",false))
        tagList.add(ComplaintTagBean("宝贵建议",false))
        tagList.add(ComplaintTagBean("其他",false))
        // Binds the view model to the layout, then requests the config whose reply arrives through
        // serviceConfigData.
        mViewBind.setVariable(1, mViewModel)
        mViewModel.requestServiceConfig()

        // Three columns lay the six tags out in two rows.
        val gridLayoutManager = GridLayoutManager(context, 3)
        mViewBind.imageRecycler.layoutManager = gridLayoutManager
        val adapter = ComplaintAdapter(tagList)
        mViewBind.imageRecycler.adapter = adapter
        mViewBind.imageRecycler.addItemDecoration(CustomSpaceItemDecoration(2, 2))
        adapter.setOnTagClickListener(object : ComplaintAdapter.OnTagClickListener {
            override fun onTagClick(position: Int) {
                // Reads the tag's checked flag as the adapter left it for this click: checked adds
                // the tag to the selection, unchecked removes it.
                if (tagList[position].isChecked) {
                    selectedTags.add(tagList[position])
                } else {
                    selectedTags.remove(tagList[position])
                }
                updateSubmitButton()
            }
        })
        // Only whole star counts from 1 to 5 change the label and the rating; any other value,
        // such as 2.5, keeps the previous ones.
        mViewBind.ratingBar.setOnStarChangeListener { starCount, touchStar ->
            if (starCount == 1f) {
                mViewBind.submitText.text = "非常差"
                experienceRating = 1
            } else if (starCount == 2f) {
                mViewBind.submitText.text = "差"
                experienceRating = 2
            } else if (starCount == 3f) {
                mViewBind.submitText.text = "一般"
                experienceRating = 3
            } else if (starCount == 4f) {
                mViewBind.submitText.text = "满意"
                experienceRating = 4
            } else if (starCount == 5f) {
                mViewBind.submitText.text = "非常满意"
                experienceRating = 5
            }

        }

        mViewBind.contactEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Copies the full text after each edit, so the button style follows whether the
            // description is empty.
            override fun afterTextChanged(s: Editable?) {
                problemDescription = s.toString()
                updateSubmitButton()
            }
        })
        // titleText acts as the submit button. This validation runs whatever the button's styling,
        // so a grey button still responds with a toast.
        mViewBind.titleText.setOnClickListener {
            // Checks run in order: tags, then empty description, then length. Each failure reports
            // the same submit-fail event.
            if (selectedTags.size==0){
                ToastUtils.v(  "请先选择问题类型")
                ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintSubmitFail)
            }else{
                val tagStringBuilder = StringBuilder()
                for (tag in selectedTags) {
                    // A comma goes before every tag except the first, so the result has no leading
                    // or trailing separator.
                    if (tagStringBuilder.isNotEmpty()) {
                        tagStringBuilder.append(",")
                    }
                    tagStringBuilder.append(tag.name)
                }
                problemType = tagStringBuilder.toString()
                // Reads the edit text directly, not problemDescription, so submit uses what the
                // view shows at that moment.
                val content="${mViewBind.contactEdit.text}"
                if (TextUtils.isEmpty(content)){
                    ToastUtils.v(  "请先填写问题描述")
                    ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintSubmitFail)
                }else if (content.length>160) {
                    ToastUtils.v("问题描述超出字符限制，请缩减描述")
                    ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintSubmitFail)
                } else {
                    val feedbackData = SubmitSuggestionBean().apply {
                        this.experienceEvaluation = experienceRating
                        this.problemType = this@ComplaintFragment.problemType
                        this.problemDescription = content
                        // The contact comes from contentEdit and is sent as typed, even when
                        // empty.
                        this.contact = mViewBind.contentEdit.text.toString()
                    }
                    LogUtils.i("FeedbackLog", "class = ComplaintFragment,method =submitData $feedbackData")
                    // The outcome returns through suggestionResultData, which is observed in
                    // createObserver.
                    requestViewModel.submitSuggestion(feedbackData)
                }

            }
        }
        initOnBackPressed()
    }
    fun initOnBackPressed(){
        // Enabled from the start, so system back always runs this handler while the callback is
        // registered.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed(){
                if (FeatureFlags.channelType == 2 && !FeatureFlags.shouldShowAd()){
                    nav().navigateUp()
                }else{
                    requireActivity().finish()
                }
                eventViewModel.pageReturnEvent().value = 4
            }
        }
        // Passing the fragment as lifecycle owner ties the callback to it, so it stops
        // intercepting once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The back image follows the system-back exit path but first reports an analytics event
        // and plays a sound.
        setOnclick(mViewBind.backImage) {
            ReportUtils.reportEvent(AnalyticsEvents.paymentComplaintBack)
            SoundEffectPlayer.play(4)
            if (FeatureFlags.channelType == 2 && !FeatureFlags.shouldShowAd()){
                nav().navigateUp()
            }else{
                requireActivity().finish()
            }
            eventViewModel.pageReturnEvent().value = 4

        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the application-wide homePress points to this screen whenever it
        // returns to the foreground.
        YoYoApplication.instance().homePress = HomePress.complaint_fragment
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateSubmitButton() {
        // The enabled look needs at least one tag and a non-empty description. A description over
        // 160 characters still looks enabled, because that limit is checked only on submit.
        if (selectedTags.size > 0 && problemDescription.isNotEmpty()) {
            mViewBind.titleText.setBackgroundResource(R.drawable.btn_734edc_radius_10_shape)
            mViewBind.titleText.setTextColor(resources.getColor(R.color.white))
        } else {
            mViewBind.titleText.setBackgroundResource(R.drawable.btn_e9ecf1_radius_10_shape)
            mViewBind.titleText.setTextColor(resources.getColor(R.color.secondColorGrayBD))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
