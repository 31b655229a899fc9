/*
 * Mixes short-drama cards and native ad slots in one list, picking the layout from each item's own
 * type: type 0 uses the drama card and type 1 the ad layout. Drama cards are bound like the
 * hot-play cards, but they always show the episode count and never the no-ad badge. Each time an
 * ad slot is bound, it picks an ad config from adPosition and requests a native ad through
 * AdUtils. Once loaded, the ad is fetched by id and, if it is express-rendered, its view is
 * attached to the slot's container in a posted runnable, with exposure and clicks registered.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.i
import com.blankj.utilcode.util.q
import com.blankj.utilcode.util.x
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.elvetor.ad.main.YyAd
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortVideoMfdjAdapter(mData: ArrayList<UserShortDramaRecordVOListBean>, adPosition: Int,clickListener: OnMfdjClickListener) :
    BaseMultiItemQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(mData) {
    /**
     * Set once at construction and used for every ad slot, so all slots in one adapter get the
     * same config choice.
     */
    private  var adPosition: Int
    private  val clickListener = clickListener
    init {
        this.adPosition = adPosition
        // These type ids must match the item types the data carries; any other value has no
        // registered layout.
        this.addItemType(0, R.layout.item_choice_video_main_mfdj);
        this.addItemType(1, R.layout.item_native_ad_content);
    }

    interface OnMfdjClickListener {
        fun onItemClick(item:UserShortDramaRecordVOListBean)
        fun onCollectClick(position:Int,item:UserShortDramaRecordVOListBean)
    }

    /**
     * 渲染广告
     * @param ad         广告
     * @param container  广告渲染容器
     */
    private fun renderNativeAd(ad: YyAd, container: FrameLayout){
        // A null view from the ad means nothing is attached, and the container keeps its previous
        // children.
        val adView: View? = ad.view
        q.i("ShortVideoAdapter", "autoRender adView = $adView")
        adView?.let {
            // 展示之前，可能View 有父View，需要提前移除
            if(it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            // Posting defers the attach until the container's message queue runs, after the
            // current bind has returned.
            container.post {
                renderAdView(container, adView, ad)
            }
        }
    }

    /**
     * Clears the container before adding, so a recycled slot never stacks a second ad view on an
     * earlier one. It then hands the view and container to the ad's exposure and click hooks, only
     * after the view is attached.
     */
    private fun renderAdView(
        container: FrameLayout,
        adView: View?,
        ad: YyAd
    ) {
        // 添加容器
        container.removeAllViews()
        container.addView(adView)
        // 注册广告交互
        ad.exposure(adView)
        ad.onAdClicked(container, container)
    }

    /**
     * 加载广告
     */
    private fun loadNativeAd(frameLayout: FrameLayout, adPos: Int) {
        var adConfigBean: AdConfigBean? = null
        // Only adPos 12, 17 and 20 map to a config, each through its own fixed id; any other value
        // leaves the bean null and no request is made.
        when (adPos) {
            12 -> {
                adConfigBean = ConfigUtils.getInstance().getAdConfigBean(53)
            }
            17 -> {
                adConfigBean = ConfigUtils.getInstance().getAdConfigBean(54)
            }
            20 -> {
                adConfigBean = ConfigUtils.getInstance().getAdConfigBean(55)
            }
        }
        adConfigBean?.run {
            AdUtils.requestNativeAd(context, this, object : AdUtils.LoadCallback{
                override fun onLoaded() {
                    // Inside the anonymous callback, plain this would be the callback object, so
                    // the config's adId is read through this@run.
                    showNativeAd(this@run.adId,frameLayout)
                }

                override fun onLoadFailed(msg: String?) {
                    // Failures are only logged, and the container stays as it was.
                    q.i("loadNativeAd_err", msg)
                }

            },x.c() - i.a(24f))
        }
    }

    /**
     * 展示广告
     */
    private fun showNativeAd(adId: Int, container: FrameLayout) {
        // The ad is looked up by the config's adId, so this relies on being reached from onLoaded
        // after the request finished.
        val ad: YyAd = AdUtils.removeAd(adId)
        q.i("ShortVideoAdapter", "showNativeAd YyAd = $ad")
        // Only express ads, which supply their own view, are rendered; any other kind is logged
        // and the slot stays empty.
        if (ad.isNativeExpress) {
            renderNativeAd(ad, container)
        }else{
            q.i("ShortVideoAdapter", "不支持自渲染广告")
        }
    }

    /**
     * Runs Glide's blocking submit().get() on the IO dispatcher; any exception is swallowed and
     * the result is null.
     */
    private suspend fun loadImageFromNetwork(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
        var bitmap: Bitmap? = null
        try {
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.bg_defalut_video)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.drawable.bg_defalut_video)
                //倒角
                .transform(RoundedCorners(35))
            bitmap = Glide.with(context).asBitmap().load(imageUrl).apply(requestOptions).submit().get()
        } catch (e: Exception) {
        }
        bitmap
    }

    override fun convert(helper: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        // View type 0 is the drama card, and every other type is treated as an ad slot.
        if (helper.itemViewType == 0){
            val videoImg = helper.getView<ImageView>(R.id.video_img)
            val linearItem = helper.getView<ShapeRelativeLayout>(R.id.linear_item)
            val btnCollect = helper.getView<LinearLayout>(R.id.btn_collect)
            val noAdTrip = helper.getView<ImageView>(R.id.no_ad_trip)

            helper.setText(R.id.video_name, item.shortDramaTitle)
            //视频标签
            if (item.shortDramaStatus == 0) {
                helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集全")
            }else{
                helper.setText(R.id.video_all_number, "${item.shortDramaTotal}集")
            }

            // Uses the same compact count rule as the hot-play cards: above 10000 in units of
            // 10000, and above 1000000 truncated by integer division.
            if (item.showViewNum > 10000) {
                if (item.showViewNum > 1000000){
                    helper.setText(R.id.video_see_numer, "${item.showViewNum/10000}w")
                }else{
                    helper.setText(
                        R.id.video_see_numer,
                        "${TextUtil.formatOneDecimal(item.showViewNum / 10000.0)}w"
                    )
                }
            } else {
                helper.setText(R.id.video_see_numer, item.showViewNum.toString())
            }

            // The reward line is never shown here; both visibilities are still set on every bind
            // so recycled holders are reset.
            helper.setVisible(R.id.video_all_number, true)
            helper.setVisible(R.id.sl_reward_content, false)

            if (item.showChaseDramaNum > 10000) {
                helper.setText(
                    R.id.collect_number,
                    "${TextUtil.formatOneDecimal(item.showChaseDramaNum / 10000.0)}w"
                )
            } else {
                helper.setText(R.id.collect_number, item.showChaseDramaNum.toString())
            }
            //封面图片
            if (!TextUtils.isEmpty(item.shortDramaCoverGif)) {
                ImageLoader.loadRoundedImage(context, item.shortDramaCoverGif, videoImg, 20)
            }else if(!TextUtils.isEmpty(item.shortDramaCoverImage)){
                ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoImg, 20)
            }
            //独家/会员
            noAdTrip.visibility =View.GONE

            setOnclickNoRepeat(linearItem) {
                clickListener.onItemClick(item)
            }

            setOnclickNoRepeat(btnCollect) {
                clickListener.onCollectClick(helper.position,item)
            }
        }else{
            val adContainer = helper.getView<FrameLayout>(R.id.ad_container)
            // A new ad request is made every time this holder is bound, including rebinds while
            // scrolling.
            loadNativeAd(adContainer,adPosition)
        }

    }

}
