/*
 * Shows the user's short-drama watch history in a two-column grid. initView builds the adapter
 * over the records list and then requests the history, and the userShortDramaView observer fills
 * the list and switches between the grid and the empty layout. Tapping a record turns it into a
 * DJXDrama, serializes it with Gson and starts ShortVideoDetailActivity with it. Two more
 * observers request drama info for each nonzero id from shortDramaIdEvent and show a one-off toast
 * when a report succeeds.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentShortPlayWatchRecordBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.ShortVideoRecordAdapter
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayWatchRecordViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class ShortPlayWatchRecordFragment : BaseFragment1<ShortPlayWatchRecordViewModel, FragmentShortPlayWatchRecordBinding>() {

    private var recordAdapter: ShortVideoRecordAdapter? = null
    /**
     * The success toast is shown only while this is true, and it is reset right after, so each
     * time it is set yields at most one toast.
     */
    private var showSuccessToast = false


    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    /**
     * Gets one id per received record, and its size decides whether the grid or the empty layout
     * is shown.
     */
    private var shortDramaIds = ArrayList<Long>()
    private var records : ArrayList<UserShortDramaRecordVOListBean> = arrayListOf()

    @SuppressLint("FragmentLiveDataObserve")
    override fun createObserver() {
        super.createObserver()

        // Bound to the fragment's lifecycle rather than the view's, which is what the SuppressLint
        // covers; an id of 0 triggers no request.
        eventViewModel.shortDramaIdEvent().observeInFragment(this, Observer {
            if(it != 0L){
                shortVideoViewModel.requestShortDramaInfo(it.toString())
            }

        })


        shortVideoViewModel.reportResult.observe(this, Observer {

            if(showSuccessToast == true){
                ToastUtils.v("请求成功")
                showSuccessToast = false
            }

        })


        shortVideoViewModel.shortDramaInfo.observe(viewLifecycleOwner, Observer{

        })


        shortVideoViewModel.userShortDramaView.observe(viewLifecycleOwner, Observer {
            // A null value or a null record list leaves the current views unchanged.
            if(it != null){

                val recordList = it.userShortDramaRecordVOList
                if(recordList != null){
                    records = recordList
                    for (record in records) {
                        shortDramaIds.add(record.shortDramaId);
                    }
                    if(shortDramaIds.size > 0){
                        recordAdapter?.m(records)
                        recordAdapter?.notifyDataSetChanged()
                        mViewBind.recordRecyclerView.visibility = View.VISIBLE
                        mViewBind.emptyLayout.visibility = View.GONE
                    }else{
                        mViewBind.recordRecyclerView.visibility = View.GONE
                        mViewBind.emptyLayout.visibility = View.VISIBLE
                    }

                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        setOnclickNoRepeat(mViewBind.backButton) {
            nav().navigateUp()
        }

        // Built over the initially empty records list before the request is made, so the adapter
        // exists by the time data arrives.
        recordAdapter = ShortVideoRecordAdapter(records,object : ShortVideoRecordAdapter.ItemClickListener{
            override fun onItemClick(item: UserShortDramaRecordVOListBean) {
                val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                // The drama is passed as a JSON string under the "drama" extra, so the receiving
                // activity has to parse it back into a DJXDrama.
                intent.putExtra("drama",Gson().toJson(convertShortVideoDashaToDrama(item)))
                startActivity(intent)


            }

        })

        mViewBind.recordRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBind.recordRecyclerView.adapter = recordAdapter

        shortVideoViewModel.requestUserShortDramaView()



    }


    /**
     * Copies the record's drama fields one to one, but index is fixed at 1 instead of being taken
     * from the record.
     */
    private fun convertShortVideoDashaToDrama(it: UserShortDramaRecordVOListBean): DJXDrama {


        val drama = DJXDrama()
        drama.title = it.shortDramaTitle
        drama.total = it.shortDramaTotal
        drama.id = it.shortDramaId
        drama.index = 1
        drama.coverImage = it.shortDramaCoverImage
        drama.status = it.shortDramaStatus
        drama.desc = it.shortDramaDesc
        drama.type = it.shortDramaType
        drama.scriptAuthor = it.shortDramaScriptAuthor
        drama.scriptName = it.shortDramaScriptName

        return drama
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
