package com.lm.zk.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The guide pages of SpActivity, one view per page; CarouselPagerAdapter pages images the same way.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final List<? extends View> views;

    /**
     * The pages need nothing from the activity.
     */
    public GuidePagerAdapter(List<View> views, Activity activity) {
        this(views);
    }

    protected GuidePagerAdapter(List<? extends View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
