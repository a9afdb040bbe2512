/*
 * Checks that the core module's generated view binding for layout_tab_ex works against the
 * resources Robolectric loads. It inflates the layout in a context themed with the function
 * module's AppTheme. Each binding field must be the very object findViewById returns for the
 * matching R id. The entry-name checks map the numeric ids back to their resource names, so an id
 * that resolved to some other resource would fail.
 */
package me.charity.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.charity.core.R;

/**
 * The tab layout of the core module is inflated from the packaged resource APK: the ids that the
 * tree's R.java gives reach the views of the layout, so the view binding finds every view.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutTabExBindingTest {

    @Test
    public void inflatesTabLayoutAndFindsItsViews() {
        // Inflation resolves theme attributes through this context, so the AppTheme's values are
        // available to the layout's views.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.elvivan.module.function.R.style.AppTheme);

        LayoutTabExBinding binding = LayoutTabExBinding.inflate(LayoutInflater.from(context));

        assertEquals("layout_tab_ex", context.getResources().getResourceEntryName(R.layout.layout_tab_ex));
        assertNotNull(binding.getRoot());
        // assertSame demands the identical view object, not an equal one.
        assertSame(binding.leftIcon, binding.getRoot().findViewById(R.id.iv_tab_icon_left));
        assertSame(binding.rightIcon, binding.getRoot().findViewById(R.id.iv_tab_icon_right));
        assertSame(binding.tapLayout, binding.getRoot().findViewById(R.id.ll_tap));
        assertSame(binding.msgTip, binding.getRoot().findViewById(R.id.rtv_msg_tip));
        assertSame(binding.titleText, binding.getRoot().findViewById(R.id.tv_tab_title));
        assertEquals("rtv_msg_tip", context.getResources().getResourceEntryName(binding.msgTip.getId()));
    }
}
