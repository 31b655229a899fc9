// Replacement of zhpan BannerViewPager 3.5 (com.zhpan.bannerview): a RelativeLayout holding a
// ViewPager2 and a slider indicator. It loops through its list (the adapter repeats the list), turns
// to the next page every interval while the lifecycle is resumed and no finger is down, and reports
// real list positions to the page callbacks. The app calls the obfuscated setter names; the mapping
// used here is: z setLifecycleRegistry, A registerOnPageChangeCallback, C setAdapter, D setCanLoop,
// F setIndicatorGravity, G setIndicatorSliderGap, H setIndicatorMargin(l, t, r, b),
// I setIndicatorSlideMode, J setIndicatorSliderColor, K setIndicatorSliderWidth, L setIndicatorStyle,
// M setPageMargin, N setInterval, O setOnPageClickListener, P setIndicatorMargin (all sides),
// Q setPageStyle, R setRevealWidth(left, right), S setScrollDuration, d create.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    /** Called with the clicked page view and its position in the list. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    // Page styles (PageStyle): 0 normal, 2 multi page, 4 multi page overlap, 8 multi page scale.
    private static final int PAGE_STYLE_MULTI_PAGE = 2;
    private static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 4;
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private Lifecycle mLifecycle;
    private OnPageClickListener mPageClickListener;
    private boolean mOnlyCenterClickable;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private boolean mLooping;
    private boolean mResumed = true;
    private int mInterval = 3000;
    private int mScrollDuration = 0;
    private int mPageMargin;
    private int mRevealLeft = -1;
    private int mRevealRight = -1;
    private int mPageStyle;
    private float mPageScale = 0.85f;
    private ValueAnimator mScrollAnimator;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            mLooping = false;
            if (!canAutoPlay()) {
                return;
            }
            int current = mViewPager.getCurrentItem();
            int count = mAdapter.getItemCount();
            if (current + 1 < count) {
                scrollToNext(current + 1);
            } else if (mCanLoop) {
                mViewPager.setCurrentItem(0, true);
            }
            scheduleLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        lp.bottomMargin = (int) (10 * density);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                mIndicator.onPageScrolled(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                    cb.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                    cb.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(mCallbacks)) {
                    cb.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    // ---- lifecycle and loop ----

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mObserver);
        }
        mLifecycle = lifecycle;
        lifecycle.addObserver(mObserver);
        return this;
    }

    public BannerViewPager<T> z(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    private final LifecycleEventObserver mObserver = (source, event) -> onLifecycleEvent(source.getLifecycle(), event);

    private void onLifecycleEvent(Lifecycle lifecycle, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            mResumed = true;
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            mResumed = false;
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            lifecycle.removeObserver(mObserver);
            if (mLifecycle == lifecycle) {
                mLifecycle = null;
            }
        }
    }

    private boolean canAutoPlay() {
        return mAutoPlay && mResumed && mAdapter != null && mAdapter.getListSize() > 1;
    }

    public void startLoop() {
        if (!mLooping && canAutoPlay()) {
            scheduleLoop();
        }
    }

    private void scheduleLoop() {
        if (canAutoPlay()) {
            mHandler.removeCallbacks(mLoopRunnable);
            mHandler.postDelayed(mLoopRunnable, mInterval);
            mLooping = true;
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
        mLooping = false;
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
    }

    /** Moves to the next page, taking mScrollDuration when set and the pager is laid out. */
    private void scrollToNext(int target) {
        int width = mViewPager.getWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
        View inner = mViewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            width = inner.getWidth() - inner.getPaddingLeft() - inner.getPaddingRight();
        }
        if (mScrollDuration <= 0 || width <= 0 || mViewPager.isFakeDragging() || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(target, true);
            return;
        }
        final int distance = width;
        mScrollAnimator = ValueAnimator.ofInt(0, distance);
        mScrollAnimator.setDuration(mScrollDuration);
        mScrollAnimator.setInterpolator(new DecelerateInterpolator());
        final int[] last = {0};
        mScrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(-(value - last[0]));
            }
            last[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        mScrollAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // ---- adapter, data and pages ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mBanner = this;
        adapter.mPageClickListener = mPageClickListener;
        adapter.mOnlyCenterClickable = mOnlyCenterClickable;
        return this;
    }

    public BannerViewPager<T> C(BaseBannerAdapter<T> adapter) {
        return setAdapter(adapter);
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> A(ViewPager2.OnPageChangeCallback callback) {
        return registerOnPageChangeCallback(callback);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener, boolean onlyCenterItemClickable) {
        mPageClickListener = listener;
        mOnlyCenterClickable = onlyCenterItemClickable;
        if (mAdapter != null) {
            mAdapter.mPageClickListener = listener;
            mAdapter.mOnlyCenterClickable = onlyCenterItemClickable;
        }
        return this;
    }

    public BannerViewPager<T> O(OnPageClickListener listener, boolean onlyCenterItemClickable) {
        return setOnPageClickListener(listener, onlyCenterItemClickable);
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> D(boolean canLoop) {
        return setCanLoop(canLoop);
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> N(int interval) {
        return setInterval(interval);
    }

    public BannerViewPager<T> setScrollDuration(int duration) {
        mScrollDuration = duration;
        return this;
    }

    public BannerViewPager<T> S(int duration) {
        return setScrollDuration(duration);
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        mPageMargin = margin;
        return this;
    }

    public BannerViewPager<T> M(int margin) {
        return setPageMargin(margin);
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        mRevealLeft = left;
        mRevealRight = right;
        return this;
    }

    public BannerViewPager<T> R(int left, int right) {
        return setRevealWidth(left, right);
    }

    public BannerViewPager<T> setPageStyle(int style, float pageScale) {
        mPageStyle = style;
        mPageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> Q(int style, float pageScale) {
        return setPageStyle(style, pageScale);
    }

    /** Fills the banner with the list and shows its first page. */
    public void create(List<? extends T> list) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mAdapter.mLoop = mCanLoop;
        mAdapter.setData(list);
        applyPageStyle();
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        int size = mAdapter.getListSize();
        int start = 0;
        if (mCanLoop && size > 1) {
            start = (BaseBannerAdapter.LOOP_PAGES / 2) * size;
        }
        mViewPager.setCurrentItem(start, false);
        mIndicator.setPageSize(size);
        mIndicator.onPageSelected(0);
        startLoop();
    }

    public void d(List<? extends T> list) {
        create(list);
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = mViewPager.getCurrentItem();
        int target = current + (item - realPosition(current));
        mViewPager.setCurrentItem(target, smoothScroll);
        if (mLooping) {
            scheduleLoop();
        }
    }

    private void applyPageStyle() {
        RecyclerView inner = (RecyclerView) mViewPager.getChildAt(0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        boolean multi = mPageStyle == PAGE_STYLE_MULTI_PAGE || mPageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP
                || mPageStyle == PAGE_STYLE_MULTI_PAGE_SCALE;
        if (multi) {
            float density = getResources().getDisplayMetrics().density;
            int left = mRevealLeft >= 0 ? mRevealLeft : (int) (20 * density);
            int right = mRevealRight >= 0 ? mRevealRight : (int) (20 * density);
            inner.setClipToPadding(false);
            inner.setPadding(left + mPageMargin, 0, right + mPageMargin, 0);
            mViewPager.setOffscreenPageLimit(1);
            setClipChildren(false);
            if (mPageStyle != PAGE_STYLE_MULTI_PAGE) {
                final float minScale = mPageScale;
                final boolean overlap = mPageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP;
                transformer.addTransformer((page, position) -> {
                    float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
                    page.setScaleY(scale);
                    if (overlap) {
                        page.setScaleX(scale);
                    }
                });
            }
        } else {
            inner.setPadding(0, 0, 0, 0);
        }
        mViewPager.setPageTransformer(transformer);
    }

    // ---- indicator ----

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        if (gravity == 2) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (gravity == 4) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> F(int gravity) {
        return setIndicatorGravity(gravity);
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicator.gap = gap;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> G(int gap) {
        return setIndicatorSliderGap(gap);
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager<T> H(int left, int top, int right, int bottom) {
        return setIndicatorMargin(left, top, right, bottom);
    }

    public BannerViewPager<T> P(int margin) {
        return setIndicatorMargin(margin, margin, margin, margin);
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        mIndicator.slideMode = mode;
        return this;
    }

    public BannerViewPager<T> I(int mode) {
        return setIndicatorSlideMode(mode);
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    public BannerViewPager<T> J(int normalColor, int checkedColor) {
        return setIndicatorSliderColor(normalColor, checkedColor);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> K(int normalWidth, int checkedWidth) {
        return setIndicatorSliderWidth(normalWidth, checkedWidth);
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicator.style = style;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> L(int style) {
        return setIndicatorStyle(style);
    }

    /**
     * Row of sliders, one per page; the checked one is wider and coloured. Styles: 0 circle, 2 dash,
     * 4 round rect. Slide mode 0 jumps between sliders, any other mode moves with the page offset.
     */
    static final class IndicatorView extends View {
        int style;
        int slideMode;
        int gap;
        int normalWidth;
        int checkedWidth;
        int normalColor = Color.parseColor("#8C18171C");
        int checkedColor = Color.parseColor("#8C6C6D72");
        private int pageSize;
        private int current;
        private float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        IndicatorView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = (int) (8 * density);
            gap = normalWidth;
        }

        void setPageSize(int size) {
            pageSize = size;
            setVisibility(size > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void onPageSelected(int position) {
            current = position;
            offset = 0f;
            invalidate();
        }

        void onPageScrolled(int position, float positionOffset) {
            if (slideMode != 0) {
                current = position;
                offset = positionOffset;
                invalidate();
            }
        }

        private int sliderHeight() {
            int max = Math.max(normalWidth, checkedWidth);
            return style == 0 ? max : Math.max(1, normalWidth / 2);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize <= 0 ? 0
                    : normalWidth * (pageSize - 1) + checkedWidth + gap * (pageSize - 1);
            setMeasuredDimension(width, pageSize <= 0 ? 0 : sliderHeight());
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            if (pageSize <= 1) {
                return;
            }
            int h = sliderHeight();
            float x = 0;
            for (int i = 0; i < pageSize; i++) {
                boolean checked = i == current;
                float w = checked ? checkedWidth : normalWidth;
                paint.setColor(normalColor);
                drawSlider(canvas, x, w, h);
                x += w + gap;
            }
            float checkedX = current * (normalWidth + gap);
            if (slideMode != 0 && current + 1 < pageSize) {
                checkedX += offset * (normalWidth + gap);
            }
            paint.setColor(checkedColor);
            drawSlider(canvas, checkedX, checkedWidth, h);
        }

        private void drawSlider(Canvas canvas, float x, float w, int h) {
            rect.set(x, 0, x + w, h);
            if (style == 0) {
                canvas.drawOval(rect, paint);
            } else if (style == 2) {
                canvas.drawRect(rect, paint);
            } else {
                canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
            }
        }
    }
}
