/*
 * Fills a section header row with a title and a select-all label whose text depends on the select
 * mode captured when the holder is built. The adapter calls bind to set both texts, then
 * bindSelectAllListener so a tap on the label reports the section index to an ItemClickListener.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.valvirio.R;

import listener.ItemClickListener;

import util.AppState;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView = null;
    public TextView selectAllView;
    public int selectMode; // 0是单选，1是多选
    public int selectedPosition; //如果是单选，选中的位置

    /**
     * selectMode and selectedPosition are copied once here, so a recycled holder keeps the values
     * it was created with.
     */
    public HeaderViewHolder(View view, @IdRes int textViewId,int selectMode,int selectedPosition) {
        super(view);
        titleView = (TextView) view.findViewById(textViewId);
        selectAllView= (TextView) view.findViewById(R.id.meida_head_selectAll);
        this.selectMode = selectMode;
        this.selectedPosition = selectedPosition;
    }

    /**
     * In multi-select mode with a negative selectedPosition the label toggles: isAllSelect true
     * shows the cancel text, false the check-all text. A mode other than 0 or 1 leaves the
     * previous text.
     */
    public void bind(String title,boolean isAllSelect) {
        titleView.setText(title);
        if(selectMode ==1) { //多选
            //设置全选按钮显示
            if(selectedPosition >= 0){//单选
                selectAllView.setText("");
            }else{
                String allSelectWhat = AppState.getContext().getResources().getString(R.string.checkAll);
                String nonAllSelectWhat =AppState.getContext().getResources().getString(R.string.cancelCheckAll);
                selectAllView.setText(isAllSelect?nonAllSelectWhat:allSelectWhat);
            }

        }else if(selectMode ==0){ //单选
            selectAllView.setText("");
        }
    }

    /**
     * Each bind replaces the previous click listener, so a tap always reports the section bound
     * most recently.
     */
    public void bindSelectAllListener(final int position,final ItemClickListener listener) {
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(itemView,position);
            }
        });
    }
}
