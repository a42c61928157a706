/*
 * Checks ArticleListActivity and the WebViewActivity it opens. Article lists and pages are
 * launched through their own startActivity methods from a bare activity, and each screen is built
 * from the Intent that was recorded. The tests cover the title, the rows, a row tap opening the
 * page with that article's name and link, the left-edge swipe rule, and the page's title, url and
 * return button.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.lm.zk.R;
import com.lm.zk.model.Acticle;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** ArticleListActivity and the WebViewActivity it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleListActivityTest {
    /**
     * A bare activity used only as the caller; its shadow records each Intent passed to
     * startActivity.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Launching through the real startActivity keeps the extra keys matched with what the activity
     * reads.
     */
    private ArticleListActivity open() {
        ArrayList<Acticle> list = new ArrayList<>();
        for (String name : new String[]{"兼职安全须知", "面试礼仪"}) {
            Acticle acticle = new Acticle();
            acticle.name = name;
            // list.size() before add is the index the article will get, so the links end in 0 and
            // then 1.
            acticle.link = "https://example.com/" + list.size();
            list.add(acticle);
        }
        ArticleListActivity.startActivity(from, "兼职指南", list);
        return Robolectric.buildActivity(ArticleListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsArticlesAndOpensOne() {
        ArticleListActivity a = open();
        // The title extra becomes the action bar title.
        assertEquals("兼职指南", a.getSupportActionBar().getTitle());
        View d = a.getWindow().getDecorView();
        // Forces measure and layout at the window size so the RecyclerView creates view holders;
        // without this, findViewHolderForAdapterPosition could return null.
        d.measure(makeMeasureSpec(d.getWidth(), EXACTLY), makeMeasureSpec(d.getHeight(), EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
        // Relies on the list being the first child of the content view.
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) rv.findViewHolderForAdapterPosition(1).itemView;
        // The row's first child holds the article name, which is row 1's "面试礼仪".
        assertEquals("面试礼仪", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("面试礼仪", web.getStringExtra("title"));
        assertEquals("https://example.com/1", web.getStringExtra("url"));
    }

    @Test
    public void onlySwipeFromLeftEdgeFinishes() {
        ArticleListActivity a = open();
        float dp = a.getResources().getDisplayMetrics().density;
        // Starts at 100 dp, outside the 24 dp left-edge zone, so even a 200 dp drag must not
        // finish.
        swipe(a, 100 * dp, 300 * dp);
        assertFalse(a.isFinishing());
        // Starts at 5 dp, inside the edge zone, and moves 195 dp, beyond 100 dp, so the activity
        // finishes.
        swipe(a, 5 * dp, 200 * dp);
        assertTrue(a.isFinishing());
    }

    private static void swipe(Activity a, float fromX, float toX) {
        // Down at time 0 and up at 10 ms with the same y; only x decides the swipe.
        a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndGoesBack() {
        WebViewActivity.startActivity(from, "兼职安全须知", "https://example.com/0");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("兼职安全须知", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        // Robolectric's WebView shadow records the last url passed to loadUrl without fetching it.
        assertEquals("https://example.com/0", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        a.findViewById(R.id.ivReturn).performClick();
        assertTrue(a.isFinishing());
    }
}
