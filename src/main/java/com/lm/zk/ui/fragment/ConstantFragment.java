/*
 * Inflates fragment_constant without attaching it to container, and onCreateView calls initView to
 * wire the add_friend row before returning the view.
 */
package com.lm.zk.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lm.zk.R;
import com.lm.zk.base.BaseFragment;
import com.lm.zk.ui.activity.AddFriendActivity;

/**
 * Fragment whose only action is the add_friend row, which opens AddFriendActivity.
 */
public class ConstantFragment extends BaseFragment {
    private LinearLayout add_friend;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_constant, container, false);
        initView(rootView);
        return rootView;
    }


    /**
     * Expects a view that contains add_friend; without it findViewById returns null and
     * setOnClickListener throws.
     */
    public void initView(View view) {
        add_friend = (LinearLayout) view.findViewById(R.id.add_friend);
        add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddFriendActivity.startActivity(getActivity());
            }
        });
    }
}
