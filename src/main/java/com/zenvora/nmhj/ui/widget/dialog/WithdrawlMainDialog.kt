/*
 * Shows a full-screen, cancelable dialog with an enter and exit animation. Its ViewPager2 holds a
 * single CgybMineFragment through WithdrawlDialogPagerAdapter. About one second after setup, the
 * dialog sets the withdrawlDialogShowEvent value on the event view model to true.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.ui.adapter.WithdrawlDialogPagerAdapter
import com.zenvora.nmhj.ui.fragment.me.CgybMineFragment
import com.zenvora.nmhj.utils.DelayUtils

class WithdrawlMainDialog(context: FragmentActivity) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * Passed to WithdrawlDialogPagerAdapter together with mFragmentList.
     */
    private var mFragmentActivity: FragmentActivity = context
    private val mFragmentList = ArrayList<Fragment>()

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Unlike the condition dialog, this one can be dismissed by a back press or an outside
        // touch.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window!!.apply {
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.windowAnimations = R.style.dialog_animation
            attributes = lp
        }
    }

    private fun initViewAndData() {
        val viewpager = findViewById<ViewPager2>(R.id.viewpager)
        val cgybMineFragment = CgybMineFragment()
        mFragmentList.add(cgybMineFragment)
        // The adapter is only built when the layout contains the pager. Otherwise the adapter
        // stays null and the null-safe calls that follow do nothing.
        val adapter = viewpager?.let {
            WithdrawlDialogPagerAdapter(
                mFragmentList,
                mFragmentActivity
            )
        }
        viewpager?.adapter = adapter
        viewpager?.offscreenPageLimit = 1
        // The error handler is empty, so a failing delay ends without setting the event.
        DelayUtils.delay(1000).subscribe({
            getEventViewModel().withdrawlDialogShowEvent().value = true
        }, {
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_withdrawl_main)
        initAttr()
        initViewAndData()
    }

}
