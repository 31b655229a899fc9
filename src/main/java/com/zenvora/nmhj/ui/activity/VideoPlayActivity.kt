/*
 * Plays one video, taken from the "playUrl" extra, under the title from the "title" extra.
 * initView reads both extras, then calls initPlayer, which builds the player, binds it to
 * playerView, prepares the media source and registers a state listener. The listener shows a
 * repeating loading animation while buffering, hides it when ready and seeks to the start when
 * playback ends. Taps on the player view toggle between pause and play. The player is paused in
 * onPause and released in onDestroy.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.e_2
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityVideoPlayBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile

class VideoPlayActivity : BaseActivity1<BaseViewModel, ActivityVideoPlayBinding>() {

    private var player: ExoPlayer? = null
    private var playUrl = ""
    private var title = ""

    /**
     * Starts true because initView sets playWhenReady before any tap can happen, and the tap
     * handler flips it on each tap.
     */
    private var isPlaying = true

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, false)
        e_2.g(this)

        intent?.apply {
            playUrl = getStringExtra("playUrl") ?: ""
            title = getStringExtra("title") ?: ""

            mViewBind.tvTitle.text = title
            // Must run after playUrl is assigned, because initPlayer builds the media source from
            // it.
            initPlayer()
            player?.playWhenReady = true
        }
        setOnclickNoRepeat(mViewBind.ivBack) {
            finish()
        }
    }

    private fun initPlayer() {
        //初始化渲染器
        val renderersFactory = DefaultRenderersFactory(this)
        //初始化轨道 选择器
        val trackSelector = DefaultTrackSelector(this)
        //创建
        player = ExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).build()
        mViewBind.playerView.player = player
        // A timeout of 0 keeps the controller from hiding on its own, and controllerHideOnTouch
        // false stops taps from hiding it.
        mViewBind.playerView.controllerShowTimeoutMs = 0
        mViewBind.playerView.controllerHideOnTouch = false

        val dataSourceFactory = DefaultDataSourceFactory(this)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(playUrl))
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        // The animation file is loaded from assets again each time buffering
                        // begins.
                        val file = PAGFile.Load(assets,
                            "pag_short_video_load.pag")
                        mViewBind.pagLoading.visibility = View.VISIBLE
                        mViewBind.pagLoading.composition = file
                        mViewBind.pagLoading.repeatCount = -1
                        mViewBind.pagLoading.play()
                        // Sends 1 to the app-wide playStateEvent on every entry into buffering,
                        // and this listener sends no other value.
                        eventViewModel.playStateEvent().value = 1
                    }
                    // Only rewinds to position 0 and does not change playWhenReady.
                    Player.STATE_ENDED ->                     //播放结束
                        player?.seekTo(0)

                    Player.STATE_READY ->                     //就绪
                    {
                        mViewBind.pagLoading.visibility = View.GONE
                        mViewBind.pagLoading.stop()
                    }
                }
            }
        })
        // isPlaying and the visibility of mViewBind.ivPlay must change together so the next tap
        // reverses this one.
        mViewBind.playerView.setOnClickListener {
            if (isPlaying) {
                //暂停
                isPlaying = false
                player?.pause()
                mViewBind.ivPlay.visibility = View.VISIBLE
            } else {
                //播放
                isPlaying = true
                player?.play()
                mViewBind.ivPlay.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference afterwards turns later null-safe player calls into no-ops.
        player?.stop()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // isPlaying and mViewBind.ivPlay are left unchanged, and nothing here resumes playback later.
        player?.pause()
    }
}
