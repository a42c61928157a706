/*
 * A ViewPager that sizes itself from a width-to-height ratio and can step through its pages on a
 * timer. start() posts automaticDisplay after displayTime milliseconds, and stop() removes it.
 * Each run picks the next index for the current direction in display(), sets that index, and calls
 * start() again, so the loop keeps going until stop() is called. The page listener added in
 * onFinishInflate sets direction whenever the first or last page is selected. Together these move
 * the pager back and forth between its two ends instead of wrapping.
 */
package com.lm.zk.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自动播放和手动播放的viewpager
 */

public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 播放的方向
     */
    public enum CarouselDirection {
        LEFT, //向左
        RIGHT //向右
    }

    /**
     * 播放时间间隔
     */
    private int displayTime = 3000;

    /**
     * 播放的方向  向左或者向右
     */
    private CarouselDirection direction = CarouselDirection.LEFT;


    private boolean isStart = false;

    /**
     * 播放比例
     */
    private float ratio = 2.63f;

    /**
     * Width divided by height; 0 turns off the size adjustment in onMeasure.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        System.out.println("width" + widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // When exactly one side is EXACTLY, the other side is derived from the content size after
        // padding. Example: content width 1052 px with ratio 2.63 gives a height spec of
        // (int)(1052 / 2.63 + 0.5) = 400 px EXACTLY. If both sides or neither side is EXACTLY, or
        // ratio is 0, the specs pass through unchanged.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((widthSize / ratio) + 0.5f), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && ratio != 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((heightSize * ratio) + 0.5f), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置播放时间间隔
     */
    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    /**
     * 设置播放时的方向
     */
    public void setDirection(CarouselDirection direction) {
        this.direction = direction;
    }

    /**
     * 开始播放
     */
    public void start() {
        // Each call posts another callback, so calling start() twice without stop() runs two loops
        // at once.
        postDelayed(automaticDisplay, displayTime);
    }

    /**
     * 暂停播放
     */
    public void stop() {
        removeCallbacks(automaticDisplay);
    }

    //进行播放
    private Runnable automaticDisplay = new Runnable() {
        @Override
        public void run() {
            isStart = true;
            // Reads the direction field at run time, so a change made by the page listener affects
            // the next step.
            display(direction);
        }
    };

    /**
     * 根据方向，播放下一个数据
     */
    private void display(CarouselDirection direction) {
        PagerAdapter pagerAdapter = getAdapter();
        if (pagerAdapter != null) {
            int count = pagerAdapter.getCount();
            int currentItem = getCurrentItem();
            switch (direction) {
                case LEFT: //向左移动
                    //如果当前的项目小于总长度
                    if (currentItem < count - 1) {
                        currentItem = currentItem + 1;
                    } else { //移动到了最后一个位置
                        currentItem = 0; //回到第一个位置
                    }
                    break;
                case RIGHT:
                    //向右移动

                    if (currentItem > 0) {
                        currentItem = currentItem - 1;
                    } else { //移动到了左边第一个位置
                        currentItem = count - 1; //跳转到最后一个位置
                    }
                    break;
            }
            final int finalIndex = currentItem;
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setCurrentItem(finalIndex);
                }
            });
        }
        // Reschedules even when there is no adapter, so the timer keeps running until stop() is
        // called.
        start();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void onFinishInflate() {
        addOnPageChangeListener(new OnPageChangeListener() {
            private int oldIndex = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A selection of the first or the last page switches the direction. Other pages
                // keep the current direction.
                if (position == 0) { //第一个页面，则向左滑动
                    direction = CarouselDirection.LEFT;
                } else if (position == getAdapter().getCount() - 1) { //最后一个页面，则向右滑动
                    direction = CarouselDirection.RIGHT;
                }
                oldIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
