/*
 * Shows one Info item passed in through the intent and reacts to taps on its buttons.
 * startActivity stores the item under "data", and onCreate reads it back from the same key and
 * binds it to the layout. Back closes the screen, the fk view opens CrossTalkActivity, tel opens
 * the dialer with the item's number, and collect marks the item as collected on screen.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.DetailsBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.Info;

import java.util.concurrent.TimeUnit;

public class DetailsActivity extends BaseActivity implements View.OnClickListener {


    private Info mInfo;
    private DetailsBinding mBinding;

    public static void startActivity(Activity context, Info info) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("data", info);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        // Cast back from the serializable extra written by startActivity; the result is null if
        // the activity was started without a "data" extra.
        mInfo = (Info) getIntent().getSerializableExtra("data");
        mBinding.back.setOnClickListener(view -> finish());

        mBinding.fk.setOnClickListener(this);
        mBinding.setInfo(mInfo);
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one dialer rather than two.
        RxView.clicks(mBinding.tel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> call()));
        RxView.clicks(mBinding.collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((aVoid -> collect()));
    }

    private void call() {
        String tel = mInfo.tel;
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the toast
        // below instead of starting the dialer.
        if (!TextUtils.isEmpty(tel)) {
            try {
                // ACTION_DIAL only pre-fills the number in the dialer; a failure to start it, such
                // as no app handling the intent, is caught and reported with a long toast.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.tel)));
            } catch (Exception e) {
                Toast.makeText(DetailsActivity.this, "拨打电话失败， 请确认是否开启电话权限!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(DetailsActivity.this, "电话信息不存在", Toast.LENGTH_LONG).show();
        }
    }

    private void collect() {
        // Only changes the button's selected state and its label; nothing about the item is stored
        // here.
        mBinding.collect.setSelected(true);
        mBinding.collectTv.setText("已收藏");
    }

    @Override
    public void onClick(View view) {
        CrossTalkActivity.startActivity(this, "");
    }
}
