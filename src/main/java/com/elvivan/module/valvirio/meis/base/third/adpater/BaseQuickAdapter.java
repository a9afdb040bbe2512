/*
 * Adapter base for the editor's lists. The data list and an ItemTypeResolver drive getItemCount,
 * getItemViewType and the inflated layout. convert fills each row, and setNewData swaps the whole
 * list and redraws every row.
 */
package com.elvivan.module.valvirio.meis.base.third.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import multitype.ItemTypeResolver;

/**
 * The editor's list adapter: holds the items, inflates each row from the layout of its view type
 * (given by the multi-type delegate) and lets the subclass fill it in convert; reports row clicks.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Taken from the parent when a row is created, so it is null before any row exists.
     */
    protected Context mContext;
    private List<T> mData;
    private ItemTypeResolver<T> mMultiTypeDelegate;
    private OnItemClickListener mOnItemClickListener;

    public BaseQuickAdapter(List<T> data) {
        // A null list becomes an empty one. A given list is kept itself, not copied, so later
        // changes to it show only after a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public void setMultiTypeDelegate(ItemTypeResolver<T> multiTypeDelegate) {
        this.mMultiTypeDelegate = multiTypeDelegate;
    }

    public ItemTypeResolver<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    protected abstract void convert(@NonNull K helper, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a delegate every row has type 0.
        return mMultiTypeDelegate == null ? 0 : mMultiTypeDelegate.resolveType(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The layout id comes only from the delegate, so setMultiTypeDelegate has to be called
        // before the list creates rows.
        View view = LayoutInflater.from(mContext).inflate(mMultiTypeDelegate.getLayoutId(viewType), parent, false);
        // Every row is built as a plain BaseViewHolder, so K is expected to be BaseViewHolder
        // itself.
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not at creation, because a holder is reused for other
                // positions; NO_POSITION, as during a removal, is ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** A tap on a row of the list. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
