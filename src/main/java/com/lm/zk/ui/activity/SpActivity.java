/*
 * Shows a four-page swipe guide on the first launch, then hands over to SplashActivity. open()
 * reads an "isFirst" flag from the "tt" preferences; the first time it stores false and builds the
 * pager with one dot indicator per page, otherwise it starts SplashActivity at once and finishes.
 * Page selection moves the highlighted dot, and the scroll-state callback detects a drag on the
 * last page that ends without settling, which opens SplashActivity after one second. The back key
 * needs a second press within two seconds, and then the process exits.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lm.zk.R;
import com.lm.zk.adapter.GuidePagerAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.ui.CarouselViewPager;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class SpActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ImageView[] indicationPoint;
    private List<View> views;
    private LinearLayout pointLayout;
    private CarouselViewPager viewPager;
    /**
     * Milliseconds allowed between the two back presses that exit.
     */
    private final static int QUIT_INTERVAL = 2000;
    private long lastBackPressed;// 上次按下返回键的时间
    private boolean isFirst = false;
    /**
     * Used only to delay the jump to SplashActivity after the guide ends.
     */
    Handler mHandler = new Handler();
    private List<ImageView> ivList = new ArrayList<ImageView>();

    public static void startActivity(Activity activity, String city) {
        Intent intent = new Intent(activity, SpActivity.class);
        // The city is passed as the "city" extra.
        intent.putExtra("city", city);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes are made before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.view_guid_sp);
        open();
    }

    private void open() {
        SharedPreferences sp = getSharedPreferences("tt", MODE_PRIVATE);
        // A missing key defaults to true, so a fresh install counts as a first launch.
        isFirst = sp.getBoolean("isFirst", true);
        if (isFirst) {// 如果是新用户，访问引导页。
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isFirst", false);
            // commit writes the flag synchronously before the guide is built, so the guide shows
            // only once even if the user leaves partway through.
            editor.commit();
            setSubView();
        } else {
            SharedPreferences preference = getApplicationContext()
                    .getSharedPreferences("text", MODE_PRIVATE);
            preference.getString("city", "");
            preference.getBoolean("isSelected", false);
            SplashActivity.startActivity(SpActivity.this);
            finish();
        }
    }

    /* 绑定视图 */
    public void setSubView() {
        views = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(this);
        views.add(mInflater.inflate(R.layout.view_guide_01, null));
        views.add(mInflater.inflate(R.layout.view_guide_02, null));
        views.add(mInflater.inflate(R.layout.view_guide_03, null));
        views.add(mInflater.inflate(R.layout.view_guide_04, null));
        GuidePagerAdapter vpAdapter = new GuidePagerAdapter(views, this);
        viewPager = (CarouselViewPager) findViewById(R.id.viewpager_guide);
        viewPager.setAdapter(vpAdapter);
        pointLayout = (LinearLayout) findViewById(R.id.pointLayout);
        // One dot per guide page, four here.
        indicationPoint = new ImageView[views.size()];
        for (int i = 0; i < indicationPoint.length; i++) {
            ImageView imageView = new ImageView(this);
            // Each dot is a 10 dp square; setMargins takes pixels, so the 20 px gaps do not scale
            // with density.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(DensityUtils.dp2px(this, 10),
                    DensityUtils.dp2px(this, 10));
            layout.setMargins(20, 0, 20, 0);
            imageView.setLayoutParams(layout);
            indicationPoint[i] = imageView;
            // The pager opens on page 0, so the first dot starts highlighted.
            if (i == 0) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
            }
            pointLayout.addView(imageView);
        }
        // Registered after the dots exist, because onPageSelected indexes into them.
        viewPager.addOnPageChangeListener(this);
    }
    /**
     * Left empty so the default back handling does not finish the guide; exiting is handled in
     * onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // The modulo keeps the index within the dot array, e.g. position 5 with four pages
        // highlights dot 1.
        setPointColor(position % (views.size()));
    }

    /**
     * False while the user drags and true after settling or idle. Reaching idle while still false
     * means a drag ended without a page change.
     */
    boolean notDragging = true;

    @Override
    public void onPageScrollStateChanged(int state) {

        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // Fires only when the pager is idle on the last page after a drag that never
                // reached SETTLING, i.e. the user swiped past the end; a swipe that lands on the
                // last page settles first and does not trigger it.
                if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !notDragging) {
                    // Waits 1000 ms, then opens SplashActivity and closes the guide.
                    mHandler.postDelayed(() -> {
                        StartActivityUtil.startActivity(this, SplashActivity.class);
                        finish();
                    }, 1000);
                }
                notDragging = true;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                notDragging = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // Settling clears the flag, so a normal swipe onto the last page does not end the
                // guide.
                notDragging = true;
                break;
            default:
                break;
        }
    }

    /* 设置小圆点样式 */
    private void setPointColor(int selectItem) {
        // Exactly one dot, the selected one, gets icon_01; all others get icon_12.
        for (int i = 0; i < indicationPoint.length; i++) {
            if (i == selectItem) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events produced by holding the key down.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            long time = System.currentTimeMillis();
            // lastBackPressed starts at 0, so the first press always shows the toast; a second
            // press 1500 ms later passes this check and exits.
            if (time - lastBackPressed > QUIT_INTERVAL) {
                lastBackPressed = time;
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                return true;
            }
            finish();
            // After finishing, the whole process is terminated, not just this activity.
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
