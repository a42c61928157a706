/*
 * Watches every touch before any child view sees it. A press that starts within 24 dp of the left
 * edge is remembered, and a release more than 100 dp to its right finishes the activity and
 * consumes the release. Every other event passes on unchanged.
 */
package com.lm.zk.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * An activity that a swipe from the left edge towards the right finishes.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private static final int EDGE_DP = 24;
    private static final int DISTANCE_DP = 100;
    /**
     * -1 means no edge press is pending; any x at or above 0 is a remembered start.
     */
    private float mDownX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // At density 2 the edge zone is 48 px: a press at 30 px is kept, while a press at
                // 60 px resets the start to -1.
                mDownX = ev.getX() < EDGE_DP * density ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Example at density 2: a start at 30 px needs a release beyond 230 px, since 201
                // > 200.
                if (mDownX >= 0 && ev.getX() - mDownX > DISTANCE_DP * density) {
                    mDownX = -1;
                    finish();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
