/*
 * Runs a two-choice music quiz. A clip list is parsed from a JSON asset on a worker thread, and
 * one clip loops in the shared MediaPlayer while its correct name and one wrong answer are placed
 * at random on two options. A tap compares the chosen text with subjectName, colours that option,
 * sets submit and reports the result through RequestHomeViewModel. After a delay,
 * scheduleNextVideo moves to the next clip and saves the index in MmkvUtil, so a later launch
 * continues there. The answered flag blocks a second tap until prepareVideo clears it, and
 * lifecycle callbacks pause, resume, stop or release the player.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.databinding.FragmentHomeMusicBinding
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity.RespData
import com.zenvora.nmhj.utils.AssetJsonReader
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeMusicViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoTwoRepeat
import org.libpag.PAGFile

//音乐答题
class HomeMusicFragment :
    BaseFragment1<HomeMusicViewModel, FragmentHomeMusicBinding>() {

    /**
     * Index into videoList of the clip in play; it wraps to 0 past the end and is saved under
     * "start_play_index_appstore".
     */
    private var playIndex = 0
    private var videoList: ArrayList<RespData>? = ArrayList()
    /**
     * The two option texts are set by update, and the click handlers compare them with
     * currentVideo.subjectName.
     */
    private lateinit var mItem1Text: String
    private lateinit var mItem2Text: String
    private var mediaPlayer: MediaPlayer? = null
    private var currentVideo: RespData? = null
    /**
     * True from a tap until prepareVideo starts the next clip, so a question is scored at most
     * once.
     */
    private var answered = false
    private val logTag = "HomeMusicFragment"

    private val requestViewModel: RequestHomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mediaPlayer = MediaPlayer()
        //选项1
        setOnclickNoTwoRepeat(mViewBind.layoutOptionOne) {
            if (answered) {
                ToastUtils.v("本题您已经回答")
            } else {
                if (currentVideo != null) {
                    // Scoring is by string equality, so if subjectName and errorAnswer1 are the
                    // same text, either option counts as correct.
                    if (currentVideo?.subjectName == mItem1Text) {
                        if (FeatureFlags.isAltTheme()){
                            mViewBind.tvOptionOne.setTextColor(Color.parseColor("#BAFEAF"))
                        }
                        // submit is 1 for a right answer and 2 for a wrong one.
                        currentVideo?.submit = 1
                        mViewBind.layoutOptionOne.setBackgroundResource(R.drawable.bg_music_loacl_correct)
                        currentVideo?.id?.let {
                            // The first argument is 1 here and 0 on a wrong answer; the report is
                            // skipped when the clip has no id.
                            requestViewModel.reportUserAnswerData(1,0.0,0,10,0,0,it.toLong(),2)
                        }
                    } else {
                        if (FeatureFlags.isAltTheme()){
                            mViewBind.tvOptionOne.setTextColor(Color.parseColor("#FF9C9C"))
                        }
                        currentVideo?.submit = 2
                        mViewBind.layoutOptionOne.setBackgroundResource(R.drawable.bg_music_loacl_fail)
                        currentVideo?.id?.let {
                            requestViewModel.reportUserAnswerData(0,0.0,0,10,0,0,it.toLong(),2)
                        }
                    }

                    // Set before the delayed switch, so taps during the 500 ms wait only show the
                    // already-answered toast.
                    answered = true
                    scheduleNextVideo()


                }
            }
        }
        //选项2
        setOnclickNoTwoRepeat(mViewBind.layoutOptionTwo) {
            if (answered) {
                ToastUtils.v("本题您已经回答")
            } else {
                if (currentVideo != null) {
                    // Same flow as option one, checked against the second option's text.
                    if (currentVideo?.subjectName == mItem2Text) {
                        if (FeatureFlags.isAltTheme()){
                            mViewBind.tvOptionTwo.setTextColor(Color.parseColor("#BAFEAF"))
                        }
                        currentVideo?.submit = 1
                        mViewBind.layoutOptionTwo.setBackgroundResource(R.drawable.bg_music_loacl_correct)
                        currentVideo?.id?.let {
                            requestViewModel.reportUserAnswerData(1,0.0,0,10,0,0,it.toLong(),2)
                        }
                    } else {
                        if (FeatureFlags.isAltTheme()) {
                            mViewBind.tvOptionTwo.setTextColor(Color.parseColor("#FF9C9C"))
                        }
                        currentVideo?.submit = 2
                        mViewBind.layoutOptionTwo.setBackgroundResource(R.drawable.bg_music_loacl_fail)
                        currentVideo?.id?.let {
                            requestViewModel.reportUserAnswerData(0,0.0,0,10,0,0,it.toLong(),2)
                        }
                    }

                    answered = true
                    scheduleNextVideo()


                }
            }
        }
        val file: PAGFile = PAGFile.Load(context?.resources?.assets,"icon_home_musci_zp_pag.pag")
        mViewBind.pagMusic?.setComposition(file)
        mViewBind.pagMusic?.setRepeatCount(-1)
        mViewBind.pagMusic?.play()
        mViewBind.tvOptionOne.setBackGroundColor("#000000")
        mViewBind.tvOptionTwo.setBackGroundColor("#000000")
        // Returns at once; the clip list and the first update arrive later on the UI thread.
        loadLocalData()

        requestViewModel.userCashInfo.observe(viewLifecycleOwner){
            // Every userCashInfo emission sets the cash refresh event to true, whatever the value.
            eventViewModel.refreshCashEvent().value = true
        }
        showLoading("音乐加载中")
        // The loading dialog closes after a fixed 2000 ms, not when the data or the player is
        // ready.
        DelayUtils.delay(2000).subscribe{
            dismissLoading()
        }


    }

    fun prepareVideo() {
        // The existing player is reused through reset only when the fragment is resumed and a clip
        // is set; otherwise a new MediaPlayer takes the field.
        if (mediaPlayer != null && isResumed && currentVideo != null) {
            mediaPlayer!!.reset()
        } else {
            mediaPlayer = MediaPlayer()
        }
        currentVideo?.let {
            mediaPlayer!!.setDataSource(it.playUrl.toString())
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setOnPreparedListener { mp ->
                if (isResumed) {
                    mp.start()
                }
            }
            // answered is cleared only when there is a clip, which opens the options for the new
            // question.
            answered = false
        }
    }

    fun releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
            }
            // Nulling the field makes later calls create a new player instead of touching the
            // released one.
            mediaPlayer = null
        }
    }

    fun resumePlayback() {
        if (mediaPlayer != null && mediaPlayer != null) {
            mediaPlayer!!.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer!!.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
            }
        }
    }
    fun update(videoEntity: RespData?){
        // 随机决定正确答案显示在哪个选项
        val random = (Math.random() * 10).toInt() % 2
        LogUtils.i(logTag, "update random = $random")
        if (random == 0) {
            // Kotlin's toString on a null value gives the text "null", so a null entity shows that
            // text on both options.
            mItem1Text = videoEntity?.subjectName.toString()
            mItem2Text = videoEntity?.errorAnswer1.toString()
        } else {
            mItem1Text = videoEntity?.errorAnswer1.toString()
            mItem2Text = videoEntity?.subjectName.toString()
        }
        mViewBind.tvOptionOne.text = mItem1Text
        mViewBind.tvOptionTwo.text = mItem2Text
        // The alternate theme also resets the text colours changed by a previous answer; the
        // default theme resets only the backgrounds.
        if (FeatureFlags.isAltTheme()) {
            mViewBind.tvOptionOne.setTextColor(Color.parseColor("#E9BBFF"))
            mViewBind.tvOptionTwo.setTextColor(Color.parseColor("#E9BBFF"))
            mViewBind.layoutOptionOne.setBackgroundResource(R.drawable.bt_music_loacl_nor)
            mViewBind.layoutOptionTwo.setBackgroundResource(R.drawable.bt_music_loacl_nor)
        }else{
            mViewBind.layoutOptionOne.setBackgroundResource(R.drawable.bg_music_loacl_nor)
            mViewBind.layoutOptionTwo.setBackgroundResource(R.drawable.bg_music_loacl_nor)
        }

        // The clip in play stops now, and the next one is prepared 500 ms later through
        // prepareVideo.
        mediaPlayer?.stop()
        DelayUtils.delay(500).subscribe {
            prepareVideo()
        }
    }

    fun loadLocalData() {
        try {
            // Reading and parsing the asset run off the main thread, and view?.post returns to it.
            // If the view is gone, the post is skipped and nothing loads. Each level logs and
            // swallows its exceptions.
            Thread {
                try {
                    val videoJson = AssetJsonReader.getJsonFromAssent(context, "video_list_appstore.json")
                    val apiResponse: ApiResponse<ArrayList<RespData>> = GsonUtils.fromJson(videoJson, object : TypeToken<ApiResponse<ArrayList<RespData>>>() {}.type)
                    view?.post {
                        try {
                            videoList = apiResponse.respData

                            playIndex = MmkvUtil.getInt("start_play_index_appstore")
                            // A saved index past the end restarts at 0; with 10 clips, a saved 12
                            // becomes 0. If respData is null, !! throws, and the inner catch logs
                            // it.
                            if (playIndex >= videoList?.size!!) { // 超出，从0开始
                                playIndex = 0
                            }
                            currentVideo = videoList?.get(playIndex)
                            LogUtils.i(logTag, "loadLocalData mVideoEntity = $currentVideo")
                            update(currentVideo)
                        } catch (e: Exception) {
                            LogUtils.i(logTag, "loadLocalData Exception = $e")
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.i(logTag, "loadLocalData Exception = $e")
                }
            }.start()
        } catch (e: Exception) {
            LogUtils.i(logTag, "loadLocalData Exception = $e")
        }
    }

    fun scheduleNextVideo(){
        DelayUtils.delay(500).subscribe{
            ++playIndex
            // With 10 clips, playIndex 9 becomes 10 and then 0.
            if (playIndex >= videoList?.size!!) { // 超出，从0开始
                playIndex = 0
            }
            // The index is saved after wrapping, so the next launch starts at the clip that comes
            // after the last one answered.
            MmkvUtil.putInt("start_play_index_appstore", playIndex)
            currentVideo = videoList?.get(playIndex)
            LogUtils.i(logTag, "observe nextVideoDelay = $currentVideo")
            update(currentVideo)
        }
    }

}
