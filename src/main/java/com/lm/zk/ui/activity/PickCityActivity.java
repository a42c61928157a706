/*
 * Builds the picker through data binding and fills the first row from saved preferences. All six
 * city rows go to one click handler, which reads the tapped row's own text as the city name,
 * passes it to HandleMainActivity with the flag true, and then closes the picker. The clock view
 * closes the screen without choosing anything.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.ActivityPickCityBinding;

/**
 * City picker: the city last chosen and a few hot cities; a tap opens the main screen for it.
 */
public class PickCityActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and only used there.
     */
    private ActivityPickCityBinding mBinding;

    /**
     * Starts the picker with no extras; everything it shows comes from preferences and the layout.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PickCityActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pick_city);
        // HomePageFragment saves the city it shows under "city" in the "text" preferences.
        mBinding.tvCityThis.setText(getSharedPreferences("text", MODE_PRIVATE).getString("city", ""));
        mBinding.clock.setOnClickListener(v -> finish());
        mBinding.tvCityThis.setOnClickListener(this);
        mBinding.tvCityShanghai.setOnClickListener(this);
        mBinding.tvCityBeijing.setOnClickListener(this);
        mBinding.tvCityGuangzhou.setOnClickListener(this);
        mBinding.tvCityShenzheng.setOnClickListener(this);
        mBinding.tvCityHangzhou.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener must be a TextView, or the cast throws
        // ClassCastException. If no city was saved, the first row holds an empty string, and
        // tapping it passes that empty name on.
        HandleMainActivity.startActivity(this, ((TextView) v).getText().toString(), true);
        // The picker finishes after starting the main screen, so Back from there does not return
        // here.
        finish();
    }
}
