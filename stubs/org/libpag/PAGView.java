// Replacement of libpag's PAGView: a View that draws nothing (libpag renders natively) but plays
// its composition in time: play runs for the composition's duration, repeatCount times (0 or less
// loops until stop), and reports start, update, repeat, end and, on stop, cancel to its listeners.
package org.libpag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> mListeners = new ArrayList<>();
    private PAGComposition mComposition;
    private int mRepeatCount = 1;
    private ValueAnimator mAnimator;
    private boolean mCancelled;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGComposition composition) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mComposition = composition;
    }

    public PAGComposition getComposition() {
        return mComposition;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    private int mScaleMode = 2;

    // How the composition is fitted to the view (libpag PAGScaleMode: 0 none, 1 stretch, 2 letter box, 3 zoom).
    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
    }

    public int getScaleMode() {
        return mScaleMode;
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public boolean isPlaying() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public void play() {
        if (mComposition == null || isPlaying()) {
            return;
        }
        mCancelled = false;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(1L, mComposition.duration() / 1000L));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(mRepeatCount <= 0 ? ValueAnimator.INFINITE : mRepeatCount - 1);
        animator.addUpdateListener(a -> {
            for (PAGViewListener l : new ArrayList<>(mListeners)) {
                l.onAnimationUpdate(this);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(mListeners)) {
                    l.onAnimationStart(PAGView.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (mCancelled) {
                    return;
                }
                for (PAGViewListener l : new ArrayList<>(mListeners)) {
                    l.onAnimationEnd(PAGView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
                for (PAGViewListener l : new ArrayList<>(mListeners)) {
                    l.onAnimationCancel(PAGView.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                for (PAGViewListener l : new ArrayList<>(mListeners)) {
                    l.onAnimationRepeat(PAGView.this);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
