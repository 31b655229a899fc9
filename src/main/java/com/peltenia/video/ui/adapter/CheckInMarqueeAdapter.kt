/*
 * Renders check-in win notices in a custom marquee: createView inflates one row and bindView fills
 * it from the item at the given position of the constructor's list. Each row gets a colored
 * sentence built with SpanUtils and a round avatar loaded by Glide. The item's day field and a
 * prizeKeyword string read from MMKV during binding decide which sentence is built.
 */
package com.peltenia.video.ui.adapter

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.CheckInBarrageBean
import com.zenvora.nmhj.ui.adapter.MarqueeAdapter
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.CustomMarqueeView

class CheckInMarqueeAdapter(datas: List<CheckInBarrageBean>) : MarqueeAdapter<CheckInBarrageBean>(datas) {
    override fun bindView(view: View?, itemView: View?, position: Int) {
        val mTvContent = itemView?.findViewById<TextView>(R.id.tv_marquee_content)
        val mImgHead = itemView?.findViewById<ImageView>(R.id.img_marquee_head)
        // String templates turn a missing list, item or field into the text "null" rather than
        // failing, so the sentence still builds.
        val name ="${getDatas()?.get(position)?.userName}"
        val price ="${getDatas()?.get(position)?.amount}"

        // A null item makes this comparison false and falls through to the keyword branches; day 0
        // gives "恭喜{name}获得{price}" with no day wording.
        if (getDatas()?.get(position)?.day==0){
            mTvContent?.let {
                val spannableStringBuilder: SpanUtils = SpanUtils()
                spannableStringBuilder.append("恭喜")
                spannableStringBuilder.append(name)
                // SpanUtils applies setSpans to the segment appended just before it, so only the
                // name takes this color; the price span below works the same way.
                spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#F08F49")))
                spannableStringBuilder.append("获得")
                spannableStringBuilder.append(price)
                spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#EA2A2A")))
                it.text = spannableStringBuilder.create()
            }
        }else{
            // A stored non-empty keyword is inserted after the name with a trailing space in
            // default color; otherwise the fixed text "第3天" takes its place.
            if (MmkvUtil.getString("prizeKeyword", "")!!.isNotEmpty()){
                mTvContent?.let {
                    val spannableStringBuilder: SpanUtils = SpanUtils()
                    spannableStringBuilder.append("恭喜")
                    spannableStringBuilder.append(name)
                    spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#F08F49")))
                    spannableStringBuilder.append("${MmkvUtil.getString("prizeKeyword", "")!!} ")
                    spannableStringBuilder.append("获得")
                    spannableStringBuilder.append(price)
                    spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#EA2A2A")))
                    it.text = spannableStringBuilder.create()
                }
            }else{
                mTvContent?.let {
                    val spannableStringBuilder: SpanUtils = SpanUtils()
                    spannableStringBuilder.append("恭喜")
                    spannableStringBuilder.append(name)
                    spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#F08F49")))
                    spannableStringBuilder.append("第3天")
                    spannableStringBuilder.append("获得")
                    spannableStringBuilder.append(price)
                    spannableStringBuilder.setSpans(ForegroundColorSpan(Color.parseColor("#EA2A2A")))
                    it.text = spannableStringBuilder.create()
                }
            }
        }

        // view and mImgHead must be non-null here or the !! assertions throw; the avatar loads at
        // 100×100, is cropped round, and falls back to the default head drawable while loading or
        // on error.
        Glide.with(view!!.context)
            .load(
                getDatas()?.get(position)?.headPictureId
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(100, 100).error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(mImgHead!!)
    }

    override fun createView(marqueeView: CustomMarqueeView?): View {
        // With a null parent the row root's XML layout params are not applied; the marquee view
        // only supplies the context.
        return LayoutInflater.from(marqueeView?.context).inflate(R.layout.item_check_in_marquee_view, null)
    }
}
