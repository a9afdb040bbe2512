/*
 * A bottom popup that shows AidmStyleBean items in a grid through StyleAidmAdapter. It marks the
 * current choice and labels the confirm button with the chosen title. Tapping an item updates
 * selectBean and the label, and confirm passes selectBean to the listener before dismissing.
 * setStyleBeanList and onCreate both call initRecyclerView, so data may arrive before or after the
 * views exist.
 */
package com.elvivan.module.valvirio.widget;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.valvirio.bean.AidmStyleBean;
import com.elvivan.module.valvirio.databinding.DialogStyleAidmBinding;
import com.elvivan.module.valvirio.widget.adapter.StyleAidmAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

public class StyleAidmXPopup extends BottomPopupView {
    public StyleAidmAdapter adapter;
    public DialogStyleAidmBinding binding;
    public List<AidmStyleBean> styleBeanList;
    public GridSpaceItemDecoration gridDecoration;

    public List<AidmStyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    public AidmStyleBean selectBean;

    public AidmStyleBean getSelectBean() {
        return selectBean;
    }

    public OnStyleSelectedListener listener;

    public interface OnStyleSelectedListener {
        void onStyleSelected(AidmStyleBean selectedBean);
    }

    /**
     * Before onCreate the binding is null, so this only creates the adapter and fills it, and
     * onCreate attaches it later.
     */
    public void setStyleBeanList(List<AidmStyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
        initRecyclerView();
        adapter.setList(styleBeanList);
        LogUtils.i("传递数据", styleBeanList.size());
    }

    public void setListener(OnStyleSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectBean(AidmStyleBean selectBean) {
        this.selectBean = selectBean;
    }

    public StyleAidmXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.elvivan.module.valvirio.R.layout.dialog_style_aidm;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStyleAidmBinding.bind(getPopupImplView());
        initRecyclerView();
        binding.close.setOnClickListener(this::onCloseClick);
        binding.imageConfirm.setOnClickListener(this::onConfirmClick);
    }


    /**
     * The adapter is created once, and the null check on gridDecoration keeps repeated calls from
     * stacking spacing decorations. When a binding exists, selectBean must already be set, because
     * its id is read to mark the initial selection.
     */
    public void initRecyclerView() {
        if (adapter == null) {
            adapter = new StyleAidmAdapter();
        }
        if (binding != null) {
            if (gridDecoration == null) {
                gridDecoration = new GridSpaceItemDecoration(getContext(), R.dimen.dp_20, false);
                binding.styleMoreList.addItemDecoration(gridDecoration);
            }
            adapter.setSelectedId(selectBean.getId());
            binding.styleMoreList.setAdapter(adapter);
            // Each call replaces the click listener. It uses the adapter field rather than the
            // callback argument, which refers to the same adapter.
            adapter.setOnItemClickListener(
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                            // Moves the adapter's highlight and records the tapped item, so
                            // confirm reports the last tapped style.
                            adapter.setSelectedPosition(position);
                            selectBean = adapter.getItem(position);
                            updateTitle(selectBean);
                        }
                    });
            updateTitle(selectBean);
        }

    }

    /**
     * A null bean leaves the label as it was. Callers reach this only after the binding is set.
     */
    public void updateTitle(AidmStyleBean bean) {
        if (bean == null) {
            return;
        }
        binding.imageConfirm.setText("选择【" + bean.getTitle() + "】");

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Dismisses whether or not a listener is set.
        if (listener != null) {
            listener.onStyleSelected(selectBean);
        }
        dismiss();
    }


}
