/*
 * Tests the home tab that HandleMainActivity opens with for a given city. start swaps RxJava's IO
 * scheduler for an immediate one, builds the activity with the city extra and idles the main
 * looper. reset in @After restores the global hooks. The tests check where each button and row
 * navigates, which extras the ListActivity intents carry, how the carousel and its dots advance on
 * the fake clock, and how many job rows each city gets.
 */
package com.lm.zk.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.adapter.CarouselPagerAdapter;
import com.lm.zk.model.Info;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.GroupActivity;
import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.activity.ListActivity;
import com.lm.zk.ui.activity.PickCityActivity;
import com.lm.zk.ui.activity.PublishWorkActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomePageFragmentTest {
    /**
     * Order matters: home() expects the day_money list for CITIES[0], the study list for CITIES[1]
     * and the four function buttons for CITIES[0..3], in this order.
     */
    private static final String[] CITIES = {"北京", "成都", "广州", "上海", "深圳"};
    private HandleMainActivity a;

    // The assets load on the calling thread, so the list is set once the main looper idles.
    private RecyclerView start(String city) {
        // The hook is global and must be set before the activity is built, because loading starts
        // during setup.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        a = Robolectric.buildActivity(HandleMainActivity.class, new Intent().putExtra("city", city)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.rv_home_show_list);
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    private Intent click(int id) {
        a.findViewById(id).performClick();
        // getNextStartedActivity hands back the next recorded intent and consumes it, so each
        // click's intent is read right after the click.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The title is the first TextView of the item's second child.
     */
    private static String text(RecyclerView rv, int row) {
        ViewGroup item = (ViewGroup) rv.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) ((ViewGroup) item.getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /**
     * Every Info under "data" must have a title starting with the city, which shows that the list
     * passed on is the city's list. An empty list also passes.
     */
    private static void assertList(Intent i, String title, String city) {
        assertEquals(ListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("title"));
        for (Info info : (List<Info>) i.getSerializableExtra("data")) assertTrue(info.title.startsWith(city));
    }

    @Test
    public void home() {
        RecyclerView rv = start("北京");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("北京", ((TextView) a.findViewById(R.id.locationResult)).getText().toString());
        assertEquals(PickCityActivity.class.getName(), click(R.id.location).getComponent().getClassName());
        assertEquals(PublishWorkActivity.class.getName(), click(R.id.publish).getComponent().getClassName());
        assertEquals(GroupActivity.class.getName(), click(R.id.group_banner).getComponent().getClassName());
        assertEquals(GroupActivity.class.getName(), click(R.id.group_activity).getComponent().getClassName());
        assertList(click(R.id.day_money), "日薪200", CITIES[0]);
        assertList(click(R.id.study), "学堂", CITIES[1]);
        RecyclerView func = a.findViewById(R.id.rv_home_position);
        String[] names = {"日结", "长期", "优选", "实习"};
        for (int i = 0; i < 4; i++) {
            func.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertList(shadowOf(a).getNextStartedActivity(), names[i], CITIES[i]);
        }
        String row = text(rv, 1);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(row, ((Info) details.getSerializableExtra("data")).title);
        // carousel: two pages, a step every 2 s, the lit dot follows
        ViewPager pager = a.findViewById(R.id.banner_home_convenientBanner);
        ViewGroup dots = a.findViewById(R.id.pointLayout);
        // Each pass checks the page and the dots, then moves the clock 2000 ms; with two pages the
        // auto step goes 0, 1, then back to 0. Dot d must use icon_01 when it is the current page
        // and icon_12 otherwise.
        for (int page : new int[]{0, 1, 0}) {
            assertEquals(page, pager.getCurrentItem());
            // The dialog is still showing at 0, 2 and 4 s.
            assertTrue(loading.isShowing());
            for (int d = 0; d < 2; d++) {
                assertEquals(d == page ? R.drawable.icon_01 : R.drawable.icon_12,
                        shadowOf(dots.getChildAt(d).getBackground()).getCreatedFromResId());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        // now 6 s after the start: the loading dialog closed at 5 s
        assertFalse(loading.isShowing());
    }

    @Test
    public void carouselOfThreePagesGoesToTheLastAndBack() {
        start("北京");
        ViewPager pager = a.findViewById(R.id.banner_home_convenientBanner);
        // With three pages the steps run 0, 1, 2, 1, 0, 1. At the last page the carousel turns
        // back instead of wrapping to 0.
        pager.setAdapter(new CarouselPagerAdapter(Arrays.asList(new ImageView(a), new ImageView(a), new ImageView(a))));
        for (int page : new int[]{0, 1, 2, 1, 0, 1}) {
            assertEquals(page, pager.getCurrentItem());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
    }

    @Test
    public void jobListPerCity() {
        for (int c = 0; c < CITIES.length; c++) {
            // Each city gets a fresh activity, and start sets the hook again each time.
            RecyclerView rv = start(CITIES[c]);
            // Every listed city gets exactly three rows.
            assertEquals(3, rv.getAdapter().getItemCount());
            for (int r = 0; r < 3; r++) assertTrue(text(rv, r).startsWith(CITIES[c]));
        }
        // a city without a list (杭州 is offered by the picker) shows no rows
        assertEquals(0, start("杭州").getAdapter().getItemCount());
    }
}
