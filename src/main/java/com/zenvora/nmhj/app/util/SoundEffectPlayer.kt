/*
 * Plays game sound effects through one shared SoundPool, gated by the "open_music_effect"
 * preference, which defaults to on. loadSounds builds the pool once, registers raw clips under
 * numeric type keys, and captures a volume ratio from the music stream. play loads lazily, then
 * sounds only types 5 and 25. release tears the pool down and resets loaded, so the next play
 * rebuilds everything.
 */
package com.zenvora.nmhj.app.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.getAudioManager

object SoundEffectPlayer {
    private var soundPool: SoundPool? = null

    /**
     * Maps each type key to its SoundPool sound id; loadSounds fills it.
     */
    private var soundIds:HashMap<Int,Int>  = hashMapOf()
    /**
     * Maps each type key to the last stream started for it, so a replay can stop the previous
     * stream first.
     */
    private var streamIds:HashMap<Int,Int> = hashMapOf()
    private var loaded = false

    private var audioManager: AudioManager? = null

    /**
     * Gain used for both channels in play: the music stream's current volume divided by its max,
     * from 0 to 1.
     */
    private var volume: Float = 1.0f

    fun loadSounds() {
        // With the preference off, nothing is loaded; the loaded flag stops a second call from
        // building another pool.
        if(!MmkvUtil.instance.getBoolean("open_music_effect",true))return
        if(loaded)return
        if(soundIds.isEmpty())soundIds = hashMapOf()
        if(streamIds.isEmpty())streamIds = hashMapOf()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // The pool plays at most four streams at once and is tagged as game audio.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(4)
            .build()
        // 键为音效类型
        soundIds[0] = soundPool!!.load(
            YoYoApplication.instance, R.raw.user_answer_right,
            1
        )
        soundIds[4] = soundPool!!.load(
            YoYoApplication.instance, R.raw.common_btn_click,
            1
        )
        soundIds[5] = soundPool!!.load(
            YoYoApplication.instance, R.raw.user_answer_redpack,
            1
        )

        soundIds[17]= soundPool!!.load(
            YoYoApplication.instance, R.raw.user_reward_video_dialog,
            1
        )

        soundIds[18]= soundPool!!.load(
            YoYoApplication.instance, R.raw.user_double_reward_dialog,
            1
        )

        soundIds[25]= soundPool!!.load(
            YoYoApplication.instance, R.raw.withdrawl_success_other_reward,
            1
        )

        val context = YoYoApplication.instance.applicationContext
        audioManager = (context.getAudioManager())
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume  = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        //计算当前音量占最大音量的比例
        if (maxVolume != null) {
            // Example: current 6 of max 15 gives 0.4. A zero max falls back to 1.0, and a null
            // manager leaves the previous volume.
            volume = if (maxVolume > 0) {
                currentVolume?.let { it.toFloat() / maxVolume } ?: 1.0f
            } else 1.0f
        }
        // This is set last, so a throw above leaves loaded false and the next play retries.
        loaded=true
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        soundIds.clear()
        streamIds.clear()
        // Resetting loaded makes the next play call loadSounds again.
        loaded=false
    }

    fun playSound(type: Int) = play(type)

    fun play(type: Int,loop:Boolean=false) {
        if(!MmkvUtil.instance.getBoolean("open_music_effect",true))return
        try {
            // The first play after startup or release builds the pool here.
            if (!loaded) loadSounds()
            // 只播放红包和提现成功音效
            when (type) {
                5,
                25
                -> {
                    // Volume is recomputed only when no AudioManager is held; otherwise the ratio
                    // captured in loadSounds is reused.
                    if (audioManager == null) {
                        val context = YoYoApplication.instance.applicationContext
                        audioManager = context.getAudioManager()
                        val currentVolume =
                            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                        val maxVolume =
                            audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        if (maxVolume != null) {
                            volume = if (maxVolume > 0) {
                                currentVolume?.let { it.toFloat() / maxVolume } ?: 1.0f
                            } else 1.0f
                        }
                    }
                }

                else -> {
                    // Other types return silently, even though loadSounds also registers clips for
                    // 0, 4, 17 and 18.
                    return
                }
            }
            // Stopping the earlier stream of the same type keeps at most one playing stream per
            // type.
            streamIds[type]?.let { soundPool?.stop(it) }
            // Loop -1 repeats until stopped and 0 plays once; priority 0 and rate 1.0 are fixed.
            val streamId = soundPool?.play(
                soundIds[type]!!,
                volume,
                volume,
                0,
                if(loop) -1 else 0,
                1.0f
            )
            // A null pool or a missing sound id throws at a !! here, and the catch below only logs
            // it.
            streamIds[type]= streamId!!
            LogUtils.i("class = MusicPlayerUtil,method = startPlay type $type")
        } catch (e: Throwable) {
            LogUtils.k("wl", "class = MusicPlayerUtil,method = startPlay ${e.message}")

        }
    }
}
