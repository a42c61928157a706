/*
 * Shows a list of Study items handed over in the launching intent. The screen title also comes
 * from that intent. startActivity packs the title and list under the keys "title" and "data",
 * which initView and setupRv read back. Tapping an item opens WebViewActivity with that item's
 * URL. Pull-to-refresh only shows the spinner for two seconds and does not reload the data.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.adapter.StudyListAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Study;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class StudyListActivity extends BaseActivity {

    private RecyclerView rv_list_study;
    private StudyListAdapter mAdapter;

    private TextView tvTitle;

    private ImageView ivReturn;

    private SwipeRefreshLayout swipeRefreshLayout;
    private Handler handler = new Handler();

    /**
     * The list travels as a Serializable extra, so its Study elements must be serializable too
     * when the extras are parceled.
     */
    public static void startActivity(Activity activity, String title, ArrayList<Study> list_study) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", list_study);
        Intent intent = new Intent(activity, StudyListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list);

        // initView sets up the title bar and refresh layout; setupRv then builds the list from the
        // same intent.
        initView();
        setupRv();
    }

    public void initView() {
        /* 顶部设置   开始*/
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivReturn = (ImageView) findViewById(R.id.ivReturn);
        /* 顶部设置   结束*/
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.SwipeRefreshLayout);
        // Requires the intent to carry extras, as startActivity does; otherwise getExtras()
        // returns null.
        tvTitle.setText(getIntent().getExtras().getString("title"));
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The handler was created on the main thread, so this runs there and clears the
                // spinner after 2000 ms. No data is fetched.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2 * 1000);
            }
        });
    }

    private void setupRv() {
        rv_list_study = (RecyclerView) findViewById(R.id.rv_list_study);
        // Of the three layout managers set in this method, only the last one takes effect.
        rv_list_study.setLayoutManager(new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL));

        rv_list_study.setLayoutManager(new LinearLayoutManager(getApplicationContext()));


        rv_list_study.addItemDecoration(new RecycleViewItemDivider(getApplicationContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));

        mAdapter = new StudyListAdapter();
        // Unchecked cast of the "data" extra. It is null if the intent has no such extra.
        mAdapter.setDatas((List<Study>) getIntent().getSerializableExtra("data"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list_study.setLayoutManager(layoutManager);
        rv_list_study.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DataBoundViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View childView, int position) {
                // position indexes the adapter's data list. The child view's context is the
                // hosting activity, which is cast to Activity to start the web view with an empty
                // title.
                WebViewActivity.startActivity((Activity) childView.getContext(),"",mAdapter.getDatas().get(position).getUrl());
            }
        });

    }
}
