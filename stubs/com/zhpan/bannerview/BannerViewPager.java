// Stands in for BannerViewPager 3 (com.zhpan.bannerview.BannerViewPager): a ViewPager2 banner that shows the pages of
// its BaseBannerAdapter, can loop and turn pages by itself at an interval, reports page changes and page clicks, and
// stops turning when its lifecycle stops.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private OnPageClickListener mOnPageClickListener;
    private boolean autoPlay = false;
    private boolean canLoop = true;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int pageMargin = 0;
    private int revealLeft = 0;
    private int revealRight = 0;
    private int pageStyle = 0;
    private boolean looping = false;
    private int indicatorVisibility = VISIBLE;
    private int indicatorStyle = 0;
    private int indicatorSlideMode = 0;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private int indicatorNormalWidth;
    private int indicatorCheckedWidth;
    private int indicatorHeight;
    private int indicatorGap;
    private int indicatorGravity = 0;
    private final int[] indicatorMargin = new int[4];

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            handlePosition();
        }
    };

    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (onPageChangeCallback != null) {
                onPageChangeCallback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (onPageChangeCallback != null) onPageChangeCallback.onPageSelected(realPosition(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (onPageChangeCallback != null) onPageChangeCallback.onPageScrollStateChanged(state);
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
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    private int realPosition(int position) {
        return mBannerPagerAdapter == null ? position : mBannerPagerAdapter.getRealPosition(position);
    }

    private void handlePosition() {
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() <= 1 || !autoPlay) {
            looping = false;
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        if (next >= mBannerPagerAdapter.getItemCount()) next = canLoop ? startPosition() : 0;
        mViewPager.setCurrentItem(next, true);
        mHandler.postDelayed(mRunnable, interval);
    }

    private int startPosition() {
        int size = mBannerPagerAdapter.getListSize();
        if (!canLoop || size <= 1) return 0;
        int middle = BaseBannerAdapter.MAX_VALUE / 2;
        return middle - middle % size;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The duration is only stored: ViewPager2 keeps its own scroll speed here, while the library
     * applies this value to the time each page turn takes.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        mViewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        mViewPager.setPageTransformer(pageMargin > 0 ? new MarginPageTransformer(pageMargin) : null);
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager<T> setRevealWidth(int left, int right) {
        revealLeft = left;
        revealRight = right;
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) child;
            if (mViewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                rv.setPadding(0, left + pageMargin, 0, right + pageMargin);
            } else {
                rv.setPadding(left + pageMargin, 0, right + pageMargin, 0);
            }
            rv.setClipToPadding(false);
        }
        return this;
    }

    /**
     * The style is only stored, and pages are laid out one per screen whatever it is, while the
     * library uses it to lay out neighbouring pages, for example scaled or overlapping.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    /**
     * This and the other indicator setters only store their values, and no indicator is ever
     * drawn, while the library shows a built-in indicator that follows these settings.
     */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        indicatorSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) startLoop();
        else if (event == Lifecycle.Event.ON_PAUSE) stopLoop();
        else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
        }
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        onPageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mBannerPagerAdapter != null) mBannerPagerAdapter.setPageClickListener(listener);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        mBannerPagerAdapter.setCanLoop(canLoop);
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mBannerPagerAdapter.setData(data);
        mViewPager.setAdapter(mBannerPagerAdapter);
        if (revealLeft > 0 || revealRight > 0) setRevealWidth(revealLeft, revealRight);
        mViewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null || list == null) return;
        stopLoop();
        mBannerPagerAdapter.setData(list);
        mBannerPagerAdapter.setCanLoop(canLoop);
        mBannerPagerAdapter.notifyDataSetChanged();
        if (mViewPager.getAdapter() == null) mViewPager.setAdapter(mBannerPagerAdapter);
        mViewPager.setCurrentItem(startPosition(), false);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? new ArrayList<>() : mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() == 0) return;
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current - realPosition(current) + item, smoothScroll);
    }

    public void startLoop() {
        if (looping || !autoPlay || mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() <= 1) return;
        looping = true;
        mHandler.postDelayed(mRunnable, interval);
    }

    public void stopLoop() {
        looping = false;
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }
}
