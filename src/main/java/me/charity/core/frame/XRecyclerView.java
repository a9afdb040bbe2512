/*
 * A RecyclerView subclass that only forwards the code, XML and styled constructors, so it behaves
 * as a plain RecyclerView wherever it is used.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目通用列表控件
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(@NonNull Context context) {
        super(context);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
