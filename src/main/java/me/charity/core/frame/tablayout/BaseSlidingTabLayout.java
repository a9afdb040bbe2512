/*
 * Shows a horizontally scrolling row of tabs that follows a ViewPager2. bindPager registers a page
 * callback, rebuilds the tabs from the subclass's getTabSourceCount and createTab, and styles
 * them. While a page scrolls, the callback stores the page index and offset, scrolls the row to
 * keep that tab centred and redraws. onDraw then slides the indicator between the current and next
 * tab by that offset. Selecting a page or clicking a tab runs updateTabSelection, which sets every
 * title's size, colour, gradient and weight from protected fields that subclasses fill from their
 * attributes before tabs are built.
 */
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.charity.core.R;

/**
 * 与 ViewPager2 联动的滑动标签栏: a row of tabs with an indicator under the current one.
 * Subclasses build each tab view (it must hold a R.id.tv_tab_title text) and read their attrs.
 */
public abstract class BaseSlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; it holds one child per tab, and a child's index is its page
     * index.
     */
    protected final LinearLayout mTabsContainer;
    protected ViewPager2 mViewPager;
    /**
     * The page shown, or the left page while dragging between two; it is not bounded by the tab
     * count, so onDraw and scrollToCurrentTab check it.
     */
    protected int mCurrentTab;
    /**
     * How far (0 to 1) the pager has moved from mCurrentTab toward the next page, as reported by
     * onPageScrolled.
     */
    private float mCurrentPositionOffset;

    /** 指示器 */
    protected int mIndicatorColor = 0xffffffff;
    protected float mIndicatorHeight;
    /**
     * Zero or less lets the indicator span the whole tab; a positive width is centred on the tab
     * instead.
     */
    protected float mIndicatorWidth = -1;
    protected float mIndicatorCornerRadius;
    protected float mIndicatorMarginBottom;
    /** 标签 */
    protected float mTabPadding;
    protected boolean mTabSpaceEqual;
    /**
     * When positive, this fixed width replaces both the wrap-content and the equal-space layout.
     */
    protected float mTabWidth;
    /** 文字 */
    protected float mTextSize;
    /**
     * Both sizes are in pixels; 0 means fall back to mTextSize.
     */
    protected float mTextSelectSize;
    protected float mTextUnSelectSize;
    protected int mTextSelectColor = 0xffffffff;
    protected int mTextUnSelectColor = 0xaaffffff;
    /**
     * The gradient ends apply only while mHasSelectGradient is true; otherwise the selected title
     * gets mTextSelectColor.
     */
    protected int mTextSelectStartColor;
    protected int mTextSelectEndColor;
    protected boolean mHasSelectGradient;
    /** 0 none, 1 selected tab, 2 all tabs */
    protected int mTextBold;
    protected boolean mTextAllCaps;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();

    /**
     * Kept in a field so the very same instance can be unregistered when another pager is bound.
     */
    private final ViewPager2.OnPageChangeCallback mPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mCurrentPositionOffset = positionOffset;
            // Keeps the tab being scrolled to centred, then redraws so onDraw moves the indicator
            // by the new offset.
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection(position);
        }
    };

    public BaseSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the tab container to at least this view's width, so equal-space
        // tabs (width 0, weight 1) share all of it.
        setFillViewport(true);
        // A scroll view is skipped for drawing by default; without this onDraw, and so the
        // indicator, would never run.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // Defaults of 2dp indicator height, 20dp tab padding and 14sp text; at density 3 the first
        // two are 6px and 60px.
        mIndicatorHeight = 2 * density;
        mTabPadding = 20 * density;
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    /** 第 position 个标签的视图 */
    protected abstract View createTab(int position);

    /** 标签数量 */
    protected abstract int getTabSourceCount();

    /** 绑定 ViewPager2, 重新生成标签 */
    protected void bindPager(ViewPager2 viewPager) {
        // Detaching the old pager stops its page changes from driving this row.
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageCallback);
        }
        mViewPager = viewPager;
        mViewPager.registerOnPageChangeCallback(mPageCallback);
        // Tabs are rebuilt before reading the current item, so updateTabSelection finds the new
        // tab views.
        notifyDataSetChanged();
        mCurrentTab = viewPager.getCurrentItem();
        updateTabSelection(mCurrentTab);
    }

    public void notifyDataSetChanged() {
        // Tabs are rebuilt from scratch each time; each click listener captures its index and
        // selects that page.
        mTabsContainer.removeAllViews();
        int count = getTabSourceCount();
        for (int i = 0; i < count; i++) {
            View tab = createTab(i);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // A fixed tab width overrides the equal-space weight chosen just above.
            if (mTabWidth > 0) {
                lp = new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT);
            }
            // Only the horizontal padding is replaced; the tab layout's own top and bottom padding
            // stay.
            tab.setPadding((int) mTabPadding, tab.getPaddingTop(), (int) mTabPadding, tab.getPaddingBottom());
            mTabsContainer.addView(tab, i, lp);
        }
        updateTabStyles();
    }

    /**
     * A tab without this view gets no text styling but is still marked selected or not.
     */
    protected TextView titleOf(View tab) {
        return tab.findViewById(R.id.tv_tab_title);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = titleOf(mTabsContainer.getChildAt(i));
            if (title == null) {
                continue;
            }
            title.setAllCaps(mTextAllCaps);
        }
        // Newly built tabs carry no size or colour yet, so selection styling is reapplied to all
        // of them.
        updateTabSelection(mCurrentTab);
    }

    protected void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            TextView title = titleOf(tab);
            if (title == null) {
                continue;
            }
            // Example: with mTextSelectSize 0 and mTextSize 42px, the selected title uses 42px,
            // while a set mTextUnSelectSize of 36px applies to the others.
            float size = selected ? (mTextSelectSize > 0 ? mTextSelectSize : mTextSize)
                    : (mTextUnSelectSize > 0 ? mTextUnSelectSize : mTextSize);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            title.setTextColor(selected ? mTextSelectColor : mTextUnSelectColor);
            if (selected && mHasSelectGradient) {
                // Measured after setTextSize, so the gradient spans the title's text at its new
                // size; the floor of 1 keeps the two gradient points apart for empty text.
                float width = title.getPaint().measureText(title.getText().toString());
                title.getPaint().setShader(new LinearGradient(0, 0, Math.max(1f, width), 0,
                        mTextSelectStartColor, mTextSelectEndColor, Shader.TileMode.CLAMP));
            } else {
                // Removing the shader lets an unselected title show its flat colour again.
                title.getPaint().setShader(null);
            }
            // mTextBold 2 bolds every title, 1 only the selected one, any other value none.
            boolean bold = mTextBold == 2 || (mTextBold == 1 && selected);
            title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.invalidate();
        }
    }

    private void scrollToCurrentTab() {
        // Nothing happens when the page index has no matching tab, as with more pages than tabs.
        if (mTabsContainer.getChildCount() <= mCurrentTab) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Centres the tab in the view. Example: a tab at left 300 that is 100 wide, a 400 wide
        // view and an offset of 0.5 give 300 + 50 - 150 = 200. Negative targets near the first tab
        // are clamped to 0, and HorizontalScrollView clamps past its child's right end.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Draws no indicator in the layout editor, with no tabs, with a page index beyond the
        // tabs, or with zero height.
        if (isInEditMode() || count <= 0 || mCurrentTab >= count || mIndicatorHeight <= 0) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float left = current.getLeft();
        float right = current.getRight();
        // Slides both edges toward the next tab. Example: current 0 to 100, next 100 to 250,
        // offset 0.4 give left 40 and right 160.
        if (mCurrentPositionOffset > 0 && mCurrentTab < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        // A fixed width keeps the interpolated centre, so the indicator moves smoothly without
        // stretching.
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        float bottom = getHeight() - mIndicatorMarginBottom;
        // Tab positions are relative to the container, which sits after the left padding, so that
        // padding is added; the bottom is measured up from this view's height.
        mIndicatorRect.set(left + getPaddingLeft(), bottom - mIndicatorHeight, right + getPaddingLeft(), bottom);
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
    }

    /** 选中的文字渐变色 (颜色资源) */
    public void setTextSelectGradientColors(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        // Colours are resolved once here; later theme changes do not update them.
        mTextSelectStartColor = ContextCompat.getColor(getContext(), startColorRes);
        mTextSelectEndColor = ContextCompat.getColor(getContext(), endColorRes);
        mHasSelectGradient = true;
        updateTabSelection(mCurrentTab);
    }

    /** 未选中的文字颜色 (颜色资源) */
    public void setTextUnSelectColor(@ColorRes int colorRes) {
        mTextUnSelectColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabSelection(mCurrentTab);
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Clicking a tab comes here and animates the pager to that page.
     */
    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // Set before moving the pager; the pager's callbacks then report the same index.
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab, smoothScroll);
        }
        updateTabSelection(currentTab);
        invalidate();
    }
}
