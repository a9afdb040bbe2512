/*
 * Flattens sections into adapter positions: each section becomes a header row, its content rows,
 * then an optional footer row. rebuildIndex counts the rows and fills four parallel arrays that
 * map each position to its section, its index within the section and whether it is a header or
 * footer. The view-type, create and bind callbacks read those arrays and pass the work to the
 * abstract per-kind methods. The index is rebuilt when the adapter attaches to a RecyclerView, on
 * every data notification through the observer registered in the constructor, and on first use
 * when the arrays are still null.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<HVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, FVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_FOOTER = -2;
    public static final int VIEW_TYPE_ITEM = -3;

    /**
     * Parallel arrays indexed by adapter position, all sized to itemCount.
     */
    public int[] sectionOf = null;
    public int[] positionInSection = null;
    public boolean[] isHeader = null;
    public boolean[] isFooter = null;
    /**
     * Stays 0 until rebuildIndex first runs, so getItemCount reports no rows before then.
     */
    public int itemCount = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // Any notify call, whatever its range, causes a full rebuildIndex so the arrays match the
        // subclass's current counts.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    // --- delegates abstract methods --- //
    public abstract int getSectionCount();
    public abstract int getSectionItemCount(int section);
    public abstract boolean hasFooter(int section);

    public int getHeaderViewType(int section) { return VIEW_TYPE_HEADER; }

    public int getFooterViewType(int section) { return VIEW_TYPE_FOOTER; }

    /**
     * Subclass item view types must differ from -1 and -2, since onCreateViewHolder routes by the
     * two checks below.
     */
    public int itemViewTypeAt(int section, int position) { return VIEW_TYPE_ITEM; }

    public boolean isHeaderViewType(int viewType) { return viewType == VIEW_TYPE_HEADER; }

    public boolean isFooterViewType(int viewType) { return viewType == VIEW_TYPE_FOOTER; }

    public abstract HVH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract FVH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(HVH holder, int section);

    public abstract void onBindFooterViewHolder(FVH holder, int section);

    public abstract void onBindItemViewHolder(VH holder, int section, int position);

    // --- public API --- //
    public boolean isHeaderPosition(int position) {
        if (isHeader == null) {
            rebuildIndex();
        }
        return isHeader[position];
    }

    public boolean isFooterPosition(int position) {
        if (isFooter == null) {
            rebuildIndex();
        }
        return isFooter[position];
    }

    @Override
    public int getItemCount() {
        return itemCount ;
    }
    @Override
    public int getItemViewType(int position) {
        // Builds the index on first use before any position is read.
        if (sectionOf == null) {
            rebuildIndex();
        }
        int section   = sectionOf[position];
        int sectionPosition = positionInSection[position];
        if (isHeaderPosition(position)) {
            return getHeaderViewType(section);
        } else if (isFooterPosition(position)) {
            return getFooterViewType(section);
        } else {
            return itemViewTypeAt(section, sectionPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderViewType(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reads the arrays built when getItemViewType ran for this position. The casts match
        // because both methods send the same position to the same kind of holder.
        int section   = sectionOf[position];
        int sectionPosition = positionInSection[position];
        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder((HVH) holder, section);
        } else if (isFooterPosition(position)) {
            onBindFooterViewHolder((FVH) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, sectionPosition);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rebuildIndex();
    }

    // --- util methods --- //
    public final int computeItemCount() {
        int itemCount = 0;
        for (int section = 0, nSections = getSectionCount(); section < nSections; ++section) {
            itemCount += getSectionItemCount(section) // content items
                    + 1           // header
                    + (hasFooter(section) ? 1 : 0); // footer (optional)
        }
        return itemCount;
    }

    public final void allocateArrays(int itemCount) {
        sectionOf = new int[itemCount];
        positionInSection = new int[itemCount];
        isHeader = new boolean[itemCount];
        isFooter = new boolean[itemCount];
    }

    /**
     * The count has to come first because it sizes the arrays that fillIndex then writes.
     */
    public final void rebuildIndex() {
        itemCount = computeItemCount();
        allocateArrays(itemCount);
        fillIndex();
    }

    /**
     * Continuing the example: position 0 is the header of section 0, 1 to 3 are its items 0 to 2,
     * 4 is the header of section 1, and 5 and 6 are its items 0 and 1. Header and footer entries
     * store 0 as positionInSection.
     */
    public final void fillIndex() {
        for (int section = 0, position = 0, nSections = getSectionCount(); section < nSections; ++section) {
            // state for header
            setEntry(position, true, false, section, 0);
            position++;
            // state for content items
            for (int contentItemPosition = 0; contentItemPosition < getSectionItemCount(section); ++contentItemPosition) {
                setEntry(position, false, false, section, contentItemPosition);
                position++;
            }
            // state for footer (optional)
            if (hasFooter(section)) {
                setEntry(position, false, true, section, 0);
                position++;
            }
        }
    }

    public final void setEntry(int arrayIndex, boolean isHeader, boolean isFooter, int sectionIndex,
                          int positionInSection) {
        this.isHeader[arrayIndex] = isHeader;
        this.isFooter[arrayIndex] = isFooter;
        this.sectionOf[arrayIndex] = sectionIndex;
        this.positionInSection[arrayIndex] = positionInSection;
    }

    public class SectionDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            rebuildIndex();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildIndex();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildIndex();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildIndex();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildIndex();
        }
    }
}
