/*
 * Keeps the selection for a sectioned media grid and shows it on each cell. Items come as one list
 * per section, with a parallel list of header presenters. Cell taps go to toggleItem, and header
 * taps go through sectionListener to toggleSection. Both update the items' selected flags and
 * selectedList; then renumber sets pick numbers and header flags, the grid is redrawn, and advice
 * gets the list and the tapped entry. selectMode and selectedPosition come from
 * SimpleSectionedAdapter, and the constructor sets the mode from clickType.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.elvivan.module.valvirio.databinding.ItemMedia2Binding;

import java.util.ArrayList;
import java.util.List;

import listener.AspectAdvice;
import listener.ItemClickListener;
import listener.SectionListener;
import model.ReloadingSearchPresenter;

/**
 * The single-click media page's grid: a day header per section, then square cells. clickType 0
 * selects one medium at a time, 1 toggles media up to maxMediaCount (-1: no limit) and the header
 * toggles its whole section; every change goes to the AspectAdvice with the selected media in the
 * order they were picked. Written from its caller (the page's MediaFragment).
 */
public class AgendaSimpleSectionAdapter extends SimpleSectionedAdapter<AgendaSimpleSectionAdapter.MediaViewHolder> {
    /**
     * Indexed by section. It needs one entry per header in sectionHeaders, because renumber walks
     * the headers and reads the section at the same index.
     */
    public final List<List<ReloadingSearchPresenter>> sectionedItems;
    public final List<ReloadingSearchPresenter> sectionHeaders;
    public final RecyclerView recyclerView;
    public final Fragment fragment;
    public final int mediaType;
    public final Activity activity;
    public final int maxMediaCount;
    public final AspectAdvice advice;
    /**
     * Kept in pick order, which gives the numbers renumber writes: picks C, A, B are numbered 1,
     * 2, 3.
     */
    public final List<ReloadingSearchPresenter> selectedList = new ArrayList<>();
    public int fromType;
    /**
     * By default, header taps go to toggleSection; setSectionListener can replace this.
     */
    public ItemClickListener sectionListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, int section) {
            toggleSection(section);
        }
    };

    public AgendaSimpleSectionAdapter(List<List<ReloadingSearchPresenter>> sectionedItems, List<ReloadingSearchPresenter> sectionHeaders,
                                      RecyclerView recyclerView, Fragment fragment, int mediaType, Activity activity,
                                      int clickType, int maxMediaCount, AspectAdvice advice) {
        this.sectionedItems = sectionedItems;
        this.sectionHeaders = sectionHeaders;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.mediaType = mediaType;
        this.activity = activity;
        this.maxMediaCount = maxMediaCount;
        this.advice = advice;
        // The mode comes from clickType through the base class. maxMediaCount is checked only by
        // the mode-1 paths.
        setSelectMode(clickType);
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setSectionListener(SectionListener listener) {
        this.sectionListener = listener;
    }

    @Override
    public List<ReloadingSearchPresenter> getSectionItems() {
        // Returns the headers list itself, so changes the caller makes affect this adapter.
        return sectionHeaders;
    }

    @Override
    public String getSectionTitle(int section) {
        return sectionHeaders.get(section).getTitle();
    }

    @Override
    public ItemClickListener getSectionListener() {
        return sectionListener;
    }

    @Override
    public int getSectionCount() {
        // The section count comes from the item lists, not from the headers.
        return sectionedItems.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        return sectionedItems.get(section).size();
    }

    /** The first item, in any section, whose title equals title; null if none. */
    public ReloadingSearchPresenter findItemByTitle(List<List<ReloadingSearchPresenter>> sections, String title) {
        // Searches the sections in order and each section front to back, so with duplicate titles
        // the earliest item wins. Items with a null title are skipped, and a null title argument
        // matches nothing.
        for (List<ReloadingSearchPresenter> section : sections) {
            for (ReloadingSearchPresenter item : section) {
                if (item.getTitle() != null && item.getTitle().equals(title)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public MediaViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemMedia2Binding binding = ItemMedia2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Before the parent is laid out its width is 0, so the screen width is used instead; for
        // example, 1080 px with a span count of 4 gives 270 px cells.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        // Square cells, MediaFragment.SPAN_COUNT to a row.
        binding.getRoot().getLayoutParams().height = width / MediaFragment.SPAN_COUNT;
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindItemViewHolder(MediaViewHolder holder, final int section, final int position) {
        final ReloadingSearchPresenter item = sectionedItems.get(section).get(position);
        ItemMedia2Binding binding = holder.binding;
        Glide.with(fragment).load(item.getPath()).into(binding.itemImage);
        // Type 1 items show their duration as minutes and seconds, for example 83000 ms shows
        // 01:23; other types show no text.
        binding.mediaTypeText.setText(item.getType() == 1 ? TimeUtils.millis2String(item.getDuration(), "mm:ss") : "");
        binding.hideLayout.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        binding.selectedNumText.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        // Mode 1 shows the pick number; other modes show a tick.
        binding.selectedNumText.setText(selectMode == 1 ? String.valueOf(item.getSelectedNum()) : "✓");
        // The listener keeps the section and position from bind time. Every toggle calls
        // notifyDataSetChanged, which rebinds the cells, so these captured indexes stay current.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleItem(section, position);
            }
        });
    }

    /**
     * Applies one cell tap: mode 0 replaces the selection, other modes add or remove the item. It
     * then renumbers, redraws and reports to advice.
     */
    public void toggleItem(int section, int position) {
        ReloadingSearchPresenter item = sectionedItems.get(section).get(position);
        if (selectMode == 0) {
            // One medium at a time: picking another drops the previous one.
            boolean wasSelected = item.isSelected();
            // wasSelected was read before this clear, so tapping the item that is already selected
            // leaves nothing selected.
            for (ReloadingSearchPresenter selected : selectedList) {
                selected.setSelected(false);
            }
            selectedList.clear();
            if (!wasSelected) {
                item.setSelected(true);
                selectedList.add(item);
            }
        } else if (item.isSelected()) {
            item.setSelected(false);
            // Removal shifts later picks forward, so after removing the first of three picks,
            // renumber gives 1, 2.
            selectedList.remove(item);
        } else {
            // A limit of 0 or -1 means no cap. With a limit of 3 and 3 picked, a fourth tap
            // returns here, with no redraw and no call to advice.
            if (maxMediaCount > 0 && selectedList.size() >= maxMediaCount) {
                return;
            }
            item.setSelected(true);
            selectedList.add(item);
        }
        renumber();
        notifyDataSetChanged();
        // advice gets the list itself and the tapped item, also when the tap only unselects.
        advice.onSelectionChanged(selectedList, item);
    }

    /** Selects every medium of the section (up to the limit), or drops them all if all are selected. */
    public void toggleSection(int section) {
        // Acts only in mode 1 while the base class's selectedPosition is below 0; otherwise a
        // header tap changes nothing and advice is not called.
        if (selectMode != 1 || selectedPosition >= 0) {
            return;
        }
        ReloadingSearchPresenter header = sectionHeaders.get(section);
        List<ReloadingSearchPresenter> items = sectionedItems.get(section);
        // The header's flag, which renumber sets when every item of the section is selected,
        // decides between dropping the section and filling it.
        if (header.isSelected()) {
            for (ReloadingSearchPresenter item : items) {
                item.setSelected(false);
                selectedList.remove(item);
            }
        } else {
            for (ReloadingSearchPresenter item : items) {
                if (item.isSelected()) continue;
                // Stops at the limit, so a section may end up only partly selected: with a limit
                // of 5 and 3 picked elsewhere, only the first 2 unpicked items are added.
                if (maxMediaCount > 0 && selectedList.size() >= maxMediaCount) break;
                item.setSelected(true);
                selectedList.add(item);
            }
        }
        renumber();
        notifyDataSetChanged();
        // The header itself is passed as the changed item.
        advice.onSelectionChanged(selectedList, header);
    }

    /** Numbers the selected media in pick order and marks headers whose section is all selected. */
    public final void renumber() {
        for (int i = 0; i < selectedList.size(); i++) {
            selectedList.get(i).setSelectedNum(i + 1);
        }
        // Walks the headers and reads sectionedItems at the same index, so both lists must have
        // the same length.
        for (int section = 0; section < sectionHeaders.size(); section++) {
            // An empty section never counts as all selected, so its header flag is cleared.
            boolean all = !sectionedItems.get(section).isEmpty();
            for (ReloadingSearchPresenter item : sectionedItems.get(section)) {
                all &= item.isSelected();
            }
            sectionHeaders.get(section).setSelected(all);
        }
    }

    /**
     * Keeps the binding so that binding a cell reaches its views without looking them up.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMedia2Binding binding;

        public MediaViewHolder(ItemMedia2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
