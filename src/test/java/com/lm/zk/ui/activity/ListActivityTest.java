/*
 * Feeds ListActivity nine Info entries, one per job type. It checks the title, the row text, and
 * the click into DetailsActivity carrying the tapped Info. It also covers the refresh timing, the
 * back button and the picture chosen per type. The Config qualifier fixes the screen size so the
 * RecyclerView lays out rows. start fills the a and rv fields, so each test must call it first.
 */
package com.lm.zk.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.Info;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ListActivityTest {
    /**
     * TYPES and PICS are parallel arrays: PICS[i] is the drawable expected for a row whose type is
     * TYPES[i]. Some drawables serve more than one type.
     */
    private static final String[] TYPES = {"安保", "导购，促销", "翻译", "服务员", "兼职家教", "客服", "礼仪模特", "临时工", "其他"};
    private static final int[] PICS = {R.mipmap.guide_xn, R.mipmap.guid_cx, R.mipmap.guid_fy, R.mipmap.guide_xx,
            R.mipmap.guid_jj, R.mipmap.guide_xx, R.mipmap.guid_ly, R.mipmap.guide_sx, R.mipmap.guide_xn};

    private ListActivity a;
    private RecyclerView rv;

    private void start() {
        ArrayList<Info> infos = new ArrayList<>();
        for (String type : TYPES) {
            Info info = new Info();
            // Titles are the type plus a fixed suffix, so the row at index 2 carries the third
            // type's title.
            info.title = type + "兼职";
            info.type = type;
            infos.add(info);
        }
        a = Robolectric.buildActivity(ListActivity.class,
                new Intent().putExtra("title", "日结").putExtra("data", infos)).setup().get();
        // Idling runs the pending layout so rows exist before the list is used.
        shadowOf(Looper.getMainLooper()).idle();
        rv = a.findViewById(R.id.rv_list_content);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, so the list
     * scrolls to i first. The 20 ms idle lets that scroll and the layout complete.
     */
    private ViewGroup row(int i) {
        rv.scrollToPosition(i);
        idle(20);
        return (ViewGroup) rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listShowsRowsOpensDetailsRefreshesAndGoesBack() throws Exception {
        start();
        assertEquals("日结", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // Child 1 of the row is a group whose first child is the title view, so this check depends
        // on the row layout.
        assertEquals("翻译兼职", ((TextView) ((ViewGroup) row(2).getChildAt(1)).getChildAt(0)).getText().toString());
        row(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("翻译兼职", ((Info) next.getSerializableExtra("data")).title);

        // a pull down the list starts the spinner; the app's listener stops it 2 s later
        SwipeRefreshLayout srl = a.findViewById(R.id.SwipeRefreshLayout);
        for (int y = 0; y <= 400; y += 20) {
            // Action 0 (DOWN) at y=0, action 2 (MOVE) from 20 to 380, and action 1 (UP) at 400
            // together make a 400 px pull in 20 px steps.
            srl.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 0 ? 0 : y < 400 ? 2 : 1, 100, y, 0));
        }
        assertTrue(srl.isRefreshing());
        // the layout calls the listener at the end of a view animation, which runs only when views
        // are drawn to a screen
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Reflection reaches the private listener field, so this depends on the support library
        // keeping the name mListener.
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        // Still refreshing at 1900 ms and stopped by 2000 ms, which pins the app's delay to the 2
        // s window.
        idle(1900);
        assertTrue(srl.isRefreshing());
        idle(100);
        assertFalse(srl.isRefreshing());

        a.findViewById(R.id.iv_return).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rowPictureFollowsJobType() {
        start();
        for (int i = 0; i < TYPES.length; i++) {
            ImageView pic = row(i).findViewById(R.id.pic);
            // The type is the message, so a failure names the type whose picture differs.
            assertEquals(TYPES[i], PICS[i], shadowOf(pic.getDrawable()).getCreatedFromResId());
        }
    }
}
