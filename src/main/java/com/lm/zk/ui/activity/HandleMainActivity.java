/*
 * Runs the main screen: a RadioGroup of five buttons, each tied to one fragment shown in the
 * main_fragment container. The five fragments are created once in setInitView, the home fragment
 * is added in onCreate, and each of the others is added the first time its button is checked.
 * After that, switching only hides the current fragment and shows the chosen one. mFragment holds
 * the fragment last shown and is what each switch hides. Resume and pause are also reported to
 * TCAgent.
 */
package com.lm.zk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lm.zk.HandleMainBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.ui.dialog.WifiDialog;
import com.lm.zk.ui.fragment.ClassifyFragment;
import com.lm.zk.ui.fragment.HomePageFragment;
import com.lm.zk.ui.fragment.MineFragment;
import com.lm.zk.ui.fragment.NewsFragment;
import com.lm.zk.ui.fragment.StudyFragment;
import com.tendcloud.tenddata.TCAgent;

public class HandleMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Includes the time the class was loaded, so the value differs between process runs.
     */
    public static final String TAG = HandleMainActivity.class.getSimpleName() + System.currentTimeMillis();

    /**
     * mFragment refers to the fragment last shown in main_fragment; the other five are the tab
     * fragments.
     */
    private Fragment homePageFragment, classifyFragment, studyFragment, newsFragment, mineFragment, mFragment;
    private HandleMainBinding mBinding;
    private ImageView startLocation;
    private LinearLayout location;
    private TextView publish;
    private TextView title;
    private Button btn1, btn2, btn3, btn4, btn5;
    private LocationManager locationManager;
    private String provider;
    private TextView locationResult;
    private WifiDialog myDialog;
    private ImageView img;
    private TextView dialog_time;
    private Handler handler = new Handler();
    private int index = 1000;

    /**
     * Boolean matches the Serializable overload of putExtra, so the flag is stored as a
     * Serializable and a null flag is stored as null.
     */
    public static void startActivity(Context context, String cityName, Boolean isSelectLocation) {
        Intent starter = new Intent(context, HandleMainActivity.class);
        starter.putExtra("city", cityName);
        starter.putExtra("isSelected", isSelectLocation);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        // Must run before the transaction below, because it creates the homePageFragment that the
        // transaction adds.
        setInitView();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.main_fragment, homePageFragment).commit();
        // Recorded as the visible fragment so the first tab switch hides it.
        mFragment = homePageFragment;
    }

    private void setInitView() {
        homePageFragment = new HomePageFragment();
        classifyFragment = new ClassifyFragment();
        studyFragment = new StudyFragment();
        newsFragment = new NewsFragment();
        mineFragment = new MineFragment();
        // Registers this activity so checking a button calls onCheckedChanged; the buttons are
        // cached for setting their selected state there.
        mBinding.navigationBtn.setOnCheckedChangeListener(this);
        btn1 = mBinding.btn1;
        btn2 = mBinding.btn2;
        btn3 = mBinding.btn3;
        btn4 = mBinding.btn4;
        btn5 = mBinding.btn5;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
        // Each case marks its own button selected and the other four not, then swaps to the
        // matching fragment; an id outside the five is ignored. Example: checking btn4 selects
        // btn4, deselects btn1, btn2, btn3 and btn5, and shows newsFragment.
        switch (checkId) {
            case R.id.btn1:
                btn1.setSelected(true);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                switchFragment(homePageFragment);
                break;
            case R.id.btn2:
                btn2.setSelected(true);
                btn1.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                switchFragment(classifyFragment);
                break;
            case R.id.btn3:
                btn3.setSelected(true);
                btn1.setSelected(false);
                btn2.setSelected(false);
                btn4.setSelected(false);
                btn5.setSelected(false);
                switchFragment(studyFragment);
                break;
            case R.id.btn4:
                btn4.setSelected(true);
                btn1.setSelected(false);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn5.setSelected(false);
                switchFragment(newsFragment);
                break;
            case R.id.btn5:
                btn5.setSelected(true);
                btn1.setSelected(false);
                btn2.setSelected(false);
                btn3.setSelected(false);
                btn4.setSelected(false);
                switchFragment(mineFragment);
                break;
        }

    }

    /**
     * Hides rather than replaces the current fragment, so each tab's fragment keeps its view and
     * state while another tab is shown. Example: with home visible, checking btn3 hides home and
     * adds studyFragment; checking btn1 afterwards finds home already added, so it only hides
     * study and shows home.
     */
    private void switchFragment(Fragment fragment) {
        // Choosing the fragment already visible commits nothing.
        if (mFragment != fragment) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(mFragment)
                        .add(R.id.main_fragment, fragment)
                        .commit();

            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(mFragment)
                        .show(fragment)
                        .commit();
            }

            // Updated after the commit so the next switch hides this fragment, not the one before
            // it.
            mFragment = fragment;
        }
    }

    /**
     * Empty and without a super call, so this activity writes nothing into outState, fragment
     * state included.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each field is filled here only while it is still null and only by a fragment of its own
        // type, so a field that already holds a fragment is never replaced.
        if (homePageFragment == null && fragment instanceof HomePageFragment) {
            homePageFragment = fragment;
        } else if (classifyFragment == null && fragment instanceof ClassifyFragment) {
            classifyFragment = fragment;
        } else if (studyFragment == null && fragment instanceof StudyFragment) {
            studyFragment = fragment;
        } else if (newsFragment == null && fragment instanceof NewsFragment) {
            newsFragment = fragment;
        } else if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TCAgent is told of each resume of this screen, paired with the pause report in onPause
        // below.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
