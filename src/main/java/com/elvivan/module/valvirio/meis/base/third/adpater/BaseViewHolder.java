/*
 * Each holder keeps a SparseArray from view id to view, so convert can look up the same ids on
 * every bind without searching the row again.
 */
package com.elvivan.module.valvirio.meis.base.third.adpater;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of the editor's lists (BaseQuickAdapter): finds the row's views by id, once.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A cached null counts as a miss, so an id absent from the row is searched for on every
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type fails with ClassCastException where the result
        // is assigned.
        return (V) view;
    }

    /**
     * Returns this, so several setters can be chained on one holder.
     */
    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }
}
