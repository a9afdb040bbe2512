// Stands in for BannerViewPager 3 (com.zhpan.bannerview.BaseViewHolder): holds one banner page's views.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public void setText(int id, int stringRes) {
        View view = findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(stringRes);
    }
}
