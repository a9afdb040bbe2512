/*
 * Presenter that fills a beauty page's item list from BeautyDataSource: addItems appends the skin,
 * face or makeup set chosen by type code 0x11, 0x22 or 0x33, and getItems returns the default set.
 */
package com.elvivan.module.valvirio.meis.marscene.presenter;

import android.content.Context;

import com.elvivan.module.valvirio.meis.base.model.Presenter;

import listener.TransportListener;

import beautyitem.BeautyItem;

import beautydata.BeautyDataSource;

import java.util.List;

public class BeautyFragmentPresenter extends Presenter<TransportListener> {

    public void addItems(Context context, int type, List<BeautyItem> items, boolean isSkin) {
        // Any other type code leaves items unchanged; isSkin is passed only to the skin lookup.
        if (type == 0x11) {
            items.addAll(BeautyDataSource.getSkinItems(context, isSkin));
        } else if (type == 0x22) {
            items.addAll(BeautyDataSource.getFaceItems(context));
        } else if (type == 0x33) {
            items.addAll(BeautyDataSource.getMakeupItems(context));
        }
    }

    public List<BeautyItem> getItems(Context context) {
        return BeautyDataSource.getDefaultItems(context);
    }
}
