/*
 * Shows lottery reward images from LowGiftYuanBaoRewardBean items, marking the selected item with
 * the select_img overlay and loading each awardMaterial through Glide.
 */
package com.zenvora.nmhj.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoRewardBean
import com.ym.jrjczj.R

/**
 * 元宝抽奖adapter
 */
class IngotsLotteryAdapter protected constructor(): BaseQuickAdapter<LowGiftYuanBaoRewardBean, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: LowGiftYuanBaoRewardBean) {
        LogUtils.i("AppTrace", "class = LotteryAdapter,method = convert item.prizeMaterial = $item")
        val imageView: ImageView = holder.getView(R.id.img_lottery)
        // The overlay is set both ways because a recycled holder may still show the previous
        // item's state.
        if(item.isSelect){
            holder.setVisible(R.id.select_img,true)
        } else {
            holder.setVisible(R.id.select_img,false)
        }
        // Glide runs on the application context, caches the image on disk, skips the fade-in, and
        // shows the default lottery picture while loading and on failure.
        Glide.with(YoYoApplication.appContext)
            .load(item.awardMaterial)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .error(R.drawable.dialog_lottery_default_view)
            .placeholder(R.drawable.dialog_lottery_default_view) //占位图设置
            .into(imageView)
    }
}
