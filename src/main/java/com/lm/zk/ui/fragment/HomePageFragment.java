/*
 * Builds a home screen with an auto-advancing image carousel and its indicator dots, a four-column
 * shortcut grid, and a list of entries for the city passed in the hosting activity's intent. At
 * creation the views are bound first, then the carousel is filled, then the city is saved to
 * shared preferences and `parseData` starts loading. `parseData` reads five bundled JSON assets on
 * an IO thread into the shared `mTotalDatas` list, then fills the list adapter on the main thread
 * with the entries of the chosen city. Grid items and image buttons open list screens from
 * `mTotalDatas` by index, and each one first checks the list's size because loading may still be
 * running.
 */
package com.lm.zk.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.adapter.CarouselPagerAdapter;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.model.Info;
import com.lm.zk.model.InfoList;
import com.lm.zk.ui.CarouselViewPager;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.GroupActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.ui.activity.PickCityActivity;
import com.lm.zk.ui.activity.PublishWorkActivity;
import com.lm.zk.ui.dialog.WifiDialog;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.lm.zk.widget.SpaceItemDecoration;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zhy.com.highlight.HighLight;

/**
 * Serves as its carousel's page-change listener, to move the highlighted dot, and as the click
 * listener for the four image buttons handled in `onClick`.
 */
