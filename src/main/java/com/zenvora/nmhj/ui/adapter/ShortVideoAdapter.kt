/*
 * Binds a mixed list of short-drama records and native ad slots for a RecyclerView, choosing the
 * layout from each record's item type: 0 for a drama card, 1 for an ad. For drama cards, convert
 * fills the text, badges, ranking pill and tag row, and loads the cover on a background coroutine.
 * Taps go to the ItemActionListener or to the shared event view model. For ad slots, convert picks
 * an ad config from adPosition, requests a native ad through AdUtils, takes the loaded ad back out
 * by its id and attaches its view to the slot's container. The cover loader stores its Job on the
 * image view so a rebound view can cancel the load it started before.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.elvetor.ad.main.YyAd
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * adPosition alone decides which ad config the ad slots request; any value other than 12, 17 or 20
 * leaves every ad slot empty.
 */
class ShortVideoAdapter(
    mData: ArrayList<UserShortDramaRecordVOListBean>,
    private var adPosition: Int,
    private val callBack: ItemActionListener,
    ) : BaseMultiItemQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(mData) {

    /**
     * Host callbacks: onRankClick fires from the ranking pill of any card, and onItemClick fires
     * from the card body with the bound record.
     */
    interface ItemActionListener {
        fun onRankClick()
        fun onItemClick(item: UserShortDramaRecordVOListBean)
    }

    /**
     * These keys must match the item type each record reports; type 0 renders the drama card, and
     * type 1 renders an empty FrameLayout that loadNativeAd fills later.
     */
    init {
        addItemType(0, R.layout.item_choice_video_main)//首页模块一内容
        addItemType(1, R.layout.item_native_ad_content)
    }

    /**
     * Runs on every bind, including recycled holders, so most branches set visibility both ways to
     * clear state left over from the previous record.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: UserShortDramaRecordVOListBean
    ) {

        when (holder.itemViewType) {
            0 -> {


                val videoImage = holder.getView<ImageView>(R.id.video_img)
                val shortVideoListLayout = holder.getView<ShapeRelativeLayout>(R.id.linear_item)
                val sortRecyclerView = holder.getView<RecyclerView>(R.id.sortRecyclerView) //标签数据
                val shortVideoDesc = holder.getView<TextView>(R.id.short_video_desc)//描述
                val tvClassfiyName = holder.getView<TextView>(R.id.tv_classfiy_name)
                val slClassfiyName = holder.getView<ShapeLinearLayout>(R.id.sl_classfiy_name)
                val llRankItem = holder.getView<ShapeLinearLayout>(R.id.ll_rank_item)
                val imgRank = holder.getView<ImageView>(R.id.img_short_video_list_rank)
                val tvRankContent = holder.getView<TextView>(R.id.tv_rank_content)
                val imgRankRight = holder.getView<ImageView>(R.id.img_short_video_list_rank_right)

                // Status 0 (finished) appends the "all episodes" suffix and any other status
                // appends only the episode unit, e.g. total 80 with status 0 gives "80集全".
                holder.setText(R.id.video_name, item.shortDramaTitle) //视频名字
                if (item.shortDramaStatus == 0) { //shortDramaStatus 短剧状态 0完结  1连载
                    holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集全") // 全部视频集数
                } else {
                    holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集") // 全部视频集数
                }
                // An empty description leaves whatever text the recycled view already held.
                if (item.shortDramaDesc.isNotEmpty()) {
                    shortVideoDesc.text = item.shortDramaDesc   //描述
                }
                // Counts above one million use integer division, e.g. 1,500,000 becomes "150w".
                // Counts from 10,001 to 1,000,000 divide as a double, e.g. 25,000 passes 2.5 to
                // formatOneDecimal. Counts of 10,000 and below are shown as they are.
                if (item.showViewNum > 10000) {
                    if (item.showViewNum > 1000000) {
                        val num = item.showViewNum / 10000
                        holder.setText(R.id.video_see_numer, num.toString() + "w")
                    } else {
                        val num = item.showViewNum / 10000.0
                        holder.setText(R.id.video_see_numer, TextUtil.instance.formatOneDecimal(num) + "w")
                    }
                } else {
                    holder.setText(R.id.video_see_numer, item.showViewNum.toString())
                }
                // Source 2 shows the exclusive badge; every other source hides it.
                if (item.shortSource == 2) {
                    holder.setVisible(R.id.icon_exclusive_trip,true) // 是否专属短剧
                } else {
                    holder.setVisible(R.id.icon_exclusive_trip,false) // 是否专属短剧
                }

                // The reward pill replaces the episode count only when the stored flag equals 1
                // and a non-empty interval JSON is stored; otherwise the count is shown and the
                // pill hidden.
                val tvRewardContent = holder.getView<TextView>(R.id.tv_reward_content)
                val cover_show_get_red_bag = MmkvUtil.instance.getInt(
                    "cover_show_get_red_bag",
                    0
                )
                if (cover_show_get_red_bag == 1) {
                    val bagIntervalJson = MmkvUtil.instance.getString("tab17CoverShowRedBagInterval", "")
                    if (!TextUtils.isEmpty(bagIntervalJson)) {
                        holder.setVisible(R.id.video_all_number, false)
                        holder.setVisible(R.id.sl_reward_content, true)
                        // The JSON must be an array of at least two numeric strings, min then max.
                        // Both are scaled by 100 and truncated to Int so the random pick works in
                        // hundredths. For example, ["0.1","0.3"] gives the range 10..30, a pick of
                        // 20 becomes 0.2, and a 50-episode drama passes 10.0 to
                        // formatTwoDecimalsFloor.
                        val gson = Gson()
                        //定义数组
                        val strings = gson.fromJson(bagIntervalJson, Array<String>::class.java)
                        //把字符串转成对应的值类型
                        val minValue = (strings[0].toDouble() * 100).toInt()
                        val maxValue = (strings[1].toDouble() * 100).toInt()
                        // random() runs on every bind, so the amount shown can differ each time
                        // the card is bound again.
                        val randomValue = (minValue..maxValue).random()
                        val decimalValue = randomValue / 100.0
                        //右下角红包的收益
                        val tag1 =
                            "观看可得" + TextUtil.instance.formatTwoDecimalsFloor(item.shortDramaTotal * decimalValue) + "元"
                        // The same amount is computed a second time so the highlighter can find
                        // and bold exactly that substring inside tag1.
                        val tag1Money = TextUtil.instance.formatTwoDecimalsFloor(item.shortDramaTotal * decimalValue)
                        val content_one: SpannableString =
                            HighlightTextUtils.highlightBoldWithClick(tag1, tag1Money, Color.parseColor("#FBBE00"), null)
                        tvRewardContent.text = content_one
                    } else {
                        holder.setVisible(R.id.video_all_number, true)
                        holder.setVisible(R.id.sl_reward_content, false)
                    }
                } else {
                    holder.setVisible(R.id.video_all_number, true)
                    holder.setVisible(R.id.sl_reward_content, false)
                }
            // Tapping the group pill publishes this same dramaGroup value, so the pill is hidden
            // when there is no group to publish.
            if (!TextUtils.isEmpty(item.dramaGroup)) {     //剧群
                slClassfiyName.visibility = View.VISIBLE
                tvClassfiyName.text = item.dramaGroup
            } else {
                slClassfiyName.visibility = View.GONE
            }
                // Types 1 to 4 choose the label wording; a nonzero type outside that range leaves
                // the label empty. Only ranks 1, 2 and 3 get an icon, a background colour and
                // highlighted "N名" text, and any other rank hides the pill even though the record
                // is ranked.
                if (item.rankingType != 0) {  //判断是否显示排行 rankingType 榜单类型（0=未上榜， 1=总榜播放，2=追剧总榜，3=播放日榜，4=追剧日榜）
                   llRankItem.visibility = View.VISIBLE;
                    var string = ""
                   if (item.rankingType == 1){
                       string = "总榜播放第" + item.ranking + "名"
                   }else if (item.rankingType == 2){
                       string = "总榜追剧第" + item.ranking + "名"
                   }else if (item.rankingType == 3){
                       string = "昨日播放榜第" + item.ranking + "名"
                   }else if (item.rankingType == 4){
                       string = "昨日追剧榜第" + item.ranking + "名"
                   }

                    if (item.ranking == 1) {
                        imgRank.setImageResource(R.drawable.icon_short_video_list_rank_one);
                        imgRankRight.setImageResource(R.drawable.icon_short_video_list_rank_one_right);
                        // setSolidColor only records the colour on the builder; intoBackground
                        // must follow for the view to show it.
                        llRankItem.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF5BF"));
                        llRankItem.getShapeDrawableBuilder().intoBackground();
                        val tag1Money = item.ranking.toString() + "名"
                        val content_one: SpannableString =
                            HighlightTextUtils.highlightColorWithClick(string, tag1Money, Color.parseColor("#FF6B00"))
                        tvRankContent.text = content_one
                    } else if (item.ranking == 2) {
                        imgRank.setImageResource(R.drawable.icon_short_video_list_rank_two);
                        imgRankRight.setImageResource(R.drawable.icon_short_video_list_rank_two_right);
                        llRankItem.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#E5ECFF"));
                        llRankItem.getShapeDrawableBuilder().intoBackground();
                        val tag1Money = item.ranking.toString() + "名"
                        val content_one: SpannableString =
                            HighlightTextUtils.highlightColorWithClick(string, tag1Money, Color.parseColor("#7C99CD"))
                        tvRankContent.text = content_one
                    } else if (item.ranking == 3) {
                        imgRank.setImageResource(R.drawable.icon_short_video_list_rank_three);
                        imgRankRight.setImageResource(R.drawable.icon_short_video_list_rank_three_right);
                        llRankItem.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFEAD8"));
                        llRankItem.getShapeDrawableBuilder().intoBackground();
                        val tag1Money = item.ranking.toString() + "名"
                        val content_one: SpannableString =
                            HighlightTextUtils.highlightColorWithClick(string, tag1Money, Color.parseColor("#BF8858"))
                        tvRankContent.text = content_one
                    } else {
                        llRankItem.visibility =  View.GONE;
                    }
                } else {
                    llRankItem.visibility =  View.GONE;
                }
                // The listener is attached whether or not the pill is visible, and onRankClick
                // receives no record argument.
                llRankItem.setOnClickListener {
                    callBack.onRankClick()
                }
                //跳转剧群 id
                slClassfiyName.setOnClickListener {
                    // Publishes the group name to the app-wide event view model instead of going
                    // through callBack, so any observer of dramaGroupEvent reacts to the tap.
                    getEventViewModel().dramaGroupEvent.value = item.dramaGroup
                }
                // Chase counts above 10,000 are shown in units of ten thousand, e.g. 12,345 passes
                // 1.2345 to formatTwoDecimalsFloor. Unlike the view count, this has no integer
                // branch for very large values.
                if(item.showChaseDramaNum > 10000){
                    val num = item.showChaseDramaNum / 10000.0
                    holder.setText(R.id.collect_number,  TextUtil.instance.formatTwoDecimalsFloor(num) + "w")
                }else{
                    holder.setText(R.id.collect_number,  item.showChaseDramaNum.toString())
                }
                // Tags arrive as one comma-separated string, so "a,b" becomes two chips. Each bind
                // builds a fresh layout manager and ShortVideoTagAdapter, and nested scrolling is
                // turned off for the horizontal row. A null tag leaves the row as it was.
                if (item.tag != null) {
                    if (item.tag.isNotEmpty()){
                        val labelList = item.tag.split(",").toMutableList() as ArrayList<String>
                        sortRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        sortRecyclerView.adapter = ShortVideoTagAdapter(0, labelList)
                        sortRecyclerView.visibility = View.VISIBLE
                        sortRecyclerView.isNestedScrollingEnabled = false
                    }else{
                        sortRecyclerView.visibility = View.GONE //标签
                    }
                }
                // 加载圆角图片
                (videoImage.getTag(R.id.video_img) as? Job)?.cancel()
                // The view's tag under R.id.video_img holds the Job of the last cover load.
                // Cancelling it before starting a new load keeps a slow request for an earlier
                // record from painting over this record's cover after recycling.
                videoImage.setTag(R.id.video_img, null)
                // The GIF cover URL is preferred over the static image. loadImageFromNetwork
                // decodes with asBitmap, so only a still frame is shown. When both URLs are empty,
                // no load runs and the view keeps its last bitmap.
                if(!TextUtils.isEmpty(item.shortDramaCoverGif)){
                    videoImage.setTag(R.id.video_img, CoroutineScope(Dispatchers.Main).launch {
                        val bitmap = withContext(Dispatchers.IO) {
                            loadImageFromNetwork(item.shortDramaCoverGif)
                        }
                        if (bitmap != null) {
                            videoImage.setImageBitmap(bitmap)
                        }
                    })
                } else if(!TextUtils.isEmpty(item.shortDramaCoverImage)){
                    videoImage.setTag(R.id.video_img, CoroutineScope(Dispatchers.Main).launch {
                        val bitmap = withContext(Dispatchers.IO) {
                            loadImageFromNetwork(item.shortDramaCoverImage)
                        }
                        if (bitmap != null) {
                            videoImage.setImageBitmap(bitmap)
                        }
                    })
                }
                // setOnclickNoRepeat guards the card body so rapid repeated taps do not fire
                // onItemClick several times.
                setOnclickNoRepeat(shortVideoListLayout) {
                    callBack.onItemClick(item)
                }
            }
            else -> { // 加载原生广告填充至布局中
                // Each bind of an ad slot starts a new request; the container is cleared only when
                // a loaded ad is attached.
                val adContainer = holder.getView<FrameLayout>(R.id.ad_container)
                loadNativeAd(adContainer, adPosition)
            }
        }
    }

    /**
     * Maps adPosition 12, 17 and 20 to fixed ad config ids through ConfigUtils; any other
     * position, or a null config, makes the whole method do nothing. The requested width is the
     * screen width less 24 dp, e.g. 1080 px at density 3 gives 1080 − 72 = 1008 px.
     */
    private fun loadNativeAd(adContainer: FrameLayout, adId: Int) {
        val adSpace: AdConfigBean? = when (adId) {
            12 -> {
                ConfigUtils.getInstance().getAdConfigBean(53)
            }

            17 -> {
                ConfigUtils.getInstance().getAdConfigBean(54)
            }

            20 -> {
                ConfigUtils.getInstance().getAdConfigBean(55)
            }

            else -> {
                null
            }
        }

        // The config is captured so that onLoaded can fetch the ad AdUtils stored under its adId.
        // A failed load is only logged, and the container stays as it was.
        adSpace?.let {
            AdUtils.requestNativeAd(
                context,
                it,
                object : AdUtils.LoadCallback {
                    override fun onLoaded() {
                        showNativeAd(it.adId, adContainer)
                    }

                    override fun onLoadFailed(msg: String) {
                        LogUtils.i("loadNativeAd_err", msg)
                    }
                },
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
            )
        }
    }

    /**
     * removeAd takes the ad out of AdUtils by id, so each loaded ad is handed to one container.
     * Only native express ads, which supply their own view, are rendered; any other ad is logged
     * and dropped.
     */
    private fun showNativeAd(adId: Int, adContainer: FrameLayout) {
        val ad: YyAd = AdUtils.removeAd(adId)
        LogUtils.i("ShortVideoAdapter", "showNativeAd YyAd = $ad")
        if (ad.isNativeExpress) {
            renderAd(ad, adContainer)
        } else {
            LogUtils.i("ShortVideoAdapter", "不支持自渲染广告")
        }
    }

    /**
     * A null ad view ends the flow without a log of failure beyond the view value.
     */
    private fun renderAd(ad: YyAd, into: FrameLayout) {
        val adView: View? = ad.view
        LogUtils.i("ShortVideoAdapter", "autoRender adView = $adView")
        if (adView != null) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so the ad view is first detached from any earlier container.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }

            // post queues the attach on the container's message queue, so it runs after the
            // current bind returns rather than inside the adapter's binding pass.
            into.post {
                attachAndExposeAd(into, adView, ad)
            }
        }
    }

    /**
     * The order matters: old views are removed so the slot holds one ad, the new view is added,
     * and only then is exposure reported and click handling registered on the container that now
     * holds it.
     */
    private fun attachAndExposeAd(frameLayout: FrameLayout, adView: View, yyAd: YyAd) {
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        yyAd.exposure(adView)
        yyAd.onAdClicked(frameLayout, frameLayout)
    }

    /**
     * submit().get() blocks the calling thread until the bitmap is ready, which is why the work is
     * wrapped in Dispatchers.IO even though callers already switch to IO.
     */
    suspend fun loadImageFromNetwork(imageUrl: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val options = RequestOptions()
                    .placeholder(R.drawable.bg_defalut_video)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.drawable.bg_defalut_video)
                // 圆角效果
                    .transform(RoundedCorners(35))
                // RoundedCorners(35) rounds the corners with a 35-pixel radius during the decode.
                // DATA caching keeps the original downloaded bytes on disk, so later binds of the
                // same URL skip the network.
                return@withContext Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(options)
                    .submit()
                    .get()
            } catch (e: Exception) {
                // Any exception from the request or decode returns null, and the caller then keeps
                // the current image.
                return@withContext null
            }
        }
    }
}
