package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.ActivityShortVideoPlayCompleteRecommedBinding
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Shown when the last episode of a drama has played: it recommends the drama whose id comes in
 * the "shortId" extra, with its cover, title and viewer count, and counts down five seconds
 * before opening it in the player; the "go and watch" controls open it at once and back closes
 * this screen.
 */
class ShortVideoPlayCompleteRecommedActivity :
    BaseActivity1<BaseViewModel, ActivityShortVideoPlayCompleteRecommedBinding>() {

    private val requestViewModel: RequestShortVideoViewModel by viewModels()
    private var recommend: UserShortDramaRecordVOListBean? = null
    private var countDownTimer: CountDownTimer? = null
    private val covers = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.videoViewPager.adapter = CoverAdapter(covers)
        setOnclickNoRepeat(mViewBind.imgBack) { finish() }
        setOnclickNoRepeat(mViewBind.iconPlayCompleteToSee, mViewBind.tvPlayCompleteToSee) {
            openRecommend()
        }
        val shortId = intent.getIntExtra("shortId", 0)
        // Id 0 means the player found no other drama; the screen then only offers back.
        if (shortId != 0) {
            requestViewModel.requestShortDramaInfo(shortId.toString())
        }
    }

    override fun createObserver() {
        requestViewModel.shortDramaInfo.observe(this) { bean ->
            val item = bean?.userShortDramaRecordVOList?.firstOrNull() ?: return@observe
            recommend = item
            mViewBind.tvShortTitle.text = item.shortDramaTitle
            mViewBind.tvOnlineNumber.text = formatCount(item.showViewNum) + "人在看"
            covers.clear()
            covers.add(item.shortDramaCoverImage)
            mViewBind.videoViewPager.adapter?.notifyDataSetChanged()
            startCountDown()
        }
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNT_DOWN_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // 4999 ms left shows 5.
                mViewBind.tvCountTime.text = "${(millisUntilFinished + 999) / 1000}s后自动播放"
            }

            override fun onFinish() {
                openRecommend()
            }
        }.start()
    }

    /** Opens the recommended drama in the player and closes this screen. */
    private fun openRecommend() {
        val item = recommend ?: return
        countDownTimer?.cancel()
        val intent = Intent(this, ShortVideoDetailActivity::class.java)
        intent.putExtra("drama", Gson().toJson(toDrama(item)))
        startActivity(intent)
        finish()
    }

    private fun toDrama(bean: UserShortDramaRecordVOListBean): DJXDrama {
        return DJXDrama().apply {
            title = bean.shortDramaTitle
            total = bean.shortDramaTotal
            id = bean.shortDramaId
            index = bean.shortDramaCurrent
            coverImage = bean.shortDramaCoverImage
            status = bean.shortDramaStatus
            desc = bean.shortDramaDesc
            type = bean.shortDramaType
            scriptAuthor = bean.shortDramaScriptAuthor
            scriptName = bean.shortDramaScriptName
        }
    }

    /** Counts above 10000 show in units of 10000 with two decimals, e.g. 12345 gives "1.23w". */
    private fun formatCount(count: Int): String {
        return if (count > 10000) TextUtil.formatTwoDecimalsFloor(count / 10000.0) + "w" else count.toString()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /** One full-size page per cover image. */
    private class CoverAdapter(private val covers: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(covers[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = covers.size
    }

    companion object {
        private const val COUNT_DOWN_MS = 5000L
    }
}
