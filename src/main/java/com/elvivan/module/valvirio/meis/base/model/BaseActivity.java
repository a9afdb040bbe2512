/*
 * Runs a fixed creation order for subclasses and routes back navigation through two hooks. The
 * hooks default to false, which leaves the system behaviour unchanged.
 */
package com.elvivan.module.valvirio.meis.base.model;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the editor's plain screens: the screen's layout (getLayoutId), then its data
 * (initData, from the intent) before its views (initView). The back key and the up arrow go to
 * the screen first (onBackKeyPressed, onNavigateBack: true when it handled them). Written from
 * the screens that extend it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so initView can find its views; initData runs before initView so
        // the views can use what it read.
        setContentView(getLayoutId());
        initData(savedInstanceState);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public boolean onBackKeyPressed() {
        return false;
    }

    public boolean onNavigateBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes to the hook; any other key, or a back key the screen declines,
        // goes to AppCompatActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackKeyPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Short-circuit: super runs only when the screen returns false.
        return onNavigateBack() || super.onSupportNavigateUp();
    }
}
