/*
 * Shows a short drama's detail screen from a serialized record passed in the launching intent, and
 * lets the user mark it as wanted. initView calls bindDetailViews, which fills the title, tags,
 * view count, description and wanted state from that record, starts a cover download, and asks the
 * view model for fresh record info. When that info arrives, updateChaseStatus overwrites the
 * wanted state. bindClickListeners handles the back and state buttons, and the state button
 * reports a chase through reportShortVideoCollectData. The record is read lazily once and shared
 * by all of these methods.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.e_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.ActivityShortVideoDetailBinding
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoDetail2Activity :
    BaseActivity1<BaseViewModel, ActivityShortVideoDetailBinding>() {

    /**
     * Read on first access from the "detail" extra that launch puts in the intent; the non-null
     * cast throws if the activity is started without it.
     */
    val videoDetail: UserShortDramaRecordVOListBean by lazy {
        intent.getSerializableExtra("detail") as UserShortDramaRecordVOListBean
    }

    companion object {
        /**
         * Starts the activity from the application context rather than from an Activity, which is
         * why Android requires the NEW_TASK flag added below.
         */
        fun launch(
            item: UserShortDramaRecordVOListBean
        ) {
            val app = YoYoApplication.getApp()
            val intent = Intent(app, ShortVideoDetail2Activity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("detail",item)
            }
            app.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity; it supplies the shortDramaInfo LiveData and the chase report call.
     */
    private val viewModel: RequestShortVideoViewModel by viewModels()

    private fun bindDetailViews() {
        loadCover()

        mViewBind.tvVideoName.text = videoDetail.shortDramaTitle

        // Joins the group (or "未知" when it is empty), a finished or unfinished label chosen by
        // status 0 versus any other value, and the total episode count, separated by "·".
        mViewBind.tvVideoAllNumber.text =
            "${if (!TextUtils.isEmpty(videoDetail.dramaGroup)) videoDetail.dramaGroup else "未知"}·${if (videoDetail.shortDramaStatus == 0) "完结" else "未完结"}·共${videoDetail.shortDramaTotal}集"

        val showViewNum = videoDetail.showViewNum

        // Counts above 10000 are shown in units of 万 (ten thousand); a count of 10000 or less is
        // printed as a plain number.
        if (showViewNum > 10000) {

            // Above one million, integer division drops the fraction, so 2,500,000 shows as 250.
            // Below that, 25,000 is divided by 10000.0 into 2.5 before formatOneDecimal; exactly
            // 1,000,000 also takes this second branch, giving 100.0.
            if (showViewNum > 1000000) {
                val sp = SpanUtils.n(mViewBind.tvVideoSeeNumber)
                sp.a("${showViewNum / 10000}")
                sp.a("万")
                sp.h(Color.parseColor("#FF999999"))
                sp.g(14, true)
                sp.d()
            } else {
                val sp = SpanUtils.n(mViewBind.tvVideoSeeNumber)
                sp.a(
                    "${TextUtil.instance.formatOneDecimal(videoDetail.showViewNum / 10000.0)}"
                )
                sp.a("万")
                sp.h(Color.parseColor("#FF999999"))
                sp.g(14, true)
                sp.d()
            }
        } else {
            mViewBind.tvVideoSeeNumber.text = showViewNum.toString()

        }

        mViewBind.tvVideoDesc.text = videoDetail.shortDramaDesc

        // This is only the initial state from the intent record; it is replaced once
        // shortDramaInfo delivers data.
        if (videoDetail.isChaseDrama == 1){
            mViewBind.iconShortVideoRecollect.setVisibility(View.VISIBLE)
            mViewBind.tvVideoState.setText("已想看")
        }else{
            mViewBind.iconShortVideoRecollect.setVisibility(View.GONE)
            mViewBind.tvVideoState.setText("我想看")
        }

        viewModel.requestShortDramaInfo(videoDetail.shortDramaId.toString())

        // LiveData hands its latest value to an observer registered after the request, so
        // observing after the call still sees the result.
        viewModel.shortDramaInfo.observe(this, Observer { data ->
            updateChaseStatus(data)
        })

    }

    private fun updateChaseStatus(
        state: ShortVideoWatchRecordBean
    ){
        // An empty list leaves the state set by bindDetailViews, and only the first entry is
        // consulted.
        if (state.userShortDramaRecordVOList.size != 0){
            if (state.userShortDramaRecordVOList[0].isChaseDrama == 1){
                mViewBind.iconShortVideoRecollect.setVisibility(View.VISIBLE)
                mViewBind.tvVideoState.setText("已想看")
            }else{
                mViewBind.iconShortVideoRecollect.setVisibility(View.GONE)
                mViewBind.tvVideoState.setText("我想看")
            }
        }
    }

    private fun bindClickListeners() {
        mViewBind.apply {
            // A single listener serves both views and branches on the view that was clicked.
            setOnclickNoRepeat(ivBack, tvVideoState) {
                when (it) {
                    tvVideoState-> {
                      // The decision uses the flag from the intent record. An already wanted drama
                      // just closes the screen; otherwise the UI flips to wanted at once and a
                      // chase at episode 1 is reported.
                      if (videoDetail.isChaseDrama == 1){
                          finish()
                      }else{
                          mViewBind.tvVideoState.setText("已想看")
                          mViewBind.iconShortVideoRecollect.setVisibility(View.VISIBLE)
                          reportShortVideoCollectData(videoDetail, 1, 1)
                      }
                    }
                    ivBack -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)
        bindDetailViews()
        bindClickListeners()
    }

    // Prefer the animated cover; fall back to the static image
    private fun loadCover() {
        // The GIF URL is preferred. If both URLs are empty, nothing is loaded and the image view
        // is left as it is.
        if (!TextUtils.isEmpty(videoDetail.shortDramaCoverGif)) {
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    loadImageFromNetwork(videoDetail.shortDramaCoverGif)
                }
                // A null bitmap from a failed load leaves the image untouched.
                bitmap?.let {
                    mViewBind.ivVideoImg.setImageBitmap(bitmap)
                }
            }
        } else if (!TextUtils.isEmpty(videoDetail.shortDramaCoverImage)) {
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = withContext(Dispatchers.IO) {
                    loadImageFromNetwork(videoDetail.shortDramaCoverImage)
                }
                bitmap?.let {
                    mViewBind.ivVideoImg.setImageBitmap(bitmap)
                }
            }
        }
    }

    suspend fun loadImageFromNetwork(imageUrl: String?): Bitmap? {
        // Glide's submit().get() blocks until the bitmap is decoded, so it must run off the main
        // thread. Any exception is turned into null, and a corner radius of 35 pixels is applied
        // to the result.
        return withContext(Dispatchers.IO) {
            try {
                val options = RequestOptions()
                    .placeholder(R.drawable.bg_defalut_video)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.bg_defalut_video)
                    .transform(RoundedCorners(35))
                Glide.with(this@ShortVideoDetail2Activity)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
        }
    }

    fun reportShortVideoCollectData(
        drama: UserShortDramaRecordVOListBean,
        isChaseDrama: Int,
        shortDramaCurrent: Int
    ) {

        val shortDramaId = drama.shortDramaId
        val shortDramaTitle = drama.shortDramaTitle
        val shortDramaCoverImage = drama.shortDramaCoverImage
        val shortDramaStatus = drama.shortDramaStatus
        val shortDramaTotal = drama.shortDramaTotal
        val shortDramaType = drama.shortDramaType
        val shortDramaDesc = drama.shortDramaDesc
        val shortDramaScriptName = drama.shortDramaScriptName
        val shortDramaScriptAuthor = drama.shortDramaScriptAuthor
        // The !! on shortDramaType throws if the record has no type. isChaseDrama and
        // shortDramaCurrent come from the caller, and the click handler passes 1 for both.
        viewModel.reportShortVideoCollectData(
            shortDramaId, shortDramaTitle,
            shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent, shortDramaType!!,
            shortDramaDesc,shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama
        )
    }




}
