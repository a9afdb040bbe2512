/*
 * Builds tab rows from TabInfo items, each tab showing a title and optional left and right icons
 * loaded with Glide. The constructor copies the styling attributes into the base class's fields.
 * setViewPager copies the items and then binds the pager, which creates one tab per item through
 * createTab. getTabSourceCount is the item count, so items must be set before binding.
 */
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabInfo;
import me.charity.core.R;
import me.charity.core.databinding.LayoutTabExBinding;

/**
 * 带左右图标的标签栏, 与 ViewPager2 联动 (标签布局 R.layout.layout_tab_ex)
 */
public class SlidingTabExLayout extends BaseSlidingTabLayout {

    /**
     * Holds the caller's items by reference; changing the caller's list later does not change the
     * tabs until setViewPager runs again.
     */
    private final List<TabInfo> mTabList = new ArrayList<>();
    /**
     * Icon size in pixels; 0 for either keeps the size from the tab layout.
     */
    private float mIconWidth;
    private float mIconHeight;

    public SlidingTabExLayout(Context context) {
        this(context, null);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute defaults to the value the base constructor set, for example 2dp indicator
        // height and 20dp tab padding. Text size is not read here, so it stays 14sp.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabExLayout);
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_indicator_color, mIndicatorColor);
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabExLayout_tl_indicator_height, mIndicatorHeight);
        // The default of -1 keeps the indicator as wide as the tab.
        mIndicatorWidth = ta.getDimension(R.styleable.SlidingTabExLayout_tl_indicator_width, mIndicatorWidth);
        mIndicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabExLayout_tl_indicator_corner_radius, 0);
        mIndicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabExLayout_tl_indicator_margin_bottom, 0);
        mTabPadding = ta.getDimension(R.styleable.SlidingTabExLayout_tl_tab_padding, mTabPadding);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabExLayout_tl_tab_space_equal, false);
        // The default of -1 leaves tab width to wrap content or equal spacing.
        mTabWidth = ta.getDimension(R.styleable.SlidingTabExLayout_tl_tab_width, -1);
        mTextSelectSize = ta.getDimension(R.styleable.SlidingTabExLayout_tl_textSelectSize, 0);
        mTextUnSelectSize = ta.getDimension(R.styleable.SlidingTabExLayout_tl_textUnSelectSize, 0);
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textSelectColor, mTextSelectColor);
        mTextUnSelectColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textUnSelectColor, mTextUnSelectColor);
        // The gradient turns on only when both ends are given; a single end colour is ignored.
        if (ta.hasValue(R.styleable.SlidingTabExLayout_tl_textSelectStartColor)
                && ta.hasValue(R.styleable.SlidingTabExLayout_tl_textSelectEndColor)) {
            mTextSelectStartColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textSelectStartColor, 0);
            mTextSelectEndColor = ta.getColor(R.styleable.SlidingTabExLayout_tl_textSelectEndColor, 0);
            mHasSelectGradient = true;
        }
        // 0 none, 1 selected tab, 2 all tabs, as updateTabSelection reads it.
        mTextBold = ta.getInt(R.styleable.SlidingTabExLayout_tl_textBold, 0);
        mTextAllCaps = ta.getBoolean(R.styleable.SlidingTabExLayout_tl_textAllCaps, false);
        mIconWidth = ta.getDimension(R.styleable.SlidingTabExLayout_tl_iconWidth, 0);
        mIconHeight = ta.getDimension(R.styleable.SlidingTabExLayout_tl_iconHeight, 0);
        ta.recycle();
    }

    /** 绑定 ViewPager2 与标签数据 */
    public void setViewPager(ViewPager2 viewPager, List<? extends TabInfo> tabList) {
        // Clearing first makes a rebind replace the tabs rather than append to them.
        mTabList.clear();
        mTabList.addAll(tabList);
        bindPager(viewPager);
    }

    /**
     * The live list: edits show only after notifyDataSetChanged rebuilds the tabs.
     */
    public List<TabInfo> getTabList() {
        return mTabList;
    }

    public void selectTab(int position, boolean smoothScroll) {
        setCurrentTab(position, smoothScroll);
    }

    /**
     * This and the next two methods are further names for setTextSelectGradientColors.
     */
    public void setTextSelectColorGradient(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        setTextSelectGradientColors(startColorRes, endColorRes);
    }

    public void setTextSelectColors(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        setTextSelectGradientColors(startColorRes, endColorRes);
    }

    public void setTextSelectGradientColor(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        setTextSelectGradientColors(startColorRes, endColorRes);
    }

    @Override
    protected View createTab(int position) {
        // Inflated against the container so its layout params resolve, but not attached;
        // notifyDataSetChanged attaches it with its own params.
        LayoutTabExBinding binding = LayoutTabExBinding.inflate(LayoutInflater.from(getContext()), mTabsContainer, false);
        TabInfo info = mTabList.get(position);
        binding.titleText.setText(info.getTabTitle());
        showIcon(binding.leftIcon, info.getTabLeftIconUrl());
        showIcon(binding.rightIcon, info.getTabRightIconUrl());
        // The message badge in the tab layout is hidden on every build.
        binding.msgTip.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void showIcon(ImageView icon, String url) {
        // A null or empty URL hides the icon, leaving the title alone on that side.
        if (TextUtils.isEmpty(url)) {
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        // The size is applied only when both dimensions are set.
        if (mIconWidth > 0 && mIconHeight > 0) {
            icon.getLayoutParams().width = (int) mIconWidth;
            icon.getLayoutParams().height = (int) mIconHeight;
        }
        // Glide loads the image asynchronously into this view, tied to the view's lifecycle.
        Glide.with(icon).load(url).into(icon);
    }

    @Override
    protected int getTabSourceCount() {
        return mTabList.size();
    }
}
