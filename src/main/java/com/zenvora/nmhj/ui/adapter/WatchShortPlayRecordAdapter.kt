/*
 * Lists recently watched dramas, filling each row from a ShortPlayBean and passing taps back
 * through ItemClickCallback. The caller supplies the backing list and the callback in the
 * constructor. convert runs on every bind and reattaches the row's click listener, so the listener
 * always carries the item currently bound to that row.
 */
package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeImageView
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.ShortPlayBean
import com.zenvora.nmhj.utils.ImageLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * <pre>
 *     desc   : 看剧-观看记录
 * </pre>
 */
class WatchShortPlayRecordAdapter(mData: ArrayList<ShortPlayBean>, private val callBack: ItemClickCallback) :
    BaseQuickAdapter<ShortPlayBean, BaseViewHolder>(R.layout.item_recently_watch_video, mData) {

    override fun convert(holder: BaseViewHolder, item: ShortPlayBean) {
        holder.setText(R.id.recently_watch_video_name, item.title)
        // Shows how far the user has watched; for example, shortDramaCurrent 5 gives 观看至5集.
        holder.setText(R.id.recently_watch_video_number, "观看至" + item.shortDramaCurrent + "集")
        // Status 0 adds the "complete" marker, so total 30 gives 30集全. Any other status shows just
        // 30集.
        if (item.status == 0){
            holder.setText(R.id.recently_watch_video_all_number, item.total.toString() + "集全")
        } else{
            holder.setText(R.id.recently_watch_video_all_number, item.total.toString() + "集")
        }

        val videoImage = holder.getView<ShapeImageView>(R.id.videoImage)
        val layout = holder.getView<ShapeLinearLayout>(R.id.linear_item)

        // The jetpackmvvm no-repeat click helper is used so that a fast double tap does not call
        // onItemClick twice.
        setOnclickNoRepeat(layout) {
            callBack.onItemClick(item)

        }

        // If there is no cover URL, no image load is requested for this row.
        if (!TextUtils.isEmpty(item.coverImage)) {
            ImageLoader.loadRoundedImage(context, item.coverImage, videoImage, 20)
        }
    }

    /**
     * The owner of the list implements this interface and receives the ShortPlayBean of the tapped
     * row.
     */
    interface ItemClickCallback {
        fun onItemClick(item: ShortPlayBean)
    }
}
