// Stands in for BannerViewPager 3 (com.zhpan.bannerview.BaseBannerAdapter): the pages of a banner. A subclass names the
// page layout and fills each page; with looping on, the page list repeats without end.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Pages offered when looping: enough to scroll for ever in practice. */
    static final int MAX_VALUE = 500;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void onBind(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, view, viewType);
    }

    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) mPageClickListener.onPageClick(v, real);
        });
        onBind(holder, mList.get(real), real, getListSize());
    }

    @Override
    public int getItemCount() {
        return isCanLoop && getListSize() > 1 ? MAX_VALUE : getListSize();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getRealPosition(position));
    }

    protected int getViewType(int position) {
        return 0;
    }

    public int getRealPosition(int position) {
        int size = getListSize();
        return size == 0 ? 0 : position % size;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    public int getListSize() {
        return mList.size();
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    boolean isCanLoop() {
        return isCanLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }
}
