// Replacement of zhpan BannerViewPager's BaseViewHolder: the RecyclerView holder of one banner page.
// T only names the page's item type, so it is covariant: a holder of BaseViewHolder<Bean> is
// accepted where the app's adapters declare BaseViewHolder<Bean?>.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<out T>(itemView: View) : RecyclerView.ViewHolder(itemView)
