/*
 * Screen with a back button and a banner; tapping the banner switches the window to fullscreen and
 * replaces the whole content with a different layout.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;

import com.lm.zk.MoreDataBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;

public class GroupActivity extends BaseActivity {
    private MoreDataBinding mBinding;

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        setView();
    }

    private void setView() {
        mBinding.back.setOnClickListener(view -> {
            finish();
        });
        mBinding.groupBanner01.setOnClickListener(view -> {
            // The fullscreen flag is set before setContentView swaps the layout; after the swap,
            // the views reached through mBinding, back included, are no longer on screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.layout_activity);
        });
    }
}
