/*
 * Shows a short-drama ranking that switches between a hot list and a chase list. Both lists are
 * requested as page 1 with 20 items and fill one shared `dramas` list that the adapter draws.
 * Tapping a row opens the detail activity with the row passed as JSON. The collect button either
 * marks the drama as chased straight away or, if it is already chased, opens a dialog whose
 * callback clears the mark; both paths update the row in place and report the new chase flag. A
 * drama-id refresh event copies fresh counts into the matching rows.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.databinding.FragmentShortPlayHotRankBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortPlayHotRankAdapter
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoCollectialog
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortPlayHotRankFragment : BaseFragment1<ShortPlayViewModel, FragmentShortPlayHotRankBinding>() {

    /**
     * Created in `initView`. Observers reach it through `?.`, so a notify call before it exists is
     * skipped.
     */
    private var rankAdapter: ShortPlayHotRankAdapter? = null
    private val requestModel: RequestShortVideoViewModel by viewModels()
    /**
     * Backing list shared with the adapter. Each rank response replaces its contents, and the
     * positions given to `onChaseClicked` index into it.
     */
    private val dramas: ArrayList<ShortDramaInfoVOListBean> = ArrayList()

    // Builds the SDK drama model passed to the detail screen
    private fun convertDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets tab 1 before going up, the same as the system back callback, so both ways out leave
        // the same tab selected.
        setOnclickNoRepeat(mViewBind.ivBack) {
            eventViewModel.selectTabEvent.value = 1
            nav().navigateUp()
        }

        setOnclickNoRepeat(mViewBind.tvHotRank) { switchRankTab(true) }
        setOnclickNoRepeat(mViewBind.tvChaseRank) { switchRankTab(false) }

        rankAdapter = ShortPlayHotRankAdapter(dramas, object : ShortPlayHotRankAdapter.OnItemActionListener {
            override fun onItemClick(item: ShortDramaInfoVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                // Sent as a JSON string under the key "drama". `shortDramaCurrent` becomes the
                // model's `index`.
                intent.putExtra("drama", Gson().toJson(convertDrama(item)))
                startActivity(intent)
            }

            override fun onCollectClick(position: Int, item: ShortDramaInfoVOListBean) {
                ReportUtils.reportEvent("new_play_tab_collection_more")
                onChaseClicked(position, item)
            }
        })
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBind.recyclerView.adapter = rankAdapter
    }

    /**
     * Gives the chosen tab one colour set and the other tab the `#DAA14B` set, then requests that
     * ranking. Tapping the tab that is already selected requests it again.
     */
    fun switchRankTab(isHot: Boolean) {
        if (isHot) {
            mViewBind.tvHotRank.shapeDrawableBuilder.apply { l(Color.parseColor("#FFFFFF")); e() }
            mViewBind.tvHotRank.shapeDrawableBuilder.apply { p(Color.parseColor("#00000000")); e() }
            mViewBind.tvHotRank.setTextColor(Color.parseColor("#ED5F32"))

            mViewBind.tvChaseRank.shapeDrawableBuilder.apply { l(Color.parseColor("#00000000")); e() }
            mViewBind.tvChaseRank.shapeDrawableBuilder.apply { p(Color.parseColor("#DAA14B")); e() }
            mViewBind.tvChaseRank.setTextColor(Color.parseColor("#DAA14B"))

            // The result arrives through the `yesterdayHotRank` observer, which replaces `dramas`.
            requestModel.requestOneDayHotShortDrama(1, 20)
        } else {
            mViewBind.tvChaseRank.shapeDrawableBuilder.apply { l(Color.parseColor("#FFFFFF")); e() }
            mViewBind.tvChaseRank.shapeDrawableBuilder.apply { p(Color.parseColor("#00000000")); e() }
            mViewBind.tvChaseRank.setTextColor(Color.parseColor("#ED5F32"))

            mViewBind.tvHotRank.shapeDrawableBuilder.apply { l(Color.parseColor("#00000000")); e() }
            mViewBind.tvHotRank.shapeDrawableBuilder.apply { p(Color.parseColor("#DAA14B")); e() }
            mViewBind.tvHotRank.setTextColor(Color.parseColor("#DAA14B"))

            requestModel.requestOneDayChaseRank(1, 20)
        }
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.refreshDramaIdEvent
            .observeInFragment(this) { id: Long? ->
                if (id != null && 0L == id) return@observeInFragment
                requestModel.requestShortDramaInfo(id.toString())
            }
         // A null result leaves the current list untouched. A non-null one replaces the whole
         // list, so the full-set notify is used.
         requestModel.yesterdayHotRank.observe(viewLifecycleOwner){ it: ShortVideoListBean? ->
            if (it == null) return@observe
            dramas.clear()
            dramas.addAll(it.shortDramaInfoVOList)
            rankAdapter?.notifyDataSetChanged()
        }
        // Writes to the same list as the hot observer, so whichever response arrives last decides
        // what is shown.
        requestModel.yesterdayChaseRank.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            dramas.clear()
            dramas.addAll(it.shortDramaInfoVOList)
            rankAdapter?.notifyDataSetChanged()
        }
        requestModel.shortDramaInfo.observe(viewLifecycleOwner) { it: ShortVideoWatchRecordBean? ->
            if (it == null) return@observe
            // Only the first record is used, and it is compared against every row, so each row
            // with that `shortDramaId` is refreshed. For example, if rows 2 and 5 share the id,
            // both get the new counts.
            if (it.userShortDramaRecordVOList.size > 0) {
                dramas.forEachIndexed { index, bean ->
                    if (bean.shortDramaId == it.userShortDramaRecordVOList[0].shortDramaId) {
                        bean.showViewNum = it.userShortDramaRecordVOList[0].showViewNum
                        bean.showChaseDramaNum = it.userShortDramaRecordVOList[0].showChaseDramaNum
                        bean.isChaseDrama = it.userShortDramaRecordVOList[0].isChaseDrama
                        bean.shortDramaCurrent = it.userShortDramaRecordVOList[0].shortDramaCurrent
                        rankAdapter?.notifyItemChanged(index)
                    }
                }
            }
            // Runs after every non-null response, even when the record list is empty.
            requestModel.requestUserShortDramaView()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                eventViewModel.selectTabEvent.value = 1
                nav().navigateUp()
            }
        }
        // Tied to this fragment's lifecycle and created enabled, so it takes over back presses
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load always shows the hot ranking. The tabs are not restyled here, so their
        // starting look comes from the layout.
        requestModel.requestOneDayHotShortDrama(1, 20)
    }

    /**
     * Copies the drama's fields into the collect report. An episode of 0 is sent as 1, so current
     * 0 reports 1 and current 7 reports 7.
     */
    fun sendChaseRequest(drama: ShortDramaInfoVOListBean, chaseFlag: Int, episode: Int) {
        val id = drama.shortDramaId
        val title = drama.shortDramaTitle
        val coverImage = drama.shortDramaCoverImage
        val status = drama.shortDramaStatus
        val total = drama.shortDramaTotal
        val type = drama.shortDramaType
        val desc = drama.shortDramaDesc
        val scriptName = drama.shortDramaScriptName
        val scriptAuthor = drama.shortDramaScriptAuthor
        requestModel.reportShortVideoCollectData(
            id,
            title.toString(),
            coverImage.toString(),
            status,
            total,
            if (episode == 0) 1 else episode,
            type!!,
            desc.toString(),
            scriptName.toString(),
            scriptAuthor.toString(),
            chaseFlag
        )
    }

    fun onChaseClicked(position: Int, shortPlayBean: ShortDramaInfoVOListBean) {
        // A flag of 0 marks the row as chased and refreshes it before the request is sent. Any
        // other value opens the dialog with the current flag.
        if (shortPlayBean.isChaseDrama == 0) {
            dramas[position].isChaseDrama = 1
            rankAdapter?.notifyItemChanged(position)
            sendChaseRequest(shortPlayBean, 1, shortPlayBean.shortDramaCurrent)
            ToastUtils.v("追剧成功")
        } else {
            context?.let {
                ShortVideoCollectialog(
                    it,
                    shortPlayBean.isChaseDrama,
                    ChaseDramaCallback(shortPlayBean, this, position)
                ).show()
            }
        }
    }

    // Cancels the chase state once the dialog is confirmed
    class ChaseDramaCallback(
        private val bean: ShortDramaInfoVOListBean,
        private val fragment: ShortPlayHotRankFragment,
        private val position: Int
    ) : ShortVideoCollectialog.CollectCallback {
        /**
         * Closing the dialog leaves the chase state unchanged.
         */
        override fun onClose() {}

        /**
         * Acts only if the bean is still marked 1 when the dialog is confirmed. It sets the row at
         * `position` to 0, redraws that row, and reports flag 0 with the current episode. Being a
         * nested class, it reaches the fragment's private list and adapter through the stored
         * reference.
         */
        override fun onCollect() {
            if (bean.isChaseDrama == 1) {
                ToastUtils.v("取消追剧成功")
                fragment.dramas[position].isChaseDrama = 0
                fragment.rankAdapter?.notifyItemChanged(position)
                fragment.sendChaseRequest(bean, 0, bean.shortDramaCurrent)
            }
        }
    }
}
