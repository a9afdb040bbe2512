package model.display;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果模型类
 * 用于处理分页数据，封装分页相关的属性信息
 *
 * @param <T> 分页数据的类型泛型
 */
public class PageResult<T> implements Serializable {
    // 当前页码
    private int pageNum;
    // 每页数据量
    private int pageSize;
    // 数据总量
    private int total;
    // 数据列表
    private List<T> elements;

    /**
     * 设置每页数据量
     * @param pageSize 每页数据量
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取每页数据量
     * @return 每页数据量
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 设置当前页码
     * @param pageNum 当前页码
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 获取数据总量
     * @return 数据总量
     */
    public int getTotal() {
        return total;
    }

    /**
     * 获取当前页码
     * @return 当前页码
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * 设置数据列表
     * @param elements 数据列表
     */
    public void setElements(List<T> elements) {
        // Stores the caller's list itself, so later changes to it show through getElements.
        this.elements = elements;
    }

    /**
     * 获取数据列表
     * @return 数据列表
     */
    public List<T> getElements() {
        // Can return null if setElements was never called. Nothing checks total against the list
        // size. Serialization succeeds only if the list and its elements are serializable.
        return elements;
    }

    /**
     * 设置数据总量
     * @param total 数据总量
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
