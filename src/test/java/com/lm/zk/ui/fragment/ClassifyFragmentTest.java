/*
 * Drives the classify tab of HandleMainActivity through its drop-down filter menu and checks the
 * job list that the tab shows. openTab starts the activity for 北京, clicks btn2, and then splits
 * the menu in two: child 0 holds the tab headers and child 1 holds the panes. In the pane holder,
 * child 0 is the RecyclerView and child 2 + n is the list for tab n. Tests pick entries through
 * pick, then read the header titles and the first row. The period tab is also checked to apply a
 * choice only when OK is pressed.
 */
package com.lm.zk.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import com.lm.zk.R;
import com.lm.zk.model.Info;
import com.lm.zk.ui.activity.DetailsActivity;
import com.lm.zk.ui.activity.HandleMainActivity;
import org.junit.Before;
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
public class ClassifyFragmentTest {
    /**
     * Set by openTab before each test and shared by the helpers below.
     */
    private HandleMainActivity activity;
    private ViewGroup tabs, panes;
    private RecyclerView rv;

    @Before
    public void openTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HandleMainActivity.class).putExtra("city", "北京");
        activity = Robolectric.buildActivity(HandleMainActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn2).performClick();
        shadowOf(getMainLooper()).idle();
        ViewGroup menu = activity.findViewById(R.id.dropDownMenu);
        tabs = (ViewGroup) menu.getChildAt(0);
        panes = (ViewGroup) menu.getChildAt(1);
        rv = (RecyclerView) panes.getChildAt(0);
        // Polls up to 250 times at 20 ms, about 5 s, because the list may be filled off the main
        // thread. It stops as soon as the adapter has rows. If the list is still empty, the tests
        // fail later in firstRow.
        for (int i = 0; i < 250 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Title of the first row on screen. */
    private String firstRow() {
        View d = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at its current size so that RecyclerView creates
        // view holders; without this, findViewHolderForAdapterPosition(0) returns null.
        d.measure(makeMeasureSpec(d.getWidth(), EXACTLY), makeMeasureSpec(d.getHeight(), EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
        // Takes the row's second child as a group and reads its first TextView as the title.
        ViewGroup texts = (ViewGroup) ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView).getChildAt(1);
        return ((TextView) texts.getChildAt(0)).getText().toString();
    }

    private String tab(int i) {
        return ((TextView) tabs.getChildAt(i)).getText().toString();
    }

    /**
     * Opens the tab's pane by clicking its header, then clicks position pos in that pane's
     * AdapterView, which is child 2 + tab of the pane holder; for example, tab 1 uses child 3.
     */
    private void pick(int tab, int pos) {
        tabs.getChildAt(tab).performClick();
        ((AdapterView<?>) panes.getChildAt(2 + tab)).performItemClick(null, pos, pos);
        // Choosing an item must also close the pane.
        assertFalse(panes.getChildAt(2 + tab).isShown());
    }

    @Test
    public void cityPickFiltersAndRowOpensDetails() {
        assertEquals("北京国贸商场促销员", firstRow());
        // Position 2 is 上海 because position 0 of the city list is 不限.
        pick(0, 2);
        assertEquals("上海", tab(0));
        assertEquals("上海外滩餐厅服务员", firstRow());
        // A row click must start DetailsActivity with that row's Info under "data".
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上海外滩餐厅服务员", ((Info) next.getSerializableExtra("data")).title);
    }

    @Test
    public void eachCityShowsItsListAndAgeSexOnlyResetTabs() {
        // citys: 不限 北京 上海 成都 广州 深圳; each list's first title starts with its city
        String[] cities = {"北京", "上海", "成都", "广州", "深圳"};
        // i + 1 skips position 0, which clears the city filter.
        for (int i = 0; i < 5; i++) {
            pick(0, i + 1);
            assertEquals(cities[i], tab(0));
            assertTrue(firstRow().startsWith(cities[i]));
        }
        // Position 0 puts the header back to its default title and the list back to the 北京 list.
        pick(0, 0);
        assertEquals("城市", tab(0));
        assertTrue(firstRow().startsWith("北京"));
        // Selects 深圳 and then resets tabs 1 and 2. Both headers return to their defaults while the
        // list still starts with 深圳, so those tabs leave the city's list alone.
        pick(0, 5);
        pick(1, 0);
        pick(2, 0);
        assertEquals("招聘人数", tab(1));
        assertEquals("性别", tab(2));
        assertTrue(firstRow().startsWith("深圳"));
    }

    @Test
    public void periodFiltersOnlyOnOk() {
        // The period tab's pane is child 5 (2 + 3); it holds a grid plus an OK button.
        ViewGroup pane = (ViewGroup) panes.getChildAt(5);
        AdapterView<?> grid = pane.findViewById(R.id.constellation);
        String[] periods = {"长期兼职", "短期兼职", "周末兼职"};
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(3).performClick();
            // A grid click alone must not change the list. Only OK applies the choice, closes the
            // pane and sets the header.
            grid.performItemClick(null, i + 1, i + 1);
            assertFalse(firstRow().startsWith(periods[i]));
            pane.findViewById(R.id.ok).performClick();
            assertFalse(pane.isShown());
            assertEquals(periods[i], tab(3));
            assertTrue(firstRow().startsWith(periods[i]));
        }
        // 不限 shows the 周末兼职 list (list08) as the code says; start from list07 to see it change
        tabs.getChildAt(3).performClick();
        grid.performItemClick(null, 2, 2);
        pane.findViewById(R.id.ok).performClick();
        // Position 0 followed by OK resets the header while the list stays on the weekend list.
        tabs.getChildAt(3).performClick();
        grid.performItemClick(null, 0, 0);
        pane.findViewById(R.id.ok).performClick();
        assertEquals("工作周期", tab(3));
        assertTrue(firstRow().startsWith("周末兼职"));
    }
}
