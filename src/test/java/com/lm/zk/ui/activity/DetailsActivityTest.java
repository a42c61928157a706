/*
 * Drives DetailsActivity with a filled Info passed under the "data" extra. It checks that every
 * field appears as visible text, and that the phone, collect, feedback and back controls act as
 * expected. start builds and resumes the activity, and texts walks the view tree to gather what a
 * user can see, so the test finds each value without knowing which view holds it. The second test
 * covers an empty phone number.
 */
package com.lm.zk.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.zk.R;
import com.lm.zk.model.Info;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Each field gets a distinct value, so a missing or swapped field fails the containment check;
     * only tel varies per call. setup() runs create, start and resume, so the views are bound
     * before the activity is returned.
     */
    private static DetailsActivity start(String tel) {
        Info info = new Info();
        info.title = "北京展会英语翻译";
        info.salary = "200元/天";
        info.address = "北京市朝阳区";
        info.date = "2017-06-12";
        info.view = "326";
        info.type = "翻译";
        info.popNum = "5人";
        info.company = "北京星河商贸有限公司";
        info.intro = "负责展会现场翻译。";
        info.tel = tel;
        return Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("data", info)).setup().get();
    }

    /**
     * Depth-first walk that appends the text of each shown TextView. isShown excludes views that
     * are hidden themselves or sit under a hidden ancestor, so a value present only in a gone view
     * does not count.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void detailsShowInfoDialCollectFeedbackBack() {
        DetailsActivity a = start("13800001001");
        List<String> shown = new ArrayList<>();
        texts(a.getWindow().getDecorView(), shown);
        for (String s : new String[]{"北京展会英语翻译", "200元/天", "北京市朝阳区", "2017-06-12", "326", "翻译",
                "5人", "北京星河商贸有限公司", "负责展会现场翻译。", "13800001001"}) {
            // The expected value doubles as the assertion message, so a failure names the missing
            // text.
            assertTrue(s, shown.contains(s));
        }
        a.findViewById(R.id.tel).performClick();
        // getNextStartedActivity pops the queued intent, so the later feedback check sees only
        // what the feedback click started.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800001001"), dial.getData());

        a.findViewById(R.id.collect).performClick();
        assertEquals("已收藏", ((TextView) a.findViewById(R.id.collect_tv)).getText().toString());
        assertTrue(a.findViewById(R.id.collect).isSelected());

        a.findViewById(R.id.fk).performClick();
        assertEquals(CrossTalkActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyTelShowsToastAndDialsNothing() {
        // With an empty number, assertNull confirms that no intent was queued: the dial path was
        // skipped and only the toast appeared.
        DetailsActivity a = start("");
        a.findViewById(R.id.tel).performClick();
        assertEquals("电话信息不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
