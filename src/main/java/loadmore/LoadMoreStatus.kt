package loadmore

/**
 * 加载更多状态分类
 */
enum class LoadMoreStatus {
    /** 加载成功 */
    Complete,
    /** 加载中 */
    Loading,
    /** 加载失败 */
    Fail,
    /** 加载完成没有更多数据 */
    End
}
