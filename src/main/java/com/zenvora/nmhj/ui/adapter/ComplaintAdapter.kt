/*
 * Lists complaint reasons as multi-select tags backed by the given ComplaintTagBean list. Each
 * tag's isChecked flag sets its stroke and text colour. Tapping toggles that flag directly on the
 * bean, redraws only that row, and then tells the optional listener which position was tapped.
 * Because the flags live on the beans themselves, the chosen set can be read back from the same
 * list.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvora.nmhj.data.model.bean.ComplaintTagBean
import com.zenvora.nmhj.databinding.ItemComplaintViewBinding
import com.ym.jrjczj.R

class ComplaintAdapter(private val tags: List<ComplaintTagBean>) :
    RecyclerView.Adapter<ComplaintAdapter.ViewHolder>() {

    /**
     * This stays null until setOnTagClickListener is called; without a listener, taps still toggle
     * the tag.
     */
    private var listener: OnTagClickListener? = null

    interface OnTagClickListener {
        fun onTagClick(position: Int)
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        this.listener = listener
    }


    inner class ViewHolder(private val binding: ItemComplaintViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemComplaintViewBinding {
            return binding
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemComplaintViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        if (tag.isChecked) {
            // The fill is white in both states, so only the stroke and text colour show the
            // selection.
            holder.getBinding().tvTag.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFFFFFFF"))?.intoBackground()
            holder.getBinding().tvTag.shapeDrawableBuilder?.setStrokeColor(Color.parseColor("#734EDC"))?.intoBackground()

            holder.getBinding().tvTag.setTextColor(holder.itemView.resources.getColor(R.color.color_734EDC))
        } else {
            holder.getBinding().tvTag.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FFFFFFFF"))?.intoBackground()
            holder.getBinding().tvTag.shapeDrawableBuilder?.setStrokeColor(Color.parseColor("#D9D9D9"))?.intoBackground()

            holder.getBinding().tvTag.setTextColor(holder.itemView.resources.getColor(R.color.secondColorGray6))
        }
        holder.getBinding().tvTag.text = tag.name
        // The lambda keeps the position from this bind. notifyItemChanged rebinds the row and
        // installs a fresh listener.
        holder.getBinding().root.setOnClickListener {
            //历史选中，再次点击取消选中状态
            if (tags[position].isChecked) {
                tag.isChecked = false
                notifyItemChanged(position)
            } else {
                //历史未选中
                tag.isChecked = true
                notifyItemChanged(position)
            }
            // This is called after the toggle, so the listener sees the new isChecked value.
            listener?.onTagClick(position)
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
