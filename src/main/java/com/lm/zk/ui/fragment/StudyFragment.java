/*
 * Builds the study screen: a four-column grid of study positions above a one-column list of study
 * items. On view creation the views and adapters are set up first, then five JSON assets are
 * parsed on an IO thread into mTotalDatas. Once parsing ends, the first parsed list fills the
 * lower list on the main thread. Grid taps hand later lists to StudyListActivity, and list taps
 * open an item's URL in WebViewActivity.
 */
package com.lm.zk.ui.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.adapter.StudyPositionAdapter;
import com.lm.zk.model.Study;
import com.lm.zk.model.StudyList;
import com.lm.zk.ui.activity.StudyListActivity;
import com.lm.zk.ui.activity.WebViewActivity;
import com.lm.zk.utils.DensityUtils;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.lm.zk.widget.SpaceItemDecoration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudyFragment extends Fragment {

    private RecyclerView func_rv;
    private RecyclerView study_rv;
    private DataListAdapter dataListAdapter;
    /**
     * Written by the background loader in file order and read on the main thread by the click
     * handlers and the subscriber, so it is wrapped as a synchronized list. Index 0 is the first
     * file that loaded.
     */
    private List<ArrayList<Study>> mTotalDatas = Collections.synchronizedList(new ArrayList<>());
    public StudyFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_study, container, false);

        initViews(rootView);
        // Must follow initViews, because the subscriber calls setDatas on the dataListAdapter that
        // initViews creates.
        parseData();
        return rootView;
    }

    private void initViews(View rootView) {
        func_rv = (RecyclerView) rootView.findViewById(R.id.study_position);
        StudyPositionAdapter funcAdapter = new StudyPositionAdapter(rootView.getContext());
        func_rv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        func_rv.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(),1.5f),3));
        func_rv.setAdapter(funcAdapter);
        funcAdapter.setOnItemClickListener((parent, view, position) -> {
            // The tapped position's name is logged and passed to StudyListActivity with the
            // matching list.
            String name = funcAdapter.getDatas().get(position).name;
            Log.e("name", name);
            if (position == 0 && mTotalDatas.size() > 1) {
                // Click position n opens the list from file new0(n+2).json, which is mTotalDatas
                // index n+1. A file that fails to load adds no entry, so every later list moves
                // down one index. A tap before the lists are loaded does nothing.
                StudyListActivity.startActivity(getActivity(),name, mTotalDatas.get(1));
            }
            else if (position == 1 && mTotalDatas.size() > 2) {
                StudyListActivity.startActivity(getActivity(), name, mTotalDatas.get(2));
            }
            else if (position == 2 && mTotalDatas.size() > 3) {
                StudyListActivity.startActivity(getActivity(), name, mTotalDatas.get(3));
            }
            else if (position == 3 && mTotalDatas.size() > 4) {
                StudyListActivity.startActivity(getActivity(),name, mTotalDatas.get(4));
            }
        });

        study_rv = (RecyclerView) rootView.findViewById(R.id.study_rv);
        study_rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        // Only bottom padding is set; the other three sides become zero.
        study_rv.setPadding(0,0,0,padding);
        study_rv.addItemDecoration(new RecycleViewItemDivider(getActivity()));
        dataListAdapter = new DataListAdapter();
        // The adapter holds a copy of list 0 in the same order, so the tapped position indexes
        // list 0 directly. An empty string is passed as the first text argument.
        dataListAdapter.setOnItemClickListener((parent, view, position) ->
            WebViewActivity.startActivity(getActivity(), "", mTotalDatas.get(0).get(position).getUrl()));
        study_rv.setAdapter(dataListAdapter);
    }

    private void parseData() {
        Log.e("parseData", "parseDatarun");
        // Emits one null item as a signal only; the subscriber reads mTotalDatas itself rather
        // than the item.
        Observable.create(subscriber -> {
            Exception error = null;

            // assets new01.json .. new05.json, GBK encoded
            String jsonPath = "new0@.json";

            // i runs 1 to 5, so five files are tried.
            for (int i = 1; i < 6; i++) {
                InputStream is = null;
                try {
                    AssetManager am = getResources().getAssets();
                    is = am.open(jsonPath.replace("@", i + ""));

                    BufferedReader br = new BufferedReader(new InputStreamReader(is,"GBK"));
                    String json = "";
                    String line;
                    while ((line = br.readLine()) != null) {
                        // Each line is trimmed and joined with no separator. Line breaks and
                        // indentation vanish, so text split across lines is joined without a
                        // space.
                        json += line.trim();
                    }
                    br.close();
                    json = json.trim();
                    // If reading or parsing throws, nothing is added for this file.
                    mTotalDatas.add(JsonUtils.jsonToJavaBean(json, StudyList.class).list);
                    // Logs the size of list 0, not of the list just added.
                    Log.i("size", mTotalDatas.get(0).size() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // The loop keeps going after an error, so the remaining files are still read;
                    // the error is reported once the loaded lists are shown.
                    error = e;
                    L.d("我出错啦在"+i);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            // onNext is sent even after a failure, so whatever loaded is still shown; onError then
            // only logs.
            subscriber.onNext(null);
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<Study> infos = new ArrayList<>();
                    // If no file loaded, the size check leaves infos empty and the adapter gets an
                    // empty list. If new01.json failed, index 0 holds the next file's list.
                    for (int i = 0; mTotalDatas.size() > 0 && i < mTotalDatas.get(0).size(); i++) {
                        infos.add(mTotalDatas.get(0).get(i));
                    }

                    dataListAdapter.setDatas(infos);
                }, throwable -> Log.e("TAG", "数据加载失败"), () -> {
                });
    }
}
