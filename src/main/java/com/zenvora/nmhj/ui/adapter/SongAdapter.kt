/*
 * Lists article items in two layouts chosen per row. The delegate set up in init maps each item to
 * a view type by its chapterName and registers one layout per type. convert then fills the views
 * of whichever layout the holder got. The constructor's showTags flag, kept in a private field,
 * decides for both layouts whether the new, top and tag badges follow the item's data or are all
 * hidden.
 */
package com.zenvora.nmhj.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.data.model.bean.AriticleResponse
import me.hgj.jetpackmvvm.ext.util.toHtml


class SongAdapter(showTags: Boolean = true) :
    BaseDelegateMultiAdapter<AriticleResponse, BaseViewHolder>() {
    /**
     * The two type codes only need to differ, because the same values key both the delegate's
     * result and the layouts registered below.
     */
    private var homeViewType = 10       // 首页文章
    private var projectViewType = 13    //项目文章
    private var showTags = false
    /**
     * Starts as a no-op lambda taking an article and an Int; callers can assign their own.
     */
    var collectAction = { _: AriticleResponse, _: Int -> }

    init {
        this.showTags = showTags
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AriticleResponse>() {
            override fun getItemType(data: List<AriticleResponse>, position: Int): Int {
                // An item whose chapterName is exactly "首页" uses item_home. Every other value,
                // including an empty one, uses item_proect.
                return if (data[position].chapterName == "首页") {
                    homeViewType
                } else {
                    projectViewType
                }
            }
        })
        // The delegate was set just above, so the non-null assertion holds here.
        getMultiTypeDelegate()!!
            .addItemType(
                homeViewType, R.layout.item_home
            )
            .addItemType(
                projectViewType, R.layout.item_proect
            )
    }

    override fun convert(helper: BaseViewHolder, item: AriticleResponse) {
        when (helper.itemViewType) {
            homeViewType -> {
                // Author falls back to shareUser when author is empty. The chapter line joins the
                // two names with a middle dot, so superChapterName "A" and chapterName "B" show as
                // "A·B".
                helper.setText(
                    R.id.item_home_author,if (item.author.isNotEmpty()) item.author else item.shareUser
                ).setText(R.id.item_home_content,item.title.toHtml())
                    .setText(R.id.item_home_type2,(item.superChapterName+"·"+item.chapterName).toHtml())
                    .setText(R.id.item_home_date,item.niceDate)
                // With tags on, the new badge is gone unless fresh is true and the top badge shows
                // only when type is 1. The first tag's name fills the tag view when any tags
                // exist. Every branch sets each badge, so a recycled row keeps no old state.
                if (showTags) {
                    helper.setGone(R.id.item_home_new,!item.fresh)
                    helper.setGone(R.id.item_home_top,item.type != 1)
                    if (item!!.tags.isNotEmpty()){
                        helper.setGone(R.id.item_home_type1,false)
                        helper.setText(R.id.item_home_type1,item.tags[0].name)
                    }else{
                        helper.setGone(R.id.item_home_type1,true)
                    }
                }else{
                    helper.setGone(R.id.item_home_top,true)
                    helper.setGone(R.id.item_home_type1,true)
                    helper.setGone(R.id.item_home_new,true)
                }
            }
            projectViewType -> {
                helper.setText(
                    R.id.item_project_author,if (item.author.isNotEmpty()) item.author else item.shareUser
                ).setText(R.id.item_project_title,item.title.toHtml())
                    .setText(R.id.item_project_content,item.desc.toHtml())
                    .setText(R.id.item_project_type,(item.superChapterName+"·"+item.chapterName).toHtml())
                    .setText(R.id.item_project_date,item.niceDate)
                if (showTags) {
                    helper.setGone(R.id.item_project_new,!item.fresh)
                    helper.setGone(R.id.item_project_top,item.type != 1)
                    if (item!!.tags.isNotEmpty()){
                        helper.setGone(R.id.item_project_type1,false)
                        helper.setText(R.id.item_project_type1,item.tags[0].name)
                    }else{
                        helper.setGone(R.id.item_project_type1,true)
                    }
                }else{
                    helper.setGone(R.id.item_project_top,true)
                    helper.setGone(R.id.item_project_type1,true)
                    helper.setGone(R.id.item_project_new,true)
                }
                val img =  helper.getView<ImageView>(R.id.item_project_imageview)
                // Project rows also load envelopePic into the image view with a 500 ms cross-fade.
                Glide.with(context).load(item.envelopePic).transition(
                    DrawableTransitionOptions.withCrossFade(500)).into(img)
            }
        }
    }

}
