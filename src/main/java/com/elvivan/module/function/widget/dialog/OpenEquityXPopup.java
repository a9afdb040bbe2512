/*
 * Centered popup that shows an offer message with a remark, and lets the user either close it or
 * press an enter button. setEquityInfo must be called before the popup is created, because
 * onCreate reads equityInfo directly to fill both texts and pick the button image. The enter
 * button calls the registered listener, if any, and then dismisses; the close button only
 * dismisses. The listener is dropped in onDestroy.
 */
package com.elvivan.module.function.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.function.R;
import com.elvivan.module.function.bean.EquityInfoBean;
import com.elvivan.module.function.databinding.XpopupOpenEquityBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

public class OpenEquityXPopup extends CenterPopupView {

    public EquityInfoBean equityInfo;
    public OnEquityClickListener equityClickListener;

    public OpenEquityXPopup(@NonNull Context context) {
        super(context);
    }

    public interface OnEquityClickListener {

        void onEquityClick();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        XpopupOpenEquityBinding binding = XpopupOpenEquityBinding.bind(getPopupImplView());

        binding.xpopupClose.setOnClickListener(v -> onDismissClick(v));
        binding.xpopupEnter.setOnClickListener(v -> onUseClick(v));
        binding.equityContent.setText(equityInfo.getMessage());
        binding.equityEndDesc.setText(equityInfo.getRemark());
        // Picks the use icon when either discount is positive and the get icon otherwise; e.g.
        // rate 0 with price 5.00 shows use, while rate 0 with price 0.00 shows get.
        // getDiscount_price must not be null here, because compareTo is called on it.
        if (equityInfo.getDiscount_rate() > 0 || equityInfo.getDiscount_price().compareTo(BigDecimal.ZERO) > 0) {
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_use);
        } else {
            binding.xpopupEnter.setImageResource(R.mipmap.ic_equity_get);
        }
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
    public int getImplLayoutId() {
        return R.layout.xpopup_open_equity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnEquityClickListener(null);
    }

    public void setEquityInfo(EquityInfoBean equityInfo) {
        this.equityInfo = equityInfo;
    }

    public void setOnEquityClickListener(OnEquityClickListener receiveClickListener) {
        this.equityClickListener = receiveClickListener;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onUseClick(View view) {
        if (equityClickListener != null) {
            equityClickListener.onEquityClick();
        }
        dismiss();
    }

}
