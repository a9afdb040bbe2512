/*
 * Builds text-only tab rows from a list of titles, one tab per title, inflated from layout_tab.
 * The constructor copies the styling attributes into the base class's fields, including the text
 * size. setViewPager replaces the titles and binds the pager, which builds the tabs through
 * createTab.
 */
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.R;

/**
 * 文字标签栏, 与 ViewPager2 联动 (标签布局 R.layout.layout_tab)
 */
public class SlidingTabLayout extends BaseSlidingTabLayout {

    private final List<String> mTitles = new ArrayList<>();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike the icon variant, this class also reads tl_textSize, overriding the base default
        // of 14sp.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, mIndicatorColor);
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, mIndicatorHeight);
        mIndicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, mIndicatorWidth);
        mIndicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, 0);
        mIndicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom, 0);
        mTabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, mTabPadding);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1);
        mTextSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textSize, mTextSize);
        mTextSelectSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textSelectSize, 0);
        mTextUnSelectSize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textUnSelectSize, 0);
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, mTextSelectColor);
        // Two spellings are accepted: tl_textUnSelectColor wins, then tl_textUnselectedColor, then
        // the base default 0xaaffffff.
        mTextUnSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnSelectColor,
                ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectedColor, mTextUnSelectColor));
        // The gradient turns on only when both ends are given.
        if (ta.hasValue(R.styleable.SlidingTabLayout_tl_textSelectStartColor)
                && ta.hasValue(R.styleable.SlidingTabLayout_tl_textSelectEndColor)) {
            mTextSelectStartColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectStartColor, 0);
            mTextSelectEndColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectEndColor, 0);
            mHasSelectGradient = true;
        }
        mTextBold = ta.getInt(R.styleable.SlidingTabLayout_tl_textBold, 0);
        mTextAllCaps = ta.getBoolean(R.styleable.SlidingTabLayout_tl_textAllCaps, false);
        ta.recycle();
    }

    /** 绑定 ViewPager2 与标题 */
    public void setViewPager(ViewPager2 viewPager, List<? extends String> titles) {
        // Replaces the titles rather than appending, so binding again does not duplicate tabs.
        mTitles.clear();
        mTitles.addAll(titles);
        bindPager(viewPager);
    }

    @Override
    protected View createTab(int position) {
        // layout_tab must contain tv_tab_title; otherwise titleOf returns null and setText throws.
        View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab, mTabsContainer, false);
        TextView title = titleOf(tab);
        title.setText(mTitles.get(position));
        return tab;
    }

    @Override
    protected int getTabSourceCount() {
        // The tab count is the title count, so titles must be set before bindPager runs.
        return mTitles.size();
    }
}
