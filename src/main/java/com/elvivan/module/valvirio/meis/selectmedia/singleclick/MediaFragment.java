/*
 * Loads the media of one type and shows it in a four-column grid of dated sections, with a loading
 * popup shown until the data arrives. Arguments are read first in parseArguments, then initView
 * finds the RecyclerView and calls loadMedia. The loader callback groups the items, builds the
 * section adapter, layout manager, span lookup and spacing, and closes the popup. Selection
 * changes from the adapter are forwarded to the host activity when it implements ColorAdjustBean.
 * diffSections and filterByType compare or narrow lists of presenters.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import popup.LoadingPopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.base.MeisBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ReloadingSearchPresenter;

import listener.AspectAdvice;
import listener.SectionListener;
import listener.ColorAdjustBean;

import util.MediaLoader;
import util.Nullable2;

@SuppressLint("ValidFragment")
public class MediaFragment extends MeisBaseFragment implements AspectAdvice {
    /**
     * Column count for the grid; header rows fill all four columns through
     * SectionedSpanSizeLookup.
     */
    public static final int SPAN_COUNT = 4;

    public final String TAG = getClass().getName();
    public List<List<ReloadingSearchPresenter>> sectionedItems = new ArrayList<>();
    public List<ReloadingSearchPresenter> sectionHeaders = new ArrayList<>();
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public AgendaSimpleSectionAdapter sectionAdapter;
    public ColorAdjustBean callback;
    /**
     * Set at the end of the loader callback; onAttachFragment reads it to decide whether the
     * loading popup is still needed.
     */
    public boolean dataLoaded = false;
    public SectionListener listener;
    public int selectLimit;
    public  int mediaType;
    public int maxMediaCount = -1;
    public LoadingPopup loadingDialog;
    public int clickType ;


    public int fromType;


    @Override
    public int getLayoutId() {
        return  R.layout.fragment_media;
    }


    public int getSelectLimit() {
        return selectLimit;
    }

    public void setListener(SectionListener listener) {
        this.listener = listener;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }


    @Override
    public  void  parseArguments(Bundle bundle){

        if(bundle != null){
            mediaType = bundle.getInt("media_type");
            maxMediaCount = bundle.getInt("limitMediaCountMax",-1);
            clickType = bundle.getInt("clickType",0);
            fromType = bundle.getInt("fromType",0);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.media_recycleView);
        // The RecyclerView is looked up before loading because the loader callback attaches the
        // adapter and layout manager to it.
        loadMedia();
    }



    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {

    }


    public final void loadMedia() {
        MediaLoader.fetchMedia(mActivity, mediaType, new MediaLoader.Callback() {
            @Override
            public void onLoaded(List<ReloadingSearchPresenter> mediaItems) {

                // The items are grouped into per-section lists plus one header presenter per
                // section; both replace the fragment's lists before the adapter is built from
                // them.
                MediaLoader.MediaSections mediaSections = MediaLoader.groupSections(mediaItems);
                sectionedItems = mediaSections.getSectionedItems();
                sectionHeaders = mediaSections.getSectionHeaders();




                // 初始化适配器
                sectionAdapter = new AgendaSimpleSectionAdapter(sectionedItems, sectionHeaders, recyclerView,MediaFragment.this,mediaType,mActivity,clickType, maxMediaCount,MediaFragment.this);
                sectionAdapter.setFromType(fromType);
                if(listener != null) {
                    sectionAdapter.setSectionListener(listener);
                }
                recyclerView.setAdapter(sectionAdapter);

                // 创建自定义SpanSizeLookup，传递SpanCount
                gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
                // The lookup asks the adapter which positions are headers, so the adapter has to
                // exist before it; with 4 columns a header gets span 4 and each media cell 1.
                SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(sectionAdapter, gridLayoutManager);
                gridLayoutManager.setSpanSizeLookup(lookup);
                recyclerView.setLayoutManager(gridLayoutManager);

                recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(),SPAN_COUNT));
                dataLoaded = true;
                // Only acts when onAttachFragment created and showed the popup; restoreBackground
                // undoes the dimBackground call made there.
                if(loadingDialog != null && loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    Nullable2.restoreBackground(getActivity());
                }

            }
        });
    }




    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // callback stays null when the host does not implement ColorAdjustBean, and
        // onSelectionChanged then forwards nothing.
        if (context instanceof ColorAdjustBean) {
            this.callback = (ColorAdjustBean) context;
        }
    }
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Shows a centered popup two-thirds of the screen width wide and 150dp high with a 0.5
        // dim, unless the media has already loaded.
        if(!dataLoaded) {
            View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_media_loading, null);//自定义的loading布局
            loadingDialog =  new LoadingPopup.Builder(getActivity()).setView(loadingView).
                    setSize(Nullable2.getScreenWidth(getActivity()) * 2 / 3, Nullable2.dp2px(getActivity(), 150)).
                    setDimAmount(0.5f).create();
            Nullable2.dimBackground(getActivity());
            loadingDialog.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }




    @Override
    public void onSelectionChanged( @NonNull List list, Object itemData) {
        int size = list.size();
        if(callback != null){
            callback.onMediaSelected(list, itemData);
        }
    }




    /**
     * Searches the current sectionedItems through the adapter, so it needs the loader callback to
     * have set sectionAdapter.
     */
    public final ReloadingSearchPresenter findSection(String title) {
        return sectionAdapter.findItemByTitle(sectionedItems, title);
    }

    /**
     * Returns true at the first item whose title equals title; an empty list gives false.
     */
    public final boolean containsTitle(List<ReloadingSearchPresenter> list, String title) {
        for (ReloadingSearchPresenter presenter : list) {
            if (presenter.getTitle().equals(title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the selection flag of the first item with that title, or false when none matches.
     */
    private boolean isSelectedIn(List<ReloadingSearchPresenter> list, String title) {
        for (ReloadingSearchPresenter presenter : list) {
            if (presenter.getTitle().equals(title)) {
                return presenter.isSelected();
            }
        }
        return false;
    }

    /**
     * Returns the items to refresh between two lists keyed by title: those only in newList, those
     * in both whose selection flag differs, and those only in oldList, looked up in the current
     * sections. Example: old [A selected, B], new [B selected, C] leaves A at 1 and B at 2; B is
     * added for its changed flag, C as new, then A's current item, giving [B, C, A].
     */
    public final List<ReloadingSearchPresenter> diffSections(List<ReloadingSearchPresenter> oldList, List<ReloadingSearchPresenter> newList, int type) {

        List<ReloadingSearchPresenter> changeList = new ArrayList<>();
        // When both type and mediaType are non-zero nothing is compared and an empty list is
        // returned.
        if(type != 0 && mediaType != 0){
            return changeList;
        }

        // 创建缓存 map，减少 O(n^3) 的复杂度
        Map<String, Integer> changeMap = new HashMap<>(oldList.size());
        // 1. 遍历 oldList，构建 cacheMap（第一次判断是否有删除）
        for (ReloadingSearchPresenter item : oldList) {
            changeMap.put(item.getTitle(), 1); // 初步假定原本是被删除的
        }

        // 2. 遍历 newList，与 cacheMap 对比，更新 cacheMap（第二次判断是否有更新）
        for (ReloadingSearchPresenter newItem : newList) {
            String title = newItem.getTitle();

            // 如果 cacheMap 里没有这个 title，说明是新增的，直接加入 changeList
            if (changeMap.get(title) == null) {
                changeList.add(newItem);
            } else {
                changeMap.put(title, 2); //因为已经遍历到，所以就不算删除情况

                // 检查是否被选中状态，如果状态变了也需要更新
                if (newItem.isSelected() != isSelectedIn(oldList, title)) {
                    changeList.add(newItem);
                }
            }
        }

        // 3. 遍历 cacheMap，看看哪些 title 值仍然是 1，表示原本有但新列表中没有，会删除的
        if (changeMap.containsValue(1)) {
            for (Map.Entry<String, Integer> entry : changeMap.entrySet()) {
                // The contains check keeps the same current item from being added twice.
                if (entry.getValue() == 1 && !changeList.contains(findSection(entry.getKey()))) {
                    changeList.add(findSection(entry.getKey()));
                }
            }
        }

        return changeList;
    }

    // 按类型过滤，type 为 0 时保留全部
    public final List<ReloadingSearchPresenter> filterByType(List<ReloadingSearchPresenter> list, int type) {
        List<ReloadingSearchPresenter> filteredList = new ArrayList<>();
        for (ReloadingSearchPresenter item : list) {
            // Example: with type 2 only items whose getType() is 2 pass; a new list is returned
            // and the input is not changed.
            if (item.getType() != type && type != 0) {
                continue;
            }
            filteredList.add(item);
        }
        return filteredList;
    }

    public int getMediaType() {
        return mediaType;
    }

    public AgendaSimpleSectionAdapter getSectionAdapter() {
        return sectionAdapter;
    }
}
