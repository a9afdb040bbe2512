/*
 * Tells a GridLayoutManager to stretch section headers and footers across every column, while each
 * content item takes one column, using the adapter's position index.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public GridLayoutManager gridLayoutManager;
    public SectionedRecyclerViewAdapter<?, ?, ?> adapter;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager gridLayoutManager) {
        this.adapter = adapter;
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // 头或尾占整行（跨所有列）
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            // With a span count of 4 a header returns 4 and so fills its own row.
            return gridLayoutManager.getSpanCount();
        }

        // 普通项占 1 列
        return 1;
    }

}
