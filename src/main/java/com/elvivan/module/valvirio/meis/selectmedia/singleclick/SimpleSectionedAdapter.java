/*
 * Specialises the sectioned adapter to HeaderViewHolder headers and no footers. It inflates an
 * overridable header layout and binds each header's title, select-all label and click listener
 * from the subclass's section data. selectMode and selectedPosition are handed to each header
 * holder when that holder is created.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.valvirio.R;

import java.util.List;

import model.ReloadingSearchPresenter;

import listener.ItemClickListener;

public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder>
        extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {

    public abstract List<ReloadingSearchPresenter> getSectionItems();
    public abstract String getSectionTitle(int section);
    public abstract ItemClickListener getSectionListener();


    @IdRes
    public int getHeaderTimeId() {
        return R.id.meida_head_time;
    }

    @LayoutRes
    public int getHeaderLayoutId() {
        return R.layout.item_head_media;
    }


    public void setSelectMode(int selectMode) {
        // A change reaches only header holders created afterwards, since each holder copies the
        // value in its constructor.
        this.selectMode = selectMode;
    }


    public int selectMode; //0是单选，1是多选
    public int selectedPosition=-1; //如果是单选，选中的位置


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getHeaderLayoutId(), parent, false);
        return new HeaderViewHolder(view, getHeaderTimeId(),selectMode,selectedPosition);
    }

    @Override
    public boolean hasFooter(int section) {
        // While this stays false no position gets the footer view type, so the null from
        // onCreateFooterViewHolder is not reached.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.itemView.setTag("Which line：       "+section);
        // getSectionItems is indexed by section here, one entry per section, and its isSelected
        // value becomes the header's all-selected flag.
        holder.bind(getSectionTitle(section),getSectionItems().get(section).isSelected());
        // The listener receives the section index, not the adapter position.
        holder.bindSelectAllListener(section,getSectionListener());
    }



    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }
}
