/*
 * Overrides nothing but targetClass, which returns ColorAdjustInfo.class as the type the inherited
 * BaseAdapter logic binds JSON to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import com.elvivan.module.valvirio.meis.engine.local.ColorAdjustInfo;

/**
 * Binds the JSON object to ColorAdjustInfo as is, with no preprocessing.
 */
public class ColorAdjustInfoAdapter extends BaseAdapter<ColorAdjustInfo> {

    @Override
    public Class<ColorAdjustInfo> targetClass() {
        return ColorAdjustInfo.class;
    }
}
