/*
 * Reads CaptionItem values through the shared parse-then-bind path, with no tree changes.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.CaptionItem;

public class CaptionItemAdapter extends BaseAdapter<CaptionItem> {

    @Override
    public Class<CaptionItem> targetClass() {
        return CaptionItem.class;
    }
}
