/*
 * Hosts the template list screen under a router path. It styles the status bar and title bar, then
 * inserts the category tab fragment, which it looks up by route, into the container layout. Its
 * onCreate method sets up the title first, and adds the fragment only on a fresh start.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import app.entry.FragmentMarker;
import app.ext.ArouterNavigator;
import app.ext.ResourceExtKt;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.databinding.ActivityTemplistBinding;


@FragmentMarker
@Route(path = "/anime/TempListActivity")
public class TempListActivity extends Hilt_TempListActivity<ActivityTemplistBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        // After a configuration change the fragment manager restores the earlier fragment itself,
        // so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            addFragment();
        }
    }


    public final void addFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is resolved by route string instead of being constructed directly, so this
        // activity has no compile-time dependency on the fragment class.
        Fragment fragment = ArouterNavigator.navigate(this, "/anime/TemplateFatherFragment", null);
        transaction.add(R.id.container,fragment).commit();
    }

    public final void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        getTitleBar().setLeftIconTint(ResourceExtKt.getContextColor(this, R.color.white)).setTitle("模板列表").setTitleColor(ResourceExtKt.getContextColor(this, R.color.white))
                .setBackgroundColor(ResourceExtKt.getContextColor(this, R.color.black));
    }
}
