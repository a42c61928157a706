/*
 * Covers StudyListActivity launched through its static startActivity with a title and a list of
 * Study entries. It checks the title and row text, opening a row in WebViewActivity with its url,
 * pull-to-refresh stopping after 2 s, and the back button. A second test binds DataListAdapter and
 * StudyListAdapter directly and checks that both pick the row picture from the code in the same
 * branch order. studies embeds the code in each title and url, so every row traces back to its
 * input.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lm.zk.R;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.adapter.StudyListAdapter;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.Study;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudyListActivityTest {

    /**
     * For example, code 7 yields title "文章7" and a url ending in "/7".
     */
    private static ArrayList<Study> studies(int... codes) {
        ArrayList<Study> list = new ArrayList<>();
        for (int code : codes) {
            Study s = new Study();
            s.code = code;
            s.title = "文章" + code;
            s.url = "https://example.com/" + code;
            list.add(s);
        }
        return list;
    }

    private static void drag(View v, int action, float y) {
        // Every event shares down time and event time 0 and x 100; only the action and y differ.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    @Test
    public void showsListOpensArticleRefreshesAndGoesBack() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity only queues an intent on from. That intent is popped and used to build the
        // real activity, so the extras the method writes are what is tested.
        StudyListActivity.startActivity(from, "Word", studies(5, 7));
        StudyListActivity a = Robolectric.buildActivity(StudyListActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View d = a.getWindow().getDecorView();
        // Measuring and laying out the decor view at its own size makes the RecyclerView bind
        // rows, so the view holder at position 1 exists.
        d.measure(makeMeasureSpec(d.getWidth(), EXACTLY), makeMeasureSpec(d.getHeight(), EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
        assertEquals("Word", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        View row = ((RecyclerView) a.findViewById(R.id.rv_list_study)).findViewHolderForAdapterPosition(1).itemView;
        // Position 1 is the second entry, code 7. Its title is the first child of the row's second
        // child group.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0);
        assertEquals("文章7", title.getText().toString());
        row.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/7", web.getStringExtra("url"));

        // pull the list down: it refreshes, and stops 2 s after
        SwipeRefreshLayout refresh = a.findViewById(R.id.SwipeRefreshLayout);
        // A down at y 10, moves every 50 px up to 800, and an up at 800 make a pull the layout
        // turns into a refresh, as the next assert shows.
        drag(refresh, MotionEvent.ACTION_DOWN, 10);
        for (int y = 50; y <= 800; y += 50) drag(refresh, MotionEvent.ACTION_MOVE, y);
        drag(refresh, MotionEvent.ACTION_UP, 800);
        shadowOf(getMainLooper()).idle();
        assertTrue(refresh.isRefreshing());
        // Robolectric ends the spinner's animation without the view's onAnimationEnd, from which
        // the layout calls its listener: call that listener here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Still refreshing at 1990 ms and stopped 10 ms later, which pins the stop to 2 s after
        // the listener runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1990));
        assertTrue(refresh.isRefreshing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(refresh.isRefreshing());

        a.findViewById(R.id.ivReturn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pictureFollowsCodeInBranchOrder() {
        // even wins over multiple of 3 (6), odd multiple of 3 (9), 1, 5, 7, any other (11)
        int[] pics = {R.mipmap.item_img01, R.mipmap.item_img02, R.mipmap.item_img03,
                R.mipmap.item_img_04, R.mipmap.item_img_05, R.mipmap.item_img06};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Both adapters get the same six codes. Code 6 is even and a multiple of 3, so expecting
        // item_img01 for it shows the even check comes first.
        for (BaseDataBoundAdapter adapter : new BaseDataBoundAdapter[]{new DataListAdapter(), new StudyListAdapter()}) {
            adapter.setDatas(studies(6, 9, 1, 5, 7, 11));
            for (int i = 0; i < pics.length; i++) {
                // A fresh holder per position, created with view type 0 under a detached
                // FrameLayout, checks binding apart from any RecyclerView.
                DataBoundViewHolder holder = adapter.onCreateViewHolder(parent, 0);
                adapter.onBindViewHolder(holder, i);
                ImageView image = holder.itemView.findViewById(R.id.image_packet);
                assertEquals(pics[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }
}
