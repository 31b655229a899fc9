/*
 * Starts endlessly repeating property animations on views and keeps the latest animator for each
 * view id in one map, so they can be stopped later. wiggle and swing reuse a stored ObjectAnimator
 * when it targets the same view. pulse, bounce and breathe always build a new animator and
 * overwrite the entry. stopAnimation and cancelAnimation look the entry up by id, so views that
 * share an id share one slot. playPag stands apart and only plays a PAG asset in a PAGView.
 */
package com.zenvora.nmhj.app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import org.libpag.PAGFile
import org.libpag.PAGView

object ViewAnimator {

    /**
     * Holds ObjectAnimator or AnimatorSet values keyed by View.id; nothing in this object removes
     * an entry.
     */
    private val animators = HashMap<Int,Any>()

    /**
     * 播放PAG动画
     */
    fun playPag(context: Context, view: PAGView, pagName: String) {

        // pagName is a path inside assets, and the file is loaded again on every call.
        val pagFile: PAGFile = PAGFile.Load(context.assets, pagName)
        view.setComposition(pagFile)
        view.setRepeatCount(-1)
        view.play()

    }

    fun wiggle(view: View){
        view.visibility=View.VISIBLE
        // A new animator is built unless the stored one for this id is an ObjectAnimator bound to
        // this same view, in which case it is restarted.
        if((animators[view.id] as? ObjectAnimator)?.target !== view){
            // Rotation goes to +16 degrees, back through 0 to -16, and back to 0 within each 1000
            // ms cycle.
            val anim = ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                0F, 16F, 0F, -16F, 0F
            )
            anim.repeatCount = ValueAnimator.INFINITE
            anim.duration = 1000
            anim.interpolator = DecelerateInterpolator()
            anim.start()
            animators[view.id]=anim
        }else{
            (animators[view.id] as ObjectAnimator).start()
        }
    }

    fun swing(view: View){
        view.visibility=View.VISIBLE
        // Follows the same reuse rule as wiggle.
        if((animators[view.id] as? ObjectAnimator)?.target !== view){
            val swingAnim = ObjectAnimator.ofFloat(
                view,
                View.ROTATION,
                0F, 5F, 0F, -5F, 0F
            )
            swingAnim.repeatCount = ValueAnimator.INFINITE
            swingAnim.duration = 800
            swingAnim.interpolator = DecelerateInterpolator()
            // With pivotX at 5 px, the rotation turns around a point near the view's left edge
            // instead of its centre.
            view.pivotX=5F
            swingAnim.start()
            animators[view.id]=swingAnim
        }else{
            (animators[view.id] as ObjectAnimator).start()
        }
    }


    fun pulse(view: View){
        view.visibility=View.VISIBLE
        val animatorSet=AnimatorSet()
        val scaleXAnim=ObjectAnimator.ofFloat(view, View.SCALE_X, 1F,1.15F,1F)
        val scaleYAnim=ObjectAnimator.ofFloat(view, View.SCALE_Y, 1F,1.15F,1F)
        scaleXAnim.repeatCount=ValueAnimator.INFINITE
        scaleYAnim.repeatCount=ValueAnimator.INFINITE
        // The set's duration is applied to both child animators, so each repeats a 1 to 1.15 to 1
        // scale every 1000 ms.
        animatorSet.duration=1000
        animatorSet.interpolator=DecelerateInterpolator()
        // with() runs the X and Y scaling together, so the view scales evenly.
        animatorSet.play(scaleXAnim).with(scaleYAnim)
        animatorSet.start()
        animators[view.id]=animatorSet
    }

    fun bounce(view: View){
        // Unlike the other effects, bounce does not make the view visible first.
        val animatorSet=AnimatorSet()
        // The view moves 15 px down, then 15 px up, then back to 0, over 2000 ms at constant
        // speed.
        val translationYAnim=ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F,15F,-15F,0F)
        translationYAnim.repeatCount=ValueAnimator.INFINITE
        animatorSet.duration=2000
        animatorSet.interpolator=LinearInterpolator()
        animatorSet.play(translationYAnim)
        animatorSet.start()
        animators[view.id]=animatorSet
    }

    fun breathe(view: View){
        view.visibility=View.VISIBLE
        val animatorSet=AnimatorSet()
        // The scale starts at 0.8, so the view shrinks to that size as soon as the animation
        // starts.
        val scaleXAnim=ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8F,1F,0.8F)
        val scaleYAnim=ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8F,1F,0.8F)
        scaleXAnim.repeatCount=ValueAnimator.INFINITE
        scaleYAnim.repeatCount=ValueAnimator.INFINITE
        animatorSet.duration=1000
        animatorSet.interpolator=DecelerateInterpolator()
        animatorSet.play(scaleXAnim).with(scaleYAnim)
        animatorSet.start()
        animators[view.id]=animatorSet
    }

    fun stopAnimation(view: View){
        // Views that are not visible are skipped, even if an animator is still stored for their
        // id.
        if(view.visibility==View.VISIBLE){
            // clearAnimation only affects legacy View animations; the stored property animators
            // need the cancel and end calls below.
            view.clearAnimation()
            if(animators.isNotEmpty()){
                when(val obj=animators[view.id]){
                    is AnimatorSet->{
                        // The map entry is kept, so a later wiggle or swing on the same view
                        // restarts this animator.
                        obj.cancel()
                        obj.end()
                    }
                    is ObjectAnimator->{
                        obj.cancel()
                        obj.end()
                    }
                }
            }
        }
    }

    /**
     * Performs exactly the same steps as stopAnimation.
     */
    fun cancelAnimation(view: View) {
        if(view.visibility==View.VISIBLE){
            view.clearAnimation()
            if(animators.isNotEmpty()){
                when(val obj=animators[view.id]){
                    is AnimatorSet->{
                        obj.cancel()
                        obj.end()
                    }
                    is ObjectAnimator->{
                        obj.cancel()
                        obj.end()
                    }
                }
            }
        }
    }
}
