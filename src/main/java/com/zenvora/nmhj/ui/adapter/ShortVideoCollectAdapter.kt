package com.zenvora.nmhj.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.ImageLoader
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * <pre>
 *     desc   : 追剧-我的收藏（两列网格）
 * </pre>
 * The adapter works on the caller's list itself; the caller changes that list and notifies.
 */
class ShortVideoCollectAdapter(
    mData: ArrayList<UserShortDramaRecordVOListBean>,
    private val callBack: CollectCallback
) : BaseQuickAdapter<UserShortDramaRecordVOListBean, BaseViewHolder>(R.layout.item_short_video_collect, mData) {

    interface CollectCallback {
        fun onItemClick(item: UserShortDramaRecordVOListBean)
        fun onCollectClick(position: Int, item: UserShortDramaRecordVOListBean)
    }

    override fun convert(holder: BaseViewHolder, item: UserShortDramaRecordVOListBean) {
        holder.setText(R.id.video_name, item.shortDramaTitle)
        // Status 0 is finished and appends "全": 80 gives "80集全", a running drama "80集".
        if (item.shortDramaStatus == 0) {
            holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集全")
        } else {
            holder.setText(R.id.video_all_number, item.shortDramaTotal.toString() + "集")
        }
        holder.setText(R.id.video_see_numer, "观看至" + item.shortDramaCurrent + "集")
        holder.setText(R.id.collect_number, formatCount(item.showChaseDramaNum))
        // The "bought" badge shows only for dramas the user has paid for.
        holder.setVisible(R.id.already_bug_trip, item.isBug)

        val videoImage = holder.getView<ShapeImageView>(R.id.video_img)
        if (!TextUtils.isEmpty(item.shortDramaCoverImage)) {
            ImageLoader.loadRoundedImage(context, item.shortDramaCoverImage, videoImage, 20)
        }

        // Listeners are set on every bind so they capture this row's item and position.
        setOnclickNoRepeat(holder.itemView) {
            callBack.onItemClick(item)
        }
        setOnclickNoRepeat(holder.getView<View>(R.id.btn_collect)) {
            callBack.onCollectClick(holder.layoutPosition, item)
        }
    }

    /** Counts above 10000 show in units of 10000 with two decimals, e.g. 12345 gives "1.23w". */
    private fun formatCount(count: Int): String {
        return if (count > 10000) {
            TextUtil.formatTwoDecimalsFloor(count / 10000.0) + "w"
        } else {
            count.toString()
        }
    }
}
