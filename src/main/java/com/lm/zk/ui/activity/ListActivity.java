/*
 * Shows a titled vertical list of Info items handed over through the intent, and opens
 * DetailsActivity for a tapped item. startActivity packs the title and the list into a Bundle;
 * initView reads the title and sets up back and pull-to-refresh, and setupRv gives the same list
 * to a HomeDataAdapter. Pull-to-refresh only shows the spinner for two seconds; the list is not
 * reloaded.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.ListBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Info;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements DataBoundViewHolder.OnItemClickListener {
    boolean isLoading;
    SwipeRefreshLayout swipeRefreshLayout;
    private ListBinding mBinding;
    private Handler handler = new Handler();
    private List<Info> data = new ArrayList<>();
    private HomeDataAdapter mAdapter;

    public static void startActivity(Activity context, String title, ArrayList<Info> infos) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // ArrayList is Serializable, so the whole list goes in as one extra and comes back in
        // setupRv through getSerializableExtra under the same "data" key.
        bundle.putSerializable("data", infos);
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        initView();
        setupRv();
    }

    public void initView() {
        // getExtras() is non-null only when the intent carries extras, so this screen expects to
        // be started through startActivity above.
        mBinding.tvTitle.setText(getIntent().getExtras().getString("title"));
        mBinding.ivReturn.setOnClickListener((view) -> finish());
        swipeRefreshLayout = mBinding.SwipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Posts to the main-thread handler to stop the spinner 2000 ms after a pull; the data
            // is left as it was.
            handler.postDelayed(() -> {
                swipeRefreshLayout.setRefreshing(false);
            }, 2000);
        });
    }

    private void setupRv() {
        RecyclerView rvImage = mBinding.rvListContent;
        rvImage.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rvImage.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The spacing between rows is the margin_small dimension converted to pixels.
        rvImage.addItemDecoration(new RecycleViewItemDivider(
                        getApplicationContext(), getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));
        mAdapter = new HomeDataAdapter();
        mAdapter.setOnItemClickListener(this);
        // The extra is the ArrayList stored by startActivity, and the adapter holds it as the list
        // that onItemClick indexes.
        mAdapter.setDatas((List<Info>) getIntent().getSerializableExtra("data"));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // This manager is the one in effect when the adapter is attached, since each
        // setLayoutManager call replaces the one before.
        rvImage.setLayoutManager(mLayoutManager);
        rvImage.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The position indexes the adapter's own list, the one set in setupRv, so the Info of the
        // tapped row is passed on to DetailsActivity.
        DetailsActivity.startActivity(ListActivity.this, mAdapter.getDatas().get(position));
    }
}
