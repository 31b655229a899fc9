/*
 * Binds the day's task cards. Tasks with status 0 show a greyed button and a label saying when
 * they can be claimed, worked out from taskTime and the current hour. Any other status plays a PAG
 * animation and a breathing effect on the button. Taps on the button report the row position to
 * the OnTaskClickListener given at construction.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.TaskTodayTaskBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGView
import java.util.Calendar

class TaskTodayTaskAdapter(mData: ArrayList<TaskTodayTaskBean>,val onItemClickListener: OnTaskClickListener) :
    BaseQuickAdapter<TaskTodayTaskBean, BaseViewHolder>(R.layout.item_task_current_day_task, mData) {


    /**
     * Receives the adapter position as read at click time.
     */
    interface OnTaskClickListener {
        fun onItemClick(position: Int)
    }

    override fun convert(holder: BaseViewHolder, item: TaskTodayTaskBean) {
        val pagTaskStatus = holder.getView<PAGView>(R.id.pag_task_status)

        val imgTaskStatus =  holder.getView<ImageView>(R.id.img_task_status)
        val slBtnContent =  holder.getView<ShapeLinearLayout>(R.id.sl_btn_content)
        val imgVideo =  holder.getView<ImageView>(R.id.img_video)
        val tvDesc = holder.getView<TextView>(R.id.sl_btn_content_desc)
        if (item.taskStatus == 0){ //未开始的任务
            pagTaskStatus.visibility = View.GONE
            slBtnContent.setBackgroundResource(R.drawable.btn_current_task_can_no_recive)
            imgVideo.visibility = View.GONE
            imgTaskStatus.setImageResource(R.drawable.icon_task_current_task_no_canrecive)

            // The hour is 0 to 23 from the device clock. For example, at 14:00 a taskTime 2 task
            // gets the tomorrow-noon text, and at 09:00 it gets the same-day noon text.
            val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            tvDesc.textSize = 12f
            if (item.taskTime == 1) {
                tvDesc.text ="明日早上可领"
            } else if (item.taskTime  == 2) {
                if (currentHour >= 12 && currentHour < 18) {
                    tvDesc.text ="明日中午可领"
                } else {
                    tvDesc.text ="中午可领"
                }
            } else if (item.taskTime  == 3) {
                // taskTime 3 switches to the tomorrow text from 18:00 on; taskTime values outside
                // 1 to 3 leave the previous label text in place.
                if (currentHour >= 18 && currentHour < 24) {
                    tvDesc.text ="明日晚上可领"
                } else {
                    tvDesc.text ="晚上可领"
                }
            }
        }else{ //可做和完成的
            tvDesc.textSize = 14f
            imgTaskStatus.setImageResource(R.drawable.icon_task_current_task_canrecive)
            pagTaskStatus.visibility = View.VISIBLE
            ViewAnimator.playPag(context,pagTaskStatus,"pag_task_today_canrecive.pag")
            slBtnContent.setBackgroundResource(R.drawable.btn_current_task_can_recive)
            imgVideo.visibility = View.VISIBLE
            ViewAnimator.breathe(slBtnContent)
        }

        // Reads adapterPosition inside the click so the reported position stays correct after rows
        // move.
        setOnclickNoRepeat(slBtnContent) {
            onItemClickListener.onItemClick(holder.adapterPosition)
        }
    }


}