public class HomePageFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * The cities of list01.json to list05.json, in file order.
     */
    static final List<String> CITY_LISTS = Arrays.asList("北京", "成都", "广州", "上海", "深圳");
    private HighLight mHighLight;
    private LinearLayout location;
    private TextView publish;
    private TextView locationResult;
    private ImageView group_banner;
    private ImageView study;
    private ImageView group_activity;

    private LinearLayout pointLayout;
    private RecyclerView func_rv;
    RecyclerView rv;
    private CarouselViewPager mCarouselView;

    /**
     * Holds one dot per carousel image, so dot i matches page i of `ivList`.
     */
    private ImageView[] indicationPoint;
    private List<ImageView> ivList = new ArrayList<>();
    private HomeDataAdapter mAdapter;
    /**
     * The carousel shows one page per entry, so these two IDs give two pages and two dots.
     */
    private int[] ivIds = new int[]{R.mipmap.img_home_banner, R.mipmap.img_home_banner02};
    /**
     * Synchronized because the IO thread in `parseData` appends to it while the main thread's
     * click handlers and result callback read it; lists are appended in file order, list01 first.
     */
    private List<ArrayList<Info>> mTotalDatas = Collections.synchronizedList(new ArrayList<>());
    private ArrayList<Integer> localImages = new ArrayList<>();
    private DataListAdapter dataListAdapter;
    private LinearLayout layout_zm;
    private LinearLayout layout_fj;
    private LinearLayout layout_kj;
    private LinearLayout layout_gx;
    private ImageView day_money;
    private ImageView bubbleView;

    private AlertDialog dialog;
    private WifiDialog wifiDialog;
    private boolean isFirst = true;
    SharedPreferences preferences = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `initViews` must run before `initData`, which adds dots to `pointLayout` and configures
        // `mCarouselView`, both assigned in `initViews`.
        View view = inflater.inflate(R.layout.fragment2_layout, container, false);
        initViews(view);
        initData();
        String city = getActivity().getIntent().getExtras().getString("city");

        // `commit` writes the city synchronously under the key "city" in the private "text"
        // preferences file before loading starts.
        preferences = getContext().getSharedPreferences("text", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("city", city);
        editor.commit();
        // Called after `initViews` so `mAdapter` exists when the loaded entries arrive.
        parseData(city);

        return view;
    }


    private void initViews(View view) {
        //坐标
        location = (LinearLayout) view.findViewById(R.id.location);
        locationResult = (TextView) view.findViewById(R.id.locationResult);
        locationResult.setText(getActivity().getIntent().getExtras().getString("city"));
        location.setOnClickListener((v) -> {
            PickCityActivity.startActivity(getActivity());
        });
        //发布
        publish = (TextView) view.findViewById(R.id.publish);
        publish.setOnClickListener((v) -> {
            PublishWorkActivity.startActivity(getActivity());

        });
        group_banner = (ImageView) view.findViewById(R.id.group_banner);
        group_banner.setOnClickListener(this);

        day_money = (ImageView) view.findViewById(R.id.day_money);
        day_money.setOnClickListener(this);

        study = (ImageView) view.findViewById(R.id.study);
        study.setOnClickListener(this);

        group_activity = (ImageView) view.findViewById(R.id.group_activity);
        group_activity.setOnClickListener(this);
        mCarouselView = (CarouselViewPager) view.findViewById(R.id.banner_home_convenientBanner);
        mCarouselView.setRatio(2.63f);

        pointLayout = (LinearLayout) view.findViewById(R.id.pointLayout);
        func_rv = (RecyclerView) view.findViewById(R.id.rv_home_position);
        HomeFuncAdapter funcAdapter = new HomeFuncAdapter(getContext());

        // Uses four vertical columns, so the first row holds the positions 0 to 3 handled by the
        // click listener below.
        func_rv.setLayoutManager(new StaggeredGridLayoutManager(4, LinearLayoutManager.VERTICAL));
        func_rv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 1.5f), 3));

        func_rv.setAdapter(funcAdapter);
        funcAdapter.setOnItemClickListener((parent, itemView, position) -> {
            String name = funcAdapter.getDatas().get(position).name;
            Log.e("name", name);
            //按钮下面文本跳入详细列表
            if (position == 0 && mTotalDatas.size() > 0) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(0));
            } else if (position == 1 && mTotalDatas.size() > 1) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(1));
            } else if (position == 2 && mTotalDatas.size() > 2) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(2));
            } else if (position == 3 && mTotalDatas.size() > 3) {
                ListActivity.startActivity(getActivity(), name, mTotalDatas.get(3));
            }
        });
        rv = (RecyclerView) view.findViewById(R.id.rv_home_show_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new RecycleViewItemDivider(getContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));

        mAdapter = new HomeDataAdapter();
        // The position indexes the adapter's current data, which `parseData` replaces once loading
        // ends.
        mAdapter.setOnItemClickListener((parent, itemView, position) -> {
            DetailsActivity.startActivity(getActivity(), mAdapter.getDatas().get(position));
        });
        rv.setAdapter(mAdapter);
    }

    /**
     * Reads a static int field of `c` by its name through reflection; for a static field `getInt`
     * ignores its argument. Any failure, such as a missing or non-int field, prints the stack
     * trace and returns -1.
     */
    public static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    //加载对话框，5 秒后关闭
    private void dialogShow() {
        // Cancels any dialog still showing, so repeated calls leave only one on screen.
        if (wifiDialog != null) {
            wifiDialog.cancel();
        }
        wifiDialog = new WifiDialog(getContext(), R.style.Dialog);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_layout_progress, null);
        AVLoadingIndicatorView loadingIndicatorView = (AVLoadingIndicatorView) view
                .findViewById(R.id.loading);
        wifiDialog.setView(view);
        wifiDialog.show();
        // After 5000 ms the dialog is dismissed and isFirst is cleared, whether or not loading has
        // finished.
        new Handler().postDelayed(() -> {
            isFirst = false;
            wifiDialog.dismiss();
        }, 5000);
        // Centres the dialog window after it is shown.
        Window dialogWindow = wifiDialog.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * The asset file names come from replacing "@" with the loop index, so i = 1 gives
     * "list01.json" and i = 5 gives "list05.json". Each file is decoded as GBK. Its lines are
     * trimmed and joined with no separator before parsing.
     */
    private void parseData(String city) {
        Log.e("parseData", "parseDatarun");
        //////////////////数据加载
        dialogShow();
        // The block runs on an IO thread because of `subscribeOn`, and its results reach the main
        // thread because of `observeOn`, where touching the adapter is allowed.
        Observable.create(subscriber -> {
            Exception error = null;

            String filePath = "list0@.json";
            for (int i = 1; i < 6; i++) {
                InputStream is = null;
                try {
                    AssetManager am = getResources().getAssets();

                    is = am.open(filePath.replace("@", "" + i));

                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "GBK"));

                    String line;
                    String result = "";
                    while ((line = br.readLine()) != null) {
                        result = result + line.trim();
                    }

                    br.close();

                    result = result.trim();
                    // Only the `list` field of the parsed `InfoList` is kept.
                    mTotalDatas.add(JsonUtils.jsonToJavaBean(result, InfoList.class).list);
                    Log.i("size", mTotalDatas.get(0).size() + "");

                } catch (Exception e) {
                    e.printStackTrace();
                    // The remaining files are still read; the error is reported after them.
                    error = e;
                    L.d("我出错啦在" + i);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            // The item carries no data; it only signals that the reads have ended, and the
            // subscriber reads `mTotalDatas` itself. Any stored error is sent after it.
            subscriber.onNext(null);
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            List<Info> infos = new ArrayList<Info>();

                            // The loop count is taken from the chosen city's list. A city
                            // matching none of the five names, or whose list did not load, leaves
                            // infos empty, and the adapter is given an empty list.
                            int index = CITY_LISTS.indexOf(city);
                            // For "成都" the index is 1, so the loop runs once per entry of the
                            // second list. The if-chain below picks the same list, because
                            // `CITY_LISTS` is in file order.
                            for (int i = 0; index >= 0 && mTotalDatas.size() > index && i < mTotalDatas.get(index).size(); ++i) {
                                if (city.equals("北京")) {
                                    infos.add(mTotalDatas.get(0).get(i));
                                } else if (city.equals("成都")) {
                                    infos.add(mTotalDatas.get(1).get(i));

                                } else if (city.equals("广州")) {
                                    infos.add(mTotalDatas.get(2).get(i));

                                } else if (city.equals("上海")) {
                                    infos.add(mTotalDatas.get(3).get(i));

                                } else if (city.equals("深圳")) {
                                    infos.add(mTotalDatas.get(4).get(i));
                                }
                            }
                            // Replaces the list's data on the main thread, where `observeOn`
                            // delivers this callback.
                            mAdapter.setDatas(infos);

                        }, throwable -> {
                            // A failed file is only logged here; entries already delivered stay in
                            // the adapter.
                            Log.e("TAG", "数据加载失败");
                        },
                        () -> {

                        });


    }


    private void initData() {
        for (int i = 0; i < ivIds.length; i++) {
            ImageView iv = new ImageView(getActivity());
            // Each page fills the carousel and `FIT_XY` stretches the image to it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(ivIds[i]);
            ivList.add(iv);
        }

        indicationPoint = new ImageView[ivList.size()];
        for (int i = 0; i < indicationPoint.length; i++) {
            ImageView point = new ImageView(getActivity());
            // Dots are 8 dp square, converted to pixels, while the 10 px margins are raw pixels.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 8));
            layout.setMargins(10, 0, 10, 10);
            point.setLayoutParams(layout);
            indicationPoint[i] = point;
            // The first dot starts highlighted to match the carousel's first page.
            if (i == 0) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
            }
            pointLayout.addView(point);
        }
        mCarouselView.setAdapter(new CarouselPagerAdapter(ivList));
        mCarouselView.addOnPageChangeListener(this);
        mCarouselView.setDisplayTime(2000);
        mCarouselView.start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps any page position onto a dot index; with two images, position 5 selects
        // dot 1.
        setPointColor(position % ivList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Highlights only the selected dot and resets all others, so at most one dot shows the
     * `icon_01` background.
     */
    private void setPointColor(int selectItem) {
        for (int i = 0; i < indicationPoint.length; i++) {
            if (i == selectItem) {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_01);
            } else {
                indicationPoint[i].setBackgroundResource(R.drawable.icon_12);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `wifiDialog` was created by `dialogShow` during `onCreateView`, so it is set by the time
        // the fragment is destroyed.
        wifiDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The banner and the group-activity image open the same screen. `day_money` and `study`
        // open the lists from list01 and list02, but only once those lists have loaded.
        switch (v.getId()) {
            case R.id.group_banner:
                GroupActivity.startActivity(getActivity());
                break;
            case R.id.day_money:
                if (mTotalDatas.size() > 0) {
                    ListActivity.startActivity(getActivity(), "日薪200", mTotalDatas.get(0));
                }
                break;
            case R.id.study:
                if (mTotalDatas.size() > 1) {
                    ListActivity.startActivity(getActivity(), "学堂", mTotalDatas.get(1));
                }
                break;
            case R.id.group_activity:
                GroupActivity.startActivity(getActivity());
                break;
        }
    }
}
