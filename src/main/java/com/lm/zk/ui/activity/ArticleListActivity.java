/*
 * Shows a list of Acticle items passed in through the Intent and opens a tapped item in
 * WebViewActivity. startActivity packs a title and the list into the extras. onCreate builds a
 * RecyclerView in code, fills it from the "data" extra, and uses "title" as the action bar title.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.ArticleListAdapter;
import com.lm.zk.model.Acticle;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */

public class ArticleListActivity extends SwipeBackActivity {

    /***
     * 开启
     * @param activity
     * @param data
     */
    public static void startActivity(Activity activity, String title, ArrayList<Acticle> data) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The list travels inside the Intent through Java serialization, so every Acticle in it
        // must be serializable.
        bundle.putSerializable("data", data);
        Intent intent = new Intent(activity, ArticleListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initRv());
        // Expects extras to be present, as they are when the screen is opened through
        // startActivity. Without them, getExtras() returns null and this line throws.
        getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 初始化rv
     *
     * @return
     */
    private View initRv() {
        // The view is created in code, with no layout file, and becomes the whole content view.
        RecyclerView rv = new RecyclerView(this);
        rv.setBackgroundColor(getResources().getColor(R.color.color_shallow));
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        rv.setPadding(padding, padding, padding, padding);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new RecycleViewItemDivider(
                getResources().getColor(R.color.color_shallow),
                0, getResources().getDimensionPixelSize(R.dimen.margin_small),
                true, false));


        // Each item is an Acticle. Its name becomes the page title and its link becomes the
        // loaded URL.
        final ArticleListAdapter adapter = new ArticleListAdapter();
        // Unchecked cast: the list is whatever startActivity stored under "data".
        adapter.setDatas((List<Acticle>) getIntent().getSerializableExtra("data"));
        //item点击事件
        adapter.setOnItemClickListener((ViewGroup parent, View childView, int position) ->
                WebViewActivity.startActivity(ArticleListActivity.this,
                        adapter.getDataByPosition(position).name,
                        adapter.getDataByPosition(position).link));

        rv.setAdapter(adapter);
        return rv;
    }
}
