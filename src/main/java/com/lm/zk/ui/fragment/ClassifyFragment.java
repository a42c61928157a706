/*
 * Shows job entries read from eight GBK-encoded JSON asset files under a four-tab drop-down
 * filter. onCreateView builds the tabs and the RecyclerView in initViews, then parseData reads the
 * files on an io thread into mTotalDatas and, on the main thread, fills the adapter with the first
 * list. The city tab and the grid's ok button each replace the adapter's rows with one list from
 * mTotalDatas, picked by the chosen item; the other two tabs only move their check mark and reset
 * their tab text. A loading dialog stays up for five seconds or until the view is destroyed.
 */
package com.lm.zk.ui.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lm.zk.R;
import com.lm.zk.adapter.ConstellationAdapter;
import com.lm.zk.adapter.GirdDropDownAdapter;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.adapter.ListDropDownAdapter;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Info;
import com.lm.zk.model.InfoList;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.dialog.WifiDialog;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.wang.avi.AVLoadingIndicatorView;
import com.yyydjk.library.DropDownMenu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassifyFragment extends Fragment {
    private DropDownMenu dropDownMenu;
    private ListDropDownAdapter ageAdapter;
    private GirdDropDownAdapter cityAdapter;
    private ListDropDownAdapter sexAdapter;
    private ConstellationAdapter constellationAdapter;
    private LinearLayout location;
    private TextView locationResult;

    private HomeDataAdapter mAdapter;
    private WifiDialog wifiDialog;
    /**
     * Holds one list per asset file that parsed, in file order, so index 0 is list01.json when
     * every file reads; a file that fails adds nothing and shifts later lists down by one. It is
     * appended to on the io thread and read on the main thread, hence the synchronized wrapper.
     */
    private List<ArrayList<Info>> mTotalDatas = Collections.synchronizedList(new ArrayList<>());
    private Subscription subscription;
    private List<View> popupViews = new ArrayList<>();
    private RecyclerView rcy_classify;

    private String headers[] = {"城市", "招聘人数", "性别", "工作周期"};
    private String citys[] = {"不限", "北京", "上海", "成都", "广州", "深圳"};
    private String ages[] = {"不限"};
    private String sexs[] = {"不限"};
    private String constellations[] = {"不限", "长期兼职", "短期兼职", "周末兼职"};
    /**
     * Grid position last tapped; it only affects the list when ok is pressed.
     */
    private int constellationPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment1_layout, container, false);
        initViews(rootView);
        parseData();
        return rootView;
    }

    private void initViews(View rootView) {
        location = (LinearLayout) rootView.findViewById(R.id.location);
        locationResult = (TextView) rootView.findViewById(R.id.locationResult);
        // Needs the host activity's intent to carry extras, since getExtras() returns null without
        // them and this line would throw.
        locationResult.setText(getActivity().getIntent().getExtras().getString("city"));
        //init city menu
        dropDownMenu = (DropDownMenu) rootView.findViewById(R.id.dropDownMenu);
        final ListView cityView = new ListView(rootView.getContext());
        cityAdapter = new GirdDropDownAdapter(rootView.getContext(), Arrays.asList(citys));
        cityView.setDividerHeight(0);
        cityView.setAdapter(cityAdapter);

        final ListView ageView = new ListView(rootView.getContext());
        ageView.setDividerHeight(0);
        ageAdapter = new ListDropDownAdapter(rootView.getContext(), Arrays.asList(ages));
        ageView.setAdapter(ageAdapter);

        final ListView sexView = new ListView(rootView.getContext());
        sexView.setDividerHeight(0);
        sexAdapter = new ListDropDownAdapter(rootView.getContext(), Arrays.asList(sexs));
        sexView.setAdapter(sexAdapter);

        final View constellationView = LayoutInflater.from(getContext()).inflate(R.layout.custom_layout, null);
        GridView constellation = ButterKnife.findById(constellationView, R.id.constellation);
        constellationAdapter = new ConstellationAdapter(getContext(), Arrays.asList(constellations));
        constellation.setAdapter(constellationAdapter);
        TextView ok = ButterKnife.findById(constellationView, R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dropDownMenu.setTabText(constellationPosition == 0 ? headers[3] : constellations[constellationPosition]);
                dropDownMenu.closeMenu();
                List<Info> infos = new ArrayList<>();
                // Maps the grid choice to a list index: position 0 gives 7, otherwise position +
                // 4, so 1 gives 5, 2 gives 6 and 3 gives 7, which are list06 to list08 when all
                // eight files loaded.
                int index = constellationPosition == 0 ? 7 : constellationPosition + 4;
                // The size check on mTotalDatas stops the loop before any read when too few lists
                // loaded, leaving infos empty.
                for (int i = 0; mTotalDatas.size() > index && i < mTotalDatas.get(index).size(); i++) {
                    if (constellations[constellationPosition].equals("长期兼职") && mTotalDatas.size() > 5) {
                        infos.add(mTotalDatas.get(5).get(i));
                    } else if (constellations[constellationPosition].equals("短期兼职") && mTotalDatas.size() > 6) {
                        infos.add(mTotalDatas.get(6).get(i));
                    } else if (constellations[constellationPosition].equals("周末兼职") && mTotalDatas.size() > 7) {
                        infos.add(mTotalDatas.get(7).get(i));
                    } else if (constellations[constellationPosition].equals("不限") && mTotalDatas.size() > 7) {
                        infos.add(mTotalDatas.get(7).get(i));
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Replaces the shown rows with infos; an empty infos clears the list.
                mAdapter.setDatas(infos);
                mAdapter.notifyItemRemoved(mAdapter.getItemCount());
            }
        });
//init popupViews
        popupViews.add(cityView);
        popupViews.add(ageView);
        popupViews.add(sexView);
        popupViews.add(constellationView);
        cityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[0] : citys[position]);
                dropDownMenu.closeMenu();
                List<Info> infos = new ArrayList<>();
                // indexOf gives -1 for a name missing from CITY_LISTS, and Math.max turns that
                // into 0.
                int index = Math.max(0, HomePageFragment.CITY_LISTS.indexOf(citys[position]));
                // The loop count comes from the list at index, while the city name picks the list
                // the items are read from: 北京 and 不限 read list 0, 成都 1, 广州 2, 上海 3, 深圳 4.
                for (int i = 0; mTotalDatas.size() > index && i < mTotalDatas.get(index).size(); i++) {
                    if (citys[position].equals("北京") && mTotalDatas.size() > 0) {
                        infos.add(mTotalDatas.get(0).get(i));
                    } else if (citys[position].equals("成都") && mTotalDatas.size() > 1) {
                        infos.add(mTotalDatas.get(1).get(i));
                    } else if (citys[position].equals("广州") && mTotalDatas.size() > 2) {
                        infos.add(mTotalDatas.get(2).get(i));
                    } else if (citys[position].equals("上海") && mTotalDatas.size() > 3) {
                        infos.add(mTotalDatas.get(3).get(i));
                    } else if (citys[position].equals("深圳") && mTotalDatas.size() > 4) {
                        infos.add(mTotalDatas.get(4).get(i));
                    } else if (citys[position].equals("不限") && mTotalDatas.size() > 0) {
                        infos.add(mTotalDatas.get(0).get(i));
                    }
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.setDatas(infos);
                mAdapter.notifyItemRemoved(mAdapter.getItemCount());
            }
        });

        ageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ageAdapter.setCheckItem(position);
                // ages and sexs hold only one entry, so the tab text is reset to the header and
                // the list is not refiltered.
                dropDownMenu.setTabText(headers[1]);
                dropDownMenu.closeMenu();
            }
        });

        sexView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sexAdapter.setCheckItem(position);
                dropDownMenu.setTabText(headers[2]);
                dropDownMenu.closeMenu();
            }
        });

        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                constellationAdapter.setCheckItem(position);
                // Only stored here; the list is refiltered when ok is pressed.
                constellationPosition = position;
            }
        });
        rcy_classify = new RecyclerView(getContext());
        rcy_classify.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy_classify.addItemDecoration(new RecycleViewItemDivider(getContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));
        // mAdapter is created here, before parseData starts, so populateAdapter and every handler
        // above find it set.
        rcy_classify.setAdapter(mAdapter = new HomeDataAdapter());
        mAdapter.setOnItemClickListener(new DataBoundViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View childView, int position) {
                // position indexes the adapter's current rows, so the click opens the entry from
                // whichever filter was applied last.
                DetailsActivity.startActivity(getActivity(), mAdapter.getDatas().get(position));
            }
        });
        // rcy_classify becomes the content shown beneath the tabs.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rcy_classify);
    }

    private void parseData() {
        Log.e("parseData", "parseDatarun");
        dialogShow();
        // loadDataInBackground runs on the io scheduler while populateAdapter and onLoadError run
        // on the main thread; the Subscription is kept so onDestroyView can cancel delivery.
        subscription = Observable.create(this::loadDataInBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::populateAdapter, ClassifyFragment::onLoadError, ClassifyFragment::doNothing);
    }

    /**
     * 在后台线程依次读取assets中的list01.json到list08.json（GBK编码）并解析到mTotalDatas
     */
    void loadDataInBackground(Subscriber subscriber) {
        Exception error = null;
        // Each loop pass replaces '@' with its counter, giving list01.json through list08.json.
        String path = "list0@.json";
        for (int i = 1; i < 9; i++) {
            InputStream is = null;
            try {
                AssetManager am = getResources().getAssets();
                is = am.open(path.replace("@", "" + i));
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "GBK"));
                String jsonString = "";
                String line = "";

                while ((line = br.readLine()) != null) {
                    // Lines are trimmed and joined with no separator, so the JSON must stay valid
                    // without its line breaks.
                    jsonString += line.trim();
                }

                br.close();
                jsonString = jsonString.trim();
                mTotalDatas.add(JsonUtils.jsonToJavaBean(jsonString, InfoList.class).list);

                Log.i("size", "" + mTotalDatas.get(0).size());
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
        // onNext is sent once even after failures, so populateAdapter shows whatever loaded before
        // onError reports the last exception caught; earlier exceptions are only printed.
        subscriber.onNext(null);
        if (error != null) {
            subscriber.onError(error);
        } else {
            subscriber.onCompleted();
        }
    }

    /**
     * 将第一组数据填充到adapter中
     */
    void populateAdapter(Object obj) {
        List<Info> infos = new ArrayList<>();
        // With no list loaded the loop never runs and the adapter receives an empty list.
        for (int i = 0; mTotalDatas.size() > 0 && i < mTotalDatas.get(0).size(); i++) {
            infos.add(mTotalDatas.get(0).get(i));
        }
        mAdapter.setDatas(infos);
    }

    static void onLoadError(Throwable throwable) {
        Log.e("TAG", "数据加载失败");
    }

    /**
     * Completion callback for the subscription in parseData.
     */
    static void doNothing() {
    }
    private void dialogShow() {
        // Cancels a dialog left from an earlier call so only one is shown.
        if (wifiDialog != null) {
            wifiDialog.cancel();
        }
        wifiDialog = new WifiDialog(getContext(), R.style.Dialog);
        View dlgView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_layout_progress, null);
        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) dlgView.findViewById(R.id.loading);
        wifiDialog.setView(dlgView);
        wifiDialog.show();
        // Closes the dialog after 5000 ms whether or not loading has finished; the Handler posts
        // to the thread that called dialogShow.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wifiDialog.dismiss();
            }
        }, 5000);
        Window dialogWindow = wifiDialog.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops populateAdapter from running after the view is gone.
        subscription.unsubscribe();
        wifiDialog.dismiss();
    }
}
