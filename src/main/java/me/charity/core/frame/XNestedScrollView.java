/*
 * A NestedScrollView with no behaviour of its own; its three constructors pass straight to the
 * superclass, so it can be created in code, inflated from XML, or given a default style attribute.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 项目通用嵌套滚动布局
 */
public class XNestedScrollView extends NestedScrollView {

    public XNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
