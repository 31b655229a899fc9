/*
 * Shows a menu of fixed educational clips. Each clip button starts VideoPlayActivity with a
 * playUrl extra and a title extra. A separate button opens the password screen in exit mode. The
 * screen finishes itself when finishTeenageModeEvent emits, so leaving the mode depends on that
 * event rather than on the exit button.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.databinding.ActivityTeenageModeMainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class TeenageModeMainActivity : BaseActivity1<BaseViewModel, ActivityTeenageModeMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)

        // Each button builds a fresh intent and passes the stream address and the display title as
        // two separate extras, playUrl and title.
        setOnclickNoRepeat(mViewBind.btnPreventionVideo1) {
            var intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra(
                "playUrl",
                "https://img.media-cdn.example/yoyo-earn-mp4/青少年模式视频/中小学生防溺水安全教育警示片（一）.mp4"
            )
            intent.putExtra("title", "中小学生防溺水安全教育警示片（一）")
            startActivity(intent)
        }

        setOnclickNoRepeat(mViewBind.btnPreventionVideo2) {
            var intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra(
                "playUrl",
                "https://img.media-cdn.example/yoyo-earn-mp4/青少年模式视频/中小学生预防溺水教育警示片（二）.mp4"
            )
            intent.putExtra("title", "中小学生防溺水安全教育警示片（二）")
            startActivity(intent)
        }

        setOnclickNoRepeat(mViewBind.btnPreventionVideo3) {
            var intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra(
                "playUrl",
                "https://img.media-cdn.example/yoyo-earn-mp4/青少年模式视频/中小学生预防溺水教育警示片（三）.mp4"
            )
            intent.putExtra("title", "中小学生防溺水安全教育警示片（三）")
            startActivity(intent)
        }

        setOnclickNoRepeat(mViewBind.btnFishVideo) {
            var intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra(
                "playUrl",
                "https://img.media-cdn.example/yoyo-earn-mp4/青少年模式视频/小鱼小虾不去抓.mp4"
            )
            intent.putExtra("title", "小鱼小虾不去抓")
            startActivity(intent)
        }

        setOnclickNoRepeat(mViewBind.btnPreventionSong) {
            var intent = Intent(this, VideoPlayActivity::class.java)
            intent.putExtra(
                "playUrl",
                "https://img.media-cdn.example/yoyo-earn-mp4/青少年模式视频/防溺水之歌.mp4"
            )
            intent.putExtra("title", "防溺水之歌")
            startActivity(intent)
        }

        // The password screen gets isExitTeenageMode true. This activity is not finished here, so
        // it stays in the back stack behind the password screen until the finish event below
        // arrives.
        setOnclickNoRepeat(mViewBind.btnExitTeenageMode) {
            var intent = Intent(this, TeenageModeSetPassWordActivity::class.java)
            intent.putExtra("isExitTeenageMode", true)
            startActivity(intent)
        }

        // Any emission finishes this screen. The emitted value is not read.
        getEventViewModel().finishTeenageModeEvent().observeInActivity(this) {
            finish()
        }

    }

}
