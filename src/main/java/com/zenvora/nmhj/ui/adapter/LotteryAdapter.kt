/*
 * Binds each AnswerExtractConfig to a row by loading its prizeMaterial into the img_lottery image
 * with Glide, showing a default lottery drawable while loading and when the load fails.
 */
package com.zenvora.nmhj.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.data.model.bean.AnswerExtractConfig

class LotteryAdapter protected constructor() :
    BaseQuickAdapter<AnswerExtractConfig, BaseViewHolder>(
        0, null
    ) {

    override fun convert(holder: BaseViewHolder, item: AnswerExtractConfig) {
        LogUtils.i("Tarlen", "class = LotteryAdapter,method = convert item.prizeMaterial = " + item)
        LogUtils.i("Tarlen", "class = LotteryAdapter,method = convert item.prizeMaterial = " + item.prizeMaterial)

        val imageView = holder.getView<ImageView>(R.id.img_lottery)

        // Glide is bound to the application context rather than to the row's view, so the request
        // follows the app lifecycle; DiskCacheStrategy.ALL keeps both the source data and the
        // decoded result on disk, and dontAnimate shows the image without a transition.
        Glide.with(
            YoYoApplication.getAppContext()
        )
            .load(item.prizeMaterial)
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
            .error(R.drawable.dialog_lottery_default_view)
            .placeholder(R.drawable.dialog_lottery_default_view)
            .into(imageView)
    }
}
