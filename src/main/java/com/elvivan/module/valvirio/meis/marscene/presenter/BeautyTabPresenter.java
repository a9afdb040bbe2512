/*
 * Presenter for the tabbed beauty panel that keeps a BeautySelection, a set of chosen BeautyItems,
 * in step with the pages and the view. Selections are added, merged by name or replaced within a
 * strength or whitening category, then copied by name into each page's items through
 * syncSelection, which recurses into children. Clearing and resetting either dispatch the held
 * selections to the view when isFilter is true, or send zero-valued copies through notifyEvent so
 * the items they came from keep their values. Type codes 0x11, 0x22 and 0x33 select skin, face and
 * makeup, as in updateCheckState.
 */
package com.elvivan.module.valvirio.meis.marscene.presenter;

import contract.BeautyTabView;

import app.fx.CompoundFxInfo;
import app.fx.BeautyTabType;
import app.fx.BeautySelection;
import app.fx.BeautyItemImpl;

import beautyitem.BeautyItem;
import beautyitem.BeautyNamed;

import beautydata.BeautyDataSource;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.model.Presenter;
import com.elvivan.module.valvirio.meis.marscene.BeautyFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BeautyTabPresenter extends Presenter<BeautyTabView> {

    /**
     * CompoundFxInfo instances are copied as CompoundFxInfo and any other item becomes a
     * BeautyItemImpl; copyFrom then fills the new object from the source.
     */
    public final BeautyItem copyItem(BeautyItem item){
        BeautyItem result = new BeautyItemImpl();
        if (item instanceof CompoundFxInfo){
            result = new CompoundFxInfo();
        }
        result.copyFrom(item);
        return result;
    }

    public void clearSelection(int type, boolean isFilter, BeautySelection selection){
        if (selection == null) return;
        HashSet<BeautyItem> selectedItems = selection.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) return;
        // In filter mode every selected item is dispatched with true as the flag; otherwise zeroed
        // copies are notified, leaving the selected items' own values untouched.
        if (isFilter) {
            for (BeautyItem item : selectedItems) {
                if (item == null) continue;
                getView().dispatchEvent(type,item, true);
            }
        } else {
            ArrayList<BeautyItem> list = new ArrayList<>();
            for (BeautyItem item : selectedItems) {
                if (item == null) continue;
                list.add(copyItem(item));
            }
            for (BeautyItem item : list) {
                if (item == null) continue;
                item.setValue(0);
                getView().notifyEvent(type, item);
            }
        }
    }

    public void addSelectedItem(Context context, BeautySelection selection, BeautyItem beautyItem) {
        if (selection == null || beautyItem == null) return;
        HashSet<BeautyItem> selectedSet = selection.getSelectedItems();
        boolean isContain = false;
        BeautyItem removeFx = null;
        if (selectedSet == null) {
            // A missing set is created and stored on the selection before the search.
            selection.setSelectedItems(selectedSet = new HashSet<>());
        }
        // The loop stops at the first hit: an item with the same name takes the new value in
        // place, and an item in the same category is marked for replacement. HashSet iteration
        // order decides which kind of hit is found first.
        for (Iterator<BeautyItem> iterator = selectedSet.iterator(); iterator.hasNext(); ) {
            BeautyItem Fx = iterator.next();
            if (Fx == null) continue;
            if (TextUtils.equals(beautyItem.getName(), Fx.getName())) {
                Fx.setValue(beautyItem.getValue());
                isContain = true;
                break;
            } else if (isSameCategory(context, Fx, beautyItem)){
                removeFx = Fx;
                break;
            }
        }
        // If the whitening string is W, adding W2 while W1 is held swaps W1 out for W2, adding W1
        // again only updates its value, and a name in no shared category is simply added.
        if (removeFx != null) {
            selectedSet.remove(removeFx);
            selectedSet.add(beautyItem);
        } else if (!isContain) {
            selectedSet.add(beautyItem);
        }
    }

    /**
     * Unknown type codes leave checked false, so the view is disabled.
     */
    public void updateCheckState(int type, BeautySelection selection) {
        if (selection == null) return;
        boolean checked = false;
        switch (type) {
            case 0x11:
                checked = selection.isSkinSelected();
                break;
            case 0x22:
                checked = selection.isFaceSelected();
                break;
            case 0x33:
                checked = selection.isMakeupSelected();
                break;
        }
        getView().setEnabled(checked);
    }

    public void resetSelection(int type, boolean isFilter, BeautySelection selection, List<BeautyItem> data) {
        if (data == null || data.isEmpty()) return;
        if (isFilter) {
            HashSet<BeautyItem> selectedItems = selection.getSelectedItems();
            if (selectedItems == null || selectedItems.isEmpty()) return;
            for (BeautyItem item : selectedItems) {
                if (item == null) continue;
                // The flag is true when a top-level item in data has the same name and false
                // otherwise; children in data are not searched.
                getView().dispatchEvent(type, item, containsName(item, data));
            }
        } else {
            // Parents with children contribute copies of their children instead of themselves, and
            // leaves contribute themselves; all copies are then zeroed and notified.
            ArrayList<BeautyItem> list = new ArrayList<>();
            for (BeautyItem item : data) {
                if (item == null) continue;
                List<BeautyItem> children = item.getChildren();
                if (children == null || children.isEmpty()) {
                    list.add(copyItem(item));
                } else {
                    for (BeautyItem child : children) {
                        if (child == null) continue;
                        list.add(copyItem(child));
                    }
                }
            }
            for (BeautyItem item : list) {
                if (item == null) continue;
                item.setValue(0);
                getView().notifyEvent(type, item);
            }
        }
    }

    /**
     * Matches names against top-level entries only; a null item or null or empty data gives false.
     */
    public final boolean containsName(BeautyItem item, List<BeautyItem> data) {
        boolean result = false;
        if (item == null || data == null || data.isEmpty()) {
            return result;
        }
        for (BeautyNamed child : data) {
            if (child == null) continue;
            if (TextUtils.equals(item.getName(), child.getName())) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void resetMatchingChildren(int type, BeautySelection selection, List<BeautyItem> items) {
        HashSet<BeautyItem> selectedItems = selection.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) return;
        // Each selected item is compared with every leaf of the page, where children stand in for
        // their parent; equal names are zeroed through resetPair. Cost is the selected count times
        // the leaf count.
        for (BeautyItem FxItem : selectedItems) {
            if (FxItem == null) continue;
            for (BeautyItem item : items) {
                if (item == null) continue;
                List<BeautyItem> children = item.getChildren();
                if (children == null || children.isEmpty()) {
                    resetPair(type, FxItem, item);
                } else {
                    for (BeautyItem child : children) {
                        if (child == null) continue;
                        resetPair(type, FxItem, child);
                    }
                }
            }
        }
    }

    public void buildFragments(String[] titles, List<Fragment> fragments, List<String> names) {
        // Titles are paired by index with BeautyTabType.getTypes(), so that array must hold at
        // least as many entries as there are titles.
        if (titles.length == 0) return;
        for (int i = 0; i < titles.length; i++) {
            fragments.add(BeautyFragment.newInstance(BeautyTabType.getTypes()[i]));
            names.add(titles[i]);
        }
    }

    public final boolean isSameCategory(Context context, BeautyItem item1, BeautyItem item2){
        if (context == null || item1 == null || item2 == null) return false;
        String strength = context.getResources().getString(R.string.strength);
        // Two names are in one category when both start with the localized strength string, or
        // both start with the whitening string; every other pair is not.
        if (item1.getName().startsWith(strength) && item2.getName().startsWith(strength)){
            return true;
        }
        String whiteningText = context.getResources().getString(R.string.whitening);
        if (item1.getName().startsWith(whiteningText) && item2.getName().startsWith(whiteningText)){
            return true;
        }
        return false;
    }

    public void applySelectionToFragments(Context context, List<Fragment> fragments, BeautySelection selection) {
        if (context == null || fragments == null || selection == null) return;
        HashSet<BeautyItem> selectedItems = selection.getSelectedItems();
        if (selectedItems == null || selectedItems.isEmpty()) return;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !(fragment instanceof BeautyFragment)) continue;
            BeautyFragment page = (BeautyFragment) fragment;
            List<BeautyItem> items = page.getItems();
            if (items == null) continue;
            // Only the first page, and only when the selection's tab id is "A", has its whitening
            // entry replaced with the whitening item list; position stays -1 when no name starts
            // with the whitening string.
            if (i == 0 && TextUtils.equals(selection.getTabId(), "A")){
                int position = -1;
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).getName().startsWith(context.getString(R.string.whitening))){
                        position = j;
                        break;
                    }
                }
                page.updateItems(position, BeautyDataSource.getWhiteningItems(context));
            }
            // Every page, including the first, then takes value, selected flag and default value
            // from the selected items with matching names.
            syncSelection(items, selectedItems);
        }
    }

    public void resetPair(int type, BeautyItem left, BeautyItem right) {
        if (left == null || right == null) return;
        // Names must match exactly; both items are zeroed, but only left is sent to the view.
        if (TextUtils.equals(left.getName(), right.getName())) {
            right.setValue(0);
            left.setValue(0);
            getView().notifyEvent(type, left);
        }
    }

    public final void syncSelection(List<BeautyItem> items, HashSet<BeautyItem> selection) {
        String name;
        for (BeautyItem item : items) {
            name = item.getName();
            // The first selected item with an equal name wins, and items without a match keep
            // their current state.
            for (BeautyItem Fx : selection) {
                if (Fx == null) continue;
                if (TextUtils.equals(name, Fx.getName())) {
                    item.setValue(Fx.getValue());
                    item.setSelected(Fx.isSelected());
                    item.setDefaultValue(Fx.getDefaultValue());
                    break;
                }
            }
            List<BeautyItem> children = item.getChildren();
            if (children != null && !children.isEmpty()) {
                // Recursion reaches nested children at any depth.
                syncSelection(children, selection);
            }
        }
    }
}
