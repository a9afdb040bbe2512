// Stand-in for the Qiyu customer-service SDK's chat fragment. With no service reachable it shows
// the consultation title and a line saying no agent is online.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.api.ConsultSource;

public class ServiceMessageFragment extends Fragment {
    public static final String NO_AGENT = "No agent is online at the moment.";

    public static ServiceMessageFragment newInstance(String title, ConsultSource source) {
        ServiceMessageFragment f = new ServiceMessageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("source", source);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(inflater.getContext());
        title.setText(getArguments() != null ? getArguments().getString("title", "") : "");
        TextView message = new TextView(inflater.getContext());
        message.setText(NO_AGENT);
        root.addView(title);
        root.addView(message);
        return root;
    }
}
