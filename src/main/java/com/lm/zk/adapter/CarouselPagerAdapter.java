package com.lm.zk.adapter;

import android.widget.ImageView;

import java.util.List;

/**
 * The banner images of the home carousel, one per page.
 */
public class CarouselPagerAdapter extends GuidePagerAdapter {

    public CarouselPagerAdapter(List<ImageView> images) {
        super(images);
    }
}
