/*
 * Two callbacks that report a page index, one while scrolling and one once the page changes.
 */
package app.tabs2;

/**
 * 页面切换监听
 */
public interface PageChangeListener {

    void onPageScrolled(int position);

    void onPageChanged(int position);
}
