package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvetor.ad.main.YyAd
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ImageLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * Drama cards of a category page (item type 0) with native ad rows (item type 1) between them,
 * in the same layouts as ShortVideoAdapter. adPosition picks the ad slot the ad rows request.
 */
class ShortVideo2Adapter(
    mData: ArrayList<UserShortDramaRecordVOListBean>,
    private val adPosition: Int,
    private val callBack: ItemCallback
) : BaseMultiItemQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(mData) {

    interface ItemCallback {
        fun onItemClick(item: UserShortDramaRecordVOListBean)
    }

    init {
        addItemType(0, R.layout.item_choice_video_main)
        addItemType(1, R.layout.item_native_ad_content)
    }

    override fun convert(holder: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        when (holder.itemViewType) {
            0 -> bindDrama(holder, item)
            else -> loadNativeAd(holder.getView(R.id.ad_container))
        }
    }

    private fun bindDrama(holder: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        holder.setText(R.id.video_name, item.shortDramaTitle)
        // Status 0 is finished and appends "全".
        if (item.shortDramaStatus == 0) {
            holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集全")
        } else {
            holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集")
        }
        holder.setText(R.id.short_video_desc, item.shortDramaDesc)
        holder.setText(R.id.video_see_numer, formatCount(item.showViewNum))
        holder.setText(R.id.collect_number, formatCount(item.showChaseDramaNum))
        val videoImage = holder.getView<ImageView>(R.id.video_img)
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoImage, 20)
        }
        setOnclickNoRepeat(holder.getView<View>(R.id.linear_item)) {
            callBack.onItemClick(item)
        }
    }

    /** Counts above 10000 show in units of 10000 with two decimals, e.g. 12345 gives "1.23w". */
    private fun formatCount(count: Int): String {
        return if (count > 10000) TextUtil.formatTwoDecimalsFloor(count / 10000.0) + "w" else count.toString()
    }

    private fun loadNativeAd(adContainer: FrameLayout) {
        // Same slot mapping as ShortVideoAdapter: only positions 12, 17 and 20 have an ad config.
        val adSpace: AdConfigBean = when (adPosition) {
            12 -> ConfigUtils.getInstance().getAdConfigBean(53)
            17 -> ConfigUtils.getInstance().getAdConfigBean(54)
            20 -> ConfigUtils.getInstance().getAdConfigBean(55)
            else -> null
        } ?: return
        AdUtils.requestNativeAd(
            context,
            adSpace,
            object : AdUtils.LoadCallback {
                override fun onLoaded() {
                    showNativeAd(adSpace.adId, adContainer)
                }

                override fun onLoadFailed(msg: String) {
                    LogUtils.i("ShortVideo2Adapter", msg)
                }
            },
            ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)
        )
    }

    private fun showNativeAd(adId: Int, adContainer: FrameLayout) {
        // removeAd takes the loaded ad out, so each ad is shown once.
        val ad: YyAd = AdUtils.removeAd(adId)
        val adView: View = ad.view ?: return
        if (!ad.isNativeExpress) return
        (adView.parent as? ViewGroup)?.removeView(adView)
        adContainer.post {
            adContainer.removeAllViews()
            adContainer.addView(adView)
            ad.exposure(adView)
            ad.onAdClicked(adContainer, adContainer)
        }
    }
}
