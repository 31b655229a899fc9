/*
 * Fragment bound to MainViewModel and its view binding that loads no data: initView does nothing
 * and onDestroyView only calls the superclass.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.os.Bundle
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.databinding.FragmentApprovalRecommedShortBinding
import com.zenvora.nmhj.viewmodel.state.MainViewModel

class ApprovalRecommedShortFragment : BaseFragment1<MainViewModel, FragmentApprovalRecommedShortBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
