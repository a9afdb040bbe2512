package com.elvivan.module.valvirio.meis.edit.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the template editor's fragments: inflates getLayoutId() into mRootView, then runs
 * parseArguments, initView, initData and initListener in that order.
 */
public abstract class MeisBaseFragment extends Fragment {
    public Activity mActivity;
    public View mRootView;

    public abstract int getLayoutId();

    public void parseArguments(Bundle bundle) {
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        parseArguments(getArguments());
        initView();
        initData();
        initListener();
        return mRootView;
    }
}
